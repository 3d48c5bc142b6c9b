/*
 * Gives typed access to the name, mobile and address text views of the row as public final fields,
 * assigned once in the protected constructor. The static inflate overloads call
 * DataBindingUtil.inflate with this layout id, either forwarding the parent and attach settings or
 * using null and false. The bind overloads call the inherited bind, and any missing component is
 * DataBindingUtil.getDefaultComponent().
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
 * Holds one centre row of kt_school_item.
 */
public abstract class KtSchoolItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSchoolAddress;
    @NonNull
    public final TextView tvSchoolMobile;
    @NonNull
    public final TextView tvSchoolName;

    /**
     * KtSchoolItemBindingImpl passes 0 local fields and slots 3, 2, 1 for address, mobile and
     * name.
     */
    protected KtSchoolItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvSchoolAddress, TextView tvSchoolMobile, TextView tvSchoolName) {
        super(bindingComponent, root, localFieldCount);
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvSchoolMobile = tvSchoolMobile;
        this.tvSchoolName = tvSchoolName;
    }

    @NonNull
    public static KtSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root, while false only borrows root's layout params.
        return DataBindingUtil.<KtSchoolItemBinding>inflate(inflater, R.layout.kt_school_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the returned root has no parent layout params until it is added.
        return DataBindingUtil.<KtSchoolItemBinding>inflate(inflater, R.layout.kt_school_item, null, false, bindingComponent);
    }

    public static KtSchoolItemBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtSchoolItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_school_item.
        return (KtSchoolItemBinding) bind(bindingComponent, view, R.layout.kt_school_item);
    }
}
