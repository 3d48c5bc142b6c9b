/*
 * Gives typed access to the views of kt_cell_archive_item: a LinearLayout, two ImageViews and four
 * TextViews, along with inflate and bind factories. The LinearLayout field clRoot is the layout's
 * root view, which the subclass fills from slot 0. Each factory goes through DataBindingUtil with
 * R.layout.kt_cell_archive_item. Those that take no component supply
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_archive_item.
 */
public abstract class KtCellArchiveItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final ImageView ivRedDot;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemState;
    @NonNull
    public final TextView tvItemTime;
    @NonNull
    public final TextView tvRemindBtn;

    /**
     * Stores all seven views as given. clRoot is listed with the others even though it is the
     * root, so a caller can reach it as a LinearLayout without casting getRoot().
     */
    protected KtCellArchiveItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout clRoot
            , ImageView ivItemIcon
            , ImageView ivRedDot
            , TextView tvItemName
            , TextView tvItemState
            , TextView tvItemTime
            , TextView tvRemindBtn) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivItemIcon = ivItemIcon;
        this.ivRedDot = ivRedDot;
        this.tvItemName = tvItemName;
        this.tvItemState = tvItemState;
        this.tvItemTime = tvItemTime;
        this.tvRemindBtn = tvRemindBtn;
    }

    @NonNull
    public static KtCellArchiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellArchiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellArchiveItemBinding) DataBindingUtil.<KtCellArchiveItemBinding>inflate(inflater, R.layout.kt_cell_archive_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellArchiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached hierarchy; the caller must add its root, clRoot, to a parent to
        // show it.
        return (KtCellArchiveItemBinding) DataBindingUtil.<KtCellArchiveItemBinding>inflate(inflater, R.layout.kt_cell_archive_item, null, false, bindingComponent);
    }

    public static KtCellArchiveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding over an existing root instead of inflating one, so the views keep
     * whatever state they already have.
     */
    public static KtCellArchiveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_archive_item.
        return (KtCellArchiveItemBinding) bind(bindingComponent, view, R.layout.kt_cell_archive_item);
    }
}
