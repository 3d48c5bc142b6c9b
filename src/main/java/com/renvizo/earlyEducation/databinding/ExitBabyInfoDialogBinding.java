/*
 * Typed handle on the views of the exit_baby_info_dialog layout: a root container, a title, seven
 * rows that each pair a LinearLayout with a TextView, and a separate bindTv text view. The static
 * inflate overloads build a new view tree through DataBindingUtil, and the bind overloads attach
 * to a tree that already exists. Both paths end in the concrete subclass, whose constructor fills
 * these final fields from the layout. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), so a caller only passes a component when it needs its own
 * binding adapters.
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

public abstract class ExitBabyInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindTv;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final TextView birthdayTv;
    /**
     * Outermost container of the layout; the implementation fills it from slot 0 of the mapped
     * bindings, which is the inflated root itself.
     */
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final LinearLayout currentHouseholdLayout;
    @NonNull
    public final TextView currentHouseholdTv;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final TextView genderTv;
    @NonNull
    public final LinearLayout householdLayout;
    @NonNull
    public final TextView householdTv;
    @NonNull
    public final LinearLayout idCardLayout;
    @NonNull
    public final TextView idCardTv;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView titleTv;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0. Each view is stored once in a final field and never reassigned, so the fields stay
     * tied to this one inflation.
     */
    protected ExitBabyInfoDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        TextView bindTv, LinearLayout birthdayLayout, TextView birthdayTv, LinearLayout clRoot,
                                        LinearLayout currentHouseholdLayout, TextView currentHouseholdTv,
                                        LinearLayout genderLayout, TextView genderTv, LinearLayout householdLayout,
                                        TextView householdTv, LinearLayout idCardLayout, TextView idCardTv,
                                        LinearLayout nameLayout, TextView nameTv, LinearLayout phoneLayout,
                                        TextView phoneTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindTv = bindTv;
        this.birthdayLayout = birthdayLayout;
        this.birthdayTv = birthdayTv;
        this.clRoot = clRoot;
        this.currentHouseholdLayout = currentHouseholdLayout;
        this.currentHouseholdTv = currentHouseholdTv;
        this.genderLayout = genderLayout;
        this.genderTv = genderTv;
        this.householdLayout = householdLayout;
        this.householdTv = householdTv;
        this.idCardLayout = idCardLayout;
        this.idCardTv = idCardTv;
        this.nameLayout = nameLayout;
        this.nameTv = nameTv;
        this.phoneLayout = phoneLayout;
        this.phoneTv = phoneTv;
        this.titleTv = titleTv;
    }
    @NonNull
    public static ExitBabyInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing DataBindingUtil.getDefaultComponent() explicitly to the four-argument
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExitBabyInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params. DataBindingUtil picks the binding class from
        // R.layout.exit_baby_info_dialog.
        return (ExitBabyInfoDialogBinding)DataBindingUtil.<ExitBabyInfoDialogBinding>inflate(inflater, R.layout.exit_baby_info_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ExitBabyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExitBabyInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // to a container or dialog itself.
        return (ExitBabyInfoDialogBinding)DataBindingUtil.<ExitBabyInfoDialogBinding>inflate(inflater, R.layout.exit_baby_info_dialog, null, false, component);
    }
    public static ExitBabyInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExitBabyInfoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id passed here is what ties the given view to this binding type.
        return (ExitBabyInfoDialogBinding)bind(component, view, R.layout.exit_baby_info_dialog);
    }
}
