/*
 * Gives typed access to the kt_cell_third_part_login layout, which exposes no view fields, only
 * the root held by ViewDataBinding. The inflate overloads create the tree from
 * R.layout.kt_cell_third_part_login through DataBindingUtil, and the bind overloads wrap a tree
 * that already exists. Each overload without a DataBindingComponent forwards with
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

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_third_part_login.
 */
public abstract class KtCellThirdPartLoginBinding extends ViewDataBinding {

    /**
     * There are no named views, so the subclass passes only the component, the root and a field
     * count.
     */
    protected KtCellThirdPartLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static KtCellThirdPartLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static KtCellThirdPartLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellThirdPartLoginBinding) DataBindingUtil.<KtCellThirdPartLoginBinding>inflate(inflater, R.layout.kt_cell_third_part_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellThirdPartLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is unattached until the caller adds it
     * to a container.
     */
    @NonNull
    public static KtCellThirdPartLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellThirdPartLoginBinding) DataBindingUtil.<KtCellThirdPartLoginBinding>inflate(inflater, R.layout.kt_cell_third_part_login, null, false, bindingComponent);
    }

    /**
     * Returns an unannotated result, unlike the inflate methods, and relies on the two-argument
     * form for the cast.
     */
    public static KtCellThirdPartLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellThirdPartLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_third_part_login.
        return (KtCellThirdPartLoginBinding) bind(bindingComponent, view, R.layout.kt_cell_third_part_login);
    }
}
