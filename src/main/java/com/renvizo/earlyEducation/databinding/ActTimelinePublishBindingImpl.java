/*
 * Builds the publish screen binding by mapping 6 slots from the inflated tree and passing five of
 * them to the parent in its parameter order, with slot 0 kept as the root. With no includes and no
 * observed fields, onFieldChange always returns false and executeBindings only resets the flags.
 * invalidateAll sets the one flag and schedules a rebind, and hasPendingBindings reads it.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Maps act_timeline_publish into the fields. It has no variables or includes, so binding only
 * clears dirty state.
 */
public class ActTimelinePublishBindingImpl extends ActTimelinePublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 6 slots in all.
        sIncludes = null;
        // Slots 1 to 5 must match the casts in the private constructor. For example, rv_photos at
        // 3 is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.rv_photos, 3);
        sViewsWithIds.put(R.id.cl_first_time_layer, 4);
        sViewsWithIds.put(R.id.tv_first_time_text, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActTimelinePublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 6 slots from the id table alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActTimelinePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[5]
        );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
