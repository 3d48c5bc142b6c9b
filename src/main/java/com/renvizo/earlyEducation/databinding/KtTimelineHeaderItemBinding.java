/*
 * Exposes the background image, icon and text of one kt_timeline_header_item tile, and offers the
 * usual inflate and bind entry points for that layout. The static overloads all end in
 * DataBindingUtil with R.layout.kt_timeline_header_item; the shorter ones only fill in the default
 * component, or a null parent that is not attached. The same class serves each of the three tiles
 * that kt_timeline_header includes.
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
 * Holds one entry tile of kt_timeline_header_item.
 */
public abstract class KtTimelineHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvText;

    /**
     * The two ImageView parameters share a type, so swapping ivBackground and ivIcon would compile
     * and silently exchange the fields; callers must keep this order.
     */
    protected KtTimelineHeaderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivBackground, ImageView ivIcon, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @NonNull
    public static KtTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtTimelineHeaderItemBinding>inflate(inflater, R.layout.kt_timeline_header_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The new tile is not attached to any parent; the caller must add getRoot() itself.
        return DataBindingUtil.<KtTimelineHeaderItemBinding>inflate(inflater, R.layout.kt_timeline_header_item, null, false, bindingComponent);
    }

    public static KtTimelineHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtTimelineHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_timeline_header_item.
        return (KtTimelineHeaderItemBinding) bind(bindingComponent, view, R.layout.kt_timeline_header_item);
    }
}
