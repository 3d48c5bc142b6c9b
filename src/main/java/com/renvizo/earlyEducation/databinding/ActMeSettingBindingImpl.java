/*
 * The concrete binding for act_me_setting is built from two static tables. One places six
 * kt_cell_setting_item includes in slots 2 to 7 under the root view in slot 0. The other places
 * the toolbar in slot 1 and the version text in slot 8. mapBindings fills a nine-slot array from
 * the inflated root, and the private constructor casts those slots into the parent's fields. The
 * layout has no variables of its own, so mDirtyFlags only tracks one bit per child binding plus a
 * full-refresh bit. Invalidation, pending checks, lifecycle owner and binding execution are each
 * passed on to all six children.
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

import com.renvizo.earlyEducation.R;

public class ActMeSettingBindingImpl extends ActMeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 9 matches the nine slots of the bindings array. setIncludes(0, ...) says the
        // includes sit inside the view in slot 0 and fill slots 2 to 7 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"kt_cell_setting_item","kt_cell_setting_item","kt_cell_setting_item","kt_cell_setting_item","kt_cell_setting_item","kt_cell_setting_item"},
            new int[] {2,3,4,5,6,7},
            new int[] {R.layout.kt_cell_setting_item,
                R.layout.kt_cell_setting_item,
                R.layout.kt_cell_setting_item,
                R.layout.kt_cell_setting_item,
                R.layout.kt_cell_setting_item,
                R.layout.kt_cell_setting_item});
        // Only views that are not includes but carry an id get slots: the toolbar goes to 1 and
        // the version text to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.current_version_code, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActMeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the nine-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActMeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one observed field per included binding, which is why
        // onFieldChange handles localFieldId 0 to 5. The slots are not used in order. For example,
        // slot 2, the first include, becomes itemSafeLayer, and slot 6 becomes itemClearLayer.
        super(bindingComponent, root, 6
            , (TextView) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[6]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[7]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[2]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[4]
            , (View) bindings[1]
            );
        // Slot 0 is the root LinearLayout that holds the includes. Its tag is cleared once mapping
        // has used it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later bind call on the same view find it.
        setRootTag(root);
        // Invalidating at the end of construction schedules the first bind pass once every field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 6 (0x40) replaces any per-child bits with a single full-refresh
                // mark. Each child is then invalidated, so its own views are rebound too.
                mDirtyFlags = 0x40L;
        }
        itemSafeLayer.invalidateAll();
        itemYhxyLayer.invalidateAll();
        itemYszcLayer.invalidateAll();
        itemFeedbackLayer.invalidateAll();
        itemClearLayer.invalidateAll();
        itemLogoutLayer.invalidateAll();
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. The children are then
            // asked one by one, and the first that reports pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSafeLayer.hasPendingBindings()) {
            return true;
        }
        if (itemYhxyLayer.hasPendingBindings()) {
            return true;
        }
        if (itemYszcLayer.hasPendingBindings()) {
            return true;
        }
        if (itemFeedbackLayer.hasPendingBindings()) {
            return true;
        }
        if (itemClearLayer.hasPendingBindings()) {
            return true;
        }
        if (itemLogoutLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent, so LiveData they observe follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemSafeLayer.setLifecycleOwner(lifecycleOwner);
        itemYhxyLayer.setLifecycleOwner(lifecycleOwner);
        itemYszcLayer.setLifecycleOwner(lifecycleOwner);
        itemFeedbackLayer.setLifecycleOwner(lifecycleOwner);
        itemClearLayer.setLifecycleOwner(lifecycleOwner);
        itemLogoutLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child that changed. For example, id 3 goes to itemSafeLayer and
        // sets bit 0x8. Ids outside 0 to 5 return false, so they never mark this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemClearLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeItemYhxyLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeItemLogoutLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeItemSafeLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeItemFeedbackLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 5 :
                return onChangeItemYszcLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all fields changed"
    private boolean onChangeItemClearLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemClearLayer, int fieldId) {
        // Only fieldId 0, a whole-binding change, sets this child's bit and reports true. Any
        // other field id of the child returns false, which leaves this parent's flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYhxyLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemYhxyLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogoutLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemLogoutLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSafeLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemSafeLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFeedbackLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemFeedbackLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYszcLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemYszcLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a change reported during this pass sets a
        // new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own to apply, this binding only runs each child's pending
        // bindings through executeBindingsOn.
        executeBindingsOn(itemSafeLayer);
        executeBindingsOn(itemYhxyLayer);
        executeBindingsOn(itemYszcLayer);
        executeBindingsOn(itemFeedbackLayer);
        executeBindingsOn(itemClearLayer);
        executeBindingsOn(itemLogoutLayer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClearLayer
        flag 1 (0x2L): itemYhxyLayer
        flag 2 (0x4L): itemLogoutLayer
        flag 3 (0x8L): itemSafeLayer
        flag 4 (0x10L): itemFeedbackLayer
        flag 5 (0x20L): itemYszcLayer
        flag 6 (0x40L): null
    flag mapping end*/
}
