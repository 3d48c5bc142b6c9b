/*
 * Binds the act_fill_baby_info_form layout to typed references: three KtCellFamilyInfoItemBinding
 * rows, two KtCellHujiInfoBinding blocks and a toolbar view. The static inflate and bind methods
 * hand the layout id to DataBindingUtil or ViewDataBinding.bind, which build the concrete subclass
 * and return it through the cast. The constructor then stores each reference once and registers
 * every included row as contained by this binding.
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

import com.renvizo.earlyEducation.R;

public abstract class ActFillBabyInfoFormBinding extends ViewDataBinding {
    @NonNull
    public final KtCellFamilyInfoItemBinding cellBabyGender;
    @NonNull
    public final KtCellFamilyInfoItemBinding cellBabyIdCard;
    @NonNull
    public final KtCellFamilyInfoItemBinding cellBabyName;
    @NonNull
    public final KtCellHujiInfoBinding hujiLayer;
    @NonNull
    public final KtCellHujiInfoBinding newHujiLayer;
    @NonNull
    public final View toolbar;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
     * the subclass may register; ActFillBabyInfoFormBindingImpl passes five, one per included
     * binding.
     */
    protected ActFillBabyInfoFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCellFamilyInfoItemBinding cellBabyGender, KtCellFamilyInfoItemBinding cellBabyIdCard
            , KtCellFamilyInfoItemBinding cellBabyName, KtCellHujiInfoBinding hujiLayer
            , KtCellHujiInfoBinding newHujiLayer, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cellBabyGender = cellBabyGender;
        // Makes this binding the container of the included row; the toolbar below is a plain view
        // and gets no such call.
        setContainedBinding(this.cellBabyGender);
        this.cellBabyIdCard = cellBabyIdCard;
        setContainedBinding(this.cellBabyIdCard);
        this.cellBabyName = cellBabyName;
        setContainedBinding(this.cellBabyName);
        this.hujiLayer = hujiLayer;
        setContainedBinding(this.hujiLayer);
        this.newHujiLayer = newHujiLayer;
        setContainedBinding(this.newHujiLayer);
        this.toolbar = toolbar;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root right away or root only supplies layout params.
     */
    @NonNull
    public static ActFillBabyInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFillBabyInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActFillBabyInfoFormBinding) DataBindingUtil.<ActFillBabyInfoFormBinding>inflate(inflater, R.layout.act_fill_baby_info_form, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root view has no parent until
     * the caller adds it.
     */
    @NonNull
    public static ActFillBabyInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFillBabyInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActFillBabyInfoFormBinding) DataBindingUtil.<ActFillBabyInfoFormBinding>inflate(inflater, R.layout.act_fill_baby_info_form, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout; unlike the inflate overloads it carries no
     * NonNull promise.
     */
    public static ActFillBabyInfoFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActFillBabyInfoFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActFillBabyInfoFormBinding)bind(bindingComponent, view, R.layout.act_fill_baby_info_form);
    }
}
