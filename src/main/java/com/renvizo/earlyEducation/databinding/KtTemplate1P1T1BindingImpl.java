/*
 * Maps the template layout into eight slots. Slot 1 is an inner ConstraintLayout that includes the
 * title, image and tag layouts, whose bindings fill slots 2 to 4, and slots 5 to 7 hold views
 * found by id. The three nested bindings act as local fields 0 to 2, and mDirtyFlags keeps one bit
 * per source: 0x1 title, 0x2 tag, 0x4 image, and 0x8 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the nested bindings in the order title, image, tag.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvizo.earlyEducation.R;

public class KtTemplate1P1T1BindingImpl extends KtTemplate1P1T1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the count passed to mapBindings. setIncludes says the view in slot
        // 1 holds the three included layouts, placed in slots 2, 3 and 4 in the order title,
        // image, tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"kt_template_title_view", "kt_template_image_view", "kt_template_tag_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.kt_template_title_view,
                R.layout.kt_template_image_view,
                R.layout.kt_template_tag_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 come after the include slots, so adding an include would shift these
        // indexes and the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.space_1, 6);
        sViewsWithIds.put(R.id.tv_text_1, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public KtTemplate1P1T1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KtTemplate1P1T1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per nested binding. Slots feed parameters out of
        // order: titleLayer comes from slot 2, img1Layer from slot 3 and tagLayer from slot 4, so
        // edits here must follow the slot numbers set in sIncludes.
        super(bindingComponent, root, 3
            , (me.dreamheart.autoscalinglayout.ASLinearLayout) bindings[0]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) bindings[4]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.asRoot.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        // The inner ConstraintLayout from slot 1 is left with a null tag after mapping, like the
        // root above it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags was initialised to all ones; it narrows the flag to 0x8,
        // invalidates all three nested bindings and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleLayer.invalidateAll();
        img1Layer.invalidateAll();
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
        // The nested bindings are asked only once this binding's own flag is zero, and the first
        // one reporting pending work ends the check early.
        if (titleLayer.hasPendingBindings()) {
            return true;
        }
        if (img1Layer.hasPendingBindings()) {
            return true;
        }
        if (tagLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding receives the same owner as this binding, so all four share one
        // lifecycle, including when the owner is null.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayer.setLifecycleOwner(lifecycleOwner);
        img1Layer.setLifecycleOwner(lifecycleOwner);
        tagLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change on local field 0 with fieldId 0 goes to onChangeTitleLayer, which ORs
        // in 0x1 and returns true, signalling that a rebind is needed. A local field id outside 0
        // to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayer((com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) object, fieldId);
            case 1 :
                return onChangeTagLayer((com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) object, fieldId);
            case 2 :
                return onChangeImg1Layer((com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayer(KtTemplateTitleViewBinding TitleLayer, int fieldId) {
        // Only fieldId 0 marks the title bit; any other fieldId returns false and leaves
        // mDirtyFlags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTagLayer(KtTemplateTagViewBinding TagLayer, int fieldId) {
        // Same rule as the title handler, but it sets bit 0x2 for the tag layout.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImg1Layer(KtTemplateImageViewBinding Img1Layer, int fieldId) {
        // Same rule as the title handler, but it sets bit 0x4 for the image layout.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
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
            // The flags are copied and cleared under the lock, then each nested binding runs its
            // own pending work in the order title, image, tag. The copied flags do not decide
            // which nested bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayer);
        executeBindingsOn(img1Layer);
        executeBindingsOn(tagLayer);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
