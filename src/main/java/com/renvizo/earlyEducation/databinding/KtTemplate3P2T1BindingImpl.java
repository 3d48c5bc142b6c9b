/*
 * Concrete binding for kt_template_3_p2_t1 that maps the layout's views into a ten-slot array and
 * tracks pending work from its four included layouts in a bitmask. mapBindings fills the array
 * using a table of includes under slot 1 plus four id-tagged views, and the private constructor
 * casts each slot into the superclass fields. The child-change callbacks, invalidateAll and
 * executeBindings share mDirtyFlags under the instance lock: bits are ORed in on a change, then
 * read and zeroed in one step before each child is executed. Lifecycle owner, invalidation and the
 * pending check are all forwarded to the four children.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class KtTemplate3P2T1BindingImpl extends KtTemplate3P2T1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used. Slot 0 is the root, slot 1 is the include container, slots 2–5 are
        // the includes and slots 6–9 are the id views. This count must match the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include name, slot and layout id arrays line up by position; for example, position 3
        // maps kt_template_tag_view to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"kt_template_title_view", "kt_template_image_view", "kt_template_image_view", "kt_template_tag_view"},
            new int[] {2, 3, 4, 5},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_template_title_view, com.renvizo.earlyEducation.R.layout.kt_template_image_view,
                com.renvizo.earlyEducation.R.layout.kt_template_image_view, com.renvizo.earlyEducation.R.layout.kt_template_tag_view});
        // Views found by id are assigned slots here; both backgrounds come first at 6 and 7,
        // followed by space_1 at 8 and tv_text_1 at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.iv_img_bg_1, 6);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.iv_img_bg_2, 7);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.space_1, 8);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_text_1, 9);
    }
    /**
     * Slot 1's container is kept only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Begins fully set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KtTemplate3P2T1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KtTemplate3P2T1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observed includes and onFieldChange's cases
        // 0–3. The slot order here must match the superclass parameter order, not the field order.
        super(bindingComponent, root, 4
            , (me.dreamheart.autoscalinglayout.ASLinearLayout) bindings[0]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root and container tags that guided mapping are cleared, and setRootTag then ties
        // this binding to root.
        this.asRoot.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, because it reaches into all four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child bits with 0x10, a bit that no callback sets. This
                // guarantees a pending state until executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass finds all of them
        // dirty.
        titleLayer.invalidateAll();
        img1Layer.invalidateAll();
        img2Layer.invalidateAll();
        tagLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this instance's mask and is released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first child reporting pending work ends the search, and false comes back only when
        // the mask and all four children are clean.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and the method answers true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // After the base call, the same owner reaches title, img1, img2 and tag in that order.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayer.setLifecycleOwner(lifecycleOwner);
        img1Layer.setLifecycleOwner(lifecycleOwner);
        img2Layer.setLifecycleOwner(lifecycleOwner);
        tagLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown localFieldId values fall through to false, requesting no rebind.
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
    // field id 0 means the whole included binding changed
    private boolean onChangeTitleLayer(com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding TitleLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits accumulate; for example, title then tag on a zero mask gives 0x1 and
                    // then 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class that a rebind is needed, while any fieldId other than 0 is
            // ignored.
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
    private boolean onChangeImg2Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img2Layer, int fieldId) {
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
        // The snapshot and the reset happen under one lock, so a change arriving during the
        // children's passes survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are executed unconditionally, whatever bits the snapshot held.
        executeBindingsOn(titleLayer);
        executeBindingsOn(img1Layer);
        executeBindingsOn(img2Layer);
        executeBindingsOn(tagLayer);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayer
        flag 1 (0x2L): tagLayer
        flag 2 (0x4L): img2Layer
        flag 3 (0x8L): img1Layer
        flag 4 (0x10L): null
    flag mapping end*/
}
