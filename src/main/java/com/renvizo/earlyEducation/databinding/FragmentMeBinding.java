/*
 * Typed handle on the fragment_me layout: a toolbar view, one profile-header included binding, and
 * eight included setting-item bindings that all share the KtCellSettingItemBinding type. The
 * inflate and bind overloads build or attach to the view tree through DataBindingUtil and use the
 * default component when none is given. Each included binding is stored in a final field and
 * registered at once as a contained child of this binding. The toolbar is a plain view and is not
 * registered.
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

public abstract class FragmentMeBinding extends ViewDataBinding {
    /**
     * The eight setting rows share one binding type, so only the field tells one row from another.
     */
    @NonNull
    public final KtCellSettingItemBinding itemAttendanceLayer;
    @NonNull
    public final KtCellSettingItemBinding itemChildHealthLayer;
    @NonNull
    public final KtCellSettingItemBinding itemInRegistrationLayer;
    @NonNull
    public final KtCellSettingItemBinding itemIntroductionLayer;
    @NonNull
    public final KtCellSettingItemBinding itemNoticeLayer;
    /**
     * The only field of the profile-head binding type; it exposes different views from the setting
     * rows.
     */
    @NonNull
    public final KtCellProfileHeadItemBinding itemProfileLayer;
    @NonNull
    public final KtCellSettingItemBinding itemRecordLayer;
    @NonNull
    public final KtCellSettingItemBinding itemSchoolMailboxLayer;
    @NonNull
    public final KtCellSettingItemBinding itemTimelineLayer;
    /**
     * Held as a plain View, so a caller must cast it to use any subclass API.
     */
    @NonNull
    public final View toolbar;
    /**
     * Parameters follow the alphabetical order of the fields. A subclass must pass them in exactly
     * this order, because swapping two KtCellSettingItemBinding arguments compiles but wires the
     * wrong row.
     */
    protected FragmentMeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                KtCellSettingItemBinding itemAttendanceLayer,
                                KtCellSettingItemBinding itemChildHealthLayer,
                                KtCellSettingItemBinding itemInRegistrationLayer,
                                KtCellSettingItemBinding itemIntroductionLayer,
                                KtCellSettingItemBinding itemNoticeLayer,
                                KtCellProfileHeadItemBinding itemProfileLayer,
                                KtCellSettingItemBinding itemRecordLayer,
                                KtCellSettingItemBinding itemSchoolMailboxLayer,
                                KtCellSettingItemBinding itemTimelineLayer, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAttendanceLayer = itemAttendanceLayer;
        // Each included field is followed by its own setContainedBinding call, so a new included
        // row needs both the assignment and this registration.
        setContainedBinding(this.itemAttendanceLayer);
        this.itemChildHealthLayer = itemChildHealthLayer;
        setContainedBinding(this.itemChildHealthLayer);
        this.itemInRegistrationLayer = itemInRegistrationLayer;
        setContainedBinding(this.itemInRegistrationLayer);
        this.itemIntroductionLayer = itemIntroductionLayer;
        setContainedBinding(this.itemIntroductionLayer);
        this.itemNoticeLayer = itemNoticeLayer;
        setContainedBinding(this.itemNoticeLayer);
        this.itemProfileLayer = itemProfileLayer;
        setContainedBinding(this.itemProfileLayer);
        this.itemRecordLayer = itemRecordLayer;
        setContainedBinding(this.itemRecordLayer);
        this.itemSchoolMailboxLayer = itemSchoolMailboxLayer;
        setContainedBinding(this.itemSchoolMailboxLayer);
        this.itemTimelineLayer = itemTimelineLayer;
        setContainedBinding(this.itemTimelineLayer);
        // The toolbar is a plain view, so it has no setContainedBinding call.
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the caller must attach the
        // returned view itself.
        return (FragmentMeBinding)DataBindingUtil.<FragmentMeBinding>inflate(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent: the returned root gets no layout params from a container.
        return (FragmentMeBinding)DataBindingUtil.<FragmentMeBinding>inflate(inflater, R.layout.fragment_me, null, false, component);
    }
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id ties the given view to this binding type.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
