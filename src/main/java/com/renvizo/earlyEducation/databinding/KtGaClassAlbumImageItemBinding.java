/*
 * Declares the fields of one album cell, an image view and a ConstraintLayout, plus static
 * factories for the cell. The factories inflate kt_ga_class_album_image_item or bind a view
 * already inflated from it. Overloads without a component forward with DataBindingUtil's default,
 * and every path uses R.layout.kt_ga_class_album_image_item.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one album cell of kt_ga_class_album_image_item and its video overlay.
 */
public abstract class KtGaClassAlbumImageItemBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout, so its visibility can be toggled as a whole; no expression does so.
     */
    @NonNull
    public final ConstraintLayout clVideoLayer;
    /**
     * The cell's image; nothing here loads content into it.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * The views come in alphabetical field order and are stored once.
     */
    protected KtGaClassAlbumImageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout clVideoLayer, ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.clVideoLayer = clVideoLayer;
        this.ivImage = ivImage;
    }

    /**
     * With attachToRoot true and a non-null root, the cell is added to root.
     */
    @NonNull
    public static KtGaClassAlbumImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaClassAlbumImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtGaClassAlbumImageItemBinding>inflate(inflater, R.layout.kt_ga_class_album_image_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static KtGaClassAlbumImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaClassAlbumImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtGaClassAlbumImageItemBinding>inflate(inflater, R.layout.kt_ga_class_album_image_item, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    public static KtGaClassAlbumImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the layout id selecting this class.
     */
    public static KtGaClassAlbumImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_ga_class_album_image_item.
        return (KtGaClassAlbumImageItemBinding) bind(bindingComponent, view, R.layout.kt_ga_class_album_image_item);
    }
}
