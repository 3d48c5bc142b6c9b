/*
 * Abstract base binding for the vaccine screen that holds typed references to its toolbar, two
 * nested health-row bindings and a nested list binding, and offers static inflate and bind entry
 * points. Every inflate overload ends in DataBindingUtil.inflate with R.layout.act_vaccine.
 * Overloads without a component fill in the default one, and those without a parent inflate
 * detached. The concrete subclass supplies the views from its mapped slots through the protected
 * constructor.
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
 * Holds the views of act_vaccine: two included health rows and the included vaccine list.
 */
public abstract class ActVaccineBinding extends ViewDataBinding {
    /**
     * Nested binding for one included health row; heightWeightLayer is a second instance of the
     * same row type.
     */
    @NonNull
    public final KtCellHealthItemBinding healthBaseInfoLayer;
    @NonNull
    public final KtCellHealthItemBinding heightWeightLayer;
    /**
     * Nested binding of the included list-with-empty-view layout.
     */
    @NonNull
    public final RecyclerViewAndEmptyViewBinding recyclerContainer;
    @NonNull
    public final View toolbar;

    /**
     * Each nested binding is registered with setContainedBinding right after it is stored, so it
     * is tied to this binding as its container. The toolbar is a plain view and is only stored.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ActVaccineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCellHealthItemBinding healthBaseInfoLayer
            , KtCellHealthItemBinding heightWeightLayer
            , RecyclerViewAndEmptyViewBinding recyclerContainer
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.healthBaseInfoLayer = healthBaseInfoLayer;
        setContainedBinding(this.healthBaseInfoLayer);
        this.heightWeightLayer = heightWeightLayer;
        setContainedBinding(this.heightWeightLayer);
        this.recyclerContainer = recyclerContainer;
        setContainedBinding(this.recyclerContainer);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent; whether the view is attached to root follows
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActVaccineBinding>inflate(inflater, R.layout.act_vaccine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActVaccineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return DataBindingUtil.<ActVaccineBinding>inflate(inflater, R.layout.act_vaccine, null, false, bindingComponent);
    }

    public static ActVaccineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActVaccineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an act_vaccine layout; the library's result is cast to this
        // type.
        return (ActVaccineBinding) bind(bindingComponent, view, R.layout.act_vaccine);
    }
}
