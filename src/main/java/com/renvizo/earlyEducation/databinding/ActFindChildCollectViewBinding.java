/*
 * Holds typed references for the act_find_child_collect_view layout: a bottom help block and a
 * recycler-with-empty-view block, both included bindings, plus a toolbar view. The static inflate
 * and bind overloads pass the layout id to DataBindingUtil.inflate or ViewDataBinding.bind and
 * cast what comes back. The constructor stores the references and registers both included bindings
 * as contained by this one.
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

public abstract class ActFindChildCollectViewBinding extends ViewDataBinding {
    @NonNull
    public final KtCellBottomHelpBinding helpLayer;
    @NonNull
    public final RecyclerViewAndEmptyViewBinding recyclerContainer;
    @NonNull
    public final View toolbar;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding; the arguments arrive already cast
     * by the concrete subclass.
     */
    protected ActFindChildCollectViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCellBottomHelpBinding helpLayer, RecyclerViewAndEmptyViewBinding recyclerContainer, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.helpLayer = helpLayer;
        // Makes this binding the container of helpLayer; recyclerContainer gets the same call,
        // while the plain toolbar view does not.
        setContainedBinding(this.helpLayer);
        this.recyclerContainer = recyclerContainer;
        setContainedBinding(this.recyclerContainer);
        this.toolbar = toolbar;
    }

    /**
     * Delegates with the default DataBindingComponent, so callers need not pass one.
     */
    @NonNull
    public static ActFindChildCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFindChildCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActFindChildCollectViewBinding) DataBindingUtil.<ActFindChildCollectViewBinding>inflate(inflater, R.layout.act_find_child_collect_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument form below but with the default component; the returned view is not
     * attached to any parent.
     */
    @NonNull
    public static ActFindChildCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFindChildCollectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return (ActFindChildCollectViewBinding) DataBindingUtil.<ActFindChildCollectViewBinding>inflate(inflater, R.layout.act_find_child_collect_view, null, false, bindingComponent);
    }

    public static ActFindChildCollectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Not marked NonNull, unlike the inflate overloads; the result is cast to this type.
     */
    public static ActFindChildCollectViewBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (ActFindChildCollectViewBinding) bind(bindingComponent, view, R.layout.act_find_child_collect_view);
    }
}
