/*
 * Turns a kt_cell_setting_item tree into a KtCellSettingItemBinding. mapBindings places the seven
 * id-bearing views in slots 1 to 7 using the static table, with the root in slot 0. The private
 * constructor passes those slots to the base in alphabetical field order, so slot and argument
 * positions differ. The dirty-flag cycle is in place, but executeBindings only clears flags
 * because no expression is bound.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Maps the views of kt_cell_setting_item; no expressions are bound.
 */
public class KtCellSettingItemBindingImpl extends KtCellSettingItemBinding {

    /**
     * Null because the layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table. For example, R.id.badge_view is slot 6 and R.id.iv_btn_clear is
        // slot 5, and the constructor reads them from there.
        sViewsWithIds.put(R.id.iv_item_icon, 1);
        sViewsWithIds.put(R.id.tv_item_label, 2);
        sViewsWithIds.put(R.id.tv_item_label_1, 3);
        sViewsWithIds.put(R.id.et_input_edit, 4);
        sViewsWithIds.put(R.id.iv_btn_clear, 5);
        sViewsWithIds.put(R.id.badge_view, 6);
        sViewsWithIds.put(R.id.iv_right_arrow, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtCellSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KtCellSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The cast assumes the layout's top element stays a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag from the root, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one rebind pending, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It is set under the lock that executeBindings uses for its
            // read-and-clear.
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. With nothing bound, no view changes, and
        // hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set. The constructor's invalidateAll replaces this with 0x1, because field
     * initializers run before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
