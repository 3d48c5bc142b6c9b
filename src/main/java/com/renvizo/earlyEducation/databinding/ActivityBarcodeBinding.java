/*
 * Abstract base binding for the barcode screen that keeps the camera preview surface and the
 * finder-frame view as public fields and exposes static inflate and bind entry points. There are
 * no nested bindings, so the constructor only stores the two views. Every inflate overload ends in
 * DataBindingUtil.inflate on R.layout.activity_barcode and fills in the default component when
 * none is given.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.scanner.view.ViewfinderView;

/**
 * Holds the views of activity_barcode: the camera preview and the finder frame drawn over it.
 */
public abstract class ActivityBarcodeBinding extends ViewDataBinding {
    /**
     * A plain SurfaceView; this binding sets nothing on it.
     */
    @NonNull
    public final SurfaceView previewView;
    /**
     * The app's own overlay view from its scanner package.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    protected ActivityBarcodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SurfaceView previewView
            , ViewfinderView viewfinderView) {
        super(bindingComponent, root, localFieldCount);
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; attachment follows attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBarcodeBinding>inflate(inflater, R.layout.activity_barcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: no parent, attachToRoot false.
        return DataBindingUtil.<ActivityBarcodeBinding>inflate(inflater, R.layout.activity_barcode, null, false, bindingComponent);
    }

    public static ActivityBarcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_barcode layout.
        return (ActivityBarcodeBinding) bind(bindingComponent, view, R.layout.activity_barcode);
    }
}
