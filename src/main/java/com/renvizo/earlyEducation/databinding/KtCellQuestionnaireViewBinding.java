/*
 * Gives typed access to the four id-bearing views of kt_cell_questionnaire_view: an image, a tips
 * container and the tips icon and text inside it. Each static inflate overload creates the tree
 * through DataBindingUtil with the layout id fixed to R.layout.kt_cell_questionnaire_view. Each
 * bind overload attaches to a tree already inflated from that layout. The fields are final and are
 * filled only through the protected constructor, which the concrete subclass calls after mapping
 * the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_questionnaire_view.
 */
public abstract class KtCellQuestionnaireViewBinding extends ViewDataBinding {
    /**
     * The fields appear in alphabetical order, not layout order. The subclass passes them in that
     * order from scattered array slots.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgTips;
    @NonNull
    public final LinearLayout llTipsLayer;
    @NonNull
    public final TextView tvTips;

    /**
     * The parameter order must match the fields the subclass casts. Swapping imgTips and imageView
     * would still compile, because both are ImageView.
     */
    protected KtCellQuestionnaireViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ImageView imgTips
            , LinearLayout llTipsLayer
            , TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.imgTips = imgTips;
        this.llTipsLayer = llTipsLayer;
        this.tvTips = tvTips;
    }

    @NonNull
    public static KtCellQuestionnaireViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // If no default component was registered, null is passed on and binding proceeds without
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellQuestionnaireViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new tree to root. False with a non-null root only borrows
        // root's layout parameters. The returned binding wraps the inflated layout either way.
        return (KtCellQuestionnaireViewBinding) DataBindingUtil.<KtCellQuestionnaireViewBinding>inflate(inflater, R.layout.kt_cell_questionnaire_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellQuestionnaireViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component fallback, but without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellQuestionnaireViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the top element's layout_ attributes are not applied until the
        // caller places the view in a parent.
        return (KtCellQuestionnaireViewBinding) DataBindingUtil.<KtCellQuestionnaireViewBinding>inflate(inflater, R.layout.kt_cell_questionnaire_view, null, false, bindingComponent);
    }

    public static KtCellQuestionnaireViewBinding bind(@NonNull View view) {
        // Uses the default component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellQuestionnaireViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_questionnaire_view.
        return (KtCellQuestionnaireViewBinding) bind(bindingComponent, view, R.layout.kt_cell_questionnaire_view);
    }
}
