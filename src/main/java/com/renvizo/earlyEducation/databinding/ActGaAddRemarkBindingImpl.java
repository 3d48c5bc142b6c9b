/*
 * Implements the add-remark binding for a layout with no variables and no observed fields. The
 * constructor maps seven view slots by id, hands six of them to the superclass and keeps the root
 * ConstraintLayout privately. A single dirty bit only records that a rebind was requested, and
 * executeBindings just clears it without setting any view value.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public class ActGaAddRemarkBindingImpl extends ActGaAddRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null because no sub-layouts are included. Slot 0 is the root, and slots 1
        // to 6 follow the ids below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input_layer, 2);
        sViewsWithIds.put(R.id.iv_label, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.et_text_input, 5);
        sViewsWithIds.put(R.id.tv_add_remark_template, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActGaAddRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActGaAddRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields. The arguments follow the superclass field order rather than
        // slot order, so slot 5 goes first as etTextInput.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so every id is accepted without effect.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, and no view value is set afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
