/*
 * Exposes the nineteen id-bearing views of one main_list_cell_item row as final fields, so an
 * adapter sets text, images and visibility directly instead of looking views up by id. The row's
 * root is a LinearLayout, and the fields include image views, two LinearLayout containers, two
 * Space views and many text views. A row is made either by the inflate overloads or by bind on an
 * existing row, and both paths go through DataBindingUtil. MainListCellItemBindingImpl maps the
 * views and passes them to the constructor, so the fields are fixed for the life of the binding.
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
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one list cell of main_list_cell_item, shared by notices, activities and videos.
 */
public abstract class MainListCellItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg1;
    @NonNull
    public final ImageView ivImg2;
    @NonNull
    public final ImageView ivImg3;
    @NonNull
    public final ImageView ivPeopleNum;
    @NonNull
    public final LinearLayout llImgLayer;
    @NonNull
    public final LinearLayout lockLayer;
    @NonNull
    public final Space space1;
    @NonNull
    public final Space space2;
    @NonNull
    public final TextView tvActivityAddress;
    @NonNull
    public final TextView tvActivityAge;
    @NonNull
    public final TextView tvActivityTime;
    @NonNull
    public final TextView tvActivityType;
    @NonNull
    public final TextView tvCourseIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvPeopleNum;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvSelector;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are in alphabetical order of field name, and the Impl must supply them in exactly
     * this order. Swapping two arguments of the same type, such as two TextViews, still compiles
     * but wires the wrong view.
     */
    protected MainListCellItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivImg1, ImageView ivImg2, ImageView ivImg3, ImageView ivPeopleNum
            , LinearLayout llImgLayer, LinearLayout lockLayer, Space space1, Space space2
            , TextView tvActivityAddress, TextView tvActivityAge, TextView tvActivityTime
            , TextView tvActivityType, TextView tvCourseIcon, TextView tvDesc, TextView tvLabel
            , TextView tvPeopleNum, TextView tvRightText, TextView tvSelector, TextView tvTitle) {
        // Passes the observed-field count on to ViewDataBinding. The Impl passes 0 because this
        // layout watches nothing.
        super(bindingComponent, root, localFieldCount);
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivPeopleNum = ivPeopleNum;
        this.llImgLayer = llImgLayer;
        this.lockLayer = lockLayer;
        this.space1 = space1;
        this.space2 = space2;
        this.tvActivityAddress = tvActivityAddress;
        this.tvActivityAge = tvActivityAge;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityType = tvActivityType;
        this.tvCourseIcon = tvCourseIcon;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvPeopleNum = tvPeopleNum;
        this.tvRightText = tvRightText;
        this.tvSelector = tvSelector;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MainListCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainListCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // parameters, which a RecyclerView adapter typically needs so that the row's width and
        // height attributes apply.
        return DataBindingUtil.<MainListCellItemBinding>inflate(inflater, R.layout.main_list_cell_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainListCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the row is created without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainListCellItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout_ attributes on the row's root view are not applied at
        // inflation time.
        return DataBindingUtil.<MainListCellItemBinding>inflate(inflater, R.layout.main_list_cell_item, null, false, bindingComponent);
    }

    public static MainListCellItemBinding bind(@NonNull View view) {
        // Delegates with the default component. The view must already be an inflated
        // main_list_cell_item root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainListCellItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of main_list_cell_item.
        return (MainListCellItemBinding) bind(bindingComponent, view, R.layout.main_list_cell_item);
    }
}
