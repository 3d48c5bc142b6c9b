/*
 * Builds the concrete binding for a list cell. mapBindings walks the inflated row and fills a
 * twenty-slot array, using the id table for slots 1 to 19 and the root for slot 0. The constructor
 * then casts each slot to its declared type and hands them to the abstract superclass in field
 * order. There are no expressions or observed fields, so mDirtyFlags is the only state.
 * invalidateAll, hasPendingBindings and executeBindings share it under the binding's lock.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.R;

/**
 * Maps main_list_cell_item into fields. It has no variables or includes, so binding only maps
 * views and clears dirty state.
 */
public class MainListCellItemBindingImpl extends MainListCellItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order the ids occur in the layout, while field order in the
        // constructor is alphabetical, so the two lists differ.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_selector, 1);
        sViewsWithIds.put(R.id.tv_course_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.ll_img_layer, 6);
        sViewsWithIds.put(R.id.iv_img_1, 7);
        sViewsWithIds.put(R.id.space_1, 8);
        sViewsWithIds.put(R.id.iv_img_2, 9);
        sViewsWithIds.put(R.id.space_2, 10);
        sViewsWithIds.put(R.id.iv_img_3, 11);
        sViewsWithIds.put(R.id.lock_layer, 12);
        sViewsWithIds.put(R.id.tv_activity_time, 13);
        sViewsWithIds.put(R.id.tv_activity_type, 14);
        sViewsWithIds.put(R.id.tv_activity_address, 15);
        sViewsWithIds.put(R.id.tv_activity_age, 16);
        sViewsWithIds.put(R.id.iv_people_num, 17);
        sViewsWithIds.put(R.id.tv_people_num, 18);
        sViewsWithIds.put(R.id.tv_right_text, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainListCellItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen ids above. Every slot must be cast below to the
        // type the layout actually declares, or construction fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MainListCellItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-field mapping: ivImg1 comes from slot 7, tvSelector from slot 1
        // and tvTitle from slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.Space) bindings[8]
                , (android.widget.Space) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag. setRootTag then links this binding to the root so it can
        // be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which only clears state because there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings has cleared the flags at least once after the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and the result is still true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this is never given anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from being
        // lost; its flag survives for the next pass.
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
