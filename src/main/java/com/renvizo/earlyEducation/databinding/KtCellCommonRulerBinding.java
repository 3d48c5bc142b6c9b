/*
 * Gives callers typed access to a tape view and a ruler-unit layout inside the
 * kt_cell_common_ruler cell. An instance is made in one of two ways: the static inflate methods
 * build the tree from the layout, and bind wraps a tree that already exists. In both cases the
 * data binding library creates the concrete subclass that locates the two views. The fields are
 * final and refer to views inside the tree rooted at getRoot().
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
import com.renvizo.earlyEducation.tool.ctmView.views.CTMRulerUnitLayout;
import com.renvizo.earlyEducation.tool.ctmView.views.TapeView;

/**
 * Holds the views of kt_cell_common_ruler.
 */
public abstract class KtCellCommonRulerBinding extends ViewDataBinding {
    @NonNull
    public final TapeView ruler;
    @NonNull
    public final CTMRulerUnitLayout unitLayer;

    /**
     * Takes the two views already found by the subclass and keeps them for the life of the
     * binding.
     */
    protected KtCellCommonRulerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TapeView ruler
            , CTMRulerUnitLayout unitLayer) {
        super(bindingComponent, root, localFieldCount);
        this.ruler = ruler;
        this.unitLayer = unitLayer;
    }

    /**
     * Delegates with the default component, which is null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static KtCellCommonRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. With attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static KtCellCommonRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellCommonRulerBinding) DataBindingUtil.<KtCellCommonRulerBinding>inflate(inflater, R.layout.kt_cell_common_ruler, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless inflate. The caller must add the returned root to a container itself.
     */
    @NonNull
    public static KtCellCommonRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellCommonRulerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellCommonRulerBinding) DataBindingUtil.<KtCellCommonRulerBinding>inflate(inflater, R.layout.kt_cell_common_ruler, null, false, bindingComponent);
    }

    /**
     * Same as the two-argument bind, using the default component.
     */
    public static KtCellCommonRulerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellCommonRulerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_common_ruler.
        return (KtCellCommonRulerBinding) bind(bindingComponent, view, R.layout.kt_cell_common_ruler);
    }
}
