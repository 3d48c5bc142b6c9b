/*
 * Builds the concrete binding for kt_class_activity_view. The static table assigns the six view
 * ids to slots 1 to 6. The public constructor has mapBindings fill a seven-slot array from root,
 * and the private constructor casts the slots into the base fields. There are no variables or
 * observables, so the other methods only set, read and clear one pending-rebind bit under the lock
 * on this.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.R;

/**
 * Maps the views of kt_class_activity_view; no expressions are bound.
 */
public class KtClassActivityViewBindingImpl extends KtClassActivityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_child_care_class, 1);
        sViewsWithIds.put(R.id.child_care_badge_view, 2);
        sViewsWithIds.put(R.id.img_line, 3);
        sViewsWithIds.put(R.id.layout_research_class, 4);
        sViewsWithIds.put(R.id.research_badge_view, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtClassActivityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, then the six ids. For example, R.id.img_arrow yields
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private KtClassActivityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the table, not the parameter order: childCareBadgeView 2, imgArrow 6,
        // imgLine 3, layoutChildCareClass 1, layoutResearchClass 4, researchBadgeView 5.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (View) bindings[5]
        );
        // Throws ClassCastException unless the root view is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * With localFieldCount 0, no field id is watched, and every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them in one locked step, so hasPendingBindings turns false.
        // No view is updated.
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
