/*
 * Gives typed access to kt_cell_center_info's views: an ImageView (ivCenterCover), five TextViews
 * and a LinearLayout (vSchoolDescInfoLayer). It also provides factories that inflate the layout or
 * bind an existing root. All factories call DataBindingUtil with R.layout.kt_cell_center_info and
 * cast its result to this type; overloads with no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * a binding always refers to the views it was built over.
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
 * Holds the views of kt_cell_center_info.
 */
public abstract class KtCellCenterInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCenterCover;
    @NonNull
    public final TextView tvCenterDesc;
    @NonNull
    public final TextView tvInfo1;
    @NonNull
    public final TextView tvInfo2;
    @NonNull
    public final TextView tvInfo3;
    @NonNull
    public final TextView tvInfo4;
    @NonNull
    public final LinearLayout vSchoolDescInfoLayer;

    /**
     * The parameter order is fixed and must match what the subclass passes. Swapping two TextViews
     * of the same type, such as tvInfo1 and tvInfo2, would compile but bind the wrong views.
     */
    protected KtCellCenterInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivCenterCover
            , TextView tvCenterDesc
            , TextView tvInfo1
            , TextView tvInfo2
            , TextView tvInfo3
            , TextView tvInfo4
            , LinearLayout vSchoolDescInfoLayer) {
        super(bindingComponent, root, localFieldCount);
        this.ivCenterCover = ivCenterCover;
        this.tvCenterDesc = tvCenterDesc;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfo3 = tvInfo3;
        this.tvInfo4 = tvInfo4;
        this.vSchoolDescInfoLayer = vSchoolDescInfoLayer;
    }

    @NonNull
    public static KtCellCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null, its layout parameters apply to the inflated root, and
        // attachToRoot decides whether the inflated root is also added to it.
        return (KtCellCenterInfoBinding) DataBindingUtil.<KtCellCenterInfoBinding>inflate(inflater, R.layout.kt_cell_center_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellCenterInfoBinding) DataBindingUtil.<KtCellCenterInfoBinding>inflate(inflater, R.layout.kt_cell_center_info, null, false, bindingComponent);
    }

    public static KtCellCenterInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps views that already exist rather than inflating new ones.
     */
    public static KtCellCenterInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_center_info.
        return (KtCellCenterInfoBinding) bind(bindingComponent, view, R.layout.kt_cell_center_info);
    }
}
