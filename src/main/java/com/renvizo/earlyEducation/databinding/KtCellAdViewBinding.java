/*
 * Exposes the two views of kt_cell_ad_view, a ViewPager and a PageIndicatorView from the com.rd
 * package, along with the static methods that inflate or bind that layout. Every factory funnels
 * into DataBindingUtil with R.layout.kt_cell_ad_view and casts the result. The versions without a
 * component pass the default one.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.PageIndicatorView;
import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_ad_view.
 */
public abstract class KtCellAdViewBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the pager and the indicator; nothing in this class connects one to the other.
     */
    protected KtCellAdViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , PageIndicatorView pageIndicatorView
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static KtCellAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated root is added to root immediately. Either way, the
        // returned binding's getRoot() is the layout's own root.
        return (KtCellAdViewBinding) DataBindingUtil.<KtCellAdViewBinding>inflate(inflater, R.layout.kt_cell_ad_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no layout parameters from a parent are applied to the root.
        return (KtCellAdViewBinding) DataBindingUtil.<KtCellAdViewBinding>inflate(inflater, R.layout.kt_cell_ad_view, null, false, bindingComponent);
    }

    public static KtCellAdViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already in the hierarchy instead of inflating a new one.
     */
    public static KtCellAdViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_ad_view.
        return (KtCellAdViewBinding) bind(bindingComponent, view, R.layout.kt_cell_ad_view);
    }
}
