/*
 * Builds the video player binding by mapping three views by id under a FrameLayout root.
 * mapBindings fills four slots: the root in slot 0 and the video, the loading label and the
 * toolbar in slots 1 to 3. With no includes, variables or observed fields, invalidateAll sets one
 * dirty bit and schedules a rebind, and executeBindings only clears it again.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.renvizo.earlyEducation.R;

/**
 * Maps act_course_video_play into the fields. It has no variables or includes, so binding only
 * clears dirty state.
 */
public class ActCourseVideoPlayBindingImpl extends ActCourseVideoPlayBinding {

    /**
     * Null because this layout includes no other layouts, so every view is found through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 4 slots in all.
        sIncludes = null;
        // Slots follow the order of the entries here, not field order. For example, video_view is
        // slot 1, and the constructor casts it to VideoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.tv_loading, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActCourseVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3, the highest being the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActCourseVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first, as toolbar, then slot 2 as tvLoading and slot 1 as videoView,
        // matching the base constructor's order.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (VideoView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then associates root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only bit, and it stands for the whole binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, this binding's own flags are the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but stores nothing, so setting a variable changes
        // no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock. Nothing further follows, so a rebind only
        // marks the binding clean.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
