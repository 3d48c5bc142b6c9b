/*
 * Maps the card layout into its binding: the CardView root lands in slot 0 and the five id-tagged
 * views in slots 1 to 5, all found by mapBindings in a six-slot array. No variables or expressions
 * are bound. The dirty word holds one bit, which invalidateAll sets and executeBindings clears
 * under the instance lock.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Maps the views of kt_babay_first_time_item_card_view; no expressions are bound.
 */
public class KtBabayFirstTimeItemCardViewBindingImpl extends KtBabayFirstTimeItemCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are iv_image 1, iv_icon_plus 2, iv_icon 3, tv_text 4 and tv_count 5; adding
        // an id means raising the array size of 6 in the constructor.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_icon_plus, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }

    public KtBabayFirstTimeItemCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KtBabayFirstTimeItemCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // corneredRoot comes from slot 0, the root itself, so no separate root field is kept. The
        // images go in from slots 3, 2 and 1 (ivIcon, ivIconPlus, ivImage) and the texts from
        // slots 5 and 4 (tvCount, tvText).
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the root tag mapBindings read, then setRootTag ties the card to this binding so
        // bind on the same view finds it.
        this.corneredRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Reports success for any variable, since the layout declares none.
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
            // Reading and clearing together under the lock keeps hasPendingBindings consistent
            // with the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
