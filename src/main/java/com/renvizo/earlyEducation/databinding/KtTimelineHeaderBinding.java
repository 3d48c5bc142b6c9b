/*
 * Exposes the three child bindings that kt_timeline_header includes, each a
 * KtTimelineHeaderItemBinding, and offers the usual inflate and bind entry points for that layout.
 * The constructor stores each child and links it to this binding with setContainedBinding, so a
 * child's rebind requests are routed to this parent. Every static overload ends in DataBindingUtil
 * with R.layout.kt_timeline_header; the shorter ones only supply the default component, or a null
 * parent that is not attached.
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

/**
 * Holds the three entry tiles of kt_timeline_header, each an included kt_timeline_header_item.
 */
public abstract class KtTimelineHeaderBinding extends ViewDataBinding {
    @NonNull
    public final KtTimelineHeaderItemBinding albumLayer;
    @NonNull
    public final KtTimelineHeaderItemBinding diaryLayer;
    @NonNull
    public final KtTimelineHeaderItemBinding firstTimeLayer;

    protected KtTimelineHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtTimelineHeaderItemBinding albumLayer, KtTimelineHeaderItemBinding diaryLayer
            , KtTimelineHeaderItemBinding firstTimeLayer) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 3,
        // one per child.
        super(bindingComponent, root, localFieldCount);
        this.albumLayer = albumLayer;
        // setContainedBinding makes this the child's containing binding, so the child's
        // requestRebind forwards here and the parent schedules the rebind instead.
        setContainedBinding(this.albumLayer);
        this.diaryLayer = diaryLayer;
        setContainedBinding(this.diaryLayer);
        this.firstTimeLayer = firstTimeLayer;
        setContainedBinding(this.firstTimeLayer);
    }

    @NonNull
    public static KtTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtTimelineHeaderBinding>inflate(inflater, R.layout.kt_timeline_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated header stays detached; the caller adds getRoot() to a
        // parent.
        return DataBindingUtil.<KtTimelineHeaderBinding>inflate(inflater, R.layout.kt_timeline_header, null, false, bindingComponent);
    }

    public static KtTimelineHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtTimelineHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_timeline_header.
        return (KtTimelineHeaderBinding) bind(bindingComponent, view, R.layout.kt_timeline_header);
    }
}
