/*
 * Exposes seven views of kt_act_school_mailbox as typed public fields, four text views, a list,
 * badgeView and the toolbar, with static helpers to inflate the layout or bind a view already
 * holding it. Each overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.kt_act_school_mailbox, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. The returned instance sets the fields once through the protected constructor, whose
 * parameters follow field order rather than the order of the views' slots.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_act_school_mailbox.
 */
public abstract class KtActSchoolMailboxBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers must cast it to use anything beyond the View API; the same
     * holds for toolbar.
     */
    @NonNull
    public final View badgeView;
    @NonNull
    public final TextView commonQuestionTv;
    @NonNull
    public final TextView goQuizTv;
    @NonNull
    public final TextView myQuestionTv;
    @NonNull
    public final TextView noneData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;

    /**
     * Parameters are ordered as the fields are; KtActSchoolMailboxBindingImpl passes 0 for
     * localFieldCount.
     */
    protected KtActSchoolMailboxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View badgeView
            , TextView commonQuestionTv
            , TextView goQuizTv
            , TextView myQuestionTv
            , TextView noneData
            , RecyclerView recyclerView
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.commonQuestionTv = commonQuestionTv;
        this.goQuizTv = goQuizTv;
        this.myQuestionTv = myQuestionTv;
        this.noneData = noneData;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static KtActSchoolMailboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActSchoolMailboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtActSchoolMailboxBinding) DataBindingUtil.<KtActSchoolMailboxBinding>inflate(inflater, R.layout.kt_act_school_mailbox, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActSchoolMailboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActSchoolMailboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached.
        return (KtActSchoolMailboxBinding) DataBindingUtil.<KtActSchoolMailboxBinding>inflate(inflater, R.layout.kt_act_school_mailbox, null, false, bindingComponent);
    }

    public static KtActSchoolMailboxBinding bind(@NonNull View view) {
        // Uses the default component, as the other overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActSchoolMailboxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_act_school_mailbox.
        return (KtActSchoolMailboxBinding) bind(bindingComponent, view, R.layout.kt_act_school_mailbox);
    }
}
