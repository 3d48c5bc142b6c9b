/*
 * Binds a layout whose root, slot 0, holds a ConstraintLayout, slot 1, that includes a title view,
 * two image views and a tag view, plus four plain views found by id. The public constructor walks
 * the inflated tree with mapBindings into a ten-slot array, hands the slots to the superclass
 * fields, clears the binding tags and calls invalidateAll. Change notices from the four includes
 * arrive through onFieldChange, which sets one bit of mDirtyFlags per include. executeBindings
 * takes and clears the flags, then has each include run its own pending bindings; setVariable
 * stores nothing, so all work is forwarded to the includes.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class KtTemplate6P2T1BindingImpl extends KtTemplate6P2T1Binding {

    /**
     * Tells mapBindings which slots hold included layouts: the ConstraintLayout in slot 1 holds
     * the includes that fill slots 2 to 5.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the tagged root and ConstraintLayout, 2 to 5 the includes, 6 to 9
        // the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The name, slot and layout arrays are matched by position, so slots 3 and 4 both get
        // kt_template_image_view and slot 5 the tag view.
        sIncludes.setIncludes(1, 
            new String[] {"kt_template_title_view", "kt_template_image_view", "kt_template_image_view", "kt_template_tag_view"},
            new int[] {2, 3, 4, 5},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_template_title_view,
                com.renvizo.earlyEducation.R.layout.kt_template_image_view,
                com.renvizo.earlyEducation.R.layout.kt_template_image_view,
                com.renvizo.earlyEducation.R.layout.kt_template_tag_view});
        // Views listed here are found by their id rather than by a binding tag and land in slots 6
        // to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.img_1, 6);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.img_2, 7);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.space_1, 8);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_text_1, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public KtTemplate6P2T1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor can cast its entries into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KtTemplate6P2T1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per include, matching ids 0 to 3 in
        // onFieldChange; each cast must agree with the slot numbers set up above.
        super(bindingComponent, root, 4
            , (me.dreamheart.autoscalinglayout.ASLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[4]
            , (android.widget.Space) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags served only to let mapBindings locate slots 0 and 1, so they are
        // cleared once those views are held.
        this.asRoot.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules a first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so include bits set earlier are dropped; the 0x10
                // bit alone keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so each must be invalidated separately.
        titleLayer.invalidateAll();
        img1Layer.invalidateAll();
        img2Layer.invalidateAll();
        tagLayer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks stop at the first hit: with mDirtyFlags 0 and only img2Layer pending, the third
     * include check returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayer.hasPendingBindings()) {
            return true;
        }
        if (img1Layer.hasPendingBindings()) {
            return true;
        }
        if (img2Layer.hasPendingBindings()) {
            return true;
        }
        if (tagLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value without storing it; executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Each include gets the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayer.setLifecycleOwner(lifecycleOwner);
        img1Layer.setLifecycleOwner(lifecycleOwner);
        img2Layer.setLifecycleOwner(lifecycleOwner);
        tagLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow registration order, not field order: 0 title, 1 tag, 2 img2, 3 img1. For
        // example (2, img2Layer, 0) sets bit 0x4 and returns true; any other localFieldId returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayer((com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) object, fieldId);
            case 1 :
                return onChangeTagLayer((com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) object, fieldId);
            case 2 :
                return onChangeImg2Layer((com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) object, fieldId);
            case 3 :
                return onChangeImg1Layer((com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayer(com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding TitleLayer, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other fieldId leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagLayer(com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding TagLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg2Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img2Layer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg1Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img1Layer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change reported during this pass
        // sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings in turn.
        executeBindingsOn(titleLayer);
        executeBindingsOn(img1Layer);
        executeBindingsOn(img2Layer);
        executeBindingsOn(tagLayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayer
        flag 1 (0x2L): tagLayer
        flag 2 (0x4L): img2Layer
        flag 3 (0x8L): img1Layer
        flag 4 (0x10L): null
    flag mapping end*/
}
