/*
 * Exposes the card layout kt_babay_first_time_item_card_view, which consists of a CardView root,
 * three ImageViews and two TextViews, together with static inflate and bind helpers. Unlike the
 * LinearLayout-rooted bindings, the root itself is a public field, corneredRoot, so callers reach
 * the card directly through the binding. The inflate overloads go through DataBindingUtil with
 * either the default or a supplied component, and bind attaches to an existing view tree. The
 * subclass resolves the views and passes them to the protected constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_babay_first_time_item_card_view.
 */
public abstract class KtBabayFirstTimeItemCardViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView corneredRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconPlus;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvText;

    /**
     * Views arrive by position: three ImageViews and two TextViews share types, so swapping ivIcon
     * and ivImage would compile and silently mislabel them.
     */
    protected KtBabayFirstTimeItemCardViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView corneredRoot
            , ImageView ivIcon
            , ImageView ivIconPlus
            , ImageView ivImage
            , TextView tvCount
            , TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        // corneredRoot is the binding's root view, so the same object is also what getRoot
        // returns.
        this.corneredRoot = corneredRoot;
        this.ivIcon = ivIcon;
        this.ivIconPlus = ivIconPlus;
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvText = tvText;
    }

    @NonNull
    public static KtBabayFirstTimeItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtBabayFirstTimeItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, the root's layout params still apply to the
        // card without adding it, which suits list item views.
        return (KtBabayFirstTimeItemCardViewBinding) DataBindingUtil.<KtBabayFirstTimeItemCardViewBinding>inflate(inflater, R.layout.kt_babay_first_time_item_card_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtBabayFirstTimeItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtBabayFirstTimeItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the card's XML layout params are dropped until it is added
        // somewhere.
        return (KtBabayFirstTimeItemCardViewBinding) DataBindingUtil.<KtBabayFirstTimeItemCardViewBinding>inflate(inflater, R.layout.kt_babay_first_time_item_card_view, null, false, bindingComponent);
    }

    public static KtBabayFirstTimeItemCardViewBinding bind(@NonNull View view) {
        // Uses the default component, matching the component-less inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtBabayFirstTimeItemCardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_babay_first_time_item_card_view.
        return (KtBabayFirstTimeItemCardViewBinding) bind(bindingComponent, view, R.layout.kt_babay_first_time_item_card_view);
    }
}
