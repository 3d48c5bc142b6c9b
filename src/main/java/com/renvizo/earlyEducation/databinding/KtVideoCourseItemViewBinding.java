/*
 * Gives typed access to the six id-bearing views of one course row of kt_video_course_item_view,
 * whose root is a LinearLayout. Callers either inflate a new row through the inflate overloads or
 * wrap an already inflated row through bind, and both paths go through DataBindingUtil. The
 * subclass constructor in KtVideoCourseItemViewBindingImpl passes the mapped views into this
 * class. Each view field is final and set once, so a binding keeps pointing at the views of the
 * row it was made for.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one course row of kt_video_course_item_view.
 */
public abstract class KtVideoCourseItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBottomLine;
    @NonNull
    public final View vLeftBottomLine;
    @NonNull
    public final View vLeftTopLine;

    /**
     * localFieldCount is the number of observed fields, which the Impl passes as 0. Every view
     * argument must come from the same inflated row.
     */
    protected KtVideoCourseItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIcon, TextView tvProgress, TextView tvTitle, View vBottomLine, View vLeftBottomLine
            , View vLeftTopLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
        this.vBottomLine = vBottomLine;
        this.vLeftBottomLine = vLeftBottomLine;
        this.vLeftTopLine = vLeftTopLine;
    }

    @NonNull
    public static KtVideoCourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Behaves like the four-argument form, using whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtVideoCourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // parameters for the row's root view.
        return DataBindingUtil.<KtVideoCourseItemViewBinding>inflate(inflater, R.layout.kt_video_course_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtVideoCourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the row is created without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtVideoCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the row is detached and the layout_
        // attributes of its root view are not applied until a parent adds it.
        return DataBindingUtil.<KtVideoCourseItemViewBinding>inflate(inflater, R.layout.kt_video_course_item_view, null, false, bindingComponent);
    }

    public static KtVideoCourseItemViewBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtVideoCourseItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_video_course_item_view.
        return (KtVideoCourseItemViewBinding) bind(bindingComponent, view, R.layout.kt_video_course_item_view);
    }
}
