/*
 * Gives typed access to the one text view of the feedback type cell layout and provides factories
 * that either inflate that layout or bind an existing view to it. Every inflate and bind overload
 * ends in DataBindingUtil with R.layout.kt_cell_feed_back_type_item and casts the result to this
 * type. When no DataBindingComponent is passed, the default component is used.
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
 * Holds the views of kt_cell_feed_back_type_item.
 */
public abstract class KtCellFeedBackTypeItemBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor and never reassigned.
     */
    @NonNull
    public final TextView tvItemName;

    /**
     * Subclasses pass in the views they located; localFieldCount is the number of observable
     * fields the subclass tracks, which is 0 for the only subclass shown.
     */
    protected KtCellFeedBackTypeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvItemName) {
        super(bindingComponent, root, localFieldCount);
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static KtCellFeedBackTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFeedBackTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil choose the matching binding class, so the cast holds
        // for this layout.
        return (KtCellFeedBackTypeItemBinding) DataBindingUtil.<KtCellFeedBackTypeItemBinding>inflate(inflater, R.layout.kt_cell_feed_back_type_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellFeedBackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFeedBackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellFeedBackTypeItemBinding) DataBindingUtil.<KtCellFeedBackTypeItemBinding>inflate(inflater, R.layout.kt_cell_feed_back_type_item, null, false, bindingComponent);
    }

    public static KtCellFeedBackTypeItemBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the layout id to find the binding class. A view that already has a binding gets
     * that binding back instead of a new one.
     */
    public static KtCellFeedBackTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_feed_back_type_item.
        return (KtCellFeedBackTypeItemBinding) bind(bindingComponent, view, R.layout.kt_cell_feed_back_type_item);
    }
}
