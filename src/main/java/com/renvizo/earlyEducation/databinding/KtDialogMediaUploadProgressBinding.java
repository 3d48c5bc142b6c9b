/*
 * Exposes the two views of kt_dialog_media_upload_progress, clRoot and tvProgress, and provides
 * inflate and bind factories for that layout. The factories resolve a DataBindingComponent,
 * defaulting to DataBindingUtil's default, and delegate construction of the concrete subclass to
 * DataBindingUtil or the base bind. The subclass in this package fills clRoot with the layout's
 * root itself, so clRoot and getRoot() refer to the same view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_dialog_media_upload_progress.
 */
public abstract class KtDialogMediaUploadProgressBinding extends ViewDataBinding {
    /**
     * This is the root of the layout, the same view that getRoot() returns, as the subclass takes
     * it from slot 0.
     */
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final TextView tvProgress;

    /**
     * The parameters come in alphabetical field order, and the subclass takes them from slots 0
     * and 1.
     */
    protected KtDialogMediaUploadProgressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout clRoot
            , TextView tvProgress) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static KtDialogMediaUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogMediaUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A true attachToRoot with a non-null root adds the view to root; otherwise root only
        // lends layout parameters.
        return (KtDialogMediaUploadProgressBinding) DataBindingUtil.<KtDialogMediaUploadProgressBinding>inflate(inflater, R.layout.kt_dialog_media_upload_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtDialogMediaUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogMediaUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached view, with no parent and no layout parameters taken from one.
        return (KtDialogMediaUploadProgressBinding) DataBindingUtil.<KtDialogMediaUploadProgressBinding>inflate(inflater, R.layout.kt_dialog_media_upload_progress, null, false, bindingComponent);
    }

    public static KtDialogMediaUploadProgressBinding bind(@NonNull View view) {
        // Takes the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtDialogMediaUploadProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_dialog_media_upload_progress.
        return (KtDialogMediaUploadProgressBinding) bind(bindingComponent, view, R.layout.kt_dialog_media_upload_progress);
    }
}
