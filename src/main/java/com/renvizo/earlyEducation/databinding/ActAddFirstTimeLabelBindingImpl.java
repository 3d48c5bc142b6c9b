/*
 * Builds the act_add_first_time_label binding by mapping view ids to slots. mapBindings fills a
 * slot array from the inflated tree, and the private constructor casts each slot into the parent's
 * fields. With no variables or observed fields, the other methods only track a pending-rebind
 * flag.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActAddFirstTimeLabelBindingImpl extends ActAddFirstTimeLabelBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 and the root takes slot 0, hence the 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.toolbar, 1);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.cl_input_layer, 2);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.iv_icon, 3);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.et_text, 4);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.sp_line, 5);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_sure, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActAddFirstTimeLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActAddFirstTimeLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: et_text is slot 4 yet is
        // the second view argument.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Slot 0 is the root ConstraintLayout; clearing its tag leaves setRootTag to attach this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough with nothing else to track; requestRebind runs after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because the flags field starts with all bits set and
            // invalidateAll then sets one bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flag under the lock; there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
