/*
 * Exposes the toolbar, scroll view, list and noneData text view of kt_act_school_list as typed
 * public fields, with static helpers to inflate that layout or bind a view already holding it. All
 * overloads end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.kt_act_school_list, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. The instance returned fills the fields once through the protected constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_act_school_list.
 */
public abstract class KtActSchoolListBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so each field stays tied to one view of the
     * inflated tree.
     */
    @NonNull
    public final TextView noneData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View toolbar;

    /**
     * KtActSchoolListBindingImpl passes 0 here, as it observes no fields.
     */
    protected KtActSchoolListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView noneData
            , RecyclerView recyclerView
            , NestedScrollView scrollView
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.noneData = noneData;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static KtActSchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActSchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtActSchoolListBinding) DataBindingUtil.<KtActSchoolListBinding>inflate(inflater, R.layout.kt_act_school_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActSchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach.
        return (KtActSchoolListBinding) DataBindingUtil.<KtActSchoolListBinding>inflate(inflater, R.layout.kt_act_school_list, null, false, bindingComponent);
    }

    public static KtActSchoolListBinding bind(@NonNull View view) {
        // Falls back to the default component, like every overload without a component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActSchoolListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_act_school_list.
        return (KtActSchoolListBinding) bind(bindingComponent, view, R.layout.kt_act_school_list);
    }
}
