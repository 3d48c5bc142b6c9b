/*
 * Builds the cancel-account binding from an inflated view tree and keeps its one included button
 * cell in step with it. mapBindings fills a six-slot array from the id table and the include
 * table. The private constructor hands those slots to the base fields, and invalidateAll marks
 * everything dirty and schedules a rebind. A change reported by bottomBtn sets dirty bit 0x1L.
 * executeBindings clears all bits under the lock and then runs the included binding's own pending
 * work; no view values are written directly here.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps act_cancel_account into the fields and rebinds the included bindings along with it.
 */
public class ActCancelAccountBindingImpl extends ActCancelAccountBinding {

    /**
     * Records that the root layout in slot 0 includes one kt_cell_single_btn, whose binding goes
     * into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 6 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"kt_cell_single_btn"},
            new int[] {5},
            new int[] {R.layout.kt_cell_single_btn});
        // Maps each view id to its slot. For example, R.id.edit_text goes to slot 3, which the
        // constructor casts to EditText for editText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_phone_no, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 through 5, the highest being the include in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only bottomBtn is observed. The arguments follow the base
        // constructor's order, not slot order, so slot 5 comes first and slot 1 (toolbar) comes
        // third.
        super(bindingComponent, root, 1
                , (KtCellSingleBtnBinding) bindings[5]
                , (EditText) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then associates root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation, so the first pass of pending bindings runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. 0x2L is the whole-binding bit, and it covers any
            // 0x1L set before.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full invalidation also reaches the views inside
        // the button cell.
        bottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked before the include's, and dirt in either one counts
        // as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but stores nothing, so setting a variable changes
        // no view.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomBtn, the only field counted by a localFieldCount of 1. Any other
        // id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((KtCellSingleBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtn(KtCellSingleBtnBinding BottomBtn, int fieldId) {
        // Only BR._all, meaning a change to the whole included binding, sets bit 0x1L. A change to
        // a single property returns false and leaves the flags alone.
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
        // The flags are read and reset in one locked step. A change that arrives during the rebind
        // therefore sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes bottomBtn's pending bindings as part of this pass.
        executeBindingsOn(bottomBtn);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
