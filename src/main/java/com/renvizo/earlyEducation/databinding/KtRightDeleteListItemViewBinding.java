/*
 * Gives typed access to the text and delete icon of the list row, stored as public final fields by
 * the protected constructor. The static inflate overloads route to DataBindingUtil.inflate with
 * this layout id, and the static bind overloads route to the inherited bind.
 * DataBindingUtil.getDefaultComponent() is substituted where no component is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one row of kt_right_delete_list_item_view and its delete icon.
 */
public abstract class KtRightDeleteListItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeleteIcon;
    @NonNull
    public final TextView tvText;

    /**
     * KtRightDeleteListItemViewBindingImpl passes 0 local fields, the icon from slot 2 and the
     * text from slot 1.
     */
    protected KtRightDeleteListItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivDeleteIcon, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivDeleteIcon = ivDeleteIcon;
        this.tvText = tvText;
    }

    @NonNull
    public static KtRightDeleteListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtRightDeleteListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root, while false uses root only for layout params.
        return DataBindingUtil.<KtRightDeleteListItemViewBinding>inflate(inflater, R.layout.kt_right_delete_list_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtRightDeleteListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtRightDeleteListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root is not in any container yet.
        return DataBindingUtil.<KtRightDeleteListItemViewBinding>inflate(inflater, R.layout.kt_right_delete_list_item_view, null, false, bindingComponent);
    }

    public static KtRightDeleteListItemViewBinding bind(@NonNull View view) {
        // Forwards with the default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtRightDeleteListItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_right_delete_list_item_view.
        return (KtRightDeleteListItemViewBinding) bind(bindingComponent, view, R.layout.kt_right_delete_list_item_view);
    }
}
