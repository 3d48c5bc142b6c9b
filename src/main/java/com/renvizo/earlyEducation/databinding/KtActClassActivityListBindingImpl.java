/*
 * Binds the kt_act_class_activity_list screen: a root LinearLayout with toolbar and tv_class_name
 * views, plus an included empty_and_recycler_view binding held as layoutEmptyRv. Its own flags use
 * bit 0x1 for a change reported by the include and bit 0x2 for a full invalidate. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on layoutEmptyRv. executeBindings clears
 * this binding's flags and then runs the include's pending bindings. onFieldChange routes local
 * field 0 to onChangeLayoutEmptyRv, which marks bit 0x1.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps kt_act_class_activity_list and forwards rebinds to the included list.
 */
public class KtActClassActivityListBindingImpl extends KtActClassActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: the root is 0, toolbar 1, tv_class_name 2, and the include 3.
        // setIncludes(0, …) states that the include sits under slot 0, is matched by the name
        // empty_and_recycler_view, has binding slot 3 and uses layout
        // R.layout.empty_and_recycler_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"empty_and_recycler_view"},
                new int[] {3},
                new int[] {R.layout.empty_and_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_class_name, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtActClassActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KtActClassActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0, which onFieldChange treats as the
        // include. Slot 3 holds a binding, not a view, so it is cast to
        // EmptyAndRecyclerViewBinding.
        super(bindingComponent, root, 1
                , (EmptyAndRecyclerViewBinding) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the full-invalidate flag. Bit 0x1 is left for changes reported by
            // the include.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include before requesting a rebind means the next pass finds it dirty
        // when executeBindingsOn runs it.
        layoutEmptyRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so the answer covers the whole
        // screen and not just this binding's flags.
        if (layoutEmptyRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings follow one lifecycle.
        layoutEmptyRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field, so any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutEmptyRv((EmptyAndRecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutEmptyRv(EmptyAndRecyclerViewBinding LayoutEmptyRv, int fieldId) {
        // Only BR._all marks bit 0x1. Specific property ids from the include return false and
        // request no rebind.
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
        // Runs on every pass after the flags are cleared, whatever they held, because this binding
        // has no expressions of its own to gate the include on.
        executeBindingsOn(layoutEmptyRv);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRv
        flag 1 (0x2L): null
    flag mapping end*/
}
