/*
 * Implements the filter cell item binding for a layout with no bound expressions. The constructor
 * stores the root TextView, clears its tag and marks the binding dirty. executeBindings only
 * resets the flags, so rebinding never changes a view.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Maps the views of kt_cell_filter_cell_item_view; no expressions are bound.
 */
public class KtCellFilterCellItemViewBindingImpl extends KtCellFilterCellItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no child view needs an id lookup; the root, the only view, is found by its
        // tag.
        sViewsWithIds = null;
    }

    public KtCellFilterCellItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private KtCellFilterCellItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Removes the binding tag so later lookups do not treat the view as unbound.
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists, meaning everything needs a pass.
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
        // Returns true for any id and value and keeps nothing, as no expression reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock that invalidateAll and hasPendingBindings also
        // use.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first; invalidateAll in the constructor overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
