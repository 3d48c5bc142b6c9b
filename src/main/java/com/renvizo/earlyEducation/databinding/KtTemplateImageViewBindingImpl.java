/*
 * Concrete binding for the image-view layout. It maps four views into slots, passes three of them
 * to the superclass and keeps the root FrameLayout privately. It has no variables and no observed
 * fields, so its dirty flag only records that a rebind was requested, and executeBindings just
 * clears it. KtTemplate8P3T3BindingImpl holds three of these and calls invalidateAll,
 * hasPendingBindings and executeBindings on each as part of its own pass.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.R;

public class KtTemplateImageViewBindingImpl extends KtTemplateImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no nested includes, so mapBindings gets null.
        sIncludes = null;
        // Slot 0 is the root FrameLayout, and ids fill slots 1 to 3. The total of 4 passed to
        // mapBindings has to cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.v_add_pic_btn, 2);
        sViewsWithIds.put(R.id.iv_play_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public KtTemplateImageViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the private constructor runs, so it is built inside
        // the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KtTemplateImageViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases. Argument order differs from
        // slot order: slot 3 becomes ivPlayBtn and slot 2 becomes vAddPicBtn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it; setRootTag then attaches this
        // binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
        // With zero observed fields, any localFieldId falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no bound expressions, reading and zeroing the flags under the lock is the whole
        // pass.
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
