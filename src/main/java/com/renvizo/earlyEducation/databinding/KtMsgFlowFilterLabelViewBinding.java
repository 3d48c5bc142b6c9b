/*
 * Exposes the two child views of kt_msg_flow_filter_label_view, plus static factories that inflate
 * that layout or bind an existing root. Each inflate overload reaches DataBindingUtil.inflate with
 * R.layout.kt_msg_flow_filter_label_view. DataBindingUtil.getDefaultComponent() is substituted
 * when no component is given, and bind goes through ViewDataBinding's static bind.
 * KtMsgFlowFilterLabelViewBindingImpl supplies the views in constructor order.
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
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.R;

/**
 * Holds the filter popup of kt_msg_flow_filter_label_view: its dim shade and the container of filter groups.
 */
public abstract class KtMsgFlowFilterLabelViewBinding extends ViewDataBinding {
    /**
     * Set from slot 2 (flag_container) of the implementation's map.
     */
    @NonNull
    public final LinearLayout flagContainer;
    /**
     * Typed as a plain View, so only View methods are available without a cast. Set from slot 1
     * (flag_shape).
     */
    @NonNull
    public final View flagShape;

    /**
     * flagContainer comes first, although its slot (2) is higher than flagShape's (1).
     */
    protected KtMsgFlowFilterLabelViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout flagContainer, View flagShape) {
        super(bindingComponent, root, localFieldCount);
        this.flagContainer = flagContainer;
        this.flagShape = flagShape;
    }

    @NonNull
    public static KtMsgFlowFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtMsgFlowFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters.
        return DataBindingUtil.<KtMsgFlowFilterLabelViewBinding>inflate(inflater, R.layout.kt_msg_flow_filter_label_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtMsgFlowFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtMsgFlowFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: null parent and attachToRoot false.
        return DataBindingUtil.<KtMsgFlowFilterLabelViewBinding>inflate(inflater, R.layout.kt_msg_flow_filter_label_view, null, false, bindingComponent);
    }

    public static KtMsgFlowFilterLabelViewBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type.
     */
    public static KtMsgFlowFilterLabelViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_msg_flow_filter_label_view.
        return (KtMsgFlowFilterLabelViewBinding) bind(bindingComponent, view, R.layout.kt_msg_flow_filter_label_view);
    }
}
