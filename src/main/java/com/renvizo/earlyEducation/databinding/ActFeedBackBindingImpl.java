/*
 * Builds the concrete binding for act_feed_back and keeps the included button cell in step with
 * it. mapBindings fills a ten-slot array, with the included cell's binding in slot 9. The
 * constructor passes the slots to the base fields, then invalidateAll marks both this binding and
 * btnLayer dirty and requests a rebind. Change notices from btnLayer come in through onFieldChange
 * as local field 0 and set flag 0. executeBindings clears the flags and runs btnLayer's pending
 * bindings. The lifecycle owner and pending checks are also passed down to btnLayer.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;
import kt.api.ui.FlowLayout;

/**
 * Maps act_feed_back into the fields and rebinds the included bindings along with it.
 */
public class ActFeedBackBindingImpl extends ActFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 10 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is declared on slot 0, the root. The layout named kt_cell_single_btn is
        // inflated into slot 9 as a binding of that layout, not as a bare view.
        sIncludes.setIncludes(0,
            new String[] {"kt_cell_single_btn"},
            new int[] {9},
            new int[] {R.layout.kt_cell_single_btn});
        // Ids 1 to 8 map named views to slots. Slot 9 is reached only through the include above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_input_limit_tips, 4);
        sViewsWithIds.put(R.id.iv_pic_1, 5);
        sViewsWithIds.put(R.id.iv_pic_2, 6);
        sViewsWithIds.put(R.id.iv_pic_3, 7);
        sViewsWithIds.put(R.id.et_contact, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root, plus eight ids, plus one include. It must cover every slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable local field. That is index 0, which the flag mapping
        // assigns to btnLayer.
        super(bindingComponent, root, 1
                , (KtCellSingleBtnBinding) bindings[9]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (FlowLayout) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (View) bindings[1]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1, leaving flag 0 for change notices from btnLayer. The call below
            // resets the child's own flags.
            mDirtyFlags = 0x2L;
        }
        btnLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included cell counts as pending here, even when this binding's
        // own flags are clear.
        if (btnLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included cell observes with the same owner as its container.
        btnLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayer((KtCellSingleBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayer(KtCellSingleBtnBinding BtnLayer, int fieldId) {
        // Only a whole-object notice (BR._all) sets flag 0 and is reported as handled. A notice
        // for a single field returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs btnLayer's pending bindings in the same pass, after this binding's flags have been
        // cleared under the lock.
        executeBindingsOn(btnLayer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLayer
        flag 1 (0x2L): null
    flag mapping end*/
}
