/*
 * The concrete binding for act_offline_check_info has no includes. It maps four views with ids
 * into slots 1 to 4 of a five-slot array, with the root ConstraintLayout in slot 0. The
 * constructor reports zero observed fields, so onFieldChange never has anything to route. There
 * are no variables either, so the only dirty state is the single full-refresh flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public class ActOfflineCheckInfoBindingImpl extends ActOfflineCheckInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table fits a layout with no included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_info_1, 3);
        sViewsWithIds.put(R.id.tv_info_2, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActOfflineCheckInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers the root in slot 0 plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActOfflineCheckInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child bindings or observables are watched. Note that
        // slot 2, the image, is passed before slot 1, the toolbar, to match the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root ConstraintLayout in slot 0 has its tag cleared after mapping, and the root is
        // then tagged with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 (0x1) exists, so any invalidation is a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does: the layout binds no expressions, so there is
        // nothing to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
