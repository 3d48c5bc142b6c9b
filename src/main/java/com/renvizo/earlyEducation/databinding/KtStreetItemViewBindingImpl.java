/*
 * Builds the street item binding by mapping the inflated tree into a two-slot array, with the root
 * in slot 0 and the street-name TextView in slot 1, then handing the TextView to the parent. It
 * holds no variables and reacts to no field changes. A single dirty flag tracks whether a rebind
 * is pending; invalidateAll sets it and executeBindings clears it under a lock on this object.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvizo.earlyEducation.R;

public class KtStreetItemViewBindingImpl extends KtStreetItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // streetNameTv goes into slot 1, and slot 0 is the root, so mapBindings below requests 2
        // slots.
        sViewsWithIds.put(R.id.streetNameTv, 1);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public KtStreetItemViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KtStreetItemViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Unlike a null tag, the root keeps the string "sticky" as its tag after mapping, so code
        // reading the root's tag finds that value.
        this.mboundView0.setTag("sticky");
        setRootTag(root);
        // Follows the field initializer's all-ones value; it sets the flag to 0x1 and requests a
        // rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock that set it keeps any request made during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
