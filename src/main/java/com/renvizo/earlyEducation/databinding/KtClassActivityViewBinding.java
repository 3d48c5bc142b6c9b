/*
 * Gives typed access to the kt_class_activity_view layout through six final view fields: two
 * FrameLayouts, two plain Views and two ImageViews. The inflate overloads build the tree from
 * R.layout.kt_class_activity_view through DataBindingUtil, and the bind overloads wrap an existing
 * tree. Overloads lacking a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The subclass finds all six views and passes them in, so
 * the fields never change after construction.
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
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_class_activity_view.
 */
public abstract class KtClassActivityViewBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers must cast it before using any subclass methods.
     */
    @NonNull
    public final View childCareBadgeView;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgLine;
    @NonNull
    public final FrameLayout layoutChildCareClass;
    @NonNull
    public final FrameLayout layoutResearchClass;
    @NonNull
    public final View researchBadgeView;

    /**
     * Arguments arrive by position. childCareBadgeView and researchBadgeView share the View type,
     * as do the two FrameLayouts and the two ImageViews, so a swapped pair would still compile.
     */
    protected KtClassActivityViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View childCareBadgeView
            , ImageView imgArrow
            , ImageView imgLine
            , FrameLayout layoutChildCareClass
            , FrameLayout layoutResearchClass
            , View researchBadgeView) {
        super(bindingComponent, root, localFieldCount);
        this.childCareBadgeView = childCareBadgeView;
        this.imgArrow = imgArrow;
        this.imgLine = imgLine;
        this.layoutChildCareClass = layoutChildCareClass;
        this.layoutResearchClass = layoutResearchClass;
        this.researchBadgeView = researchBadgeView;
    }

    @NonNull
    public static KtClassActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static KtClassActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtClassActivityViewBinding) DataBindingUtil.<KtClassActivityViewBinding>inflate(inflater, R.layout.kt_class_activity_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtClassActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and false, which returns a detached root.
     */
    @NonNull
    public static KtClassActivityViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtClassActivityViewBinding) DataBindingUtil.<KtClassActivityViewBinding>inflate(inflater, R.layout.kt_class_activity_view, null, false, bindingComponent);
    }

    public static KtClassActivityViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is unannotated, unlike the inflate methods.
     */
    public static KtClassActivityViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_class_activity_view.
        return (KtClassActivityViewBinding) bind(bindingComponent, view, R.layout.kt_class_activity_view);
    }
}
