/*
 * Exposes the four id-tagged views of kt_activity_code_item as public final fields and offers
 * static factories that build the concrete binding. Each inflate overload passes either the
 * default binding component or the given one to DataBindingUtil, which inflates the layout and
 * returns its binding. The overloads without a parent inflate with no parent and no attach. bind
 * wraps a view tree already inflated from this layout, and subclasses supply the resolved views
 * through the protected constructor.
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

/**
 * Holds the views of kt_activity_code_item.
 */
public abstract class KtActivityCodeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHasUsed;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvTime;

    /**
     * Receives views the subclass has already looked up, so each field is set once here and never
     * reassigned. localFieldCount is the number of observable slots the subclass tracks; the
     * implementation for this layout passes zero.
     */
    protected KtActivityCodeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgHasUsed
            , TextView tvAddress
            , TextView tvCode
            , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.imgHasUsed = imgHasUsed;
        this.tvAddress = tvAddress;
        this.tvCode = tvCode;
        this.tvTime = tvTime;
    }

    @NonNull
    public static KtActivityCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload so both paths end in the same DataBindingUtil
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActivityCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtActivityCodeItemBinding) DataBindingUtil.<KtActivityCodeItemBinding>inflate(inflater, R.layout.kt_activity_code_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActivityCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActivityCodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params are not applied, and the caller must add
        // the returned root view to a container itself.
        return (KtActivityCodeItemBinding) DataBindingUtil.<KtActivityCodeItemBinding>inflate(inflater, R.layout.kt_activity_code_item, null, false, bindingComponent);
    }

    public static KtActivityCodeItemBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads that take none, so bound and
        // inflated instances match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActivityCodeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_activity_code_item.
        return (KtActivityCodeItemBinding) bind(bindingComponent, view, R.layout.kt_activity_code_item);
    }
}
