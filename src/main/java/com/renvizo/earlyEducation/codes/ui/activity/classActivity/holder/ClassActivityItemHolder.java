/*
 * Binds one class-activity list row by filling the address line through a string resource and the
 * time line with the formatted begin and end times, joined by " - ".
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity.holder;

import android.content.Context;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.databinding.ClassActivityItemViewBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleHolderLayout;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import java.text.SimpleDateFormat;

@SimpleHolderLayout(R.layout.class_activity_item_view)
public class ClassActivityItemHolder extends SimpleRecyclerViewHolder<ClassActivityItemViewBinding, ActivityItemBean.ItemsBean> {
    /**
     * The pattern gives a four-digit year, dot-separated month and day, and a 24-hour clock with
     * minutes. Each holder keeps its own formatter instance.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public ClassActivityItemHolder(ClassActivityItemViewBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindData(Context cx) {
        // The address is inserted as the format argument of the string resource, so the
        // surrounding wording comes from resources.
        mItemBinding.tvAddress.setText(getString(R.string.kt_gaihuodongdidian, mItemData.address));
        mItemBinding.tvTime.setText(dateFormat.format(mItemData.beginTime) + " - " + dateFormat.format(mItemData.endTime));
    }
}
