/*
 * Gives typed access to the four text views of the message_item_view layout, and provides the
 * static entry points that create or attach such a binding. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component on to its sibling. Each inflate
 * sibling hands the layout id to DataBindingUtil and casts the returned binding to this type. The
 * bind overloads wrap a view that was already inflated from that same layout instead of inflating
 * a new one.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class MessageItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvReplyBtn;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Keeps the views that the subclass found in the inflated hierarchy. The local field count
     * goes to ViewDataBinding unchanged. Every view argument must be non-null to match the NonNull
     * fields.
     */
    protected MessageItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent, TextView tvReplyBtn, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvReplyBtn = tvReplyBtn;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the new hierarchy is added to root. When it is false, root only
     * supplies layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (MessageItemViewBinding) DataBindingUtil.<MessageItemViewBinding>inflate(inflater, R.layout.message_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (MessageItemViewBinding) DataBindingUtil.<MessageItemViewBinding>inflate(inflater, R.layout.message_item_view, null, false, bindingComponent);
    }
    public static MessageItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the message_item_view layout id with the view so the matching binding class is chosen
     * to wrap it. A view from another layout does not yield this type.
     */
    public static MessageItemViewBinding bind(@NonNull View view,
            @Nullable  DataBindingComponent bindingComponent) {
        return (MessageItemViewBinding)bind(bindingComponent, view, R.layout.message_item_view);
    }
}
