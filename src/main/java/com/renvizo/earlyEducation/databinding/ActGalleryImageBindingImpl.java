/*
 * Builds the binding for act_gallery_image. mapBindings splits the tree into the root
 * RelativeLayout, the gallery pager in slot 1 and the page-flag LinearLayout in slot 2. The
 * constructor passes slots 1 and 2 to the base class in that order. No values are written into any
 * view. The single dirty flag only marks the first pass: invalidateAll sets it and executeBindings
 * clears it under the object lock.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.ctmView.galleryWidget.GalleryViewPager;

/**
 * Maps act_gallery_image into the fields. It has no variables or includes, so binding only clears
 * dirty state.
 */
public class ActGalleryImageBindingImpl extends ActGalleryImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 3 slots in all.
        sIncludes = null;
        // The values are slot indexes in the mapBindings array. A view that is missing from this
        // table gets no slot and cannot reach the base fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_viewpager, 1);
        sViewsWithIds.put(R.id.page_flag, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActGalleryImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves no observable slots. onFieldChange below returns false for any id.
        super(bindingComponent, root, 0
                , (GalleryViewPager) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag, so setting it marks everything as needing a pass.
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
        // Any variable id is reported as set and its value is dropped.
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
            // The reset under the lock is the whole pass: no view values depend on the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
