/*
 * Gives typed access to the spacer view of the form space layout and provides factories that
 * inflate that layout or bind an existing view to it. Each overload hands
 * R.layout.kt_cell_form_space_10 to DataBindingUtil and casts the result to this type. When no
 * DataBindingComponent is given, the default component is used.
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

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_form_space_10.
 */
public abstract class KtCellFormSpace10Binding extends ViewDataBinding {
    /**
     * The spacer, which is also the layout's root view; assigned once.
     */
    @NonNull
    public final View formSpace;

    /**
     * localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected KtCellFormSpace10Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View formSpace) {
        super(bindingComponent, root, localFieldCount);
        this.formSpace = formSpace;
    }

    @NonNull
    public static KtCellFormSpace10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFormSpace10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil create this layout's binding class, so the cast
        // holds.
        return (KtCellFormSpace10Binding) DataBindingUtil.<KtCellFormSpace10Binding>inflate(inflater, R.layout.kt_cell_form_space_10, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellFormSpace10Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the returned view must be added to a parent by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFormSpace10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no parent layout parameters are applied to the spacer.
        return (KtCellFormSpace10Binding) DataBindingUtil.<KtCellFormSpace10Binding>inflate(inflater, R.layout.kt_cell_form_space_10, null, false, bindingComponent);
    }

    public static KtCellFormSpace10Binding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Selects the binding class by layout id and returns an existing binding if the view already
     * has one.
     */
    public static KtCellFormSpace10Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_form_space_10.
        return (KtCellFormSpace10Binding) bind(bindingComponent, view, R.layout.kt_cell_form_space_10);
    }
}
