/*
 * Concrete binding for the recycler-and-empty screen layout. It maps a 3-slot view tree, with the
 * root layout in slot 0, the toolbar in slot 1 and the included content binding in slot 2, and
 * passes these to the parent. With no variables of its own, its dirty flag tracks only a change
 * reported by the included binding (bit 0) and a full refresh (bit 1). Each lifecycle, invalidate
 * and execute call is forwarded to that included binding.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActRecyclerViewAndEmptyBindingImpl extends ActRecyclerViewAndEmptyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include hangs off the root view in slot 0 and occupies slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view_and_empty_view"},
            new int[] {2},
            new int[] {com.renvizo.earlyEducation.R.layout.recycler_view_and_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActRecyclerViewAndEmptyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the local field count, matching the single case 0 in onFieldChange.
     */
    private ActRecyclerViewAndEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.renvizo.earlyEducation.databinding.RecyclerViewAndEmptyViewBinding) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (contentLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayer((com.renvizo.earlyEducation.databinding.RecyclerViewAndEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for field id 0 and returns true so the caller requests a rebind; other
     * field ids change nothing.
     */
    private boolean onChangeContentLayer(com.renvizo.earlyEducation.databinding.RecyclerViewAndEmptyViewBinding ContentLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and cleared under the lock so changes made during execution wait for the next
     * pass; the copy is unused because the only work is executing the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentLayer);
    }

    /**
     * Accepts and ignores every variable id, returning true each time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayer
        flag 1 (0x2L): null
    flag mapping end*/
}
