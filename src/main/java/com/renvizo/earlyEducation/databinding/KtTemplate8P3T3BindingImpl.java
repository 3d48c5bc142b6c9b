/*
 * Connects the views of an inflated layout to the fields of KtTemplate8P3T3Binding and keeps five
 * nested include bindings in step with it: one title, three image and one tag binding. The
 * constructor has mapBindings walk the view tree into a 15-slot array. It uses sIncludes and
 * sViewsWithIds to decide which slot each view or nested binding lands in, then casts those slots
 * into the superclass fields. mDirtyFlags is the shared state: onFieldChange ORs one bit per child
 * into it, invalidateAll replaces it, and executeBindings drains it under the object lock. Each
 * override also forwards to all five children, so the composite is refreshed and queried as one
 * unit.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.R;

public class KtTemplate8P3T3BindingImpl extends KtTemplate8P3T3Binding  {

    /**
     * Describes the five layouts included inside the view in slot 1, whose bindings are placed in
     * slots 2 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count: 0 is the root, 1 the inner ConstraintLayout, 2 to 6 the
        // included bindings and 7 to 14 the id-tagged views. It must equal the count passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays line up by position: the first entry, kt_template_title_view, goes to
        // slot 2 with R.layout.kt_template_title_view, and so on until the tag view in slot 6.
        // Editing one array without the others misaligns the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"kt_template_title_view", "kt_template_image_view", "kt_template_image_view", "kt_template_image_view", "kt_template_tag_view"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.kt_template_title_view, R.layout.kt_template_image_view,
                R.layout.kt_template_image_view, R.layout.kt_template_image_view, R.layout.kt_template_tag_view});
        // Puts views found by id into fixed slots 7 to 14, which the constructor casts to four
        // ImageViews, a Space and three TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 7);
        sViewsWithIds.put(R.id.img_2, 8);
        sViewsWithIds.put(R.id.img_3, 9);
        sViewsWithIds.put(R.id.img_4, 10);
        sViewsWithIds.put(R.id.space_1, 11);
        sViewsWithIds.put(R.id.tv_text_1, 12);
        sViewsWithIds.put(R.id.tv_text_2, 13);
        sViewsWithIds.put(R.id.tv_text_3, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    /**
     * mapBindings has to build the slot array inside the this(...) call, because the delegated
     * constructor needs the array as an argument.
     */
    public KtTemplate8P3T3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order. For example, slot 3, the
     * second include entry, becomes img1Layer. The local field count of 5 matches onFieldChange's
     * cases 0 to 4.
     */
    private KtTemplate8P3T3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (me.dreamheart.autoscalinglayout.ASLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Space) bindings[11]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding) bindings[6]
            , (com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The tags on root and on the inner layout are cleared once mapBindings has used them to
        // find the views; setRootTag then ties this binding to root.
        this.asRoot.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the whole tree dirty so the first pass binds every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending child bits are dropped and only 0x20 remains. No
        // onFieldChange handler sets 0x20, so it acts purely as a full-rebind marker.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated before requestRebind, so its own dirty state is already set
        // when this binding's pass runs it.
        titleLayer.invalidateAll();
        img1Layer.invalidateAll();
        img2Layer.invalidateAll();
        img3Layer.invalidateAll();
        tagLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. After that, a pending change in any one
        // nested layout is enough to make this return true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is passed down to every nested binding so that all of them follow the same
     * lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayer.setLifecycleOwner(lifecycleOwner);
        img1Layer.setLifecycleOwner(lifecycleOwner);
        img2Layer.setLifecycleOwner(lifecycleOwner);
        img3Layer.setLifecycleOwner(lifecycleOwner);
        tagLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 img3, 1 title, 2 tag, 3 img2, 4 img1, matching the bit
        // table below. Any other id returns false.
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
    /**
     * Only fieldId 0 counts as a change; any other field id leaves the flags alone and returns
     * false.
     */
    private boolean onChangeImg3Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img3Layer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayer(com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding TitleLayer, int fieldId) {
        // Worked case: if mDirtyFlags is 0 and the title child reports fieldId 0, it becomes 0x2
        // and true is returned.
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
    /**
     * Sets bit 0x8 under the lock, the same pattern as the other four handlers.
     */
    private boolean onChangeImg2Layer(com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding Img2Layer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, the highest per-child bit; 0x20 above it belongs only to invalidateAll.
     */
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and asks for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No local expressions are bound here; the pass consists of running each nested binding in
        // turn.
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
