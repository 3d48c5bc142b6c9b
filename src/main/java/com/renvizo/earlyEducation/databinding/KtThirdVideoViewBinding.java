/*
 * Typed handle for kt_third_video_view that exposes an ImageView, a ConstraintLayout and a
 * TextView, each stored once by a subclass constructor. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.kt_third_video_view. The overloads vary only in parent,
 * attach flag and binding component, and the default component fills in when none is given. The
 * bind overloads wrap a view already inflated from that layout by calling ViewDataBinding.bind
 * with the same layout id.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class  KtThirdVideoViewBinding extends android.databinding.ViewDataBinding {
    /**
     * Each field is final and NonNull and is set once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView imgThirdVideo;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutThirdVideo;
    @NonNull
    public final android.widget.TextView tvThirdVideo;

    /**
     * Views arrive in the order ImageView, ConstraintLayout, TextView, and _localFieldCount passes
     * straight through to ViewDataBinding.
     */
    protected KtThirdVideoViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView imgThirdVideo, android.support.constraint.ConstraintLayout layoutThirdVideo
        , android.widget.TextView tvThirdVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imgThirdVideo = imgThirdVideo;
        this.layoutThirdVideo = layoutThirdVideo;
        this.tvThirdVideo = tvThirdVideo;

    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static KtThirdVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only provides layout parameters; when it is true, the new
     * view is also added to root.
     */
    @NonNull
    public static KtThirdVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtThirdVideoViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_third_video_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtThirdVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view is returned detached.
     */
    @NonNull
    public static KtThirdVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtThirdVideoViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_third_video_view, null, false, bindingComponent);
    }
    /**
     * Uses the default component for a view that has already been inflated.
     */
    public static KtThirdVideoViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells ViewDataBinding.bind which binding class to create for the view.
     */
    public static KtThirdVideoViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (KtThirdVideoViewBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_third_video_view);
    }
}
