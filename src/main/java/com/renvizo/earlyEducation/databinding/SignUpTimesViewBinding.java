/*
 * Gives typed access to the sign_up_times_view layout: nine ImageViews numbered 1 to 9, a
 * ProgressBar and two TextViews. The static inflate overloads ask DataBindingUtil to build that
 * layout and cast the result to this type. The variants without a component forward
 * DataBindingUtil's default component to their siblings. The bind overloads wrap a view already
 * inflated from the same layout. Because the icons are separate fields rather than a collection,
 * code that walks all nine must name each field.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class SignUpTimesViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivIcon4;
    @NonNull
    public final ImageView ivIcon5;
    @NonNull
    public final ImageView ivIcon6;
    @NonNull
    public final ImageView ivIcon7;
    @NonNull
    public final ImageView ivIcon8;
    @NonNull
    public final ImageView ivIcon9;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTips;
    /**
     * Receives twelve views in a fixed order: the icons 1 to 9, then progressBar, tvText and
     * tvTips. A subclass that swaps two icon arguments would silently attach the wrong view to a
     * field, since every icon shares the ImageView type.
     */
    protected SignUpTimesViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5
        , ImageView ivIcon6, ImageView ivIcon7, ImageView ivIcon8, ImageView ivIcon9, ProgressBar progressBar
        , TextView tvText, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.ivIcon6 = ivIcon6;
        this.ivIcon7 = ivIcon7;
        this.ivIcon8 = ivIcon8;
        this.ivIcon9 = ivIcon9;
        this.progressBar = progressBar;
        this.tvText = tvText;
        this.tvTips = tvTips;
    }
    @NonNull
    public static SignUpTimesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, a non-null root still supplies layout parameters without
     * attaching the view. When it is true, the hierarchy joins root.
     */
    @NonNull
    public static SignUpTimesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SignUpTimesViewBinding) DataBindingUtil.<SignUpTimesViewBinding>inflate(inflater, R.layout.sign_up_times_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignUpTimesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and no attachment, so the caller owns placing the returned root view.
     */
    @NonNull
    public static SignUpTimesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (SignUpTimesViewBinding) DataBindingUtil.<SignUpTimesViewBinding>inflate(inflater, R.layout.sign_up_times_view, null, false, bindingComponent);
    }
    public static SignUpTimesViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Selects the binding through the sign_up_times_view layout id. The view passed must be the
     * root of that layout.
     */
    public static SignUpTimesViewBinding bind(@NonNull View view,
            @Nullable  DataBindingComponent bindingComponent) {
        return (SignUpTimesViewBinding)bind(bindingComponent, view, R.layout.sign_up_times_view);
    }
}
