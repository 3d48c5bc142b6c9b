/*
 * Builds the concrete binding for the household-register upload screen. The public constructor
 * maps the inflated tree into a slot array, and the private one hands typed slots to the base
 * class. Both nested upload-cell bindings then follow this binding through invalidation, lifecycle
 * and rebinding. The change callbacks set bits in one long of dirty flags, and executeBindings
 * reads and clears it under the same lock. The constructor ends with invalidateAll so a first pass
 * is scheduled; each pass only forwards execution to the two nested bindings, since
 * executeBindings writes no view properties itself.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps act_upload_household_register into the fields and rebinds the included bindings along with
 * it.
 */
public class ActUploadHouseholdRegisterBindingImpl extends ActUploadHouseholdRegisterBinding {

    /**
     * Tells mapBindings which slots hold included layouts: both upload cells sit inside the view
     * in slot 3 and land in slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 7 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The same cell layout is included twice, so the two copies are told apart only by their
        // slots, 4 and 5.
        sIncludes.setIncludes(3,
            new String[] {"kt_cell_upload_page", "kt_cell_upload_page"},
            new int[] {4, 5},
            new int[] {R.layout.kt_cell_upload_page,
                R.layout.kt_cell_upload_page});
        // Views found by id rather than by binding tag; mapBindings puts each into the slot given
        // here, for example the toolbar into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_page_label, 2);
        sViewsWithIds.put(R.id.cl_example_layer, 6);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public ActUploadHouseholdRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActUploadHouseholdRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, one per nested binding, matching cases 0 and 1 in
        // onFieldChange. Slot 5 is passed before slot 4, so the base constructor's parameter
        // order, not slot order, decides which nested binding each slot becomes.
        super(bindingComponent, root, 2
                , (KtCellUploadPageBinding) bindings[5]
                , (KtCellUploadPageBinding) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag that mapping read; setRootTag below then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 2, the whole-binding bit, and replaces any earlier bits; the all-ones
            // starting value becomes 0x4 here. The nested bindings are invalidated separately
            // right after.
            mDirtyFlags = 0x4L;
        }
        addOwnerLayer.invalidateAll();
        addBabyLayer.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addOwnerLayer.hasPendingBindings()) {
            return true;
        }
        if (addBabyLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and returns true for all of them.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        addOwnerLayer.setLifecycleOwner(lifecycleOwner);
        addBabyLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the nested binding was registered under: 0 for addOwnerLayer,
        // 1 for addBabyLayer. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddOwnerLayer((KtCellUploadPageBinding) object, fieldId);
            case 1 :
                return onChangeAddBabyLayer((KtCellUploadPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddOwnerLayer(KtCellUploadPageBinding AddOwnerLayer, int fieldId) {
        // Only a change to every field (BR._all) marks this binding dirty; a single-field change
        // returns false and causes no rebind here. Example: addOwnerLayer sends BR._all, so the
        // flags go from 0 to 0x1 and true is returned.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddBabyLayer(KtCellUploadPageBinding AddBabyLayer, int fieldId) {
        // Same rule with bit 0x2; if 0x1 is already set, the flags become 0x3.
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
        // Takes a snapshot and resets under the lock, so a change that arrives while the nested
        // bindings run sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested bindings' pending work now, the owner layer first and then the baby
        // layer.
        executeBindingsOn(addOwnerLayer);
        executeBindingsOn(addBabyLayer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addOwnerLayer
        flag 1 (0x2L): addBabyLayer
        flag 2 (0x4L): null
    flag mapping end*/
}
