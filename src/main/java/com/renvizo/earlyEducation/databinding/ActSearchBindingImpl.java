/*
 * Binds the search screen layout, whose only include is the recycler-and-empty-view binding held
 * in content. The constructor maps 3 slots, passes content and the toolbar to the parent, and
 * marks itself dirty. Changes in content come back through onFieldChange as bit 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to content, so a rebind
 * clears the flags and runs content's bindings.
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

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps act_search into the fields and rebinds the included bindings along with it.
 */
public class ActSearchBindingImpl extends ActSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 3 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 2 receives the included binding itself, which is why the constructor casts
        // bindings[2] to RecyclerViewAndEmptyViewBinding.
        sIncludes.setIncludes(0,
            new String[] {"recycler_view_and_empty_view"},
            new int[] {2},
            new int[] {R.layout.recycler_view_and_empty_view});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id. Slot 0 is the root and slot 2 is the include.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to content.
        super(bindingComponent, root, 1
                , (RecyclerViewAndEmptyViewBinding) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 (0x2) and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // content keeps its own flags, so it is invalidated separately before the rebind request.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only content has work pending and this binding's flags are zero.
        if (content.hasPendingBindings()) {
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
        // Forwards the owner so content observes under the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((RecyclerViewAndEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(RecyclerViewAndEmptyViewBinding Content, int fieldId) {
        // Only BR._all from content sets bit 0 (0x1). Any other field id returns false.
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
        // Zeroing under the lock means a change arriving during binding marks a new pass.
        // content's pending bindings then run through executeBindingsOn.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
