/*
 * A data binding for act_bind_choose. mapBindings fills five slots: the root, the toolbar, the
 * label, and two included choose-layer bindings. It has no variables or expressions, so its own
 * rebinding only runs the included bindings. Invalidation, pending checks and lifecycle owner
 * changes are all forwarded to both includes, and three dirty bits track the two includes plus the
 * whole binding.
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
 * Maps act_bind_choose into the fields and rebinds the included bindings along with it.
 */
public class ActBindChooseBindingImpl extends ActBindChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 5 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes use kt_cell_choose_layer, placed in slots 3 and 4 under the root in slot
        // 0.
        sIncludes.setIncludes(0,
            new String[] {"kt_cell_choose_layer", "kt_cell_choose_layer"},
            new int[] {3, 4},
            new int[] {R.layout.kt_cell_choose_layer,
                R.layout.kt_cell_choose_layer});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are indexes into the bindings array that the constructor casts from.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_choose_label, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActBindChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 5-entry array by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActBindChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two included bindings, which are ids 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (KtCellChooseLayerBinding) bindings[3]
                , (KtCellChooseLayerBinding) bindings[4]
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding after its layout tag is cleared, and invalidateAll
        // then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2, which stands for the whole binding. The includes are invalidated too,
            // so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        chooseBtnLayer1.invalidateAll();
        chooseBtnLayer2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is a pending binding if any own flag is set or if either include has one.
        if (chooseBtnLayer1.hasPendingBindings()) {
            return true;
        }
        if (chooseBtnLayer2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chooseBtnLayer1.setLifecycleOwner(lifecycleOwner);
        chooseBtnLayer2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseBtnLayer1((KtCellChooseLayerBinding) object, fieldId);
            case 1 :
                return onChangeChooseBtnLayer2((KtCellChooseLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseBtnLayer1(KtCellChooseLayerBinding ChooseBtnLayer1, int fieldId) {
        // Only a change to everything (BR._all) in the include marks its dirty bit, 0x1 for the
        // first layer and 0x2 for the second.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseBtnLayer2(KtCellChooseLayerBinding ChooseBtnLayer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use. With no expressions, the
        // value decides nothing, and both includes are always executed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(chooseBtnLayer1);
        executeBindingsOn(chooseBtnLayer2);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseBtnLayer1
        flag 1 (0x2L): chooseBtnLayer2
        flag 2 (0x4L): null
    flag mapping end*/
}
