/*
 * Exposes kt_activity_evaluate_dialog as three included kt_evaluate_item row bindings plus a
 * TextView, with static inflate and bind factories. The factories route through DataBindingUtil
 * with either the default component or a supplied one. The concrete subclass builds the row
 * bindings before passing them to the protected constructor. The constructor then registers each
 * row as contained by this binding, so rows and parent form one binding tree.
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
 * Holds the views of kt_activity_evaluate_dialog.
 */
public abstract class KtActivityEvaluateDialogBinding extends ViewDataBinding {
    @NonNull
    public final KtEvaluateItemBinding eval1;
    @NonNull
    public final KtEvaluateItemBinding eval2;
    @NonNull
    public final KtEvaluateItemBinding eval3;
    @NonNull
    public final TextView sureTv;

    /**
     * The subclass passes 3 as localFieldCount, one slot per included row; its onFieldChange
     * switches on those slot numbers.
     */
    protected KtActivityEvaluateDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtEvaluateItemBinding eval1
            , KtEvaluateItemBinding eval2
            , KtEvaluateItemBinding eval3
            , TextView sureTv) {
        super(bindingComponent, root, localFieldCount);
        this.eval1 = eval1;
        // setContainedBinding records this binding as the row's container. A row asked to execute
        // its pending bindings then defers to this binding, so the rows are refreshed only through
        // the parent's pass.
        setContainedBinding(this.eval1);
        this.eval2 = eval2;
        setContainedBinding(this.eval2);
        this.eval3 = eval3;
        setContainedBinding(this.eval3);
        // sureTv is a plain view and needs no registration, unlike the three row bindings above
        // it.
        this.sureTv = sureTv;
    }

    @NonNull
    public static KtActivityEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActivityEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is the dialog-level one; the row bindings come with it already
        // built, with no separate inflate needed.
        return (KtActivityEvaluateDialogBinding) DataBindingUtil.<KtActivityEvaluateDialogBinding>inflate(inflater, R.layout.kt_activity_evaluate_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActivityEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActivityEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtActivityEvaluateDialogBinding) DataBindingUtil.<KtActivityEvaluateDialogBinding>inflate(inflater, R.layout.kt_activity_evaluate_dialog, null, false, bindingComponent);
    }

    public static KtActivityEvaluateDialogBinding bind(@NonNull View view) {
        // Uses the default component, matching what the inflate overloads without a component use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActivityEvaluateDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_activity_evaluate_dialog.
        return (KtActivityEvaluateDialogBinding) bind(bindingComponent, view, R.layout.kt_activity_evaluate_dialog);
    }
}
