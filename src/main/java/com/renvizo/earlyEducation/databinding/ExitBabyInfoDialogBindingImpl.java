/*
 * Concrete binding for exit_baby_info_dialog. The static block records which view id lands in
 * which slot of the bindings array. The public constructor has mapBindings walk the view tree into
 * 17 slots, with the root in slot 0 and the ids in slots 1 to 16, and the private constructor
 * hands those slots to the superclass fields. No variables or observed fields are bound, so the
 * dirty flags only record whether a first pass is pending: invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public class ExitBabyInfoDialogBindingImpl extends ExitBabyInfoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; for example
        // R.id.bind_tv goes to slot 16, which becomes the bindTv field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.gender_layout, 4);
        sViewsWithIds.put(R.id.gender_tv, 5);
        sViewsWithIds.put(R.id.birthday_layout, 6);
        sViewsWithIds.put(R.id.birthday_tv, 7);
        sViewsWithIds.put(R.id.id_card_layout, 8);
        sViewsWithIds.put(R.id.id_card_tv, 9);
        sViewsWithIds.put(R.id.phone_layout, 10);
        sViewsWithIds.put(R.id.phone_tv, 11);
        sViewsWithIds.put(R.id.household_layout, 12);
        sViewsWithIds.put(R.id.household_tv, 13);
        sViewsWithIds.put(R.id.current_household_layout, 14);
        sViewsWithIds.put(R.id.current_household_tv, 15);
        sViewsWithIds.put(R.id.bind_tv, 16);
    }

    public ExitBabyInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the 16 id-mapped views; sIncludes is null because the
        // layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ExitBabyInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Mixing up a TextView
        // slot and a LinearLayout slot throws ClassCastException, while swapping two TextView
        // slots silently wires the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // The root's tag is cleared first so that setRootTag can store this binding on the root,
        // where a later bind on the same view looks for it.
        this.clRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false after
        // this pass; no view is written because the layout binds no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
