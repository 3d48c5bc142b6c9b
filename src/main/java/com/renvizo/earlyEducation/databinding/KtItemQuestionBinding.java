/*
 * Exposes the question label, the radio group and its four radio buttons from kt_item_question.
 * Static factories inflate the layout or bind an existing root. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.kt_item_question. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached.
 * KtItemQuestionBindingImpl fills the fields through the protected constructor.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one question of kt_item_question and its four choices.
 */
public abstract class KtItemQuestionBinding extends ViewDataBinding {
    /**
     * Set from slot 2 (radio_group) of the implementation's map.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Set from slot 6 (rb_bad), even though it is the second constructor argument.
     */
    @NonNull
    public final RadioButton rbBad;
    /**
     * Set from slot 3 (rb_good).
     */
    @NonNull
    public final RadioButton rbGood;
    /**
     * Set from slot 4 (rb_just_good).
     */
    @NonNull
    public final RadioButton rbJustGood;
    /**
     * Set from slot 5 (rb_pass).
     */
    @NonNull
    public final RadioButton rbPass;
    /**
     * Set from slot 1 (tv_item_name).
     */
    @NonNull
    public final TextView tvItemName;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order, and the
     * implementation reorders its slots to match. The four RadioButtons share one type, so passing
     * them in the wrong order would still compile.
     */
    protected KtItemQuestionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RadioGroup radioGroup, RadioButton rbBad, RadioButton rbGood, RadioButton rbJustGood
            , RadioButton rbPass, TextView tvItemName) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.rbBad = rbBad;
        this.rbGood = rbGood;
        this.rbJustGood = rbJustGood;
        this.rbPass = rbPass;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static KtItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the tree is added to root or root only supplies layout
        // parameters.
        return DataBindingUtil.<KtItemQuestionBinding>inflate(inflater, R.layout.kt_item_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is not attached.
        return DataBindingUtil.<KtItemQuestionBinding>inflate(inflater, R.layout.kt_item_question, null, false, bindingComponent);
    }

    public static KtItemQuestionBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type.
     */
    public static KtItemQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_question.
        return (KtItemQuestionBinding) bind(bindingComponent, view, R.layout.kt_item_question);
    }
}
