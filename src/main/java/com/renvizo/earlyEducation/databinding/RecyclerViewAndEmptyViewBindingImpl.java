/*
 * Finds the FrameLayout root and four id'd views of recycler_view_and_empty_view in one pass over
 * the hierarchy, then hands them to the superclass fields. mapBindings fills a five-slot array
 * using the static id-to-slot table, and slot 0 is the root. A single dirty-flag word, guarded by
 * the instance lock, records whether a rebind is pending. The constructor sets that word through
 * invalidateAll, and executeBindings clears it.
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
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.renvizo.earlyEducation.R;

public class RecyclerViewAndEmptyViewBindingImpl extends RecyclerViewAndEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 index the array sized 5 in the public constructor, so both must change
        // together.
        sViewsWithIds.put(R.id.ll_empty_layer, 1);
        sViewsWithIds.put(R.id.iv_empty_icon, 2);
        sViewsWithIds.put(R.id.tv_empty_tips, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public RecyclerViewAndEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerViewAndEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 is ivEmptyIcon, 1 is
        // llEmptyLayer, 4 is recyclerView and 3 is tvEmptyTips.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (IRecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from the start, so hasPendingBindings is true until the first
        // executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1. Only zero versus non-zero matters to
                // hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock shared with invalidateAll and hasPendingBindings,
        // so a concurrent invalidation is never half-seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
