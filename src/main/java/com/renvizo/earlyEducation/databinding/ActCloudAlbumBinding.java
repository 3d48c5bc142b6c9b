/*
 * Declares the typed handles for the cloud-album screen: a toolbar and two rows that share one
 * included layout. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.act_cloud_album, filling in the default component or a null parent when omitted. The
 * bind overloads wrap a view that is already inflated. The concrete subclass supplies the two row
 * bindings and the toolbar through the protected constructor.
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
 * Holds the views of act_cloud_album: the toolbar and one included album row per album kind.
 */
public abstract class ActCloudAlbumBinding extends ViewDataBinding {
    /**
     * This row and myAlbumLayer have the same binding type, so only the field, not the type, tells
     * the two rows apart.
     */
    @NonNull
    public final KtCloudAlbumItemViewBinding classAlbumLayer;
    @NonNull
    public final KtCloudAlbumItemViewBinding myAlbumLayer;
    /**
     * Typed only as View, so a caller must cast it to reach anything beyond the View methods.
     */
    @NonNull
    public final View toolbar;

    /**
     * The Impl passes 2 for localFieldCount, one for each included row binding.
     */
    protected ActCloudAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCloudAlbumItemViewBinding classAlbumLayer
            , KtCloudAlbumItemViewBinding myAlbumLayer
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.classAlbumLayer = classAlbumLayer;
        // Each row is registered only after its field is assigned, so setContainedBinding receives
        // the real binding and not null.
        setContainedBinding(this.classAlbumLayer);
        this.myAlbumLayer = myAlbumLayer;
        setContainedBinding(this.myAlbumLayer);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActCloudAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCloudAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActCloudAlbumBinding>inflate(inflater, R.layout.act_cloud_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCloudAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCloudAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attaching, so the root gets no container layout parameters
        // until it is added somewhere.
        return DataBindingUtil.<ActCloudAlbumBinding>inflate(inflater, R.layout.act_cloud_album, null, false, bindingComponent);
    }

    public static ActCloudAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCloudAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks which binding is built for view. The cast holds only when that id
        // maps to this binding type.
        return (ActCloudAlbumBinding) bind(bindingComponent, view, R.layout.act_cloud_album);
    }
}
