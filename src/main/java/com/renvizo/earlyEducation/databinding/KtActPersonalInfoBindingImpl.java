/*
 * Builds the kt_act_personal_info binding and keeps the included list binding in step with it.
 * mapBindings fills a four-slot array: the root at 0, toolbar at 1, the included binding at 2 and
 * submit_tv at 3. Invalidation, pending checks and the lifecycle owner are forwarded to
 * contentLayer after this binding's own step, and executeBindings runs contentLayer's pending
 * work, so one rebind pass covers both. Dirty flags are read and written under the instance lock.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps kt_act_personal_info and forwards rebinds to the included list.
 */
public class KtActPersonalInfoBindingImpl extends KtActPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, and only index 0, the root, holds an include: its included layout is stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"kt_cell_recycler_view_and_empty_view"},
                new int[] {2},
                new int[] {R.layout.kt_cell_recycler_view_and_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.submit_tv, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtActPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KtActPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; onFieldChange treats local field id 0 as contentLayer.
        super(bindingComponent, root, 1
                , (KtCellRecyclerViewAndEmptyViewBinding) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the invalidate-all flag; the child is invalidated as well so both are
            // rebuilt on the next pass.
            mDirtyFlags = 0x2L;
        }
        contentLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the included binding is dirty, for example own flags 0
        // while contentLayer still waits for a pass.
        if (contentLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding works under the same lifecycle as this one.
        contentLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentLayer((KtCellRecyclerViewAndEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentLayer(KtCellRecyclerViewAndEmptyViewBinding ContentLayer, int fieldId) {
        // Only a whole-object change sets flag 0x1L; any other fieldId returns false and leaves
        // the flags untouched. Example: flags of 0x2 after the constructor become 0x3 after a
        // BR._all change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of contentLayer inside this pass, after this binding's own
        // flags have been cleared.
        executeBindingsOn(contentLayer);
    }

    /**
     * Overwritten with 0x2L by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayer
        flag 1 (0x2L): null
    flag mapping end*/
}
