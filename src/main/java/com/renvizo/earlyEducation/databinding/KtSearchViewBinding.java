/*
 * Exposes the SearchView and cancel TextView of kt_search_view and offers the usual ways to get a
 * binding for that layout. The four inflate overloads and the two bind overloads all end in
 * DataBindingUtil with R.layout.kt_search_view, which resolves the concrete binding for that
 * layout; the shorter overloads only fill in the default component. Subclasses supply the two
 * views through the constructor, which keeps them in final fields.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the search box of kt_search_view and its cancel text.
 */
public abstract class KtSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView tvCancel;

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected KtSearchViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SearchView searchView, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static KtSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent returns whatever was last set with
        // DataBindingUtil.setDefaultComponent, and may return null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtSearchViewBinding>inflate(inflater, R.layout.kt_search_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached, so the caller must
        // add getRoot() to a parent itself.
        return DataBindingUtil.<KtSearchViewBinding>inflate(inflater, R.layout.kt_search_view, null, false, bindingComponent);
    }

    public static KtSearchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtSearchViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_search_view.
        return (KtSearchViewBinding) bind(bindingComponent, view, R.layout.kt_search_view);
    }
}
