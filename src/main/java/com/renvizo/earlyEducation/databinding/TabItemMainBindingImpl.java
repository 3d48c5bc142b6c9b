/*
 * Finds the ConstraintLayout root and four id'd views of tab_item_main in one traversal, then
 * routes them into the superclass fields. mapBindings fills a five-slot array from the static
 * id-to-slot table, with the root in slot 0. A single dirty-flag word under the instance lock
 * tracks pending rebinds. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * tests it.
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
import android.widget.Space;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public class TabItemMainBindingImpl extends TabItemMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 4 and must stay below the array size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_tab, 1);
        sViewsWithIds.put(R.id.tv_tab, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.tab_num_slot, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TabItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 1 is ivTab, 3 is space, 4 is
        // tabNumSlot and 2 is tvTab.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Space) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings returns true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to 1 in place of the initial all-ones value. Only non-zero
                // matters.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock shared with invalidateAll, so an invalidation
        // racing with execution is either cleared here or seen on the next check.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
