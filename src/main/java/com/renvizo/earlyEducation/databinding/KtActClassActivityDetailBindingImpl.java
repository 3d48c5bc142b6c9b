/*
 * Concrete binding for the class activity detail layout: mapBindings finds the root
 * ConstraintLayout and eight views by id and puts them in a nine-slot array. The constructor casts
 * them into the parent's fields and schedules a bind. With no includes and no observed fields, its
 * dirty-flag bookkeeping is a single bit that invalidateAll sets and executeBindings clears.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.tencent.smtt.sdk.WebView;

public class KtActClassActivityDetailBindingImpl extends KtActClassActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the indexes read in the constructor: R.id.webview maps to slot 6,
        // which is cast to WebView and passed last.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_load_state_layer, 2);
        sViewsWithIds.put(R.id.web_load_progress, 3);
        sViewsWithIds.put(R.id.tv_load_state_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.tv_activity_time_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public KtActClassActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KtActClassActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent constructor's parameter order, not
        // slot order, so the load-state layer from slot 2 is passed first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (ScrollView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[3]
            , (WebView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that identified the root while the tree was mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 has no field behind it; it only marks that a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bit is checked, since it has no includes.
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
        // No cases: with nothing observed, every change reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bit under the lock; clearing it is the whole effect.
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
