/*
 * The concrete binding for act_online_apply_host declares two kt_cell_choose_layer includes in
 * slots 3 and 4. They sit inside the ConstraintLayout in slot 1, which sits inside the root
 * LinearLayout in slot 0. The toolbar and confirm text get slots 2 and 5. mapBindings fills a
 * six-slot array that the private constructor casts into the parent's fields. mDirtyFlags keeps
 * one bit per choose layer plus a full-refresh bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to both children.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public class ActOnlineApplyHostBindingImpl extends ActOnlineApplyHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 6 matches the array slots. setIncludes(1, ...) places the two includes
        // inside the view in slot 1, not the root, and they fill slots 3 and 4 in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"kt_cell_choose_layer","kt_cell_choose_layer"},
            new int[] {3,4},
            new int[] {R.layout.kt_cell_choose_layer,
                R.layout.kt_cell_choose_layer});
        // Views that are not includes but carry an id get fixed slots: the toolbar goes to 2 and
        // the confirm text to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_btn_sure, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActOnlineApplyHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActOnlineApplyHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed field per choose layer. Slot 3 becomes
        // chooseBtnLayer1 and slot 4 becomes chooseBtnLayer2.
        super(bindingComponent, root, 2
            , (com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding) bindings[4]
            , (View) bindings[2]
            , (TextView) bindings[5]
            );
        // Both container layouts have their tags cleared after mapping, and the root is then
        // tagged with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks a full refresh and replaces any per-child bits. Both children
                // are then invalidated before the rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        chooseBtnLayer1.invalidateAll();
        chooseBtnLayer2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each choose layer in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chooseBtnLayer1.hasPendingBindings()) {
            return true;
        }
        if (chooseBtnLayer2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both choose layers get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        chooseBtnLayer1.setLifecycleOwner(lifecycleOwner);
        chooseBtnLayer2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids run in reverse of the field order. 0 is chooseBtnLayer2 and sets bit 0x1, while
        // 1 is chooseBtnLayer1 and sets 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseBtnLayer2((com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding) object, fieldId);
            case 1 :
                return onChangeChooseBtnLayer1((com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all fields changed"
    private boolean onChangeChooseBtnLayer2(com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding ChooseBtnLayer2, int fieldId) {
        // Only fieldId 0, a whole-binding change, marks this child dirty. Other field ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseBtnLayer1(com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding ChooseBtnLayer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes that arrive mid-pass mark the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass just runs each choose layer's
        // pending bindings.
        executeBindingsOn(chooseBtnLayer1);
        executeBindingsOn(chooseBtnLayer2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseBtnLayer2
        flag 1 (0x2L): chooseBtnLayer1
        flag 2 (0x4L): null
    flag mapping end*/
}
