/*
 * Exposes the act_upload_household_register views: two included upload-cell bindings, an example
 * area, a toolbar and a label. It also provides static factories that inflate or bind that layout.
 * The constructor registers both includes as contained bindings, so the base class links them to
 * this one. Overloads without a component pass DataBindingUtil's default component. The
 * two-argument inflate forms inflate with no parent.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_upload_household_register. The two upload cells are included bindings
 * inside an unnamed column, bound as slot 3.
 */
public abstract class ActUploadHouseholdRegisterBinding extends ViewDataBinding {
    @NonNull
    public final KtCellUploadPageBinding addBabyLayer;
    @NonNull
    public final KtCellUploadPageBinding addOwnerLayer;
    @NonNull
    public final ConstraintLayout clExampleLayer;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvPageLabel;

    /**
     * localFieldCount goes straight to ViewDataBinding. The two included bindings must come first,
     * in the order baby then owner.
     */
    protected ActUploadHouseholdRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCellUploadPageBinding addBabyLayer
            , KtCellUploadPageBinding addOwnerLayer
            , ConstraintLayout clExampleLayer
            , View toolbar
            , TextView tvPageLabel) {
        super(bindingComponent, root, localFieldCount);
        this.addBabyLayer = addBabyLayer;
        // Each include is linked to this binding as its container right after its field is set.
        setContainedBinding(this.addBabyLayer);
        this.addOwnerLayer = addOwnerLayer;
        // Same linking for the owner cell, so both includes report to this binding.
        setContainedBinding(this.addOwnerLayer);
        this.clExampleLayer = clExampleLayer;
        this.toolbar = toolbar;
        this.tvPageLabel = tvPageLabel;
    }

    @NonNull
    public static ActUploadHouseholdRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Resolves the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUploadHouseholdRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return DataBindingUtil.<ActUploadHouseholdRegisterBinding>inflate(inflater, R.layout.act_upload_household_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUploadHouseholdRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUploadHouseholdRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached tree.
        return DataBindingUtil.<ActUploadHouseholdRegisterBinding>inflate(inflater, R.layout.act_upload_household_register, null, false, bindingComponent);
    }

    public static ActUploadHouseholdRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActUploadHouseholdRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from act_upload_household_register.
        return (ActUploadHouseholdRegisterBinding) bind(bindingComponent, view, R.layout.act_upload_household_register);
    }
}
