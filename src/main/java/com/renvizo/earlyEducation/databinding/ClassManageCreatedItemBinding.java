/*
 * Exposes four views of class_manage_created_item as final fields: a RelativeLayout, a TextView,
 * an ImageView and a plain View. The static inflate overloads that lack a DataBindingComponent
 * substitute DataBindingUtil's default and delegate to the overloads that pass the
 * class_manage_created_item layout id to DataBindingUtil.inflate. The bind overloads wrap a view
 * that is already inflated. The concrete subclass maps the tree and calls the protected
 * constructor with the views already cast.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of class_manage_created_item, a text row with a mark on the right
 * above a divider.
 */
public abstract class ClassManageCreatedItemBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no widget-specific methods through it. The implementation
     * casts its slot to View, which succeeds for any widget.
     */
    @NonNull
    public final View classItemTemp;
    @NonNull
    public final ImageView classManageArrow;
    /**
     * Holds the RelativeLayout with the class_manage_layout id. The TextView and ImageView are
     * separate fields rather than being reached through it.
     */
    @NonNull
    public final RelativeLayout classManageLayout;
    @NonNull
    public final TextView classManageTvItem;

    protected ClassManageCreatedItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View classItemTemp
            , ImageView classManageArrow
            , RelativeLayout classManageLayout
            , TextView classManageTvItem) {
        // The base class receives the local field count. The views are only stored, in the order
        // the subclass passes them.
        super(bindingComponent, root, localFieldCount);
        this.classItemTemp = classItemTemp;
        this.classManageArrow = classManageArrow;
        this.classManageLayout = classManageLayout;
        this.classManageTvItem = classManageTvItem;
    }

    @NonNull
    public static ClassManageCreatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassManageCreatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters to the inflated
        // root.
        return DataBindingUtil.<ClassManageCreatedItemBinding>inflate(inflater, R.layout.class_manage_created_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassManageCreatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the parentless overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassManageCreatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give the root no parent layout parameters until it is added
        // somewhere.
        return DataBindingUtil.<ClassManageCreatedItemBinding>inflate(inflater, R.layout.class_manage_created_item, null, false, bindingComponent);
    }

    public static ClassManageCreatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClassManageCreatedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id chooses the binding the runtime creates. The cast expects a view inflated
        // from class_manage_created_item.
        return (ClassManageCreatedItemBinding) bind(bindingComponent, view, R.layout.class_manage_created_item);
    }
}
