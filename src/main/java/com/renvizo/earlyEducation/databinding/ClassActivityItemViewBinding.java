/*
 * Gives typed access to the two TextViews of one class_activity_item_view row, plus the static
 * ways to obtain it. Each overload that takes no DataBindingComponent fills in DataBindingUtil's
 * default component and delegates onward. Inflation ends in DataBindingUtil.inflate with the
 * class_activity_item_view layout id, which builds the concrete subclass. bind does the same for a
 * view tree that is already inflated. The fields are final and set once, by the subclass
 * constructor after it has mapped the views.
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
 * Holds the views of class_activity_item_view, one class activity row.
 */
public abstract class ClassActivityItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTime;

    protected ClassActivityItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvAddress
            , TextView tvTime) {
        // localFieldCount tells the base class how many observable fields the subclass may
        // register. The two views are only stored.
        super(bindingComponent, root, localFieldCount);
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ClassActivityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassActivityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters. With true, the
        // inflated row is also added to it.
        return DataBindingUtil.<ClassActivityItemViewBinding>inflate(inflater, R.layout.class_activity_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassActivityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row gets no layout parameters until something
        // adds it to a parent.
        return DataBindingUtil.<ClassActivityItemViewBinding>inflate(inflater, R.layout.class_activity_item_view, null, false, bindingComponent);
    }

    public static ClassActivityItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClassActivityItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the runtime which binding to build for the view. The cast assumes
        // the view came from class_activity_item_view.
        return (ClassActivityItemViewBinding) bind(bindingComponent, view, R.layout.class_activity_item_view);
    }
}
