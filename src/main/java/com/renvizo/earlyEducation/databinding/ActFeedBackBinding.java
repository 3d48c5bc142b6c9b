/*
 * Gives typed access to the views of act_feed_back: two text inputs, a flow container, three image
 * views, a hint text, the toolbar, and the nested binding for the included button cell. It also
 * provides inflate and bind factories. The constructor stores each reference and registers
 * btnLayer as a contained binding, so the child takes part in this binding's life cycle. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.act_feed_back, and bind wraps an
 * existing root.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import kt.api.ui.FlowLayout;

/**
 * Holds the views of act_feed_back. btnLayer is the included single-button cell.
 */
public abstract class ActFeedBackBinding extends ViewDataBinding {
    /**
     * This field is a binding object, not a view. The views inside the included cell are reached
     * through its own fields.
     */
    @NonNull
    public final KtCellSingleBtnBinding btnLayer;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final FlowLayout flContainer;
    @NonNull
    public final ImageView ivPic1;
    @NonNull
    public final ImageView ivPic2;
    @NonNull
    public final ImageView ivPic3;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvInputLimitTips;

    /**
     * The parameters follow the alphabetical order of the field names, not the order in the
     * layout. The subclass must pass its slots in exactly this order, so etContent receives
     * bindings[3] while etContact receives bindings[8].
     */
    protected ActFeedBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCellSingleBtnBinding btnLayer
            , EditText etContact
            , EditText etContent
            , FlowLayout flContainer
            , ImageView ivPic1
            , ImageView ivPic2
            , ImageView ivPic3
            , View toolbar
            , TextView tvInputLimitTips) {
        super(bindingComponent, root, localFieldCount);
        this.btnLayer = btnLayer;
        // Makes this binding the container of btnLayer, so rebind requests from the child go up to
        // this binding. It has to come after the assignment because it reads the field.
        setContainedBinding(this.btnLayer);
        this.etContact = etContact;
        this.etContent = etContent;
        this.flContainer = flContainer;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.toolbar = toolbar;
        this.tvInputLimitTips = tvInputLimitTips;
    }

    @NonNull
    public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActFeedBackBinding>inflate(inflater, R.layout.act_feed_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy.
        return DataBindingUtil.<ActFeedBackBinding>inflate(inflater, R.layout.act_feed_back, null, false, bindingComponent);
    }

    public static ActFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on view being a root inflated from act_feed_back.
        return (ActFeedBackBinding) bind(bindingComponent, view, R.layout.act_feed_back);
    }
}
