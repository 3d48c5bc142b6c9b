/*
 * Gives callers typed access to the image and two text views of the kt_cell_choose_layer list
 * cell. Callers get an instance in one of two ways: the static inflate methods build the view
 * tree, and bind wraps a tree that is already inflated. Both paths go through the data binding
 * library, which picks the concrete subclass for this layout. The three view fields are set once
 * in the constructor and stay fixed after that.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_choose_layer.
 */
public abstract class KtCellChooseLayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLayerImg;
    @NonNull
    public final TextView tvLayerLabel;
    @NonNull
    public final TextView tvState;

    /**
     * The concrete subclass has already found the views in the tree and passes them in here.
     * localFieldCount tells the base class how many observable fields to track.
     */
    protected KtCellChooseLayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivLayerImg
            , TextView tvLayerLabel
            , TextView tvState) {
        super(bindingComponent, root, localFieldCount);
        this.ivLayerImg = ivLayerImg;
        this.tvLayerLabel = tvLayerLabel;
        this.tvState = tvState;
    }

    /**
     * Uses the component last set with DataBindingUtil.setDefaultComponent, which may be null.
     */
    @NonNull
    public static KtCellChooseLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters and the caller adds the view later.
     */
    @NonNull
    public static KtCellChooseLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellChooseLayerBinding) DataBindingUtil.<KtCellChooseLayerBinding>inflate(inflater, R.layout.kt_cell_choose_layer, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout parameters on the layout's root view are not resolved
     * against any container.
     */
    @NonNull
    public static KtCellChooseLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellChooseLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellChooseLayerBinding) DataBindingUtil.<KtCellChooseLayerBinding>inflate(inflater, R.layout.kt_cell_choose_layer, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one, using the default component.
     */
    public static KtCellChooseLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellChooseLayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_choose_layer.
        return (KtCellChooseLayerBinding) bind(bindingComponent, view, R.layout.kt_cell_choose_layer);
    }
}
