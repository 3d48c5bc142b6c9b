/*
 * Exposes the views of the act_ga_add_remark layout as public final fields: a text input inside an
 * input layer, an icon, a label, a template text and a toolbar. It also offers static ways to
 * create the binding. The inflate overloads build the layout through DataBindingUtil, and the bind
 * overloads attach a binding to a view that is already inflated. Subclasses supply every view
 * through the constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class ActGaAddRemarkBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTextInput;
    @NonNull
    public final ConstraintLayout inputLayer;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvAddRemarkTemplate;
    @NonNull
    public final TextView tvLabel;
    /**
     * Subclasses pass views already found in the layout. localFieldCount is the number of observed
     * fields, which ActGaAddRemarkBindingImpl sets to zero.
     */
    protected ActGaAddRemarkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etTextInput
        , ConstraintLayout inputLayer
        , ImageView ivLabel
        , View toolbar
        , TextView tvAddRemarkTemplate
        , TextView tvLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etTextInput = etTextInput;
        this.inputLayer = inputLayer;
        this.ivLabel = ivLabel;
        this.toolbar = toolbar;
        this.tvAddRemarkTemplate = tvAddRemarkTemplate;
        this.tvLabel = tvLabel;
    }
    @NonNull
    public static ActGaAddRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGaAddRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is added to root. Either way, root, if
        // given, supplies the layout parameters.
        return DataBindingUtil.<ActGaAddRemarkBinding>inflate(inflater, R.layout.act_ga_add_remark, root, attachToRoot, component);
    }
    @NonNull
    public static ActGaAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the app-wide default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGaAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the result stays detached and the caller must add it
        // to a parent.
        return DataBindingUtil.<ActGaAddRemarkBinding>inflate(inflater, R.layout.act_ga_add_remark, null, false, component);
    }
    public static ActGaAddRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActGaAddRemarkBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from act_ga_add_remark.
        return (ActGaAddRemarkBinding)bind(component, view, R.layout.act_ga_add_remark);
    }
}
