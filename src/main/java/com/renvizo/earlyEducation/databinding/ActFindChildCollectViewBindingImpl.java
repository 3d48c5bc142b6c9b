/*
 * Binds a screen whose root ConstraintLayout holds a toolbar view and two included layouts, a
 * recycler container and a bottom help cell. Each included layout is driven by its own child
 * binding. Pending work lives in the mDirtyFlags bit mask: child change callbacks set bits 0 and
 * 1, invalidateAll sets bit 2, and executeBindings clears the mask before running both children.
 * The lifecycle owner, invalidation and pending-binding checks are all forwarded to both children.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.R;

public class ActFindChildCollectViewBindingImpl extends ActFindChildCollectViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes two layouts whose bindings land in slots 2 and 3. The toolbar
        // takes slot 1, so the size of 4 covers every slot.
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view_and_empty_view", "kt_cell_bottom_help"},
            new int[] {2, 3},
            new int[] {R.layout.recycler_view_and_empty_view,
                R.layout.kt_cell_bottom_help});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActFindChildCollectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActFindChildCollectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields match onFieldChange: id 0 is the help cell from slot 3, and id
        // 1 is the recycler container from slot 2.
        super(bindingComponent, root, 2
            , (KtCellBottomHelpBinding) bindings[3]
            , (RecyclerViewAndEmptyViewBinding) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing it, so any pending bits 0 and 1 are
                // replaced by bit 2, the full-rebind flag.
                mDirtyFlags = 0x4L;
        }
        recyclerContainer.invalidateAll();
        helpLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own bits are checked first, then the recycler container, then the help
        // layer.
        if (recyclerContainer.hasPendingBindings()) {
            return true;
        }
        if (helpLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so any id is accepted and ignored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerContainer.setLifecycleOwner(lifecycleOwner);
        helpLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpLayer((KtCellBottomHelpBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerContainer((RecyclerViewAndEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpLayer(KtCellBottomHelpBinding HelpLayer, int fieldId) {
        // Only fieldId 0 sets the help bit 0x1. If both children report a change, the mask becomes
        // 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerContainer(RecyclerViewAndEmptyViewBinding RecyclerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a change that arrives while the children
        // execute sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerContainer);
        executeBindingsOn(helpLayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpLayer
        flag 1 (0x2L): recyclerContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
