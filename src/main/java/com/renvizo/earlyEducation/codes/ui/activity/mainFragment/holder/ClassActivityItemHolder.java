/*
 * Binds a class activity into the shared main cell. The constructor fixes which optional views
 * show. bindData first lets the base bind the title, summary and images. It then writes the begin
 * dates of up to three sessions, the first session's address, and a corner label. The label reads
 * "signed up" in preference to "new", and is hidden when neither applies.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.databinding.MainListCellItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleHolderLayout;

import java.util.Date;
import java.util.List;

import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.date.DateUtil;

@SimpleHolderLayout(R.layout.main_list_cell_item)
public class ClassActivityItemHolder extends BaseMainItemHolder<ActivityItemBean> {
    private static final String TAG = "ActivityItemHolder";
    /**
     * 2*24*60*60*1000 = 172,800,000 ms, two days.
     */
    private static final long NEW_TIME_SLOP = 2 * 24 * 60 * 60 * 1000; // 2day new slop
    /**
     * Pixel sizes are computed once per holder; dp4 rounds the label background.
     */
    int dp4, dpDot5;

    public ClassActivityItemHolder(MainListCellItemBinding mViewBinding) {
        super(mViewBinding);

        dp4 = ViewUtils.dipToPx(mViewBinding.getRoot().getContext(), 4);
        dpDot5 = ViewUtils.dipToPx(mViewBinding.getRoot().getContext(), 0.5f);

        // The label starts hidden, and checkLabel shows it for each item.
        mViewBinding.tvLabel.setVisibility(View.GONE); // label
        mViewBinding.tvActivityTime.setVisibility(View.VISIBLE); // time
        mViewBinding.tvActivityType.setVisibility(View.GONE); // type
        mViewBinding.tvActivityAddress.setVisibility(View.VISIBLE); // address
        mViewBinding.tvActivityAge.setVisibility(View.GONE); // age
    }

    @Override
    public void bindData(Context context) {
        super.bindData(context);

        setActivityTime();
        mItemBinding.tvActivityAddress.setText(getResources().getString(R.string.activity_address, getAddress()));

        checkLabel();
    }

    // 一个活动获取地址
    private String getAddress() {
        // With no sessions the address argument is an empty string.
        if (mItemData.items != null && mItemData.items.size() > 0) {
            return mItemData.items.get(0).address;
        }
        return "";
    }

    // 设置时间
    private void setActivityTime() {
        // Unlike getAddress, this calls items.size() with no null check, so items must be non-null
        // here.
        List<ActivityItemBean.ItemsBean> items = mItemData.items;
        int size = Math.min(items.size(), 3);

        long timeTemp;
        StringBuilder builder = new StringBuilder();
        // Dates are joined by "、"; with four sessions the text becomes "d1、d2、d3...", and with two
        // it becomes "d1、d2".
        for (int i = 0; i < size; i++) {
            timeTemp = items.get(i).beginTime;
            builder.append(getDate(timeTemp));
            if (i != size - 1) {
                builder.append("、");
            }
        }

        if (items.size() > 3) { // 大于三个都显示加三个点 ...
            builder.append("...");
        }

        mItemBinding.tvActivityTime.setText(getResources().getString(R.string.activity_time, builder.toString()));
    }

    private String getDate(long timeSlop) {
        return DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(new Date(timeSlop));
    }

    private String getTime(long timeSlop) {
        return DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat().format(new Date(timeSlop));
    }

    // 签到 / 新活动标注
    private void checkLabel() {
        // A signed-up item shows that label even when it is also new.
        if (mItemData.isSignUpped()) {
            setLabel(R.string.already_sign_in, R.color.c_ff82cfa9);
        } else if (mItemData.isNew()){
            setLabel(R.string.common_new, R.color.c_ffff3c28);
        }else {
            mItemBinding.tvLabel.setVisibility(View.GONE);
        }
    }

    private void setLabel(int textId, int colorId) {
        mItemBinding.tvLabel.setVisibility(View.VISIBLE);
        mItemBinding.tvLabel.setText(textId);

        // A fresh background is built in the label color each bind, with dp4 on two of the four
        // corner values.
        Drawable labelBg = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(colorId).setCorner(0, 0, dp4, dp4).build(getContext());
        mItemBinding.tvLabel.setBackground(labelBg);
    }
}
