/*
 * Gives typed access to the six text views of the kt_cell_activity_header layout, and provides the
 * static ways to get such an object. Callers either inflate the layout with an inflate overload or
 * wrap an existing root with bind. Every path ends in DataBindingUtil, and its result is cast to
 * this type. The overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(), so they act like their longer forms.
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
 * Holds the views of kt_cell_activity_header.
 */
public abstract class KtCellActivityHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvActivityAddress;
    @NonNull
    public final TextView tvActivityTime;
    @NonNull
    public final TextView tvActivityTitle;
    @NonNull
    public final TextView tvChildTitle;
    @NonNull
    public final TextView tvParentTitle;
    @NonNull
    public final TextView tvTeacherTitle;

    /**
     * Takes the views the subclass has already looked up and only stores them. localFieldCount
     * tells ViewDataBinding how many observable fields to track; the subclass in this document
     * passes 0.
     */
    protected KtCellActivityHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvActivityAddress
            , TextView tvActivityTime
            , TextView tvActivityTitle
            , TextView tvChildTitle
            , TextView tvParentTitle
            , TextView tvTeacherTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvActivityAddress = tvActivityAddress;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTitle = tvActivityTitle;
        this.tvChildTitle = tvChildTitle;
        this.tvParentTitle = tvParentTitle;
        this.tvTeacherTitle = tvTeacherTitle;
    }

    @NonNull
    public static KtCellActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellActivityHeaderBinding) DataBindingUtil.<KtCellActivityHeaderBinding>inflate(inflater, R.layout.kt_cell_activity_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is left detached and the
        // caller must add getRoot() to a parent.
        return (KtCellActivityHeaderBinding) DataBindingUtil.<KtCellActivityHeaderBinding>inflate(inflater, R.layout.kt_cell_activity_header, null, false, bindingComponent);
    }

    public static KtCellActivityHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflate, this creates no views; it wraps a hierarchy that already exists.
     */
    public static KtCellActivityHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_activity_header.
        return (KtCellActivityHeaderBinding) bind(bindingComponent, view, R.layout.kt_cell_activity_header);
    }
}
