/*
 * Exposes the act_timeline views: a publish image, a toolbar and an included binding. It provides
 * static factories that inflate or bind that layout. The constructor registers the included
 * binding as contained, so the base class links it to this one. Overloads without a component pass
 * DataBindingUtil's default component. The two-argument inflate forms use no parent.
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

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_timeline. contentLayer is the included recycler/empty binding.
 */
public abstract class ActTimelineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewAndEmptyViewBinding contentLayer;
    @NonNull
    public final ImageView ivPublish;
    @NonNull
    public final View toolbar;

    protected ActTimelineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerViewAndEmptyViewBinding contentLayer
            , ImageView ivPublish
            , View toolbar) {
        // localFieldCount goes straight to ViewDataBinding. The subclass passes 1, which covers
        // the included binding.
        super(bindingComponent, root, localFieldCount);
        this.contentLayer = contentLayer;
        // Links contentLayer to this binding as its containing binding, right after the field is
        // assigned.
        setContainedBinding(this.contentLayer);
        this.ivPublish = ivPublish;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Resolves the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root.
        return DataBindingUtil.<ActTimelineBinding>inflate(inflater, R.layout.act_timeline, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false, so the tree is returned detached.
        return DataBindingUtil.<ActTimelineBinding>inflate(inflater, R.layout.act_timeline, null, false, bindingComponent);
    }

    public static ActTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActTimelineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from act_timeline.
        return (ActTimelineBinding) bind(bindingComponent, view, R.layout.act_timeline);
    }
}
