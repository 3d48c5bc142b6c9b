/*
 * Gives typed access to the five views of act_list_and_empty: a toolbar, a street text, a list, an
 * empty layer and its hint text. It also provides inflate and bind factories. It holds references
 * only and sets no visibility itself. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.act_list_and_empty, using the default component when none is given. bind wraps an
 * already inflated root.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_list_and_empty: a list with an empty-state layer in the same place.
 */
public abstract class ActListAndEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmptyLayer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvEmptyTips;
    @NonNull
    public final TextView tvProfileStreet;

    /**
     * The parameters follow the alphabetical field order. The subclass therefore passes slots 4,
     * 3, 1, 5 and 2 in that sequence to line them up with llEmptyLayer, recyclerView, toolbar,
     * tvEmptyTips and tvProfileStreet.
     */
    protected ActListAndEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llEmptyLayer
            , RecyclerView recyclerView
            , View toolbar
            , TextView tvEmptyTips
            , TextView tvProfileStreet) {
        super(bindingComponent, root, localFieldCount);
        this.llEmptyLayer = llEmptyLayer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmptyTips = tvEmptyTips;
        this.tvProfileStreet = tvProfileStreet;
    }

    @NonNull
    public static ActListAndEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActListAndEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return DataBindingUtil.<ActListAndEmptyBinding>inflate(inflater, R.layout.act_list_and_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActListAndEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActListAndEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the returned root is detached and has no parent layout params.
        return DataBindingUtil.<ActListAndEmptyBinding>inflate(inflater, R.layout.act_list_and_empty, null, false, bindingComponent);
    }

    public static ActListAndEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActListAndEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on view being a root inflated from act_list_and_empty.
        return (ActListAndEmptyBinding) bind(bindingComponent, view, R.layout.act_list_and_empty);
    }
}
