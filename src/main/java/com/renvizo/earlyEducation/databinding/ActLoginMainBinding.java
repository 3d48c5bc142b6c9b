/*
 * Gives typed access to the views of act_login_main and creates or attaches that binding. The
 * views are the toolbar, labels, a check image, several clickable texts, and three nested bindings
 * of the same login item cell type for the account, code and password rows. The constructor stores
 * each reference and registers each nested binding as contained, so all three follow this
 * binding's rebind and life cycle. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.act_login_main, using the default component when none is passed. bind wraps a root that
 * was already inflated.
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
 * Holds the views of act_login_main. The three input rows are included login item cells; each
 * screen that uses this layout picks which rows it shows.
 */
public abstract class ActLoginMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView debugSetting;
    /**
     * The three item fields share one binding type, but each is a separate instance for its own
     * included copy of the cell. Changing one does not touch the others.
     */
    @NonNull
    public final KtCellLoginItemBinding itemAccountLayer;
    @NonNull
    public final KtCellLoginItemBinding itemCodeLayer;
    @NonNull
    public final KtCellLoginItemBinding itemPasswordLayer;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvCheckAgain;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabelBaomi;

    /**
     * Twelve views arrive in alphabetical field order. Three of them are bindings rather than
     * views, and a subclass must supply matching slots in this exact order.
     */
    protected ActLoginMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView debugSetting
            , KtCellLoginItemBinding itemAccountLayer
            , KtCellLoginItemBinding itemCodeLayer
            , KtCellLoginItemBinding itemPasswordLayer
            , ImageView ivCheck
            , View toolbar
            , TextView tvBtn
            , TextView tvCheckAgain
            , TextView tvForgetPassword
            , TextView tvLabel1
            , TextView tvLabel2
            , TextView tvLabelBaomi) {
        super(bindingComponent, root, localFieldCount);
        this.debugSetting = debugSetting;
        this.itemAccountLayer = itemAccountLayer;
        // Each nested binding is registered right after it is assigned, because the call reads the
        // field it was just given.
        setContainedBinding(this.itemAccountLayer);
        this.itemCodeLayer = itemCodeLayer;
        setContainedBinding(this.itemCodeLayer);
        this.itemPasswordLayer = itemPasswordLayer;
        setContainedBinding(this.itemPasswordLayer);
        this.ivCheck = ivCheck;
        this.toolbar = toolbar;
        this.tvBtn = tvBtn;
        this.tvCheckAgain = tvCheckAgain;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabelBaomi = tvLabelBaomi;
    }

    @NonNull
    public static ActLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless it has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return DataBindingUtil.<ActLoginMainBinding>inflate(inflater, R.layout.act_login_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLoginMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the returned root is detached and has no parent layout params.
        return DataBindingUtil.<ActLoginMainBinding>inflate(inflater, R.layout.act_login_main, null, false, bindingComponent);
    }

    public static ActLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on view being the root of an act_login_main inflation.
        return (ActLoginMainBinding) bind(bindingComponent, view, R.layout.act_login_main);
    }
}
