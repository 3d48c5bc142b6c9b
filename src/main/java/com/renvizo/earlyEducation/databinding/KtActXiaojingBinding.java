/*
 * Exposes the kt_act_xiaojing layout's two lists, its input field, a text view and the toolbar as
 * typed public fields, with static helpers to inflate the layout or bind a view that already holds
 * it. Each overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.kt_act_xiaojing and falls back to DataBindingUtil.getDefaultComponent() when no
 * component is passed. The instance returned assigns the fields once through the protected
 * constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_act_xiaojing.
 */
public abstract class KtActXiaojingBinding extends ViewDataBinding {
    /**
     * One of two RecyclerView fields; questionRv is the other, and each is configured on its own.
     */
    @NonNull
    public final RecyclerView chatRv;
    @NonNull
    public final TextView goMailboxTv;
    @NonNull
    public final EditText inputEt;
    @NonNull
    public final RecyclerView questionRv;
    @NonNull
    public final View toolbar;

    /**
     * Parameters follow field order; localFieldCount goes straight to ViewDataBinding.
     */
    protected KtActXiaojingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView chatRv
            , TextView goMailboxTv
            , EditText inputEt
            , RecyclerView questionRv
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.chatRv = chatRv;
        this.goMailboxTv = goMailboxTv;
        this.inputEt = inputEt;
        this.questionRv = questionRv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static KtActXiaojingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActXiaojingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtActXiaojingBinding) DataBindingUtil.<KtActXiaojingBinding>inflate(inflater, R.layout.kt_act_xiaojing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActXiaojingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActXiaojingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach.
        return (KtActXiaojingBinding) DataBindingUtil.<KtActXiaojingBinding>inflate(inflater, R.layout.kt_act_xiaojing, null, false, bindingComponent);
    }

    public static KtActXiaojingBinding bind(@NonNull View view) {
        // Uses the default component, as the other overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActXiaojingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_act_xiaojing.
        return (KtActXiaojingBinding) bind(bindingComponent, view, R.layout.kt_act_xiaojing);
    }
}
