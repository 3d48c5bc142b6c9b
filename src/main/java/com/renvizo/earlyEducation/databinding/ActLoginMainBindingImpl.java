/*
 * Binds the login screen layout and keeps it in step with its three included login cells. The
 * constructor walks the inflated tree once into a 13-slot array and passes the views and the three
 * included cell bindings to the parent constructor. It then marks the binding dirty. A cell that
 * changes reports back through onFieldChange, which sets one dirty bit per cell. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three cells. A
 * rebind here only clears the flags and runs the cells' own pending bindings.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps act_login_main into the fields and rebinds the included bindings along with it.
 */
public class ActLoginMainBindingImpl extends ActLoginMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 13 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // mapBindings stores each included kt_cell_login_item binding, not its view, in slots 4, 5
        // and 6. Those indexes must match the KtCellLoginItemBinding casts in the private
        // constructor.
        sIncludes.setIncludes(0,
            new String[] {"kt_cell_login_item", "kt_cell_login_item", "kt_cell_login_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.kt_cell_login_item,
                R.layout.kt_cell_login_item,
                R.layout.kt_cell_login_item});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and 4 to 6 are
        // the includes, so this table fills 1 to 3 and 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_label_1, 2);
        sViewsWithIds.put(R.id.tv_label_2, 3);
        sViewsWithIds.put(R.id.tv_forget_password, 7);
        sViewsWithIds.put(R.id.tv_btn, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.tv_label_baomi, 10);
        sViewsWithIds.put(R.id.debug_setting, 11);
        sViewsWithIds.put(R.id.tv_check_again, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActLoginMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 entries from the tree under root, using both tables
        // above, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included cell, matching ids 0 to 2 in
        // onFieldChange. The arguments follow the parent constructor's parameter order, which is
        // why the slot indexes jump around.
        super(bindingComponent, root, 3
                , (TextView) bindings[11]
                , (KtCellLoginItemBinding) bindings[4]
                , (KtCellLoginItemBinding) bindings[5]
                , (KtCellLoginItemBinding) bindings[6]
                , (ImageView) bindings[9]
                , (View) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 3 (0x8) and schedules the first rebind, which also runs the three cells'
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any per-cell bits. Bit 3 alone keeps
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x8L;
        }
        // Each cell keeps its own dirty flags, so it must be invalidated separately.
        itemAccountLayer.invalidateAll();
        itemCodeLayer.invalidateAll();
        itemPasswordLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in any one of the three cells counts. The cells are checked
            // only after this object's lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAccountLayer.hasPendingBindings()) {
            return true;
        }
        if (itemCodeLayer.hasPendingBindings()) {
            return true;
        }
        if (itemPasswordLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included cells observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemAccountLayer.setLifecycleOwner(lifecycleOwner);
        itemCodeLayer.setLifecycleOwner(lifecycleOwner);
        itemPasswordLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the account, code and password cells in that order. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAccountLayer((KtCellLoginItemBinding) object, fieldId);
            case 1 :
                return onChangeItemCodeLayer((KtCellLoginItemBinding) object, fieldId);
            case 2 :
                return onChangeItemPasswordLayer((KtCellLoginItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAccountLayer(KtCellLoginItemBinding ItemAccountLayer, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets bit 0 (0x1). Any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCodeLayer(KtCellLoginItemBinding ItemCodeLayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPasswordLayer(KtCellLoginItemBinding ItemPasswordLayer, int fieldId) {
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
        // Reading and zeroing the flags under the lock lets a change made during binding set fresh
        // bits for another pass. The three cells then run their own pending bindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemAccountLayer);
        executeBindingsOn(itemCodeLayer);
        executeBindingsOn(itemPasswordLayer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAccountLayer
        flag 1 (0x2L): itemCodeLayer
        flag 2 (0x4L): itemPasswordLayer
        flag 3 (0x8L): null
    flag mapping end*/
}
