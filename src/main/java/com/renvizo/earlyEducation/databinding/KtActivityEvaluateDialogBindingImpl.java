/*
 * Wires kt_activity_evaluate_dialog, which holds three included kt_evaluate_item rows and one
 * id-tagged TextView under a LinearLayout root, with no bound expressions of its own. mapBindings
 * uses sIncludes to create the row bindings in slots 1 to 3 and uses sViewsWithIds to find the
 * TextView in slot 4. A four-bit dirty word records which row reported a change (bits 0 to 2) or a
 * full invalidation (bit 3). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on all three rows, so parent and rows behave as one binding.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

/**
 * Maps kt_activity_evaluate_dialog and forwards rebinds to the three included rows.
 */
public class KtActivityEvaluateDialogBindingImpl extends KtActivityEvaluateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has five slots. setIncludes(0, ...) places the includes under the root in slot
        // 0 and puts them in slots 1, 2 and 3, all using the same row layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"kt_evaluate_item", "kt_evaluate_item", "kt_evaluate_item"},
                new int[] {1, 2, 3},
                new int[] {R.layout.kt_evaluate_item, R.layout.kt_evaluate_item, R.layout.kt_evaluate_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sure_tv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtActivityEvaluateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KtActivityEvaluateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes three local fields, one per row. onFieldChange numbers them in reverse: eval3 is
        // 0 and eval1 is 2.
        super(bindingComponent, root, 3
                , (KtEvaluateItemBinding) bindings[1]
                , (KtEvaluateItemBinding) bindings[2]
                , (KtEvaluateItemBinding) bindings[3]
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
            // Bit 3 (0x8) marks a full rebind. The rows are invalidated separately because their
            // own flags are not held in this word.
            mDirtyFlags = 0x8L;
        }
        eval1.invalidateAll();
        eval2.invalidateAll();
        eval3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the rows in the order eval1, eval2, eval3 and stops at the first with pending
        // work. A pending row therefore makes this return true even when this binding's own flags
        // are 0.
        if (eval1.hasPendingBindings()) {
            return true;
        }
        if (eval2.hasPendingBindings()) {
            return true;
        }
        if (eval3.hasPendingBindings()) {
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
        // Each row gets the same owner, so any lifecycle-aware observing inside a row follows the
        // dialog's owner.
        eval1.setLifecycleOwner(lifecycleOwner);
        eval2.setLifecycleOwner(lifecycleOwner);
        eval3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeEval3((KtEvaluateItemBinding) object, fieldId);
            case 1:
                return onChangeEval2((KtEvaluateItemBinding) object, fieldId);
            case 2:
                return onChangeEval1((KtEvaluateItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEval3(KtEvaluateItemBinding Eval3, int fieldId) {
        // Only a whole-binding notification (BR._all) counts. For example, if eval3 reports
        // BR._all, bit 0x1 is set, mDirtyFlags becomes at least 0x1, and true signals that a
        // rebind is needed. Any specific field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEval2(KtEvaluateItemBinding Eval2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEval1(KtEvaluateItemBinding Eval1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        // Runs the row passes after the flags are cleared, in the order eval1, eval2, eval3, so
        // one parent pass refreshes every row.
        executeBindingsOn(eval1);
        executeBindingsOn(eval2);
        executeBindingsOn(eval3);
    }

    /**
     * The constructor's invalidateAll overwrites this value with 0x8 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eval3
        flag 1 (0x2L): eval2
        flag 2 (0x4L): eval1
        flag 3 (0x8L): null
    flag mapping end*/
}
