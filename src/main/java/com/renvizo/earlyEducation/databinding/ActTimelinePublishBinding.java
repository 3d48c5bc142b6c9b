/*
 * Exposes the act_timeline_publish views as public final fields, assigned once by a subclass
 * constructor. It provides static factories that inflate or bind that layout. Overloads without a
 * component delegate to the ones that take DataBindingUtil's default component. The two-argument
 * inflate forms inflate with no parent. There is no included binding, so nothing is registered as
 * contained.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_timeline_publish: the text, the media grid and the first-time row.
 */
public abstract class ActTimelinePublishBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFirstTimeLayer;
    @NonNull
    public final EditText etText;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvFirstTimeText;

    protected ActTimelinePublishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout clFirstTimeLayer
            , EditText etText
            , RecyclerView rvPhotos
            , View toolbar
            , TextView tvFirstTimeText) {
        // localFieldCount goes straight to ViewDataBinding. The views are stored in this parameter
        // order, which callers must match.
        super(bindingComponent, root, localFieldCount);
        this.clFirstTimeLayer = clFirstTimeLayer;
        this.etText = etText;
        this.rvPhotos = rvPhotos;
        this.toolbar = toolbar;
        this.tvFirstTimeText = tvFirstTimeText;
    }

    @NonNull
    public static ActTimelinePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTimelinePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return DataBindingUtil.<ActTimelinePublishBinding>inflate(inflater, R.layout.act_timeline_publish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActTimelinePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTimelinePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached tree the caller attaches later.
        return DataBindingUtil.<ActTimelinePublishBinding>inflate(inflater, R.layout.act_timeline_publish, null, false, bindingComponent);
    }

    public static ActTimelinePublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActTimelinePublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from act_timeline_publish.
        return (ActTimelinePublishBinding) bind(bindingComponent, view, R.layout.act_timeline_publish);
    }
}
