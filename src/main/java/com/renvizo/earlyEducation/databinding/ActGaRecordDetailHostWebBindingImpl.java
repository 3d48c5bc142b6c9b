/*
 * Implements the record-detail web binding for a layout with no variables and no observed fields.
 * The public constructor maps twelve slots, the root plus eleven views found by id. The private
 * constructor passes all of them to the superclass, where the root lands in clRoot. A single dirty
 * bit records that a rebind was requested, and executeBindings only clears it.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.webview.ExpandWebView;

public class ActGaRecordDetailHostWebBindingImpl extends ActGaRecordDetailHostWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids are numbered from 1. The total of 12 passed
        // to mapBindings must match the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.rl_error_layout, 3);
        sViewsWithIds.put(R.id.iv_data_error, 4);
        sViewsWithIds.put(R.id.error_tips, 5);
        sViewsWithIds.put(R.id.web_load_progress, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.bottom_menu_layer, 8);
        sViewsWithIds.put(R.id.tv_menu_1, 9);
        sViewsWithIds.put(R.id.tv_menu_4, 10);
        sViewsWithIds.put(R.id.tv_menu_5, 11);
    }

    public ActGaRecordDetailHostWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActGaRecordDetailHostWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order. For example, slot 8, the bottom menu
        // layer, comes first, and slot 0, the root, comes second as clRoot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (Space) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ProgressBar) bindings[6]
            , (ExpandWebView) bindings[2]
            );
        // The root is reached through clRoot here. Its tag is cleared before setRootTag stores
        // this binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it means a full rebind.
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
            // With no variables, every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock; nothing else is updated.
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
