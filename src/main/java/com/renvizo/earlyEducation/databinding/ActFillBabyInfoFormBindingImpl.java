/*
 * Implements the baby info form binding by finding its views once and passing in five included
 * bindings, each tracked by one bit of mDirtyFlags plus one extra bit. mapBindings fills an
 * eight-slot array from the include and id tables built in the static block, and the private
 * constructor casts each slot into its field. A change reported by an included binding sets its
 * bit; executeBindings takes and clears the mask under the object lock, then runs
 * executeBindingsOn on every included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to all five included bindings.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.BR;
import com.renvizo.earlyEducation.R;

public class ActFillBabyInfoFormBindingImpl extends ActFillBabyInfoFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the two LinearLayouts, 2 is the toolbar, 3 to 7 are the
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view in slot 1; the three arrays pair up by position, so
        // kt_cell_family_info_item fills slots 3, 4 and 5 and kt_cell_huji_info fills slots 6 and
        // 7.
        sIncludes.setIncludes(1, 
            new String[] {"kt_cell_family_info_item", "kt_cell_family_info_item", "kt_cell_family_info_item", "kt_cell_huji_info", "kt_cell_huji_info"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_cell_family_info_item, com.renvizo.earlyEducation.R.layout.kt_cell_family_info_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_family_info_item, com.renvizo.earlyEducation.R.layout.kt_cell_huji_info,
                com.renvizo.earlyEducation.R.layout.kt_cell_huji_info});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and lands in slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActFillBabyInfoFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActFillBabyInfoFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included binding; slot 3 is the name row, 4 the id card, 5
        // the gender, 6 hujiLayer, 7 newHujiLayer, so slot 5 is passed first to match the parent's
        // argument order.
        super(bindingComponent, root, 5
            , (com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding) bindings[4]
            , (com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding) bindings[6]
            , (com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so bind or DataBindingUtil.getBinding on the root view
        // finds it again.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting mask with just
        // bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: pending child bits are dropped and only 0x20 stays, which
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        cellBabyName.invalidateAll();
        cellBabyIdCard.invalidateAll();
        cellBabyGender.invalidateAll();
        hujiLayer.invalidateAll();
        newHujiLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked outside the lock, in the order name, id card, gender,
        // hujiLayer, newHujiLayer; the first pending one ends the scan.
        if (cellBabyName.hasPendingBindings()) {
            return true;
        }
        if (cellBabyIdCard.hasPendingBindings()) {
            return true;
        }
        if (cellBabyGender.hasPendingBindings()) {
            return true;
        }
        if (hujiLayer.hasPendingBindings()) {
            return true;
        }
        if (newHujiLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as set and nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this form.
        super.setLifecycleOwner(lifecycleOwner);
        cellBabyName.setLifecycleOwner(lifecycleOwner);
        cellBabyIdCard.setLifecycleOwner(lifecycleOwner);
        cellBabyGender.setLifecycleOwner(lifecycleOwner);
        hujiLayer.setLifecycleOwner(lifecycleOwner);
        newHujiLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order, not field order: 0 gender, 1 newHujiLayer, 2
        // hujiLayer, 3 id card, 4 name. For example a BR._all change from hujiLayer arrives as id
        // 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeCellBabyGender((com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeNewHujiLayer((com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding) object, fieldId);
            case 2 :
                return onChangeHujiLayer((com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding) object, fieldId);
            case 3 :
                return onChangeCellBabyIdCard((com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding) object, fieldId);
            case 4 :
                return onChangeCellBabyName((com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellBabyGender(com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding CellBabyGender, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; any other fieldId returns false and leaves the
            // mask untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewHujiLayer(com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding NewHujiLayer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHujiLayer(com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding HujiLayer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCellBabyIdCard(com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding CellBabyIdCard, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCellBabyName(com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding CellBabyName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding is run whatever bits were set, in the same name, id card, gender,
        // hujiLayer, newHujiLayer order.
        executeBindingsOn(cellBabyName);
        executeBindingsOn(cellBabyIdCard);
        executeBindingsOn(cellBabyGender);
        executeBindingsOn(hujiLayer);
        executeBindingsOn(newHujiLayer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellBabyGender
        flag 1 (0x2L): newHujiLayer
        flag 2 (0x4L): hujiLayer
        flag 3 (0x8L): cellBabyIdCard
        flag 4 (0x10L): cellBabyName
        flag 5 (0x20L): null
    flag mapping end*/
}
