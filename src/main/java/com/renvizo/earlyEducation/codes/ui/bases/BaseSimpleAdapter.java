/*
 * List adapter whose rows come from a `List` held in `data`. Each row is a data-binding layout
 * inflated from `getLayoutResId`. The binding is kept in the row view's tag, so recycled rows
 * reuse it instead of inflating again.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseSimpleAdapter<T extends List<?>,V extends ViewDataBinding> extends BaseAdapter {

    protected T data;

    protected V binding;

    public void setData(T data) {
        // Replacing the list notifies the attached view at once. Changes made inside the same list
        // object need a separate notifyDataSetChanged call.
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return this.data;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so the adapter can be attached before any data is set.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws from List.get; only a null list returns null.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A new row is inflated with attachToRoot false, and its binding is stored in the tag. The
        // binding field always ends up holding the binding of the row just returned.
        if (convertView == null) {
            //构造View & ViewBinding
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    getLayoutResId(),
                    parent, false);

            convertView = binding.getRoot();
            convertView.setTag(binding);
            // Runs only on first inflation, never for recycled rows.
            preInitView();
        } else {
            // Unchecked cast: convertView must be a row this adapter created, or the tag will not
            // be a V.
            binding = (V) convertView.getTag();
        }
        return binding.getRoot();
    }

    public void preInitView(){}

    public abstract int getLayoutResId();
}
