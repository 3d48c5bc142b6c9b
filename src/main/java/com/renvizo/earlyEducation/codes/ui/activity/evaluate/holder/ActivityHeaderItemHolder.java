/*
 * Fills the header row of an activity evaluation list from the item's activity detail. It shows
 * the title, a start and end time range, the address, and a child title built from the current
 * profile's name. Two more headings show only when the detail says everything is done.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateActivityDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateActivityItemBean;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.databinding.KtCellActivityHeaderBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.utils.date.DateUtil;

public class ActivityHeaderItemHolder extends SimpleRecyclerViewHolder<KtCellActivityHeaderBinding, EvaluateActivityItemBean> {

    public ActivityHeaderItemHolder(KtCellActivityHeaderBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context mContext) {
        EvaluateActivityDetailBean activityDetailBean = mItemData.activityDetailBean;

        mItemBinding.tvActivityTitle.setText(activityDetailBean.title);

        // Both ends go through the same formatter and are joined by a run of spaces, so the range
        // reads as two formatted times inside one time string resource.
        String activityTime = getTimeString(activityDetailBean.beginTime) + "        " + getTimeString(activityDetailBean.endTime);
        mItemBinding.tvActivityTime.setText(mContext.getString(R.string.kt_s_huodongshijian, activityTime));

        mItemBinding.tvActivityAddress.setText(mContext.getString(R.string.kt_s_huodongdizhi, activityDetailBean.address));

        // The child's name comes from the current profile, not from the item data.
        mItemBinding.tvChildTitle.setText(mContext.getString(R.string.kt_s_child_title, ProfileDao.getCurrent().name));

        //根据是否全部完成判断是否显示家长，本学期老师
        mItemBinding.tvParentTitle.setVisibility(mItemData.activityDetailBean.isAllDone?View.VISIBLE:View.GONE);
        mItemBinding.tvTeacherTitle.setVisibility(mItemData.activityDetailBean.isAllDone?View.VISIBLE:View.GONE);

    }

    /**
     * Formats a time value with the shared day-hour-minute format; a subclass can override this to
     * change how both ends of the range read.
     */
    protected String getTimeString(long time) {
        return DateUtil.DataUtilFormatEnum.DHMDateTimeFormat.getDateFormat().format(time);
    }
}
