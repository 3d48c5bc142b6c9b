/*
 * Concrete binding for the profile settings layout. It maps a 14-slot view tree (two linear
 * layouts, a toolbar, a tips text view and ten included setting-item rows) and hands the pieces to
 * the abstract parent in the field order the parent expects. It has no variables or expressions of
 * its own, so its work is to fan lifecycle, invalidation and execution out to the ten included
 * bindings. A single long, mDirtyFlags, records pending work: onFieldChange sets one bit per
 * included row, invalidateAll sets bit 10 for a full refresh, hasPendingBindings reads it, and
 * executeBindings clears it under the same lock before executing each included binding.
 */
package com.renvizo.earlyEducation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public class ActProfileSettingBindingImpl extends ActProfileSettingBinding {

    /**
     * Describes which slots of the view map are filled by included layouts; mapBindings in the
     * public constructor consumes it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots of the view map, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count, slots 0 to 13, and must match the count passed to
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The ten includes all sit inside the view in slot 1 and take slots 3 through 12 in layout
        // order; since every one uses the same setting-item layout, only the slot index tells the
        // rows apart.
        sIncludes.setIncludes(1, 
            new String[] {"kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item", "kt_cell_setting_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item,
                com.renvizo.earlyEducation.R.layout.kt_cell_setting_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar goes to slot 2 and tv_tips to slot 13, the two slots not taken by the root, the
        // inner layout or the includes.
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.toolbar, 2);
        sViewsWithIds.put(com.renvizo.earlyEducation.R.id.tv_tips, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view and returns the filled 14-slot array that the private
     * constructor unpacks.
     */
    public ActProfileSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are unpacked into the parent's alphabetical field order, not slot order; for example
     * the parent's first item field, itemUserAddressLayer, comes from slot 9, and
     * itemUserPhotoLayer, eighth in the list, comes from slot 3. The 10 passed up is the number of
     * local fields, one per included row, matching ids 0 to 9 in onFieldChange.
     */
    private ActProfileSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[9]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[6]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[10]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[5]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[11]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[4]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[8]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[3]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[12]
            , (com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) bindings[7]
            , (View) bindings[2]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two layouts once they are held in fields and no longer need to be
        // found through the view map.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones; invalidateAll replaces that with
        // 0x400 and schedules the first rebind, so the first pass executes every included row.
        invalidateAll();
    }

    /**
     * Bit 10 (0x400) stands for a full refresh rather than a single row; the lock keeps this write
     * from interleaving with the read-and-clear in executeBindings. Each included row is
     * invalidated before requestRebind, so the rebind that follows finds all of them dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        itemUserPhotoLayer.invalidateAll();
        itemUserNameLayer.invalidateAll();
        itemUserGenderLayer.invalidateAll();
        itemUserBirthdayLayer.invalidateAll();
        itemUserStreetLayer.invalidateAll();
        itemUserNeighborhoodLayer.invalidateAll();
        itemUserAddressLayer.invalidateAll();
        itemUserContactLayer.invalidateAll();
        itemUserMobileLayer.invalidateAll();
        itemUserRelationshipLayer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero or any included row still has
     * pending work; only when all eleven checks fail is the answer false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemUserPhotoLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserNameLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserGenderLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserBirthdayLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserStreetLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserNeighborhoodLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserAddressLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserContactLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserMobileLayer.hasPendingBindings()) {
            return true;
        }
        if (itemUserRelationshipLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The owner goes to the base class first and then to each of the ten rows, so every row
     * observes against the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemUserPhotoLayer.setLifecycleOwner(lifecycleOwner);
        itemUserNameLayer.setLifecycleOwner(lifecycleOwner);
        itemUserGenderLayer.setLifecycleOwner(lifecycleOwner);
        itemUserBirthdayLayer.setLifecycleOwner(lifecycleOwner);
        itemUserStreetLayer.setLifecycleOwner(lifecycleOwner);
        itemUserNeighborhoodLayer.setLifecycleOwner(lifecycleOwner);
        itemUserAddressLayer.setLifecycleOwner(lifecycleOwner);
        itemUserContactLayer.setLifecycleOwner(lifecycleOwner);
        itemUserMobileLayer.setLifecycleOwner(lifecycleOwner);
        itemUserRelationshipLayer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects which included row reported a change, and the bit it sets follows the
     * flag mapping at the end of the class; for example id 5 goes to the mobile row and sets 0x20.
     * Any id outside 0 to 9 returns false, meaning nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserGenderLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeItemUserNeighborhoodLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeItemUserStreetLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeItemUserRelationshipLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeItemUserAddressLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 5 :
                return onChangeItemUserMobileLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 6 :
                return onChangeItemUserContactLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 7 :
                return onChangeItemUserNameLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 8 :
                return onChangeItemUserBirthdayLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
            case 9 :
                return onChangeItemUserPhotoLayer((com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty, and the true result tells the caller a rebind is
     * needed; any other field id returns false and leaves the flags unchanged. The other nine
     * handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeItemUserGenderLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserGenderLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserNeighborhoodLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserNeighborhoodLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserStreetLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserStreetLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserRelationshipLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserRelationshipLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserAddressLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserAddressLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserMobileLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserMobileLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserContactLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserContactLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserNameLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserNameLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserBirthdayLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserBirthdayLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserPhotoLayer(com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding ItemUserPhotoLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving during execution sets a
     * fresh bit for the next pass instead of being lost. With no expressions of its own, this
     * binding does not use the copy; it only executes each row in slot order, photo first and
     * relationship last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemUserPhotoLayer);
        executeBindingsOn(itemUserNameLayer);
        executeBindingsOn(itemUserGenderLayer);
        executeBindingsOn(itemUserBirthdayLayer);
        executeBindingsOn(itemUserStreetLayer);
        executeBindingsOn(itemUserNeighborhoodLayer);
        executeBindingsOn(itemUserAddressLayer);
        executeBindingsOn(itemUserContactLayer);
        executeBindingsOn(itemUserMobileLayer);
        executeBindingsOn(itemUserRelationshipLayer);
    }

    /**
     * The layout declares no variables here, so every id is accepted and ignored, and true is
     * returned for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemUserGenderLayer
        flag 1 (0x2L): itemUserNeighborhoodLayer
        flag 2 (0x4L): itemUserStreetLayer
        flag 3 (0x8L): itemUserRelationshipLayer
        flag 4 (0x10L): itemUserAddressLayer
        flag 5 (0x20L): itemUserMobileLayer
        flag 6 (0x40L): itemUserContactLayer
        flag 7 (0x80L): itemUserNameLayer
        flag 8 (0x100L): itemUserBirthdayLayer
        flag 9 (0x200L): itemUserPhotoLayer
        flag 10 (0x400L): null
    flag mapping end*/
}
