/*
 * Connects the views of the family info cell layout to a binding object and keeps one boolean,
 * hasLine, in sync with the visibility of the view at binding index 7. The constructor collects
 * eight views into an array, clears their binding tags and marks everything dirty. setHasLine or
 * setVariable stores the value and sets dirty bit 0x1. requestRebind then leads to
 * executeBindings, which takes and clears the flags under the object's lock and applies visibility
 * only when a relevant bit is set.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Binds hasLine to the visibility of the bottom line.
 */
public class KtCellFamilyInfoItemBindingImpl extends KtCellFamilyInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 6 are assigned by view id, and mapBindings stores each matching view at
        // that slot. Slots 0 (the root) and 7 are not listed here and are found through their
        // layout tags, which is why the array holds 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_icon, 1);
        sViewsWithIds.put(R.id.iv_item_icon, 2);
        sViewsWithIds.put(R.id.tv_item_label, 3);
        sViewsWithIds.put(R.id.et_input_edit, 4);
        sViewsWithIds.put(R.id.tv_item_value, 5);
        sViewsWithIds.put(R.id.iv_pull_down_arrow, 6);
    }

    @NonNull
    private final View mboundView7;

    public KtCellFamilyInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KtCellFamilyInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the view was stored at, e.g. bindings[4] holds the
        // et_input_edit EditText and bindings[1] the layout_item_icon FrameLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.clRoot.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first rebind applies hasLine even if no setter has
        // run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x2 is set and the next pass re-evaluates every
            // expression.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.hasLine == variableId) {
            // The Object is unboxed, so a null argument throws NullPointerException; any other
            // variable id makes the method return false.
            setHasLine((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasLine(boolean hasLine) {
        this.mHasLine = hasLine;
        synchronized (this) {
            // Bit 0x1 marks only hasLine as changed. The lock pairs with the one in
            // executeBindings, so a set that races a rebind keeps its bit.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: a setter that runs after this point sets a fresh bit
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both the hasLine bit and the invalidate-all bit. For example, after
        // setHasLine(true) the flags are 0x1, and 0x1 & 0x3 = 1, so view 7 becomes VISIBLE; with
        // false it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView7.setVisibility(mHasLine ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * All bits start set; invalidateAll in the constructor then replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasLine
        flag 1 (0x2L): null
    flag mapping end*/
}
