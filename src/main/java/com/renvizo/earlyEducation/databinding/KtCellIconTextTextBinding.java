/*
 * Exposes a kt_cell_icon_text_text row as a typed binding with one view field, tvRight, and three
 * bindable values: an icon drawable, a title string and a bottom-line flag. The getters here
 * return the stored fields. The setters are abstract and left to the subclass, which stores the
 * value, marks it dirty and schedules a rebind. The static inflate and bind overloads all resolve
 * through R.layout.kt_cell_icon_text_text, and those without a component use DataBindingUtil's
 * default.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_icon_text_text.
 */
public abstract class KtCellIconTextTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRight;

    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected String mTitle;

    /**
     * This flag defaults to false, so the first binding pass sets the bottom line to GONE unless
     * true was set beforehand.
     */
    @Bindable
    protected boolean mShowBottomLine;

    /**
     * tvRight is the only view here with an id. The icon, title and bottom-line views are held
     * privately by the subclass.
     */
    protected KtCellIconTextTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvRight) {
        super(bindingComponent, root, localFieldCount);
        this.tvRight = tvRight;
    }

    /**
     * The setters are abstract so that each one can store its value and set its own dirty bit in
     * the concrete binding.
     */
    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setShowBottomLine(boolean showBottomLine);

    public boolean getShowBottomLine() {
        return mShowBottomLine;
    }

    /**
     * When attachToRoot is true the inflated row is added to root. When it is false, root is used
     * only for layout parameters.
     */
    @NonNull
    public static KtCellIconTextTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellIconTextTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellIconTextTextBinding) DataBindingUtil.<KtCellIconTextTextBinding>inflate(inflater, R.layout.kt_cell_icon_text_text, root, attachToRoot, bindingComponent);
    }

    /**
     * The row is inflated detached and with no parent, so no container layout params apply to it
     * yet.
     */
    @NonNull
    public static KtCellIconTextTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellIconTextTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellIconTextTextBinding) DataBindingUtil.<KtCellIconTextTextBinding>inflate(inflater, R.layout.kt_cell_icon_text_text, null, false, bindingComponent);
    }

    /**
     * Uses the default component, which may be null.
     */
    public static KtCellIconTextTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellIconTextTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_icon_text_text.
        return (KtCellIconTextTextBinding) bind(bindingComponent, view, R.layout.kt_cell_icon_text_text);
    }
}
