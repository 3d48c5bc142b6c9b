/*
 * Holds the close ImageView and two TextViews of kt_dialog_school_location as public final fields
 * and supplies inflate and bind factories for that layout. Each shorter overload adds
 * DataBindingUtil's default component and calls the longer one. The longer one hands off to
 * DataBindingUtil or the base bind, which build the concrete subclass. That subclass looks the
 * views up by id and passes them to the protected constructor, so each field is assigned exactly
 * once.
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
 * Holds the views of kt_dialog_school_location.
 */
public abstract class KtDialogSchoolLocationBinding extends ViewDataBinding {
    /**
     * Typed as an ImageView, so the layout's element with this id must be one, or the subclass's
     * cast fails at construction.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvContent;

    /**
     * Views arrive in alphabetical field order; the subclass takes each from its own id slot.
     */
    protected KtDialogSchoolLocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivClose
            , TextView tvBtn
            , TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
    }

    @NonNull
    public static KtDialogSchoolLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent has installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogSchoolLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true and a non-null
        // root, the view is added to it.
        return (KtDialogSchoolLocationBinding) DataBindingUtil.<KtDialogSchoolLocationBinding>inflate(inflater, R.layout.kt_dialog_school_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtDialogSchoolLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogSchoolLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Builds the view with no parent and without attaching it, leaving placement to the
        // caller.
        return (KtDialogSchoolLocationBinding) DataBindingUtil.<KtDialogSchoolLocationBinding>inflate(inflater, R.layout.kt_dialog_school_location, null, false, bindingComponent);
    }

    public static KtDialogSchoolLocationBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtDialogSchoolLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_dialog_school_location.
        return (KtDialogSchoolLocationBinding) bind(bindingComponent, view, R.layout.kt_dialog_school_location);
    }
}
