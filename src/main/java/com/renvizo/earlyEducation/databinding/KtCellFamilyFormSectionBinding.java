/*
 * Gives callers typed access to the single text view of the kt_cell_family_form_section cell. The
 * static inflate methods build that view from the layout, and bind wraps one that already exists.
 * In both cases the data binding library creates the concrete subclass. The one field is final,
 * assigned in the constructor, and is the only view the binding exposes.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_family_form_section.
 */
public abstract class KtCellFamilyFormSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSection;

    /**
     * Stores the text view the subclass located. The base class receives the root and the
     * observable-field count.
     */
    protected KtCellFamilyFormSectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvSection) {
        super(bindingComponent, root, localFieldCount);
        this.tvSection = tvSection;
    }

    /**
     * Calls the four-argument form with the default component.
     */
    @NonNull
    public static KtCellFamilyFormSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot act as in LayoutInflater.inflate. root may be null when attachToRoot
     * is false.
     */
    @NonNull
    public static KtCellFamilyFormSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellFamilyFormSectionBinding) DataBindingUtil.<KtCellFamilyFormSectionBinding>inflate(inflater, R.layout.kt_cell_family_form_section, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static KtCellFamilyFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root's layout parameters are left unresolved until the view is added
     * somewhere.
     */
    @NonNull
    public static KtCellFamilyFormSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellFamilyFormSectionBinding) DataBindingUtil.<KtCellFamilyFormSectionBinding>inflate(inflater, R.layout.kt_cell_family_form_section, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static KtCellFamilyFormSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellFamilyFormSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_family_form_section.
        return (KtCellFamilyFormSectionBinding) bind(bindingComponent, view, R.layout.kt_cell_family_form_section);
    }
}
