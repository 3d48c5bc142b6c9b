/*
 * Abstract base binding for one activity-session row, holding its icon, state container and five
 * text views as public fields, with static inflate and bind entry points. Every inflate overload
 * resolves to DataBindingUtil.inflate with R.layout.activity_item_view and supplies the default
 * component when the caller gives none. The constructor only stores the views, as there are no
 * nested bindings to register.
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
 * Holds the views of activity_item_view, one session row of an activity with its sign-up button.
 */
public abstract class ActivityItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llStateLayer;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAges;
    @NonNull
    public final TextView tvPeopleNum;
    @NonNull
    public final TextView tvSignUpState;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters are in alphabetical field order, not layout order. The subclass must pass views
     * in exactly this sequence, because the five TextViews share one type and a swap would still
     * compile.
     */
    protected ActivityItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , LinearLayout llStateLayer
            , TextView tvAddress
            , TextView tvAges
            , TextView tvPeopleNum
            , TextView tvSignUpState
            , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llStateLayer = llStateLayer;
        this.tvAddress = tvAddress;
        this.tvAges = tvAges;
        this.tvPeopleNum = tvPeopleNum;
        this.tvSignUpState = tvSignUpState;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; attachment follows attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // For a list row, pass the parent with attachToRoot false so layout params come from the
        // parent without attaching the view.
        return DataBindingUtil.<ActivityItemViewBinding>inflate(inflater, R.layout.activity_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false.
        return DataBindingUtil.<ActivityItemViewBinding>inflate(inflater, R.layout.activity_item_view, null, false, bindingComponent);
    }

    public static ActivityItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_item_view layout.
        return (ActivityItemViewBinding) bind(bindingComponent, view, R.layout.activity_item_view);
    }
}
