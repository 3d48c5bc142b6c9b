/*
 * Declares typed fields for one label tile of kt_first_time_label_item_view, plus the static
 * factories for it. The fields are an icon, a selection-flag image, the text and the container
 * holding them. Overloads without a component substitute DataBindingUtil's default one and forward
 * to the variant that names R.layout.kt_first_time_label_item_view. The subclass constructor sets
 * every field exactly once.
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
 * Holds one label tile of kt_first_time_label_item_view.
 */
public abstract class KtFirstTimeLabelItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    /**
     * Separate from ivIcon. Showing or hiding it is left to callers, since no expression binds it.
     */
    @NonNull
    public final ImageView ivSelectedFlag;
    /**
     * A LinearLayout below the root, not the root itself.
     */
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvText;

    /**
     * Parameters come in alphabetical field order, which differs from the order of the views in
     * the layout.
     */
    protected KtFirstTimeLabelItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIcon, ImageView ivSelectedFlag, LinearLayout llContainer, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelectedFlag = ivSelectedFlag;
        this.llContainer = llContainer;
        this.tvText = tvText;
    }

    /**
     * attachToRoot true adds the tile to root; false uses root, if any, only for layout
     * parameters.
     */
    @NonNull
    public static KtFirstTimeLabelItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtFirstTimeLabelItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtFirstTimeLabelItemViewBinding>inflate(inflater, R.layout.kt_first_time_label_item_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component, with no parent and no attach.
     */
    @NonNull
    public static KtFirstTimeLabelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtFirstTimeLabelItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtFirstTimeLabelItemViewBinding>inflate(inflater, R.layout.kt_first_time_label_item_view, null, false, bindingComponent);
    }

    /**
     * Forwards with DataBindingUtil's default component.
     */
    public static KtFirstTimeLabelItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for an already inflated tile; the cast assumes the layout id maps to
     * this class.
     */
    public static KtFirstTimeLabelItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_first_time_label_item_view.
        return (KtFirstTimeLabelItemViewBinding) bind(bindingComponent, view, R.layout.kt_first_time_label_item_view);
    }
}
