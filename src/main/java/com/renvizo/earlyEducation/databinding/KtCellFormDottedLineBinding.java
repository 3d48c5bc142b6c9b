/*
 * Provides factories for the dotted line layout, which exposes no child views. The result is a
 * binding that only wraps the root view. Every inflate and bind overload passes
 * R.layout.kt_cell_form_dotted_line to DataBindingUtil, casts to this type and uses the default
 * DataBindingComponent when none is given.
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
 * Holds the views of kt_cell_form_dotted_line.
 */
public abstract class KtCellFormDottedLineBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, as the layout has none to expose; localFieldCount is the number of
     * observable fields tracked.
     */
    protected KtCellFormDottedLineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static KtCellFormDottedLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFormDottedLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil create the binding class for this layout, so the
        // cast is valid.
        return (KtCellFormDottedLineBinding) DataBindingUtil.<KtCellFormDottedLineBinding>inflate(inflater, R.layout.kt_cell_form_dotted_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellFormDottedLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFormDottedLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller must attach the root view itself.
        return (KtCellFormDottedLineBinding) DataBindingUtil.<KtCellFormDottedLineBinding>inflate(inflater, R.layout.kt_cell_form_dotted_line, null, false, bindingComponent);
    }

    public static KtCellFormDottedLineBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Chooses the binding class by layout id and hands back any binding the view already carries.
     */
    public static KtCellFormDottedLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_form_dotted_line.
        return (KtCellFormDottedLineBinding) bind(bindingComponent, view, R.layout.kt_cell_form_dotted_line);
    }
}
