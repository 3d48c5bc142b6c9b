/*
 * Turns an inflated act_activity_detail tree into the typed binding. A static table gives each
 * view id a slot, mapBindings fills a slot array by walking the tree, and the private constructor
 * casts each slot into its field. No variables or observed fields are handled, so the remaining
 * methods only record and clear whether a rebind is pending, and executeBindings changes no view.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActActivityDetailBindingImpl extends ActActivityDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view and the ids take slots 1 to 9, so mapBindings below asks for 10
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.toolbar, 1);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.ll_load_state_layer, 2);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.web_load_progress, 3);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_load_state_text, 4);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.scroll_view, 5);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.webview, 6);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_activity_time_title, 7);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_activity_tips, 8);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the table: R.id.ll_load_state_layer is slot 2, so bindings[2] becomes
        // llLoadStateLayer; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[6]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // bindings[0] is the top ConstraintLayout; its tag is cleared before setRootTag stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags field starts with all bits set, so this reports a pending rebind even
            // before the constructor's invalidateAll narrows it to one bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so an invalidateAll arriving after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
