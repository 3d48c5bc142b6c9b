/*
 * Concrete binding for the tag layout. It maps eight views into slots, gives seven to the
 * superclass and keeps the root ConstraintLayout in mboundView0. It declares no variables or
 * observed fields, so its only state is a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears. KtTemplate8P3T3BindingImpl drives it through those calls as its
 * tagLayer.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.R;

public class KtTemplateTagViewBindingImpl extends KtTemplateTagViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested includes in this layout.
        sIncludes = null;
        // Ids fill slots 1 to 7 and the root takes slot 0, which adds up to the 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_left_top, 1);
        sViewsWithIds.put(R.id.fl_tag_container, 2);
        sViewsWithIds.put(R.id.iv_haixuyaojiayou, 3);
        sViewsWithIds.put(R.id.iv_zhenbang, 4);
        sViewsWithIds.put(R.id.space_right_bottom, 5);
        sViewsWithIds.put(R.id.iv_show_or_hide_btn, 6);
        sViewsWithIds.put(R.id.iv_switch_btn, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public KtTemplateTagViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array inside this(...) so the private constructor can cast from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KtTemplateTagViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The cast order matches the superclass parameters, so for example
        // slot 1, space_left_top, is passed as spaceLeftTop near the end.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root tag after mapping; setRootTag then links this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, which hasPendingBindings reports until the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every localFieldId returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock; there are no expressions to evaluate after
        // that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
