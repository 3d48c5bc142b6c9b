/*
 * Holds typed final references to the seven views of act_attendance_card_manager, including a
 * ConstraintLayout card area, two ImageViews and three TextViews. The protected constructor is the
 * only place they are assigned. The static inflate and bind overloads obtain an instance through
 * DataBindingUtil or the base class, substituting the default component when none is given.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActAttendanceCardManagerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout cardLayer;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivDefaultBg;
    /**
     * Plain View type; cast it before using it as a particular widget.
     */
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvAddLabel;
    @NonNull
    public final android.widget.TextView tvBtnUnbundled;
    @NonNull
    public final android.widget.TextView tvCardNumber;

    /**
     * View arguments arrive in field order; swapping the two ImageViews or any of the three
     * TextViews here would still compile, so the order must be kept.
     */
    protected ActAttendanceCardManagerBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout cardLayer
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivDefaultBg
        , android.view.View toolbar
        , android.widget.TextView tvAddLabel
        , android.widget.TextView tvBtnUnbundled
        , android.widget.TextView tvCardNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayer = cardLayer;
        this.ivAdd = ivAdd;
        this.ivDefaultBg = ivDefaultBg;
        this.toolbar = toolbar;
        this.tvAddLabel = tvAddLabel;
        this.tvBtnUnbundled = tvBtnUnbundled;
        this.tvCardNumber = tvCardNumber;
    }

    @NonNull
    public static ActAttendanceCardManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the globally set default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActAttendanceCardManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root immediately; false only uses root for layout
        // parameters.
        return (ActAttendanceCardManagerBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_attendance_card_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActAttendanceCardManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActAttendanceCardManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters are applied.
        return (ActAttendanceCardManagerBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_attendance_card_manager, null, false, bindingComponent);
    }
    public static ActAttendanceCardManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActAttendanceCardManagerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an act_attendance_card_manager tree.
        return (ActAttendanceCardManagerBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.act_attendance_card_manager);
    }
}
