/*
 * Exposes four TextViews of kt_activity_signup_success and static helpers that produce the
 * concrete binding for that layout. inflate creates the views from the layout resource through
 * DataBindingUtil and picks the default binding component when none is given. bind attaches a
 * binding to a view tree that was inflated elsewhere. The subclass resolves each view and passes
 * it to the protected constructor.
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
 * Holds the views of kt_activity_signup_success.
 */
public abstract class KtActivitySignupSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTime;

    /**
     * The fields are final and set only here. All four share the TextView type, so a subclass
     * passing views in the wrong order would compile and silently mislabel them.
     */
    protected KtActivitySignupSuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvAddress
            , TextView tvCode
            , TextView tvSure
            , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddress = tvAddress;
        this.tvCode = tvCode;
        this.tvSure = tvSure;
        this.tvTime = tvTime;
    }

    @NonNull
    public static KtActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root, yet the binding still
        // describes only this layout's own views.
        return (KtActivitySignupSuccessBinding) DataBindingUtil.<KtActivitySignupSuccessBinding>inflate(inflater, R.layout.kt_activity_signup_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtActivitySignupSuccessBinding) DataBindingUtil.<KtActivitySignupSuccessBinding>inflate(inflater, R.layout.kt_activity_signup_success, null, false, bindingComponent);
    }

    public static KtActivitySignupSuccessBinding bind(@NonNull View view) {
        // Uses the default component, the same one the component-less inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActivitySignupSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_activity_signup_success.
        return (KtActivitySignupSuccessBinding) bind(bindingComponent, view, R.layout.kt_activity_signup_success);
    }
}
