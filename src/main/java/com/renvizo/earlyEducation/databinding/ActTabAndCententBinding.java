/*
 * Exposes the act_tab_and_centent views as public final fields, set once by a subclass
 * constructor, and offers static factories for the layout. Each overload without a component
 * delegates to the matching one that takes DataBindingUtil's default component. The two-argument
 * inflate forms inflate with no parent. bind wraps a view already inflated from this layout.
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
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_tab_and_centent: two checkable tabs over a container the screen fills.
 */
public abstract class ActTabAndCententBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llContentContainer;
    @NonNull
    public final View toolbar;
    @NonNull
    public final CheckedTextView tvTab1;
    @NonNull
    public final CheckedTextView tvTab2;
    @NonNull
    public final View vGap;

    /**
     * localFieldCount goes straight to ViewDataBinding. The five views are stored as given, so
     * callers must pass them in this parameter order.
     */
    protected ActTabAndCententBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout llContentContainer
            , View toolbar
            , CheckedTextView tvTab1
            , CheckedTextView tvTab2
            , View vGap) {
        super(bindingComponent, root, localFieldCount);
        this.llContentContainer = llContentContainer;
        this.toolbar = toolbar;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.vGap = vGap;
    }

    @NonNull
    public static ActTabAndCententBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTabAndCententBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. The returned binding
        // still holds this layout's own views.
        return DataBindingUtil.<ActTabAndCententBinding>inflate(inflater, R.layout.act_tab_and_centent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActTabAndCententBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTabAndCententBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the tree is inflated detached and attached by the
        // caller later.
        return DataBindingUtil.<ActTabAndCententBinding>inflate(inflater, R.layout.act_tab_and_centent, null, false, bindingComponent);
    }

    public static ActTabAndCententBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActTabAndCententBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from act_tab_and_centent.
        return (ActTabAndCententBinding) bind(bindingComponent, view, R.layout.act_tab_and_centent);
    }
}
