/*
 * Declares the single text field of the album date header layout, plus static factories that
 * inflate kt_ga_class_album_date_item or bind a view already inflated from it. The overloads
 * without a component forward with DataBindingUtil's default component.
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
 * Holds the date header of kt_ga_class_album_date_item.
 */
public abstract class KtGaClassAlbumDateItemBinding extends ViewDataBinding {
    /**
     * The only view exposed. Setting the date text is left to callers, since no expression binds
     * it.
     */
    @NonNull
    public final TextView tvText;

    /**
     * Takes one view parameter, matching the single field.
     */
    protected KtGaClassAlbumDateItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }

    /**
     * With attachToRoot true and a non-null root, the header is added to root.
     */
    @NonNull
    public static KtGaClassAlbumDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaClassAlbumDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtGaClassAlbumDateItemBinding>inflate(inflater, R.layout.kt_ga_class_album_date_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static KtGaClassAlbumDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaClassAlbumDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtGaClassAlbumDateItemBinding>inflate(inflater, R.layout.kt_ga_class_album_date_item, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    public static KtGaClassAlbumDateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the layout id selecting this class.
     */
    public static KtGaClassAlbumDateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_ga_class_album_date_item.
        return (KtGaClassAlbumDateItemBinding) bind(bindingComponent, view, R.layout.kt_ga_class_album_date_item);
    }
}
