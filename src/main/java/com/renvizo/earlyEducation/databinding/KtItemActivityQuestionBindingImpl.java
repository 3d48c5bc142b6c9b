/*
 * Binds the activity question row: mapBindings resolves the LinearLayout root and four ids into a
 * five-slot array, and the private constructor casts them into the base fields. One dirty bit
 * requests a rebind. With no variables or observables, executeBindings just clears the bit, so
 * nothing stays pending after the first pass.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.R;

/**
 * Maps kt_item_activity_question into fields. It has no variables or includes, so binding only
 * maps views and clears dirty state.
 */
public class KtItemActivityQuestionBindingImpl extends KtItemActivityQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_item_title, 1);
        sViewsWithIds.put(R.id.iv_rating_self, 2);
        sViewsWithIds.put(R.id.tv_desc_text, 3);
        sViewsWithIds.put(R.id.iv_rating_teacher, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KtItemActivityQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KtItemActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 2, 4, 3, 1 to match the base parameters ivRatingSelf, ivRatingTeacher,
        // tvDescText and tvItemTitle. Swapping two slots of the same type would still compile but
        // would bind the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so setting it alone marks the whole binding dirty.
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
            // Cleared under the lock so that a concurrent invalidateAll is not lost between the
            // read and the reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
