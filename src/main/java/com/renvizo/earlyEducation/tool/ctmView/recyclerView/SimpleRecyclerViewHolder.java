/*
 * Base RecyclerView holder around a data-binding object. It keeps the bound item, its position and
 * a config listener for subclasses, and offers shortcuts for resources and toasts. The adapter
 * side calls setData for each bind, which stores the item and then hands off to the subclass's
 * bindData. getConfig forwards a key to the listener along with the holder's current view type and
 * adapter position.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import kt.api.ui.toast.KTToast;

public abstract class SimpleRecyclerViewHolder<T extends ViewDataBinding, D> extends RecyclerView.ViewHolder {

    protected T mItemBinding;
    protected Context mContext;
    /**
     * Holds the item from the latest setData call; it is null until the first bind.
     */
    protected D mItemData;
    protected int mPosition;
    protected SimpleRecyclerViewConfigListener mConfig;

    public SimpleRecyclerViewHolder(T binding) {
        super(binding.getRoot());
        mItemBinding = binding;
        mContext = binding.getRoot().getContext();
    }

    protected String getString(int resId) {
        return mContext.getResources().getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return mContext.getResources().getString(resId, formatArgs);
    }

    protected Drawable getDrawable(int resId) {
        return mContext.getResources().getDrawable(resId);
    }

    protected int getColor(int resId) {
        return mContext.getResources().getColor(resId);
    }

    protected void showMessage(int resId) {
        KTToast.show(mContext, resId);
    }

    protected void showMessage(String msg) {
        KTToast.show(mContext, msg);
    }

    /**
     * Both fields are assigned before bindData runs, so subclasses can read mItemData and
     * mPosition inside it.
     */
    public void setData(D data, int position) {
        mItemData = data;
        mPosition = position;
        bindData(mItemBinding.getRoot().getContext());
    }

    public void setConfig(SimpleRecyclerViewConfigListener listener) {
        mConfig = listener;
    }

    /**
     * The query uses the live getItemViewType and getAdapterPosition, not the stored mPosition. A
     * listener must have been set first, because mConfig is called directly.
     */
    public <E> E getConfig(String key) {
        return mConfig.get(getItemViewType(), getAdapterPosition(), key);
    }

    public abstract void bindData(Context context);

}
