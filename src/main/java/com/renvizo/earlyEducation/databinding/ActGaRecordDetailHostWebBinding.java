/*
 * Exposes the views of the act_ga_record_detail_host_web layout as public final fields. These are
 * a toolbar, an ExpandWebView with a load progress bar, an error panel with an image and tips
 * text, and a bottom menu of three text items with a spacer. Static inflate overloads create the
 * layout through DataBindingUtil, with or without a parent, and the bind overloads wrap a view
 * already inflated from it. Subclasses must supply every view in the constructor.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.webview.ExpandWebView;

public abstract class ActGaRecordDetailHostWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomMenuLayer;
    /**
     * The layout's root view; ActGaRecordDetailHostWebBindingImpl passes it from slot 0.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView errorTips;
    @NonNull
    public final ImageView ivDataError;
    @NonNull
    public final RelativeLayout rlErrorLayout;
    @NonNull
    public final Space space;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvMenu1;
    @NonNull
    public final TextView tvMenu4;
    @NonNull
    public final TextView tvMenu5;
    @NonNull
    public final ProgressBar webLoadProgress;
    @NonNull
    public final ExpandWebView webView;
    /**
     * Stores each view once. The fields are final, so a binding keeps the same view objects for
     * its whole life. localFieldCount tells the superclass how many fields it observes.
     */
    protected ActGaRecordDetailHostWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bottomMenuLayer
        , ConstraintLayout clRoot
        , TextView errorTips
        , ImageView ivDataError
        , RelativeLayout rlErrorLayout
        , Space space
        , View toolbar
        , TextView tvMenu1
        , TextView tvMenu4
        , TextView tvMenu5
        , ProgressBar webLoadProgress
        , ExpandWebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomMenuLayer = bottomMenuLayer;
        this.clRoot = clRoot;
        this.errorTips = errorTips;
        this.ivDataError = ivDataError;
        this.rlErrorLayout = rlErrorLayout;
        this.space = space;
        this.toolbar = toolbar;
        this.tvMenu1 = tvMenu1;
        this.tvMenu4 = tvMenu4;
        this.tvMenu5 = tvMenu5;
        this.webLoadProgress = webLoadProgress;
        this.webView = webView;
    }
    @NonNull
    public static ActGaRecordDetailHostWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGaRecordDetailHostWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the layout is added to root and root's layout parameters apply.
        // With a null root, nothing is attached.
        return DataBindingUtil.<ActGaRecordDetailHostWebBinding>inflate(inflater, R.layout.act_ga_record_detail_host_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActGaRecordDetailHostWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGaRecordDetailHostWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // There is no parent and no attaching, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.<ActGaRecordDetailHostWebBinding>inflate(inflater, R.layout.act_ga_record_detail_host_web, null, false, component);
    }
    public static ActGaRecordDetailHostWebBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActGaRecordDetailHostWebBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Precondition: view must be the root of act_ga_record_detail_host_web, or the cast does
        // not hold.
        return (ActGaRecordDetailHostWebBinding)bind(component, view, R.layout.act_ga_record_detail_host_web);
    }
}
