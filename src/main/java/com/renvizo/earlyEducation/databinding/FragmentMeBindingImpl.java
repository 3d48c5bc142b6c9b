/*
 * Binds a fragment layout whose root holds one profile-head include and whose inner LinearLayout
 * holds eight setting-item includes. The constructor maps the inflated tree into a twelve-slot
 * array, passes the nine included bindings and the toolbar to the superclass, then marks
 * everything for a first bind. Each include is observed as a local field whose changes set one bit
 * of mDirtyFlags through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all nine includes. Every read or write of mDirtyFlags takes the
 * lock on this binding.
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

import com.renvizo.earlyEducation.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Records which binding-array slots are filled by included layouts, keyed by the slot of the
     * view that contains them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 inner LinearLayout, 2 toolbar, 3 profile head, 4 to 11 setting
        // items; this must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 contains eight kt_cell_setting_item includes, placed into slots 4
        // through 11 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_cell_setting_item, com.renvizo.earlyEducation.R.layout.kt_cell_setting_item, com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item, com.renvizo.earlyEducation.R.layout.kt_cell_setting_item, com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item, com.renvizo.earlyEducation.R.layout.kt_cell_setting_item});
        // The root in slot 0 contains the single kt_cell_profile_head_item include, which goes
        // into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"kt_cell_profile_head_item"},
            new int[] {3},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_cell_profile_head_item});
        // Plain views found by id rather than by include; only the toolbar, which lands in slot 2
        // and reaches the superclass as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first so the private constructor can cast its fields straight out
        // of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, one per included binding, matching
        // localFieldId 0 to 8 in onFieldChange. The casts must follow the superclass constructor's
        // parameter order, which is not slot order: slot 8 is passed first and slot 3, the profile
        // head, sixth.
        super(bindingComponent, root, 9
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[10]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[11]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[6]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[4]
            , (com.renvizo.earlyEducation.databinding.KtCellProfileHeadItemBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[9]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that identified this view while the tree was mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The mDirtyFlags initializer leaves all 64 bits set; this call replaces that with the
        // single 0x200 bit, cascades to the includes and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is flag 9, which has no field behind it and only
                // marks the whole binding for a rebind. Per-include bits set earlier are dropped,
                // since each include is invalidated directly below.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated on its own so its own bindings rerun, not only this
        // parent's.
        itemProfileLayer.invalidateAll();
        itemNoticeLayer.invalidateAll();
        itemRecordLayer.invalidateAll();
        itemIntroductionLayer.invalidateAll();
        itemTimelineLayer.invalidateAll();
        itemAttendanceLayer.invalidateAll();
        itemSchoolMailboxLayer.invalidateAll();
        itemChildHealthLayer.invalidateAll();
        itemInRegistrationLayer.invalidateAll();
        // Schedules executeBindings for a later pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the includes are then asked in turn, and the
        // first with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemProfileLayer.hasPendingBindings()) {
            return true;
        }
        if (itemNoticeLayer.hasPendingBindings()) {
            return true;
        }
        if (itemRecordLayer.hasPendingBindings()) {
            return true;
        }
        if (itemIntroductionLayer.hasPendingBindings()) {
            return true;
        }
        if (itemTimelineLayer.hasPendingBindings()) {
            return true;
        }
        if (itemAttendanceLayer.hasPendingBindings()) {
            return true;
        }
        if (itemSchoolMailboxLayer.hasPendingBindings()) {
            return true;
        }
        if (itemChildHealthLayer.hasPendingBindings()) {
            return true;
        }
        if (itemInRegistrationLayer.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all nine includes are clean.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include so observers inside the included layouts follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemProfileLayer.setLifecycleOwner(lifecycleOwner);
        itemNoticeLayer.setLifecycleOwner(lifecycleOwner);
        itemRecordLayer.setLifecycleOwner(lifecycleOwner);
        itemIntroductionLayer.setLifecycleOwner(lifecycleOwner);
        itemTimelineLayer.setLifecycleOwner(lifecycleOwner);
        itemAttendanceLayer.setLifecycleOwner(lifecycleOwner);
        itemSchoolMailboxLayer.setLifecycleOwner(lifecycleOwner);
        itemChildHealthLayer.setLifecycleOwner(lifecycleOwner);
        itemInRegistrationLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id to that include's handler; the id order (notice 0, introduction
        // 1, record 2 and so on) differs from the constructor order. For example id 4 is cast to a
        // setting-item binding and reaches the child-health handler, which sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeItemNoticeLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeItemIntroductionLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeItemRecordLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeItemTimelineLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeItemChildHealthLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 5 :
                return onChangeItemProfileLayer((com.renvizo.earlyEducation.databinding.KtCellProfileHeadItemBinding) object, fieldId);
            case 6 :
                return onChangeItemAttendanceLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 7 :
                return onChangeItemInRegistrationLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 8 :
                return onChangeItemSchoolMailboxLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
        }
        // Ids outside 0 to 8 change no flags and report that no rebind is needed.
        return false;
    }
    /**
     * Only a change with field id 0 sets this include's bit, 0x1; any other field id leaves the
     * flags as they are and returns false. The OR keeps bits already set for other includes.
     */
    private boolean onChangeItemNoticeLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemNoticeLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind should be requested.
            return true;
        }
        return false;
    }
    private boolean onChangeItemIntroductionLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemIntroductionLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemRecordLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimelineLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemTimelineLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildHealthLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemChildHealthLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The profile head is the only include of a different binding type; its bit is 0x20.
     */
    private boolean onChangeItemProfileLayer(com.renvizo.earlyEducation.databinding.KtCellProfileHeadItemBinding ItemProfileLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAttendanceLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemAttendanceLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInRegistrationLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemInRegistrationLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSchoolMailboxLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemSchoolMailboxLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change arriving while bindings run
        // sets a fresh bit and is picked up by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order, profile head first; this parent
        // evaluates no expressions of its own.
        executeBindingsOn(itemProfileLayer);
        executeBindingsOn(itemNoticeLayer);
        executeBindingsOn(itemRecordLayer);
        executeBindingsOn(itemIntroductionLayer);
        executeBindingsOn(itemTimelineLayer);
        executeBindingsOn(itemAttendanceLayer);
        executeBindingsOn(itemSchoolMailboxLayer);
        executeBindingsOn(itemChildHealthLayer);
        executeBindingsOn(itemInRegistrationLayer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemNoticeLayer
        flag 1 (0x2L): itemIntroductionLayer
        flag 2 (0x4L): itemRecordLayer
        flag 3 (0x8L): itemTimelineLayer
        flag 4 (0x10L): itemChildHealthLayer
        flag 5 (0x20L): itemProfileLayer
        flag 6 (0x40L): itemAttendanceLayer
        flag 7 (0x80L): itemInRegistrationLayer
        flag 8 (0x100L): itemSchoolMailboxLayer
        flag 9 (0x200L): null
    flag mapping end*/
}
