/*
 * Gives callers typed access to the views of one kt_cell_family_info_item row: a label, a value
 * text, an edit field, two icons and the containers around them. Unlike the other cell bindings,
 * this one carries a bindable hasLine flag. Callers set it through the abstract setHasLine, so the
 * concrete subclass decides how a change is stored and rebound, while getHasLine reads the
 * protected field directly. Instances come from the static inflate methods or from bind, and the
 * data binding library creates the concrete subclass. The seven view fields are final and set only
 * in the constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_family_info_item.
 */
public abstract class KtCellFamilyInfoItemBinding extends ViewDataBinding {
    /**
     * The row's outer container, which holds the label, value and input views.
     */
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final EditText etInputEdit;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final ImageView ivPullDownArrow;
    /**
     * The frame that wraps ivItemIcon.
     */
    @NonNull
    public final FrameLayout layoutItemIcon;
    @NonNull
    public final TextView tvItemLabel;
    @NonNull
    public final TextView tvItemValue;

    @Bindable
    protected boolean mHasLine;

    /**
     * Stores the seven views found by the subclass, in the order the subclass passes them.
     */
    protected KtCellFamilyInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout clRoot
            , EditText etInputEdit
            , ImageView ivItemIcon
            , ImageView ivPullDownArrow
            , FrameLayout layoutItemIcon
            , TextView tvItemLabel
            , TextView tvItemValue) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.etInputEdit = etInputEdit;
        this.ivItemIcon = ivItemIcon;
        this.ivPullDownArrow = ivPullDownArrow;
        this.layoutItemIcon = layoutItemIcon;
        this.tvItemLabel = tvItemLabel;
        this.tvItemValue = tvItemValue;
    }

    /**
     * Abstract so that each concrete binding updates mHasLine and schedules its own rebind for the
     * new value.
     */
    public abstract void setHasLine(boolean hasLine);

    /**
     * Returns the field as last stored. It is false until setHasLine is called.
     */
    public boolean getHasLine() {
        return mHasLine;
    }

    /**
     * Uses the default component. root provides layout parameters whether or not attachToRoot is
     * true.
     */
    @NonNull
    public static KtCellFamilyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the caller must add the returned root to a container itself.
     */
    @NonNull
    public static KtCellFamilyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellFamilyInfoItemBinding) DataBindingUtil.<KtCellFamilyInfoItemBinding>inflate(inflater, R.layout.kt_cell_family_info_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static KtCellFamilyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFamilyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellFamilyInfoItemBinding) DataBindingUtil.<KtCellFamilyInfoItemBinding>inflate(inflater, R.layout.kt_cell_family_info_item, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated row with the default component.
     */
    public static KtCellFamilyInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellFamilyInfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_family_info_item.
        return (KtCellFamilyInfoItemBinding) bind(bindingComponent, view, R.layout.kt_cell_family_info_item);
    }
}
