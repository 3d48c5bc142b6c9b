/*
 * Builds the course video detail binding by mapping eighteen views by id into the base fields.
 * mapBindings fills nineteen slots: the root LinearLayout in slot 0 and the ids in slots 1 through
 * 18. With no includes, variables or observed fields, invalidateAll just sets one dirty bit and
 * schedules a rebind. executeBindings then only clears that bit, so every view's content is left
 * to the code that uses the fields.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Maps act_course_video_detail into the fields. It has no variables or includes, so binding only
 * clears dirty state.
 */
public class ActCourseVideoDetailBindingImpl extends ActCourseVideoDetailBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings finds every view through
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 19 slots in all.
        sIncludes = null;
        // Each id gets its own slot, from 1 to 18. For example, R.id.v_tab_line goes to slot 13,
        // which the constructor casts to View for vTabLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_begin_study, 4);
        sViewsWithIds.put(R.id.tv_course_title, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.tv_age_group, 7);
        sViewsWithIds.put(R.id.tv_author, 8);
        sViewsWithIds.put(R.id.iv_study_num, 9);
        sViewsWithIds.put(R.id.tv_study_num, 10);
        sViewsWithIds.put(R.id.tv_no_use_title, 11);
        sViewsWithIds.put(R.id.tv_tab_summary, 12);
        sViewsWithIds.put(R.id.v_tab_line, 13);
        sViewsWithIds.put(R.id.tv_tab_category, 14);
        sViewsWithIds.put(R.id.sv_summary_container, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.rv_course, 17);
        sViewsWithIds.put(R.id.ll_sign_btn_layer, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActCourseVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers slots 0 through 18, the highest being ll_sign_btn_layer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActCourseVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. The casts follow the base constructor's alphabetical order, so
        // slot 2 (ivImage) comes first and slot 13 (vTabLine) comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[17]
                , (ScrollView) bindings[15]
                , (View) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (View) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No fields are observed, so no change is ever reported as one that needs a rebind.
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
