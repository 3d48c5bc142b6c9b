/*
 * Builds the concrete binding for act_login_chose and keeps the included third-party login cell in
 * step with it. mapBindings fills ten slots, and the included cell's binding takes slot 6. The
 * constructor passes the slots to the base fields and calls invalidateAll, which dirties both this
 * binding and the child and requests a rebind. A whole-object change in the child arrives as local
 * field 0 and sets flag 0. executeBindings clears the flags and then runs the child's pending
 * bindings. The lifecycle owner and pending checks are also passed down to the child.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps act_login_chose into the fields and rebinds the included bindings along with it.
 */
public class ActLoginChoseBindingImpl extends ActLoginChoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 10 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits on the root, slot 0. kt_cell_third_part_login fills slot 6 with a
        // binding of that layout.
        sIncludes.setIncludes(0,
            new String[] {"kt_cell_third_part_login"},
            new int[] {6},
            new int[] {R.layout.kt_cell_third_part_login});
        // Slot 6 is missing from these ids because the include above takes it. Named views use 1
        // to 5 and 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_shadow, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_btn_login, 4);
        sViewsWithIds.put(R.id.tv_btn_register, 5);
        sViewsWithIds.put(R.id.tv_yhxy, 7);
        sViewsWithIds.put(R.id.tv_yszc, 8);
        sViewsWithIds.put(R.id.current_version_code, 9);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActLoginChoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root, plus eight ids, plus one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActLoginChoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which the flag mapping gives to thirdPartLoginLayer. The
        // casts follow the base parameter order, so slot 6 is cast to the included binding type.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (KtCellThirdPartLoginBinding) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1. The child is invalidated by its own call below.
            mDirtyFlags = 0x2L;
        }
        thirdPartLoginLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included cell keeps this binding pending, even with its own flags
        // clear.
        if (thirdPartLoginLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included cell observes with the same owner.
        thirdPartLoginLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThirdPartLoginLayer((KtCellThirdPartLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThirdPartLoginLayer(KtCellThirdPartLoginBinding ThirdPartLoginLayer, int fieldId) {
        // Only a whole-object notice (BR._all) sets flag 0 and counts as handled. Any other field
        // id returns false.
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
        // The child's bindings run in the same pass, after this binding's flags have been cleared
        // under the lock.
        executeBindingsOn(thirdPartLoginLayer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdPartLoginLayer
        flag 1 (0x2L): null
    flag mapping end*/
}
