/*
 * Declares the add-story card's binding: three final view fields set once by the subclass
 * constructor, plus static factories. Each inflate overload resolves to DataBindingUtil.inflate
 * with the kt_ga_record_add_item layout and fills in the default component when none is given.
 * bind wraps an existing view of that layout instead of inflating.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of the add-story card kt_ga_record_add_item.
 */
public abstract class KtGaRecordAddItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addLayer;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final TextView tvAddLabel;

    /**
     * Called from the implementation subclass with views it has already found; localFieldCount is
     * how many observable fields the subclass watches.
     */
    protected KtGaRecordAddItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout addLayer, ImageView ivBackground, TextView tvAddLabel) {
        super(bindingComponent, root, localFieldCount);
        this.addLayer = addLayer;
        this.ivBackground = ivBackground;
        this.tvAddLabel = tvAddLabel;
    }

    @NonNull
    public static KtGaRecordAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaRecordAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the returned view is not added to it.
        return DataBindingUtil.<KtGaRecordAddItemBinding>inflate(inflater, R.layout.kt_ga_record_add_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtGaRecordAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaRecordAddItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters until it is added to
        // one.
        return DataBindingUtil.<KtGaRecordAddItemBinding>inflate(inflater, R.layout.kt_ga_record_add_item, null, false, bindingComponent);
    }

    public static KtGaRecordAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtGaRecordAddItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_ga_record_add_item.
        return (KtGaRecordAddItemBinding) bind(bindingComponent, view, R.layout.kt_ga_record_add_item);
    }
}
