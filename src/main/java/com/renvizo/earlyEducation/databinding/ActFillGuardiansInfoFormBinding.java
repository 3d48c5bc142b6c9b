/*
 * Gives typed access to the views of the act_fill_guardians_info_form layout: a content column, a
 * guardians column, an add-guardian row with its icon and label, and a toolbar. The static inflate
 * and bind overloads all end in DataBindingUtil.inflate or ViewDataBinding.bind with that layout
 * id and cast the result to this type, while the concrete subclass supplies the views to the
 * constructor. None of the views is an included binding, so no setContainedBinding call is made.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class ActFillGuardiansInfoFormBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addGuardianLayer;
    @NonNull
    public final LinearLayout contentLayer;
    @NonNull
    public final LinearLayout guardiansLayer;
    @NonNull
    public final ImageView ivAddIcon;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvAddText;

    /**
     * Each argument is stored once in a final field; all are marked NonNull, so the subclass has
     * to supply every view.
     */
    protected ActFillGuardiansInfoFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout addGuardianLayer, LinearLayout contentLayer, LinearLayout guardiansLayer
            , ImageView ivAddIcon, View toolbar, TextView tvAddText) {
        super(bindingComponent, root, localFieldCount);
        this.addGuardianLayer = addGuardianLayer;
        this.contentLayer = contentLayer;
        this.guardiansLayer = guardiansLayer;
        this.ivAddIcon = ivAddIcon;
        this.toolbar = toolbar;
        this.tvAddText = tvAddText;
    }

    /**
     * Forwards with the default DataBindingComponent; attachToRoot decides whether the inflated
     * view joins root right away.
     */
    @NonNull
    public static ActFillGuardiansInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFillGuardiansInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActFillGuardiansInfoFormBinding) DataBindingUtil.<ActFillGuardiansInfoFormBinding>inflate(inflater, R.layout.act_fill_guardians_info_form, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless inflation: root is null and attachToRoot false, so the caller adds the returned
     * root view itself.
     */
    @NonNull
    public static ActFillGuardiansInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFillGuardiansInfoFormBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return (ActFillGuardiansInfoFormBinding) DataBindingUtil.<ActFillGuardiansInfoFormBinding>inflate(inflater, R.layout.act_fill_guardians_info_form, null, false, bindingComponent);
    }

    public static ActFillGuardiansInfoFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind builds for this layout id; the view has to come from
     * act_fill_guardians_info_form for the cast to hold.
     */
    public static ActFillGuardiansInfoFormBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return (ActFillGuardiansInfoFormBinding) bind(bindingComponent, view, R.layout.act_fill_guardians_info_form);
    }
}
