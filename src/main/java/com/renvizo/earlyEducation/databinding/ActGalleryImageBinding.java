/*
 * Exposes the views of the act_gallery_image layout, a GalleryViewPager and a LinearLayout named
 * pageFlag, as final fields, and offers static factories. The inflate overloads build the layout
 * through DataBindingUtil, with or without a parent. The bind overloads wrap an existing view from
 * that layout.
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

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.ctmView.galleryWidget.GalleryViewPager;

public abstract class ActGalleryImageBinding extends ViewDataBinding {
    @NonNull
    public final GalleryViewPager galleryViewpager;
    @NonNull
    public final LinearLayout pageFlag;
    /**
     * Subclasses pass both views once, and the final fields never change afterwards.
     */
    protected ActGalleryImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , GalleryViewPager galleryViewpager
        , LinearLayout pageFlag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.galleryViewpager = galleryViewpager;
        this.pageFlag = pageFlag;
    }
    @NonNull
    public static ActGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only lends layout parameters and the result stays
        // detached.
        return DataBindingUtil.<ActGalleryImageBinding>inflate(inflater, R.layout.act_gallery_image, root, attachToRoot, component);
    }
    @NonNull
    public static ActGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and false mean the caller must add the returned root itself.
        return DataBindingUtil.<ActGalleryImageBinding>inflate(inflater, R.layout.act_gallery_image, null, false, component);
    }
    public static ActGalleryImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Precondition: view comes from act_gallery_image, or the cast does not hold.
     */
    public static ActGalleryImageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ActGalleryImageBinding)bind(component, view, R.layout.act_gallery_image);
    }
}
