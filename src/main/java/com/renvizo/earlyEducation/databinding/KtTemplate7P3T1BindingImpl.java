/*
 * Binds a layout whose root, slot 0, holds a ConstraintLayout, slot 1, with two FrameLayouts,
 * slots 2 and 3, each holding one image include, next to a title, a third image and a tag include.
 * The public constructor fills a fifteen-slot array with mapBindings, casts the slots into the
 * superclass fields, clears the binding tags and calls invalidateAll. The five includes report
 * changes through onFieldChange, which sets one bit of mDirtyFlags each. executeBindings takes and
 * clears the flags and has the includes run their own pending bindings; setVariable stores
 * nothing.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class KtTemplate7P3T1BindingImpl extends KtTemplate7P3T1Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 root, 1 ConstraintLayout, 2 and 3 the outer frames, 4 to 8 includes, 9
        // to 14 views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // The ConstraintLayout directly holds the title at slot 4, the third image at slot 7 and
        // the tag at slot 8; the arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"kt_template_title_view", "kt_template_image_view", "kt_template_tag_view"},
            new int[] {4, 7, 8},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_template_title_view,
                com.renvizo.earlyEducation.R.layout.kt_template_image_view,
                com.renvizo.earlyEducation.R.layout.kt_template_tag_view});
        // Includes nested in a frame are keyed by that frame's slot: slot 3 holds slot 6,
        // img2Layer, and slot 2 holds slot 5, img1Layer, so registration order does not matter.
        sIncludes.setIncludes(3, 
            new String[] {"kt_template_image_view"},
            new int[] {6},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_template_image_view});
        sIncludes.setIncludes(2, 
            new String[] {"kt_template_image_view"},
            new int[] {5},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_template_image_view});
        // Views listed here are found by id and fill slots 9 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.img_1, 9);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.img_2, 10);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.img_3, 11);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.img_4, 12);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.space_1, 13);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_text_1, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public KtTemplate7P3T1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private KtTemplate7P3T1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one observed field per include, matching ids 0 to 4 in onFieldChange; slots 2
        // and 3 feed the frame fields and slots 5, 6 and 7 feed img1Layer to img3Layer.
        super(bindingComponent, root, 5
            , (me.dreamheart.autoscalinglayout.ASLinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[13]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // All four tag-located views have their binding tags cleared once they are held in fields.
        this.asRoot.setTag(null);
        this.flImg1Outer.setTag(null);
        this.flImg2Outer.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 5 alone, dropping any include bits; a nonzero value keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty flags, so all five are invalidated before the rebind is
        // requested.
        titleLayer.invalidateAll();
        img1Layer.invalidateAll();
        img2Layer.invalidateAll();
        img3Layer.invalidateAll();
        tagLayer.invalidateAll();
        requestRebind();
    }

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
        if (img3Layer.hasPendingBindings()) {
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
     * Each of the five includes gets the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayer.setLifecycleOwner(lifecycleOwner);
        img1Layer.setLifecycleOwner(lifecycleOwner);
        img2Layer.setLifecycleOwner(lifecycleOwner);
        img3Layer.setLifecycleOwner(lifecycleOwner);
        tagLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow registration order: 0 img3, 1 title, 2 tag, 3 img2, 4 img1. For example (4,
        // img1Layer, 0) sets bit 0x10 and returns true; an id above 4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImg3Layer((com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayer((com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeTagLayer((com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) object, fieldId);
            case 3 :
                return onChangeImg2Layer((com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) object, fieldId);
            case 4 :
                return onChangeImg1Layer((com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImg3Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img3Layer, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayer(com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding TitleLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagLayer(com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding TagLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg2Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img2Layer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg1Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img1Layer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change reported during this pass sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each of the five includes runs its own pending bindings in turn.
        executeBindingsOn(titleLayer);
        executeBindingsOn(img1Layer);
        executeBindingsOn(img2Layer);
        executeBindingsOn(img3Layer);
        executeBindingsOn(tagLayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): img3Layer
        flag 1 (0x2L): titleLayer
        flag 2 (0x4L): tagLayer
        flag 3 (0x8L): img2Layer
        flag 4 (0x10L): img1Layer
        flag 5 (0x20L): null
    flag mapping end*/
}
