/*
 * Gives typed access to the kt_cloud_album_item_view layout through three final view fields, an
 * ImageView and two TextViews. The inflate overloads build the tree from
 * R.layout.kt_cloud_album_item_view with DataBindingUtil, and the bind overloads wrap an existing
 * tree. Overloads without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and passes them to the
 * protected constructor once.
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
 * Holds the views of kt_cloud_album_item_view.
 */
public abstract class KtCloudAlbumItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvCount and tvTitle are both TextViews passed by position, so swapping them would compile
     * but bind the wrong view.
     */
    protected KtCloudAlbumItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivImg
            , TextView tvCount
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static KtCloudAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static KtCloudAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCloudAlbumItemViewBinding) DataBindingUtil.<KtCloudAlbumItemViewBinding>inflate(inflater, R.layout.kt_cloud_album_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCloudAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false give a detached root with no parent layout parameters.
     */
    @NonNull
    public static KtCloudAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCloudAlbumItemViewBinding) DataBindingUtil.<KtCloudAlbumItemViewBinding>inflate(inflater, R.layout.kt_cloud_album_item_view, null, false, bindingComponent);
    }

    public static KtCloudAlbumItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCloudAlbumItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cloud_album_item_view.
        return (KtCloudAlbumItemViewBinding) bind(bindingComponent, view, R.layout.kt_cloud_album_item_view);
    }
}
