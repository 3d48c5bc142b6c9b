/*
 * Builds the tab screen binding by mapping 6 slots from the inflated tree and passing five of them
 * to the parent in its parameter order, keeping slot 0 as the root. There are no includes and no
 * observed fields. onFieldChange always returns false, and executeBindings only resets the dirty
 * flags. invalidateAll sets the single flag and schedules a rebind, and hasPendingBindings reads
 * it.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.R;

/**
 * Maps act_tab_and_centent into the fields. It has no variables or includes, so binding only
 * clears dirty state.
 */
public class ActTabAndCententBindingImpl extends ActTabAndCententBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 6 slots in all.
        sIncludes = null;
        // Slots 1 to 5 here must match the casts in the private constructor. A mismatch would cast
        // the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_tab_1, 2);
        sViewsWithIds.put(R.id.v_gap, 3);
        sViewsWithIds.put(R.id.tv_tab_2, 4);
        sViewsWithIds.put(R.id.ll_content_container, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActTabAndCententBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 6 slots from the id table. No include table is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActTabAndCententBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (View) bindings[1]
                , (CheckedTextView) bindings[2]
                , (CheckedTextView) bindings[4]
                , (View) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag (0x1) is enough to report pending work until the next executeBindings.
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
        // Accepts every id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock clears the work that invalidateAll scheduled. Nothing else is
        // bound.
        synchronized (this) {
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
