/*
 * Concrete binding for fragment_evaluation. It maps seven view slots, one of them an included
 * layout, and keeps the included binding in step with itself. Slot 0 is the root LinearLayout,
 * slot 2 the included recycler_view_and_empty_view binding, and the other slots are id-mapped
 * views. Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded
 * to contentLayer, and when onFieldChange reports a change to contentLayer, bit 0x1 of this
 * binding is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public class FragmentEvaluationBindingImpl extends FragmentEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; setIncludes(0, ...) places the include directly under the root (slot
        // 0) and binds it into slot 2 using R.layout.recycler_view_and_empty_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view_and_empty_view"},
            new int[] {2},
            new int[] {R.layout.recycler_view_and_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_tab_1, 4);
        sViewsWithIds.put(R.id.v_gap, 5);
        sViewsWithIds.put(R.id.tv_tab_2, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the IncludedLayouts size so every slot index up to 6 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as local field 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (RecyclerViewAndEmptyViewBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass and stays apart from 0x1, which records contentLayer
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full invalidate also refreshes the included
        // views.
        contentLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, so one check on the parent
        // covers both.
        if (contentLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        contentLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 falls through to false.
                return onChangeContentLayer((RecyclerViewAndEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayer(RecyclerViewAndEmptyViewBinding contentLayer, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks this binding dirty and returns true so a rebind is requested.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass, so one
        // executePendingBindings on the parent updates both.
        executeBindingsOn(contentLayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
