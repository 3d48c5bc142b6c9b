/*
 * Renders a street header row for the MultiTypeAdapter in the same way SchoolItemBinder renders
 * schools. onCreateViewHolder inflates kt_street_item_view through data binding into an
 * ItemHolder. onBindViewHolder casts back to that holder and writes the street name. Header rows
 * have no click handling.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode.StreetItemBean;
import com.renvizo.earlyEducation.databinding.KtStreetItemViewBinding;

import me.drakeet.multitype.ItemViewBinder;

public class StreetItemBinder extends ItemViewBinder<StreetItemBean,RecyclerView.ViewHolder>
{

    /**
     * Keeps the generated binding so bindHolder can set the street name without looking up views.
     */
    class ItemHolder extends RecyclerView.ViewHolder
    {

        public KtStreetItemViewBinding binding;

        ItemHolder(KtStreetItemViewBinding b)
        {
            super(b.getRoot());

            binding = b;
        }
    }


    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup)
    {
        return createHolder(layoutInflater,viewGroup);
    }


    @NonNull
    protected ItemHolder createHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup)
    {
        KtStreetItemViewBinding b = DataBindingUtil.inflate(layoutInflater, R.layout.kt_street_item_view, viewGroup, false);

        return new ItemHolder(b);
    }


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull StreetItemBean streetItemBean)
    {
        // The cast holds because createHolder is the only place these holders come from.
        bindHolder((ItemHolder) viewHolder,streetItemBean);
    }


    protected void bindHolder(@NonNull ItemHolder viewHolder, @NonNull StreetItemBean streetItemBean)
    {
        // A null street, which buildItems groups under a header of its own, reaches setText
        // unchanged and shows as an empty header.
        viewHolder.binding.streetNameTv.setText(streetItemBean.street);
    }
}
