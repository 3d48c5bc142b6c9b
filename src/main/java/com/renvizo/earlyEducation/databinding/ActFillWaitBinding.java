/*
 * Exposes the views of the act_fill_wait layout as final fields: a background image, a toolbar,
 * two info labels and a button label. Every inflate and bind overload funnels into
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts the result. The
 * subclass created there fills the fields through the protected constructor.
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

public abstract class ActFillWaitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvInfo1;
    @NonNull
    public final TextView tvInfo2;

    /**
     * Arguments come in field order, not layout order; the subclass maps its slots onto them, and
     * none is an included binding.
     */
    protected ActFillWaitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivBg, View toolbar, TextView tvBtn, TextView tvInfo1, TextView tvInfo2) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.toolbar = toolbar;
        this.tvBtn = tvBtn;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
    }

    /**
     * Forwards to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static ActFillWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFillWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActFillWaitBinding) DataBindingUtil.<ActFillWaitBinding>inflate(inflater, R.layout.act_fill_wait, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and does not attach, so no parent supplies layout params for the
     * root view.
     */
    @NonNull
    public static ActFillWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFillWaitBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        return (ActFillWaitBinding) DataBindingUtil.<ActFillWaitBinding>inflate(inflater, R.layout.act_fill_wait, null, false, bindingComponent);
    }

    public static ActFillWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding cast to this type; the view is expected to be the root of act_fill_wait.
     */
    public static ActFillWaitBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        return (ActFillWaitBinding) bind(bindingComponent, view, R.layout.act_fill_wait);
    }
}
