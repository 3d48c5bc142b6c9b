/*
 * Builds the kt_timeline_header binding, whose content is three included kt_timeline_header_item
 * layouts, and drives their rebinding. mapBindings fills a four-slot array, with the root in slot
 * 0 and a child binding for each include in slots 1 to 3, and the constructor passes these on as
 * firstTimeLayer, albumLayer and diaryLayer. mDirtyFlags keeps one bit per child, plus 0x8 for a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on all three children.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps kt_timeline_header into fields. It has no variables; the includes are bound by their layout
 * tags, and rebinds are forwarded to them.
 */
public class KtTimelineHeaderBindingImpl extends KtTimelineHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the includes under the root; the three arrays pair, position by position,
        // a layout name, the slot it fills and its layout id.
        sIncludes.setIncludes(0,
                new String[] {"kt_timeline_header_item", "kt_timeline_header_item", "kt_timeline_header_item"},
                new int[] {1, 2, 3},
                new int[] {R.layout.kt_timeline_header_item, R.layout.kt_timeline_header_item, R.layout.kt_timeline_header_item});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; includes fill slots 1, 2, 3.
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KtTimelineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KtTimelineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, match the cases in onFieldChange. Slot 1 becomes
        // firstTimeLayer, slot 2 albumLayer and slot 3 diaryLayer, although the arguments are
        // listed in the superclass order: album, diary, first time.
        super(bindingComponent, root, 3
                , (com.renvizo.earlyEducation.databinding.KtTimelineHeaderItemBinding) bindings[2]
                , (com.renvizo.earlyEducation.databinding.KtTimelineHeaderItemBinding) bindings[3]
                , (com.renvizo.earlyEducation.databinding.KtTimelineHeaderItemBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any child bits left from earlier changes are dropped;
            // 0x8 alone is enough to mark a rebind as pending.
            mDirtyFlags = 0x8L;
        }
        firstTimeLayer.invalidateAll();
        albumLayer.invalidateAll();
        diaryLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding's own flags are zero; any child with
        // pending work makes the answer true.
        if (firstTimeLayer.hasPendingBindings()) {
            return true;
        }
        if (albumLayer.hasPendingBindings()) {
            return true;
        }
        if (diaryLayer.hasPendingBindings()) {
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
        // Passes the same owner down, so the children's rebinds follow the same lifecycle as this
        // binding's.
        firstTimeLayer.setLifecycleOwner(lifecycleOwner);
        albumLayer.setLifecycleOwner(lifecycleOwner);
        diaryLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is firstTimeLayer (bit 0x1), 1 is albumLayer (0x2) and 2 is diaryLayer
        // (0x4); any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeFirstTimeLayer((KtTimelineHeaderItemBinding) object, fieldId);
            case 1:
                return onChangeAlbumLayer((KtTimelineHeaderItemBinding) object, fieldId);
            case 2:
                return onChangeDiaryLayer((KtTimelineHeaderItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstTimeLayer(KtTimelineHeaderItemBinding FirstTimeLayer, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other property id returns false,
        // so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlbumLayer(KtTimelineHeaderItemBinding AlbumLayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiaryLayer(KtTimelineHeaderItemBinding DiaryLayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        // Runs each child's pending bindings in the same pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(firstTimeLayer);
        executeBindingsOn(albumLayer);
        executeBindingsOn(diaryLayer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstTimeLayer
        flag 1 (0x2L): albumLayer
        flag 2 (0x4L): diaryLayer
        flag 3 (0x8L): null
    flag mapping end*/
}
