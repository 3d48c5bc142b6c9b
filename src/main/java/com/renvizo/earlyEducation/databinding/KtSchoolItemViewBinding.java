/*
 * Gives typed access to the row's name, address and call text views and a plain View named line.
 * All four are public final fields set once by the protected constructor. Each inflate overload
 * reaches DataBindingUtil.inflate with this layout id, and each bind overload reaches the
 * inherited bind. DataBindingUtil.getDefaultComponent() stands in for an absent component.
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
 * Holds one school row of kt_school_item_view.
 */
public abstract class KtSchoolItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView addrTv;
    @NonNull
    public final TextView callTv;
    /**
     * A plain View, so it holds no text. The subclass takes it from slot 4.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView schoolNameTv;

    /**
     * KtSchoolItemViewBindingImpl passes 0 local fields and slots 2, 3, 4, 1.
     */
    protected KtSchoolItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addrTv, TextView callTv, View line, TextView schoolNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.addrTv = addrTv;
        this.callTv = callTv;
        this.line = line;
        this.schoolNameTv = schoolNameTv;
    }

    @NonNull
    public static KtSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root, while false only borrows its layout params.
        return DataBindingUtil.<KtSchoolItemViewBinding>inflate(inflater, R.layout.kt_school_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent or attach, so the returned root is in no container yet.
        return DataBindingUtil.<KtSchoolItemViewBinding>inflate(inflater, R.layout.kt_school_item_view, null, false, bindingComponent);
    }

    public static KtSchoolItemViewBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtSchoolItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_school_item_view.
        return (KtSchoolItemViewBinding) bind(bindingComponent, view, R.layout.kt_school_item_view);
    }
}
