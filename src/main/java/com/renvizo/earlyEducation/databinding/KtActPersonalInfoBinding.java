/*
 * Exposes the toolbar, the submit text view and the included kt_cell_recycler_view_and_empty_view
 * binding of kt_act_personal_info as public fields. The static inflate and bind overloads all
 * reach DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.kt_act_personal_info,
 * filling in the default component when none is given. Unlike the plain views, contentLayer is a
 * nested binding that the constructor attaches to this one, so the two rebind as a unit.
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
 * Holds the views of kt_act_personal_info.
 */
public abstract class KtActPersonalInfoBinding extends ViewDataBinding {
    /**
     * A full binding of the included layout rather than a view; its own views are reached through
     * it.
     */
    @NonNull
    public final KtCellRecyclerViewAndEmptyViewBinding contentLayer;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final View toolbar;

    protected KtActPersonalInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCellRecyclerViewAndEmptyViewBinding contentLayer
            , TextView submitTv
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayer = contentLayer;
        // Registers contentLayer as contained, so a rebind it requests is routed through this
        // binding instead of running on its own.
        setContainedBinding(this.contentLayer);
        this.submitTv = submitTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static KtActPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtActPersonalInfoBinding) DataBindingUtil.<KtActPersonalInfoBinding>inflate(inflater, R.layout.kt_act_personal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy.
        return (KtActPersonalInfoBinding) DataBindingUtil.<KtActPersonalInfoBinding>inflate(inflater, R.layout.kt_act_personal_info, null, false, bindingComponent);
    }

    public static KtActPersonalInfoBinding bind(@NonNull View view) {
        // Uses the default component, as do the other overloads that take no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_act_personal_info.
        return (KtActPersonalInfoBinding) bind(bindingComponent, view, R.layout.kt_act_personal_info);
    }
}
