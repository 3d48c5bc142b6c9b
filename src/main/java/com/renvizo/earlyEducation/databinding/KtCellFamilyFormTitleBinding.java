/*
 * Gives callers typed access to the title text and delete icon of the kt_cell_family_form_title
 * cell. The static inflate methods build the tree, and bind wraps one that already exists. In both
 * cases the data binding library creates the concrete subclass that finds both views. The fields
 * are final and set once, in the constructor, from views that subclass passes in.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_family_form_title.
 */
public abstract class KtCellFamilyFormTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeleteIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the icon before the title. This order must match the calls in the
     * concrete constructor.
     */
    protected KtCellFamilyFormTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivDeleteIcon
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivDeleteIcon = ivDeleteIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component, possibly null, and the given parent.
     */
    @NonNull
    public static KtCellFamilyFormTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the tree joins root at once. Otherwise root only provides layout
     * parameters.
     */
    @NonNull
    public static KtCellFamilyFormTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellFamilyFormTitleBinding) DataBindingUtil.<KtCellFamilyFormTitleBinding>inflate(inflater, R.layout.kt_cell_family_form_title, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent, so the returned root is detached.
     */
    @NonNull
    public static KtCellFamilyFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false explicitly, so nothing is attached.
     */
    @NonNull
    public static KtCellFamilyFormTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellFamilyFormTitleBinding) DataBindingUtil.<KtCellFamilyFormTitleBinding>inflate(inflater, R.layout.kt_cell_family_form_title, null, false, bindingComponent);
    }

    /**
     * Binds an existing tree with the default component.
     */
    public static KtCellFamilyFormTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellFamilyFormTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_family_form_title.
        return (KtCellFamilyFormTitleBinding) bind(bindingComponent, view, R.layout.kt_cell_family_form_title);
    }
}
