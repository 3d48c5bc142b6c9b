/*
 * Builds the concrete binding for kt_cell_upload_page. The static table assigns the seven view ids
 * to slots 1 through 7. The public constructor has mapBindings fill an eight-slot array from root,
 * and the private constructor casts each slot into the matching base field. There are no variables
 * or observables, so the remaining methods only set, read and clear one pending-rebind bit in
 * mDirtyFlags under the lock on this.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Maps the views of kt_cell_upload_page; no expressions are bound.
 */
public class KtCellUploadPageBindingImpl extends KtCellUploadPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_page_title, 1);
        sViewsWithIds.put(R.id.iv_default_bg, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.tv_tips_1, 4);
        sViewsWithIds.put(R.id.tv_tips_2, 5);
        sViewsWithIds.put(R.id.iv_help, 6);
        sViewsWithIds.put(R.id.tv_help, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtCellUploadPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root and slots 1 to 7 follow the table. For example,
        // R.id.iv_add maps to slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KtCellUploadPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the constructor's parameters: ivAdd takes slot
        // 3, ivDefaultBg slot 2, ivHelp 6, tvHelp 7, tvPageTitle 1, tvTips1 4 and tvTips2 5. Any
        // change to the id table requires updating these indexes as well.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests the first rebind, once all fields have been
        // assigned.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
