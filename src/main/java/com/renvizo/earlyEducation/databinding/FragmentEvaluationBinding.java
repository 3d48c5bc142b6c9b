/*
 * Typed handle on the fragment_evaluation layout: a toolbar view, a tab bar holding two tab text
 * views with a gap view between them, and an included recycler_view_and_empty_view layout exposed
 * as its own binding. The inflate and bind overloads create or attach to the view tree through
 * DataBindingUtil and use the default component when none is given. The constructor registers the
 * included binding as a contained child, and the subclass forwards its own work to that child.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class FragmentEvaluationBinding extends ViewDataBinding {
    /**
     * Binding of the included layout, not a plain View; the list and empty views inside it are
     * reached through this field's own members.
     */
    @NonNull
    public final RecyclerViewAndEmptyViewBinding contentLayer;
    @NonNull
    public final ConstraintLayout tabLayout;
    /**
     * Held as a plain View, so a caller must cast it to use any subclass API.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final View vGap;
    protected FragmentEvaluationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerViewAndEmptyViewBinding contentLayer, ConstraintLayout tabLayout,
                                        View toolbar, TextView tvTab1, TextView tvTab2, View vGap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayer = contentLayer;
        // Registers the included binding as a child of this one; the implementation then forwards
        // invalidation, pending-binding checks and execution to it.
        setContainedBinding(this.contentLayer);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.vGap = vGap;
    }
    @NonNull
    public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the caller must attach the
        // returned view itself.
        return (FragmentEvaluationBinding)DataBindingUtil.<FragmentEvaluationBinding>inflate(inflater, R.layout.fragment_evaluation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent: the returned root gets no layout params from a container.
        return (FragmentEvaluationBinding)DataBindingUtil.<FragmentEvaluationBinding>inflate(inflater, R.layout.fragment_evaluation, null, false, component);
    }
    public static FragmentEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view inflated from fragment_evaluation.
        return (FragmentEvaluationBinding)bind(component, view, R.layout.fragment_evaluation);
    }
}
