/*
 * Declares the views of kt_dialog_first_time as public final fields: a LinearLayout, three
 * TextViews and a plain View. It also supplies inflate and bind factories for that layout. The
 * short overloads add DataBindingUtil's default component and forward to the long ones, which
 * reach DataBindingUtil or the base bind. The concrete subclass found by those calls looks each
 * view up by id and hands it to the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_dialog_first_time.
 */
public abstract class KtDialogFirstTimeBinding extends ViewDataBinding {
    /**
     * Typed as a LinearLayout, so the layout's element with this id must be one, or the subclass's
     * cast fails at construction.
     */
    @NonNull
    public final LinearLayout clBtnLayer;
    @NonNull
    public final TextView tvBtnHaveLook;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSchoolName;
    /**
     * Held as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameters follow alphabetical field order; the subclass maps each one from its own id slot.
     */
    protected KtDialogFirstTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout clBtnLayer
            , TextView tvBtnHaveLook
            , TextView tvMessage
            , TextView tvSchoolName
            , View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.clBtnLayer = clBtnLayer;
        this.tvBtnHaveLook = tvBtnHaveLook;
        this.tvMessage = tvMessage;
        this.tvSchoolName = tvSchoolName;
        this.vLine = vLine;
    }

    @NonNull
    public static KtDialogFirstTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogFirstTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters; when true and root is
        // non-null, the view is added to it.
        return (KtDialogFirstTimeBinding) DataBindingUtil.<KtDialogFirstTimeBinding>inflate(inflater, R.layout.kt_dialog_first_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtDialogFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no layout parameters from one.
        return (KtDialogFirstTimeBinding) DataBindingUtil.<KtDialogFirstTimeBinding>inflate(inflater, R.layout.kt_dialog_first_time, null, false, bindingComponent);
    }

    public static KtDialogFirstTimeBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtDialogFirstTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_dialog_first_time.
        return (KtDialogFirstTimeBinding) bind(bindingComponent, view, R.layout.kt_dialog_first_time);
    }
}
