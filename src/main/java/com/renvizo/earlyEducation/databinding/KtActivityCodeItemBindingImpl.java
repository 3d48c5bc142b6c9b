/*
 * Fills the four view fields of KtActivityCodeItemBinding from kt_activity_code_item and keeps a
 * single dirty bit, since the layout binds no variables. mapBindings collects the LinearLayout
 * root in slot 0 and the ids in slots 1 to 4. The private constructor casts those slots into the
 * superclass. Calling invalidateAll and then executeBindings sets the bit and clears it again.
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
 * Maps the views of kt_activity_code_item; no expressions are bound.
 */
public class KtActivityCodeItemBindingImpl extends KtActivityCodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are tvCode 1, tvTime 2, tvAddress 3 and imgHasUsed 4; the array size of 5
        // in the constructor covers these plus the root.
        sViewsWithIds.put(R.id.tvCode, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.imgHasUsed, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtActivityCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KtActivityCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. The superclass takes imgHasUsed
        // from slot 4 first and tvCode from slot 1 third, following its parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled pass runs even though it has
        // nothing to apply.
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
        // Reports every variable as accepted even though nothing is stored, because the layout
        // declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever schedules a rebind.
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

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
