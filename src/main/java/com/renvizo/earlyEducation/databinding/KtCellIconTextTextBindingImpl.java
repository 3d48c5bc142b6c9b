/*
 * Pushes the icon, title and bottom-line values of KtCellIconTextTextBinding into the row's image,
 * text and divider views. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears all the bits under the lock. It updates only the views
 * whose own bit, or the full-invalidation bit, is set. The constructor maps five view slots, keeps
 * the ones without ids in private fields and calls invalidateAll, so the first pass writes all
 * three views.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Binds icon, title and showBottomLine to the untagged-id views of the row.
 */
public class KtCellIconTextTextBindingImpl extends KtCellIconTextTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tv_right has an id, at slot 3. Slots 1, 2 and 4 are located by their binding index
        // instead, and the array size of 5 passed below must exceed every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView4;

    public KtCellIconTextTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KtCellIconTextTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        // Slot 0 is the LinearLayout root, slot 1 the icon ImageView, slot 2 the title TextView
        // and slot 4 the bottom line. Each view's tag is cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit, and every mask in executeBindings includes it, so
            // all three views refresh on the next pass.
            mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id and returns false for an unknown id. The boolean branch unboxes
        // its value, so a null or non-Boolean value throws instead of being ignored.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.showBottomLine == variableId) {
            setShowBottomLine((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so any pass that sees bit 0x1 reads this value.
     * A null icon clears the image.
     */
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x4 marks only the divider view for update.
     */
    public void setShowBottomLine(boolean showBottomLine) {
        this.mShowBottomLine = showBottomLine;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs after this point
        // sets its bit again and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask combines one value bit with 0x8. For example, after setTitle alone the flags
        // are 0x2: 0x2 & 0x9 is 0, 0x2 & 0xa is 2 and 0x2 & 0xc is 0. Only the title text is
        // written.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setImageDrawable(mIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setText(mTitle);
        }
        // When the flag is false the line is set to GONE, so it also takes no layout space.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setVisibility(mShowBottomLine ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The flags start with every bit set, but the constructor's invalidateAll replaces them with
     * 0x8 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): showBottomLine
        flag 3 (0x8L): null
    flag mapping end*/
}
