/*
 * Exposes the three ImageViews of kt_publish_item_view (delete icon, picture and plus icon), plus
 * static factories that inflate the layout or bind an already inflated root. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.kt_publish_item_view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and those without a parent inflate the
 * view detached. Subclasses hand the views to the protected constructor, and bind casts whatever
 * ViewDataBinding's static bind returns.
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

import com.renvizo.earlyEducation.R;

/**
 * Holds one media cell of kt_publish_item_view.
 */
public abstract class KtPublishItemViewBinding extends ViewDataBinding {
    /**
     * Set once at construction and never reassigned.
     */
    @NonNull
    public final ImageView ivDeleteIcon;
    /**
     * Set once at construction and never reassigned.
     */
    @NonNull
    public final ImageView ivPic;
    /**
     * Set once at construction and never reassigned.
     */
    @NonNull
    public final ImageView ivPlusIcon;

    /**
     * Parameters follow the alphabetical order of the field names. All three share one type, so
     * passing them in the wrong order would compile yet bind the wrong views.
     */
    protected KtPublishItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivDeleteIcon, ImageView ivPic, ImageView ivPlusIcon) {
        super(bindingComponent, root, localFieldCount);
        this.ivDeleteIcon = ivDeleteIcon;
        this.ivPic = ivPic;
        this.ivPlusIcon = ivPlusIcon;
    }

    @NonNull
    public static KtPublishItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtPublishItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.<KtPublishItemViewBinding>inflate(inflater, R.layout.kt_publish_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtPublishItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtPublishItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the view is returned unattached.
        return DataBindingUtil.<KtPublishItemViewBinding>inflate(inflater, R.layout.kt_publish_item_view, null, false, bindingComponent);
    }

    public static KtPublishItemViewBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding created for this layout is a KtPublishItemViewBinding.
     */
    public static KtPublishItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_publish_item_view.
        return (KtPublishItemViewBinding) bind(bindingComponent, view, R.layout.kt_publish_item_view);
    }
}
