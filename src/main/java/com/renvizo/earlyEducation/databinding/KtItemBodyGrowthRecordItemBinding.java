/*
 * Declares the binding for a growth record row made of four text views. Its constructor keeps the
 * four views found by the implementation subclass. Every inflate overload reaches
 * DataBindingUtil.inflate with kt_item_body_growth_record_item, using the default component when
 * the caller supplies none, and bind attaches to an already inflated view of that layout.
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
 * Holds one height and weight record of kt_item_body_growth_record_item.
 */
public abstract class KtItemBodyGrowthRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCheckTime;
    @NonNull
    public final TextView tvShengao;
    @NonNull
    public final TextView tvTizhong;

    /**
     * The text views arrive in alphabetical field-name order, tvBirthday first, and the subclass
     * must cast its slots to match.
     */
    protected KtItemBodyGrowthRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvBirthday, TextView tvCheckTime, TextView tvShengao, TextView tvTizhong) {
        // localFieldCount tells the base how many observable fields to track; the implementation
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvBirthday = tvBirthday;
        this.tvCheckTime = tvCheckTime;
        this.tvShengao = tvShengao;
        this.tvTizhong = tvTizhong;
    }

    @NonNull
    public static KtItemBodyGrowthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the library-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemBodyGrowthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies the layout parameters; with true, the view
        // is also added to it.
        return DataBindingUtil.<KtItemBodyGrowthRecordItemBinding>inflate(inflater, R.layout.kt_item_body_growth_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemBodyGrowthRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemBodyGrowthRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters are applied.
        return DataBindingUtil.<KtItemBodyGrowthRecordItemBinding>inflate(inflater, R.layout.kt_item_body_growth_record_item, null, false, bindingComponent);
    }

    public static KtItemBodyGrowthRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtItemBodyGrowthRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_body_growth_record_item.
        return (KtItemBodyGrowthRecordItemBinding) bind(bindingComponent, view, R.layout.kt_item_body_growth_record_item);
    }
}
