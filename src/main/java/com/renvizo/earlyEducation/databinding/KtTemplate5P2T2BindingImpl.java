/*
 * Binds the kt_template_5_p2_t2 layout in the same way as the four-image-slot variant, but with
 * four background images. The constructor walks the view tree once into a 13-slot array and
 * unpacks it into base-class fields and two container views. Four included bindings (title, two
 * images, tag) are the only work of the bind pass. A single flag word, guarded by the lock on
 * this, tracks which child changed or that a full rebind is due. Invalidation, pending checks and
 * the lifecycle owner are passed on to each child.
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

public class KtTemplate5P2T2BindingImpl extends KtTemplate5P2T2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All four includes sit inside slot 1, with bindings in slots 2 to 5 in the order title,
        // image, image, tag. The 13 covers every slot and must match the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"kt_template_title_view", "kt_template_image_view", "kt_template_image_view", "kt_template_tag_view"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.kt_template_title_view,
                R.layout.kt_template_image_view,
                R.layout.kt_template_image_view,
                R.layout.kt_template_tag_view});
        // Id-based views take slots 6 to 12: four backgrounds, the space, then the two texts. With
        // slots 0 to 5 this makes 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_bg_1, 6);
        sViewsWithIds.put(R.id.iv_img_bg_2, 7);
        sViewsWithIds.put(R.id.iv_img_bg_3, 8);
        sViewsWithIds.put(R.id.iv_img_bg_4, 9);
        sViewsWithIds.put(R.id.space_1, 10);
        sViewsWithIds.put(R.id.tv_text_1, 11);
        sViewsWithIds.put(R.id.tv_text_2, 12);
    }
    // views
    @NonNull
    private final me.dreamheart.autoscalinglayout.ASLinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public KtTemplate5P2T2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from mapBindings is unpacked by the private constructor, so its indices
        // must match the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KtTemplate5P2T2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per included binding. Slots 8 and 9 are the extra
        // backgrounds, which push the space and the texts to slots 10 to 12.
        super(bindingComponent, root, 4
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[10]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (me.dreamheart.autoscalinglayout.ASLinearLayout) bindings[0];
        // Both container views have their layout tag cleared after mapping. setRootTag then tags
        // the root with this binding so it can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because it reaches all four children and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with flag 4 alone, so a pending 0x5, for example, becomes
                // 0x10 and the whole layout rebinds.
                mDirtyFlags = 0x10L;
        }
        titleLayer.invalidateAll();
        img1Layer.invalidateAll();
        img2Layer.invalidateAll();
        tagLayer.invalidateAll();
        // Children are marked dirty before the rebind is requested, so the same pass covers them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own word is read under the lock before any child is asked. The first child
            // reporting work returns true.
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
        // 0 is the title, 1 the tag, 2 the second image and 3 the first image. Unknown ids return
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
    // field id 0 means "all fields changed"
    private boolean onChangeTitleLayer(com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding TitleLayer, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0 and returns true. Other field ids
        // leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagLayer(com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding TagLayer, int fieldId) {
        // As for the title, but with bit 1 for the tag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg2Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img2Layer, int fieldId) {
        // As for the title, but with bit 2 for the second image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImg1Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img1Layer, int fieldId) {
        // As for the title, but with bit 3 for the first image.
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
            // Taking and clearing the word together under the lock means bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Execution order is title, first image, second image, tag.
        executeBindingsOn(titleLayer);
        executeBindingsOn(img1Layer);
        executeBindingsOn(img2Layer);
        executeBindingsOn(tagLayer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, and nothing is kept.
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
