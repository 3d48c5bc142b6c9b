/*
 * Gives typed access to the four text views of kt_cell_activity_record_item (tvEvaluate, tvState,
 * tvTime, tvTitle), along with the static factories that produce it. The inflate overloads create
 * the views from the layout, and the bind overloads wrap a root that already exists. All of them
 * go through DataBindingUtil and cast its result to this type. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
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
 * Holds the views of kt_cell_activity_record_item.
 */
public abstract class KtCellActivityRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the views the subclass found; the fields' annotations mark all four as non-null.
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected KtCellActivityRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvEvaluate
            , TextView tvState
            , TextView tvTime
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvEvaluate = tvEvaluate;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static KtCellActivityRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, so this call behaves the same as the four-argument form
        // given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellActivityRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout parameters for the inflated root.
        return (KtCellActivityRecordItemBinding) DataBindingUtil.<KtCellActivityRecordItemBinding>inflate(inflater, R.layout.kt_cell_activity_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellActivityRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellActivityRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellActivityRecordItemBinding) DataBindingUtil.<KtCellActivityRecordItemBinding>inflate(inflater, R.layout.kt_cell_activity_record_item, null, false, bindingComponent);
    }

    public static KtCellActivityRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellActivityRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_activity_record_item.
        return (KtCellActivityRecordItemBinding) bind(bindingComponent, view, R.layout.kt_cell_activity_record_item);
    }
}
