/*
 * Implements the guardians form binding for a layout with no expressions and no includes. The
 * static id table steers mapBindings into a seven-slot array, and the private constructor casts
 * the slots into the inherited fields. The dirty mask only ever holds one bit, which invalidateAll
 * sets and executeBindings clears.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.R;

public class ActFillGuardiansInfoFormBindingImpl extends ActFillGuardiansInfoFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; ids map to slots 1 to 6 in the order toolbar, content,
        // guardians, add row, icon, label.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_layer, 2);
        sViewsWithIds.put(R.id.guardians_layer, 3);
        sViewsWithIds.put(R.id.add_guardian_layer, 4);
        sViewsWithIds.put(R.id.iv_add_icon, 5);
        sViewsWithIds.put(R.id.tv_add_text, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActFillGuardiansInfoFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActFillGuardiansInfoFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; slots are reordered to the parent's
        // argument order, for example slot 4 becomes addGuardianLayer.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, so this replaces the all-ones start value and any earlier
            // state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is cleared and no view is updated; that is the whole rebind for this
            // layout.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
