/*
 * Resolves an inflated act_attendance_card_manager tree into the parent's typed fields. It uses a
 * static id-to-slot table, has mapBindings fill a slot array, then casts each slot in the private
 * constructor; the root here is a LinearLayout. Nothing is bound from variables or observed
 * fields, so the remaining methods just set, test and clear a pending-rebind flag.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActAttendanceCardManagerBindingImpl extends ActAttendanceCardManagerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root in slot 0 plus ids in slots 1 to 7 gives the 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.toolbar, 1);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.card_layer, 2);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.iv_default_bg, 3);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.iv_add, 4);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_card_number, 5);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_add_label, 6);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_btn_unbundled, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAttendanceCardManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAttendanceCardManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_card_number is slot 5 but the last argument, because arguments follow the parent's
        // field order.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag; setRootTag then puts this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass is requested once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Initial flag value has all bits set, so this reports pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll after this point is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
