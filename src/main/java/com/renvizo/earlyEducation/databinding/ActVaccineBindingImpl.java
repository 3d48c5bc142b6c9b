/*
 * Concrete binding for the vaccine screen. The constructor maps the inflated tree into five slots,
 * passes the three nested bindings and the toolbar to the base class, and ends with invalidateAll
 * so a first pass is scheduled. The nested bindings are local fields 0 to 2 (heightWeightLayer,
 * healthBaseInfoLayer, recyclerContainer), and each owns one dirty bit. The change callbacks set
 * these bits, and executeBindings clears them under a lock on this object. Invalidation, pending
 * checks, lifecycle and execution are all forwarded to the three nested bindings, always in that
 * same order.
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
 * Maps act_vaccine into the fields and rebinds the included bindings along with it.
 */
public class ActVaccineBindingImpl extends ActVaccineBinding {

    /**
     * All three includes hang directly off the root, slot 0, and are placed into slots 2, 3 and 4
     * in the listed order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 5 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"kt_cell_health_item", "kt_cell_health_item", "recycler_view_and_empty_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.kt_cell_health_item,
                R.layout.kt_cell_health_item,
                R.layout.recycler_view_and_empty_view});
        // Only the toolbar is found by id, into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per nested binding. Slot 3 is passed first and slot 2 second, so by
        // the base constructor's order healthBaseInfoLayer comes from slot 3, heightWeightLayer
        // from slot 2 and recyclerContainer from slot 4.
        super(bindingComponent, root, 3
                , (KtCellHealthItemBinding) bindings[3]
                , (KtCellHealthItemBinding) bindings[2]
                , (RecyclerViewAndEmptyViewBinding) bindings[4]
                , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, the whole-binding bit above the three per-child bits; the assignment
            // also clears any child bits set earlier.
            mDirtyFlags = 0x8L;
        }
        heightWeightLayer.invalidateAll();
        healthBaseInfoLayer.invalidateAll();
        recyclerContainer.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (heightWeightLayer.hasPendingBindings()) {
            return true;
        }
        if (healthBaseInfoLayer.hasPendingBindings()) {
            return true;
        }
        if (recyclerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id, stores nothing and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to all three nested bindings.
        super.setLifecycleOwner(lifecycleOwner);
        heightWeightLayer.setLifecycleOwner(lifecycleOwner);
        healthBaseInfoLayer.setLifecycleOwner(lifecycleOwner);
        recyclerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the local field order: 0 is heightWeightLayer, 1 is healthBaseInfoLayer and
        // 2 is recyclerContainer. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeightWeightLayer((KtCellHealthItemBinding) object, fieldId);
            case 1 :
                return onChangeHealthBaseInfoLayer((KtCellHealthItemBinding) object, fieldId);
            case 2 :
                return onChangeRecyclerContainer((RecyclerViewAndEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeightWeightLayer(KtCellHealthItemBinding HeightWeightLayer, int fieldId) {
        // Only BR._all dirties this binding; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthBaseInfoLayer(KtCellHealthItemBinding HealthBaseInfoLayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerContainer(RecyclerViewAndEmptyViewBinding RecyclerContainer, int fieldId) {
        // Example: with the flags at 0x1 from the height-weight row, a BR._all change here makes
        // them 0x5.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives during the nested passes is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nested bindings run in local field order.
        executeBindingsOn(heightWeightLayer);
        executeBindingsOn(healthBaseInfoLayer);
        executeBindingsOn(recyclerContainer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heightWeightLayer
        flag 1 (0x2L): healthBaseInfoLayer
        flag 2 (0x4L): recyclerContainer
        flag 3 (0x8L): null
    flag mapping end*/
}
