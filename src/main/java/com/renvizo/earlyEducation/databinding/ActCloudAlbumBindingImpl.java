/*
 * Builds the cloud-album binding from an inflated tree and keeps both included album rows in step
 * with it. mapBindings fills four slots: root, toolbar and the two includes. The private
 * constructor assigns those slots to the base fields, and invalidateAll dirties this binding and
 * both rows before scheduling a rebind. A change from myAlbumLayer sets bit 0x1L and one from
 * classAlbumLayer sets 0x2L. executeBindings clears the bits under the lock and then runs the
 * pending work of each row in turn; no view values are written directly here.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps act_cloud_album into the fields and rebinds the included bindings along with it.
 */
public class ActCloudAlbumBindingImpl extends ActCloudAlbumBinding {

    /**
     * Slot 0's layout includes kt_cloud_album_item_view twice, with the bindings placed in slots 2
     * and 3 in the order the includes appear.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 4 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"kt_cloud_album_item_view", "kt_cloud_album_item_view"},
            new int[] {2, 3},
            new int[] {R.layout.kt_cloud_album_item_view,
                R.layout.kt_cloud_album_item_view});
        // Only the toolbar is mapped by id, to slot 1. The two rows are found through the include
        // table instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActCloudAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3, the highest being the second include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActCloudAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes classAlbumLayer and slot 2 becomes myAlbumLayer, because the arguments
        // follow the base constructor's order. Swapping them would swap which row each field
        // controls.
        super(bindingComponent, root, 2
                , (KtCloudAlbumItemViewBinding) bindings[3]
                , (KtCloudAlbumItemViewBinding) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag the root carried during mapping. setRootTag then associates root with
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the whole-binding bit. Assigning it replaces any row bits set earlier, and
            // it covers them.
            mDirtyFlags = 0x4L;
        }
        // Both rows are invalidated, so a full invalidation reaches the views inside each included
        // layout.
        myAlbumLayer.invalidateAll();
        classAlbumLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked first, then myAlbumLayer, then classAlbumLayer. The
        // first dirty one ends the check with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myAlbumLayer.hasPendingBindings()) {
            return true;
        }
        if (classAlbumLayer.hasPendingBindings()) {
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
        // The same owner is passed to this binding and to both rows, so they all observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        myAlbumLayer.setLifecycleOwner(lifecycleOwner);
        classAlbumLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is myAlbumLayer and 1 is classAlbumLayer, matching the localFieldCount of
        // 2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyAlbumLayer((KtCloudAlbumItemViewBinding) object, fieldId);
            case 1 :
                return onChangeClassAlbumLayer((KtCloudAlbumItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAlbumLayer(KtCloudAlbumItemViewBinding MyAlbumLayer, int fieldId) {
        // Only BR._all, a whole-row change, sets a bit. For example, a whole-row change from
        // classAlbumLayer sets 0x2L, while a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassAlbumLayer(KtCloudAlbumItemViewBinding ClassAlbumLayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a change that lands during the
        // rebind sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs myAlbumLayer's pending bindings, then classAlbumLayer's, within this pass.
        executeBindingsOn(myAlbumLayer);
        executeBindingsOn(classAlbumLayer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myAlbumLayer
        flag 1 (0x2L): classAlbumLayer
        flag 2 (0x4L): null
    flag mapping end*/
}
