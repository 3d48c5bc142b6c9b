/*
 * Renders one school row for the MultiTypeAdapter. onCreateViewHolder inflates kt_school_item_view
 * through data binding into an ItemHolder. onBindViewHolder casts back to that holder and fills in
 * the name, address and phone, showing the kt_none text when a value is empty. Tapping a row opens
 * the school-center detail screen with that bean, and the bean's isBottom flag, set by
 * ActSchoolList, hides the row's divider.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode.SchoolItemBean;
import com.renvizo.earlyEducation.databinding.KtSchoolItemViewBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SchoolItemBinder extends ItemViewBinder<SchoolItemBean,RecyclerView.ViewHolder>
{

    /**
     * Keeps the generated binding so bindHolder can reach the row's views directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder
    {

        public KtSchoolItemViewBinding binding;

        ItemHolder(KtSchoolItemViewBinding b)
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
        KtSchoolItemViewBinding b = DataBindingUtil.inflate(layoutInflater, R.layout.kt_school_item_view, viewGroup, false);

        return new ItemHolder(b);
    }


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull SchoolItemBean schoolItemBean)
    {
        // The cast holds because createHolder is the only place this binder makes holders, and
        // each one is an ItemHolder.
        bindHolder((ItemHolder) viewHolder,schoolItemBean);
    }


    protected void bindHolder(@NonNull ItemHolder viewHolder, @NonNull SchoolItemBean schoolItemBean)
    {
        viewHolder.binding.schoolNameTv.setText(schoolItemBean.schoolName);

        final Context context = viewHolder.binding.getRoot().getContext();

        // The listener is replaced on every bind, so a recycled row opens the school that is bound
        // to it now.
        viewHolder.binding.getRoot().setOnClickListener((view) ->
               KtRouterUtil.getSchoolCenterDetailActHelper().setSchoolBean(schoolItemBean).startActivity(context));

        // TextUtils.isEmpty treats null and empty alike, so either one shows the kt_none text.
        if (TextUtils.isEmpty(schoolItemBean.addr))
            viewHolder.binding.addrTv.setText(context.getString(R.string.kt_none));
        else
            viewHolder.binding.addrTv.setText(schoolItemBean.addr);

        if (TextUtils.isEmpty(schoolItemBean.call))
            viewHolder.binding.callTv.setText(context.getString(R.string.kt_none));
        else
            viewHolder.binding.callTv.setText(schoolItemBean.call);

        // GONE rather than INVISIBLE also removes the divider's space below the last school of a
        // street.
        viewHolder.binding.line.setVisibility(schoolItemBean.isBottom ? View.GONE : View.VISIBLE);
    }
}
