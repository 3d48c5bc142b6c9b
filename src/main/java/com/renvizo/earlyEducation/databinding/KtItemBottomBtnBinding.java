/*
 * Declares the binding for the bottom button layout, exposing only its confirm text view. The
 * inflate overloads all resolve to DataBindingUtil.inflate with kt_item_bottom_btn, inserting the
 * default component where none is passed. bind wraps a view that was already inflated from that
 * layout.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the confirm button of kt_item_bottom_btn.
 */
public abstract class KtItemBottomBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBtnConfirm;

    /**
     * Stores the single view the implementation subclass found; the field is final, so a binding
     * never changes its button.
     */
    protected KtItemBottomBtnBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvBtnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvBtnConfirm = tvBtnConfirm;
    }

    @NonNull
    public static KtItemBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is whatever was set library-wide, or null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return DataBindingUtil.<KtItemBottomBtnBinding>inflate(inflater, R.layout.kt_item_bottom_btn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false inflates a detached view with no container layout parameters.
        return DataBindingUtil.<KtItemBottomBtnBinding>inflate(inflater, R.layout.kt_item_bottom_btn, null, false, bindingComponent);
    }

    public static KtItemBottomBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtItemBottomBtnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_bottom_btn.
        return (KtItemBottomBtnBinding) bind(bindingComponent, view, R.layout.kt_item_bottom_btn);
    }
}
