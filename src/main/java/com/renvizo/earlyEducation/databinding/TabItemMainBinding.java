/*
 * Gives typed access to the tab_item_main layout: a tab icon, a tab label, a Space, and a slot
 * view typed as plain View. The static inflate overloads have DataBindingUtil inflate that layout
 * and cast the result to this type. Overloads without a component forward DataBindingUtil's
 * default component. The bind overloads wrap a view already inflated from the same layout. Callers
 * change the tab's content through the public final fields.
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
import android.widget.Space;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class TabItemMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final Space space;
    @NonNull
    public final View tabNumSlot;
    @NonNull
    public final TextView tvTab;
    /**
     * Keeps the views found by the subclass. tabNumSlot is typed only as View, so callers needing
     * a specific widget type must cast it themselves.
     */
    protected TabItemMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTab, Space space, View tabNumSlot, TextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab = ivTab;
        this.space = space;
        this.tabNumSlot = tabNumSlot;
        this.tvTab = tvTab;
    }
    @NonNull
    public static TabItemMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated tab joins root. With it false, root only contributes
     * layout parameters, per LayoutInflater.
     */
    @NonNull
    public static TabItemMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (TabItemMainBinding) DataBindingUtil.<TabItemMainBinding>inflate(inflater, R.layout.tab_item_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabItemMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving the caller to insert the returned root
     * view.
     */
    @NonNull
    public static TabItemMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (TabItemMainBinding) DataBindingUtil.<TabItemMainBinding>inflate(inflater, R.layout.tab_item_main, null, false, bindingComponent);
    }
    public static TabItemMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tab_item_main layout id picks the binding class for an existing view, so the view must
     * be that layout's root.
     */
    public static TabItemMainBinding bind(@NonNull View view,
            @Nullable  DataBindingComponent bindingComponent) {
        return (TabItemMainBinding)bind(bindingComponent, view, R.layout.tab_item_main);
    }
}
