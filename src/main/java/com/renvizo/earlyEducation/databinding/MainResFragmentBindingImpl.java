/*
 * Builds the concrete binding for the fragment layout and keeps it in step with the included
 * sign-up binding. mapBindings fills twenty slots: the root, the ids in the table, and slot 13,
 * where it places the include's binding found under the view in slot 12. The constructor hands the
 * slots to the superclass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the include, so one pass on this binding covers both.
 * mDirtyFlags uses two flags, one for changes reported by the include and one for a full rebind.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps main_res_fragment into fields. It has no variables; the include is bound by its layout tag,
 * and rebinds are forwarded to it.
 */
public class MainResFragmentBindingImpl extends MainResFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 20 binding slots. Slot 12 is the view that contains the include; its
        // binding lands in slot 13 and is created from sign_up_times_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(12,
                new String[] {"sign_up_times_view"},
                new int[] {13},
                new int[] {R.layout.sign_up_times_view});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slot 12 carries its binding_12 tag; includes fill slot 13.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.unbind_layer, 2);
        sViewsWithIds.put(R.id.tip_bind_layer, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_bind, 5);
        sViewsWithIds.put(R.id.fill_wait_layer, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_info_1, 8);
        sViewsWithIds.put(R.id.tv_info_2, 9);
        sViewsWithIds.put(R.id.tv_btn, 10);
        sViewsWithIds.put(R.id.content_layer, 11);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.content_cate, 15);
        sViewsWithIds.put(R.id.rv_cate, 16);
        sViewsWithIds.put(R.id.img_cate, 17);
        sViewsWithIds.put(R.id.layout_refresh, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainResFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the IncludedLayouts size and cover the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MainResFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the include, which onFieldChange handles as local field 0. Example of
        // the mapping: appbar is slot 12, signUpTimesLayout slot 13 and toolbar slot 1.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
                , (android.support.v7.widget.RecyclerView) bindings[19]
                , (android.support.v7.widget.RecyclerView) bindings[16]
                , (com.renvizo.earlyEducation.databinding.SignUpTimesViewBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // appbar is the slot-12 view, so its mapping tag is cleared just like the root's.
        this.appbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the full-rebind flag; flag 0 is reserved for include changes.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so a full rebind covers both layouts.
        signUpTimesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The fragment counts as pending while the include has work, even when its own flags are
        // clear.
        if (signUpTimesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes LiveData under the same lifecycle as this
        // binding.
        signUpTimesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the include; every other id falls through to false.
                return onChangeSignUpTimesLayout((SignUpTimesViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignUpTimesLayout(SignUpTimesViewBinding SignUpTimesLayout, int fieldId) {
        // Only a BR._all notification marks flag 0x1. Any other field id is ignored and reported
        // as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are only cleared here; the real work is running the include's pending bindings
        // in the same pass.
        executeBindingsOn(signUpTimesLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpTimesLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
