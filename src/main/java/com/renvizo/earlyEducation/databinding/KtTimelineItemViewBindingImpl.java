/*
 * Builds the kt_timeline_item_view binding from an inflated tree. mapBindings walks the tree once,
 * filling a seventeen-slot array with the LinearLayout root and the sixteen views listed by id,
 * and the constructor casts them and passes them to the superclass. The root's layout tag is then
 * cleared and the root is tagged with this binding. With no variables or observed fields,
 * mDirtyFlags only marks that a rebind is pending: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock.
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
 * Maps kt_timeline_item_view into fields. It has no variables or includes, so binding only maps
 * views and clears dirty state.
 */
public class KtTimelineItemViewBindingImpl extends KtTimelineItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids take slots 1 to 16 in this order, and the constructor below must use the same
        // numbers; adding an id therefore means a new slot, a larger array size and a new
        // argument.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_year_and_month, 2);
        sViewsWithIds.put(R.id.v_red_dot, 3);
        sViewsWithIds.put(R.id.ll_label_layer, 4);
        sViewsWithIds.put(R.id.iv_label, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.cl_image_container, 8);
        sViewsWithIds.put(R.id.fl_horizontal_img_layer, 9);
        sViewsWithIds.put(R.id.iv_image_horizontal, 10);
        sViewsWithIds.put(R.id.iv_video_icon_horizontal, 11);
        sViewsWithIds.put(R.id.fl_vertical_img_layer, 12);
        sViewsWithIds.put(R.id.iv_image_vertical, 13);
        sViewsWithIds.put(R.id.iv_video_icon_vertical, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.tv_delete, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KtTimelineItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the sixteen slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private KtTimelineItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example,
        // cl_image_container (slot 8) comes first, tv_date (slot 1) is the eleventh argument and
        // v_red_dot (slot 3) is the last; each cast fails at runtime if the layout's view type
        // changes.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first rebind.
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
