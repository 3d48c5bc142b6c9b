/*
 * Exposes sixteen views of one kt_timeline_item_view entry as public final fields, and offers the
 * usual inflate and bind entry points for that layout. The views are two FrameLayouts, five
 * ImageViews, five TextViews, a ConstraintLayout, a LinearLayout, a RecyclerView and a plain View;
 * the class only holds them and sets no content on them. The constructor takes the views in the
 * same order as the fields. The static overloads all end in DataBindingUtil with
 * R.layout.kt_timeline_item_view; the shorter ones only fill in the default component, or a null
 * parent that is not attached.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one note of kt_timeline_item_view: date, label, text and its media.
 */
public abstract class KtTimelineItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clImageContainer;
    @NonNull
    public final FrameLayout flHorizontalImgLayer;
    @NonNull
    public final FrameLayout flVerticalImgLayer;
    @NonNull
    public final ImageView ivImageHorizontal;
    @NonNull
    public final ImageView ivImageVertical;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final ImageView ivVideoIconHorizontal;
    @NonNull
    public final ImageView ivVideoIconVertical;
    @NonNull
    public final LinearLayout llLabelLayer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvYearAndMonth;
    @NonNull
    public final View vRedDot;

    /**
     * The five ImageViews, the five TextViews and the two FrameLayouts each sit side by side, so a
     * swap among views of the same type compiles and silently puts a view in the wrong field.
     */
    protected KtTimelineItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout clImageContainer, FrameLayout flHorizontalImgLayer
            , FrameLayout flVerticalImgLayer, ImageView ivImageHorizontal, ImageView ivImageVertical
            , ImageView ivLabel, ImageView ivVideoIconHorizontal, ImageView ivVideoIconVertical
            , LinearLayout llLabelLayer, RecyclerView recyclerView, TextView tvDate, TextView tvDelete
            , TextView tvLabel, TextView tvText, TextView tvYearAndMonth, View vRedDot) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0
        // because nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.clImageContainer = clImageContainer;
        this.flHorizontalImgLayer = flHorizontalImgLayer;
        this.flVerticalImgLayer = flVerticalImgLayer;
        this.ivImageHorizontal = ivImageHorizontal;
        this.ivImageVertical = ivImageVertical;
        this.ivLabel = ivLabel;
        this.ivVideoIconHorizontal = ivVideoIconHorizontal;
        this.ivVideoIconVertical = ivVideoIconVertical;
        this.llLabelLayer = llLabelLayer;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvLabel = tvLabel;
        this.tvText = tvText;
        this.tvYearAndMonth = tvYearAndMonth;
        // vRedDot is typed as a plain View, so only View methods are available on it without a
        // cast.
        this.vRedDot = vRedDot;
    }

    @NonNull
    public static KtTimelineItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which may be null if none was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtTimelineItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtTimelineItemViewBinding>inflate(inflater, R.layout.kt_timeline_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtTimelineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtTimelineItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The entry is inflated without a parent, so the layout_ attributes on its root have no
        // parent to build LayoutParams from, and the caller must attach getRoot() itself.
        return DataBindingUtil.<KtTimelineItemViewBinding>inflate(inflater, R.layout.kt_timeline_item_view, null, false, bindingComponent);
    }

    public static KtTimelineItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtTimelineItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_timeline_item_view.
        return (KtTimelineItemViewBinding) bind(bindingComponent, view, R.layout.kt_timeline_item_view);
    }
}
