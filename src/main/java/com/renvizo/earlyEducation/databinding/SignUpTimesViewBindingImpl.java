/*
 * Locates the ConstraintLayout root and the twelve id'd views of sign_up_times_view in a single
 * traversal, then passes them to the superclass fields. The static table maps each id to a slot in
 * a thirteen-element array: slot 0 is the root, 1 is the progress bar, 2 to 10 are icons 1 to 9,
 * and 11 and 12 are the texts. A long dirty-flag word under the instance lock records pending
 * work. The constructor sets it through invalidateAll and executeBindings resets it.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public class SignUpTimesViewBindingImpl extends SignUpTimesViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Icon n sits in slot n plus 1, so icon 9 lands in slot 10. The highest slot, 12, must
        // stay below the array size of 13.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.iv_icon_1, 2);
        sViewsWithIds.put(R.id.iv_icon_2, 3);
        sViewsWithIds.put(R.id.iv_icon_3, 4);
        sViewsWithIds.put(R.id.iv_icon_4, 5);
        sViewsWithIds.put(R.id.iv_icon_5, 6);
        sViewsWithIds.put(R.id.iv_icon_6, 7);
        sViewsWithIds.put(R.id.iv_icon_7, 8);
        sViewsWithIds.put(R.id.iv_icon_8, 9);
        sViewsWithIds.put(R.id.iv_icon_9, 10);
        sViewsWithIds.put(R.id.tv_text, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SignUpTimesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 equals the root slot plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignUpTimesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 10 feed ivIcon1 to ivIcon9 in order. The progress bar comes from slot 1 but
        // is passed tenth to match the superclass parameter list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the new binding report pending bindings until the first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 over the initial all-ones value. hasPendingBindings only tests for
                // non-zero.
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
        // Captures and zeroes the flags atomically with respect to invalidateAll, so the next
        // hasPendingBindings call returns false.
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
