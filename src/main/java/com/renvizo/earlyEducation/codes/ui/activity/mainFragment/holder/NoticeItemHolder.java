/*
 * Binds a notice into the shared main cell. It adds a right-hand text, made visible once in the
 * constructor and filled after the base binding with the notice's creation date.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.NoticeItemBean;
import com.renvizo.earlyEducation.databinding.MainListCellItemBinding;

import java.util.Date;

import kt.api.tools.utils.date.DateUtil;

public class NoticeItemHolder extends BaseMainItemHolder<NoticeItemBean> {


    public NoticeItemHolder(MainListCellItemBinding mViewBinding) {
        super(mViewBinding);
        mViewBinding.tvRightText.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(Context context) {
        super.bindData(context);
        // createAt is passed to Date as epoch milliseconds and formatted as year-month-day.
        mItemBinding.tvRightText.setText(DateUtil.DataUtilFormatEnum.yyyy_MM_dd.getDateFormat().format(new Date(mItemData.createAt)));
    }
}
