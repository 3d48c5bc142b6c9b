/*
 * Wraps the kt_cell_robot_talk_item layout, which exposes a single view: the TextView contentTv.
 * The inflate overloads create the tree and the bind overloads attach to an existing one. All four
 * inflate overloads end in DataBindingUtil with the layout id fixed, and both bind overloads pass
 * that id to ViewDataBinding.bind. The concrete subclass supplies contentTv from the mapped view
 * array.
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
 * Holds the views of kt_cell_robot_talk_item.
 */
public abstract class KtCellRobotTalkItemBinding extends ViewDataBinding {
    /**
     * The only exposed view; it is final and set once in the constructor.
     */
    @NonNull
    public final TextView contentTv;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
     */
    protected KtCellRobotTalkItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView contentTv) {
        super(bindingComponent, root, localFieldCount);
        this.contentTv = contentTv;
    }

    @NonNull
    public static KtCellRobotTalkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellRobotTalkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the tree is added to root. When false, root only shapes the
        // layout parameters. The binding always wraps the inflated layout.
        return (KtCellRobotTalkItemBinding) DataBindingUtil.<KtCellRobotTalkItemBinding>inflate(inflater, R.layout.kt_cell_robot_talk_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellRobotTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same fallback, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellRobotTalkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the top element's layout_ attributes wait until the caller adds the
        // view to a parent.
        return (KtCellRobotTalkItemBinding) DataBindingUtil.<KtCellRobotTalkItemBinding>inflate(inflater, R.layout.kt_cell_robot_talk_item, null, false, bindingComponent);
    }

    public static KtCellRobotTalkItemBinding bind(@NonNull View view) {
        // Resolves the component as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellRobotTalkItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_robot_talk_item.
        return (KtCellRobotTalkItemBinding) bind(bindingComponent, view, R.layout.kt_cell_robot_talk_item);
    }
}
