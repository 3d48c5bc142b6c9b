/*
 * Gives typed access to the kt_cell_upload_page layout through seven final image and text view
 * fields. The inflate overloads build the tree from R.layout.kt_cell_upload_page through
 * DataBindingUtil, and the bind overloads wrap an existing tree. Any overload missing a
 * DataBindingComponent forwards with DataBindingUtil.getDefaultComponent(). The subclass finds
 * every view and passes it to the protected constructor, so the fields stay fixed for the life of
 * the binding.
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
 * Holds the views of kt_cell_upload_page.
 */
public abstract class KtCellUploadPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivDefaultBg;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;

    /**
     * Parameter order matters. The subclass passes views by position: the ImageViews first, then
     * the TextViews, each group in the order of the field names. Swapping two arguments of the
     * same type would still compile but would bind the wrong view.
     */
    protected KtCellUploadPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivAdd
            , ImageView ivDefaultBg
            , ImageView ivHelp
            , TextView tvHelp
            , TextView tvPageTitle
            , TextView tvTips1
            , TextView tvTips2) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.ivDefaultBg = ivDefaultBg;
        this.ivHelp = ivHelp;
        this.tvHelp = tvHelp;
        this.tvPageTitle = tvPageTitle;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    @NonNull
    public static KtCellUploadPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static KtCellUploadPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellUploadPageBinding) DataBindingUtil.<KtCellUploadPageBinding>inflate(inflater, R.layout.kt_cell_upload_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellUploadPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, which leaves the returned root detached.
     */
    @NonNull
    public static KtCellUploadPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellUploadPageBinding) DataBindingUtil.<KtCellUploadPageBinding>inflate(inflater, R.layout.kt_cell_upload_page, null, false, bindingComponent);
    }

    public static KtCellUploadPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellUploadPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_upload_page.
        return (KtCellUploadPageBinding) bind(bindingComponent, view, R.layout.kt_cell_upload_page);
    }
}
