/*
 * Binds the timeline screen layout around one include, contentLayer. The constructor maps 4 slots,
 * passes the include, publish image and toolbar to the parent, then marks itself dirty. Changes in
 * contentLayer come back through onFieldChange as bit 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to contentLayer. A rebind clears the flags and
 * runs contentLayer's bindings.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps act_timeline into the fields and rebinds the included bindings along with it.
 */
public class ActTimelineBindingImpl extends ActTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 4 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 2 receives the included recycler_view_and_empty_view binding, matching the cast in
        // the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"recycler_view_and_empty_view"},
            new int[] {2},
            new int[] {R.layout.recycler_view_and_empty_view});
        // The toolbar and publish image are located by id into slots 1 and 3. Slot 2 is taken by
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_publish, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to contentLayer.
        super(bindingComponent, root, 1
                , (RecyclerViewAndEmptyViewBinding) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[1]
        );
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // contentLayer keeps its own flags, so it is invalidated on its own.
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
        // Also true when only contentLayer has work pending.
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
        // Forwards the owner so contentLayer observes under the same lifecycle.
        contentLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayer((RecyclerViewAndEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayer(RecyclerViewAndEmptyViewBinding ContentLayer, int fieldId) {
        // Only BR._all from contentLayer sets bit 0 (0x1). Any other field id returns false.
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
            // Reading and zeroing under the lock means a change arriving during binding marks a
            // new pass. contentLayer's pending bindings then run through executeBindingsOn.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentLayer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayer
        flag 1 (0x2L): null
    flag mapping end*/
}
