/*
 * Binds the kt_template_4_p2_t2 layout. The constructor walks the inflated view tree once into an
 * 11-slot array, hands the named slots to the base class and keeps the two container views itself.
 * Beyond its four included bindings (title, two images, tag), this binding runs nothing in its
 * bind pass. One dirty-flag word records which child changed, or that everything is invalid.
 * Invalidation, pending checks, the lifecycle owner and the bind pass are each passed on to the
 * four children in turn.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.R;

public class KtTemplate4P2T2BindingImpl extends KtTemplate4P2T2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, holds the four includes. Their bindings land in slots 2 to
        // 5 in the order title, image, image, tag. The 11 is the total slot count and must equal
        // the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"kt_template_title_view", "kt_template_image_view", "kt_template_image_view", "kt_template_tag_view"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.kt_template_title_view,
                R.layout.kt_template_image_view,
                R.layout.kt_template_image_view,
                R.layout.kt_template_tag_view});
        // Plain views found by id fill slots 6 to 10, so with slots 0 to 5 all 11 slots are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_bg_1, 6);
        sViewsWithIds.put(R.id.iv_img_bg_2, 7);
        sViewsWithIds.put(R.id.space_1, 8);
        sViewsWithIds.put(R.id.tv_text_1, 9);
        sViewsWithIds.put(R.id.tv_text_2, 10);
    }
    // views
    @NonNull
    private final me.dreamheart.autoscalinglayout.ASLinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public KtTemplate4P2T2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the view tree and the private constructor unpacks
        // it, so the slot numbers here and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KtTemplate4P2T2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, numbered 0 to 3
        // in onFieldChange. Slot 3 becomes img1Layer and slot 4 img2Layer, following the include
        // order.
        super(bindingComponent, root, 4
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (me.dreamheart.autoscalinglayout.ASLinearLayout) bindings[0];
        // Both container views have their layout tag cleared once mapping is done. setRootTag then
        // tags the root with this binding, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it touches all four children and asks for
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 4 on its own means a full rebind. For
                // example, 0x3 left by two child changes becomes 0x10.
                mDirtyFlags = 0x10L;
        }
        titleLayer.invalidateAll();
        img1Layer.invalidateAll();
        img2Layer.invalidateAll();
        tagLayer.invalidateAll();
        // The children are invalidated before the rebind request, so the coming pass finds them
        // dirty as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own word is checked first, under the lock. The children are asked only if
        // it is zero, and the first child with pending work ends the search.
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayer.setLifecycleOwner(lifecycleOwner);
        img1Layer.setLifecycleOwner(lifecycleOwner);
        img2Layer.setLifecycleOwner(lifecycleOwner);
        tagLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as 0 title, 1 tag, 2 second image, 3 first image. Any other id asks for no
        // rebind.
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
    // field id 0 means "all fields changed"
    private boolean onChangeTitleLayer(com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding TitleLayer, int fieldId) {
        // Only a change of the whole title binding sets bit 0 and returns true to ask for a
        // rebind. A nonzero fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagLayer(com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding TagLayer, int fieldId) {
        // Same rule as the title handler, using bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg2Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img2Layer, int fieldId) {
        // Same rule, using bit 2 for the second image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg1Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img1Layer, int fieldId) {
        // Same rule, using bit 3 for the first image.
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
        synchronized(this) {
            // The word is copied and reset in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in the order title, first image, second image, tag.
        executeBindingsOn(titleLayer);
        executeBindingsOn(img1Layer);
        executeBindingsOn(img2Layer);
        executeBindingsOn(tagLayer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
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
