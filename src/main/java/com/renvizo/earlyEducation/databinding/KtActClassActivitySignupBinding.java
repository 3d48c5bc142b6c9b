/*
 * Exposes eight views of kt_act_class_activity_signup as final fields, set once by the subclass
 * constructor. Among them is a WebView from com.tencent.smtt.sdk, along with a ProgressBar, a
 * LinearLayout with a TextView for load state, a ScrollView, and a FrameLayout and TextView for
 * signing up. The inflate overloads without a DataBindingComponent take DataBindingUtil's default
 * and delegate to the overloads that call DataBindingUtil.inflate with this layout id. bind wraps
 * an existing tree.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds the views of kt_act_class_activity_signup.
 */
public abstract class KtActClassActivitySignupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutSignUp;
    /**
     * The load-state layer; its message is tvLoadStateText and its progress view is
     * webLoadProgress.
     */
    @NonNull
    public final LinearLayout llLoadStateLayer;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Typed only as View, so callers must cast it themselves to use anything specific to a
     * toolbar.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvLoadStateText;
    @NonNull
    public final TextView tvSignUp;
    @NonNull
    public final ProgressBar webLoadProgress;
    /**
     * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView. Settings and clients must
     * come from that SDK's package.
     */
    @NonNull
    public final WebView webview;

    protected KtActClassActivitySignupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout layoutSignUp
            , LinearLayout llLoadStateLayer
            , ScrollView scrollView
            , View toolbar
            , TextView tvLoadStateText
            , TextView tvSignUp
            , ProgressBar webLoadProgress
            , WebView webview) {
        // Passes localFieldCount to the base class, then stores the views in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.layoutSignUp = layoutSignUp;
        this.llLoadStateLayer = llLoadStateLayer;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvLoadStateText = tvLoadStateText;
        this.tvSignUp = tvSignUp;
        this.webLoadProgress = webLoadProgress;
        this.webview = webview;
    }

    @NonNull
    public static KtActClassActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActClassActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters to the inflated
        // root.
        return (KtActClassActivitySignupBinding) DataBindingUtil.<KtActClassActivitySignupBinding>inflate(inflater, R.layout.kt_act_class_activity_signup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActClassActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the parentless overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActClassActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached tree with no parent layout parameters.
        return (KtActClassActivitySignupBinding) DataBindingUtil.<KtActClassActivitySignupBinding>inflate(inflater, R.layout.kt_act_class_activity_signup, null, false, bindingComponent);
    }

    public static KtActClassActivitySignupBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActClassActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_act_class_activity_signup.
        return (KtActClassActivitySignupBinding) bind(bindingComponent, view, R.layout.kt_act_class_activity_signup);
    }
}
