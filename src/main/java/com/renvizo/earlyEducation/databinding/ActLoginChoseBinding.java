/*
 * Gives typed access to the views of act_login_chose: background, shadow and icon images, several
 * text views, and the nested binding for the included third-party login cell. It also provides
 * inflate and bind factories. The constructor stores each reference and registers the included
 * binding as contained, so it follows this binding's life cycle. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.act_login_chose, and bind wraps an already inflated root.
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
 * Holds the views of act_login_chose. thirdPartLoginLayer is the included third-party login cell.
 */
public abstract class ActLoginChoseBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentVersionCode;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivShadow;
    /**
     * This field is a binding object for the included cell, not a view. Its own fields reach the
     * views inside that cell.
     */
    @NonNull
    public final KtCellThirdPartLoginBinding thirdPartLoginLayer;
    @NonNull
    public final TextView tvBtnLogin;
    @NonNull
    public final TextView tvBtnRegister;
    @NonNull
    public final TextView tvYhxy;
    @NonNull
    public final TextView tvYszc;

    /**
     * The parameters follow the alphabetical field order, not the layout order. The subclass maps
     * slots to match, for example bindings[9] to currentVersionCode and bindings[1] to ivBg.
     */
    protected ActLoginChoseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView currentVersionCode
            , ImageView ivBg
            , ImageView ivIcon
            , ImageView ivShadow
            , KtCellThirdPartLoginBinding thirdPartLoginLayer
            , TextView tvBtnLogin
            , TextView tvBtnRegister
            , TextView tvYhxy
            , TextView tvYszc) {
        super(bindingComponent, root, localFieldCount);
        this.currentVersionCode = currentVersionCode;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.ivShadow = ivShadow;
        this.thirdPartLoginLayer = thirdPartLoginLayer;
        // Registers this binding as the container of the included one, so rebind requests from the
        // child go up to it. It must follow the assignment it reads.
        setContainedBinding(this.thirdPartLoginLayer);
        this.tvBtnLogin = tvBtnLogin;
        this.tvBtnRegister = tvBtnRegister;
        this.tvYhxy = tvYhxy;
        this.tvYszc = tvYszc;
    }

    @NonNull
    public static ActLoginChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLoginChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActLoginChoseBinding>inflate(inflater, R.layout.act_login_chose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActLoginChoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLoginChoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached root for the caller to add.
        return DataBindingUtil.<ActLoginChoseBinding>inflate(inflater, R.layout.act_login_chose, null, false, bindingComponent);
    }

    public static ActLoginChoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginChoseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on view being a root inflated from act_login_chose.
        return (ActLoginChoseBinding) bind(bindingComponent, view, R.layout.act_login_chose);
    }
}
