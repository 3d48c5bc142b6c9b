/*
 * Turns an inflated class_manage_created_item tree into the four fields of
 * ClassManageCreatedItemBinding. mapBindings walks the root into slots by the id table, the
 * private constructor casts each slot to its field type, and invalidateAll then sets flag 0x1 and
 * requests a rebind. Nothing is bound from variables or observables, so executeBindings only takes
 * and clears the flags under the instance lock.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Maps class_manage_created_item into the fields. It has no variables or includes, so binding only
 * clears dirty state.
 */
public class ClassManageCreatedItemBindingImpl extends ClassManageCreatedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 5 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order of these puts. Each cast in the constructor relies on its
        // slot holding that widget type.
        sViewsWithIds.put(R.id.class_manage_layout, 1);
        sViewsWithIds.put(R.id.class_manage_tv_item, 2);
        sViewsWithIds.put(R.id.class_manage_arrow, 3);
        sViewsWithIds.put(R.id.class_item_temp, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ClassManageCreatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClassManageCreatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to View, the widest type, so the class_item_temp cast succeeds whatever
        // widget it is. The other three casts would throw if the layout changed the view's class.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
        );
        // The root must be a LinearLayout. A layout with another root type would fail this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields and the root tag are set, so the first rebind sees the finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag, assigned so that it replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that executeBindings clears under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting together under the lock means an invalidation arriving
            // afterwards is kept for the next pass.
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
