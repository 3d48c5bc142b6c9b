/*
 * Binds one activity entry of the main list. The constructor fixes which text views are visible
 * and converts dp sizes to pixels. bindData runs the base binding, then fills the time line from
 * up to three session start dates and the age line from the item's age codes. Last, it picks a
 * corner label from the sign-up state and newness.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.databinding.MainListCellItemBinding;

import java.util.Date;
import java.util.List;

import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.date.DateUtil;

public class ActivityItemHolder extends BaseMainItemHolder<ActivityItemBean> {
    private static final String TAG = "ActivityItemHolder";
    private static final long NEW_TIME_SLOP = 2 * 24 * 60 * 60 * 1000;
    int dp4;
    int dpDot5;

    public ActivityItemHolder(MainListCellItemBinding mItemBinding) {
        super(mItemBinding);
        dp4 = ViewUtils.dipToPx(mItemBinding.getRoot().getContext(), 4);
        dpDot5 = ViewUtils.dipToPx(mItemBinding.getRoot().getContext(), 0.5f);
        mItemBinding.tvLabel.setVisibility(View.GONE);
        mItemBinding.tvActivityTime.setVisibility(View.VISIBLE);
        mItemBinding.tvActivityType.setVisibility(View.GONE);
        mItemBinding.tvActivityAddress.setVisibility(View.GONE);
        mItemBinding.tvActivityAge.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(Context context) {
        super.bindData(context);
        setActivityTime();
        setActivityAge();
        checkLabel();
    }

    private void setActivityTime() {
        List<ActivityItemBean.ItemsBean> items = mItemData.items;
        // Shows at most three dates; e.g. five sessions give "d1、d2、d3...", two give "d1、d2", and
        // none gives an empty value inside activity_time.
        int len = Math.min(items.size(), 3);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(getDate(items.get(i).beginTime));
            if (i != len - 1) {
                sb.append("、");
            }
        }
        if (items.size() > 3) {
            sb.append("...");
        }
        mItemBinding.tvActivityTime.setText(getResources().getString(R.string.activity_time, sb.toString()));
    }

    private String getDate(long time) {
        return DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(new Date(time));
    }

    private String getTime(long time) {
        return DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat().format(new Date(time));
    }

    private void checkLabel() {
        // Signed-up takes priority over new, so an item that is both shows only already_sign_in.
        if (mItemData.isSignUpped()) {
            setLabel(R.string.already_sign_in, R.color.c_ff82cfa9);
        } else if (mItemData.isNew()) {
            setLabel(R.string.common_new, R.color.c_ffff3c28);
        } else {
            // Hidden explicitly because a reused holder may still show the label from a previous
            // item.
            mItemBinding.tvLabel.setVisibility(View.GONE);
        }
    }

    /**
     * drawId is a colour resource; the background is rebuilt on each bind with two corner radii of
     * 4 dp and two of zero.
     */
    private void setLabel(@StringRes int stringId, @ColorRes int drawId) {
        mItemBinding.tvLabel.setVisibility(View.VISIBLE);
        mItemBinding.tvLabel.setText(stringId);
        Drawable bg0 = new ViewUtils.RoundDrawableBuilder()
                .setBackgroundColor(drawId)
                .setCorner(0, 0, dp4, dp4)
                .build(getContext());
        mItemBinding.tvLabel.setBackground(bg0);
    }

    private void setActivityAge() {
        StringBuilder sb = new StringBuilder();
        List<Integer> mAges = mItemData.getAllAges();
        // Joins every age label with "、"; an empty age list yields an empty value inside
        // activity_age.
        for (int i = 0, len = mAges.size(); i < len; i++) {
            sb.append(getAgeStr(mAges.get(i)));
            if (i < len - 1) {
                sb.append("、");
            }
        }
        mItemBinding.tvActivityAge.setText(getString(R.string.activity_age, sb.toString()));
    }

    /**
     * Maps the codes 11, 12, 21, 22, 31 and 32 to labels 1 to 6; any other value keeps
     * kt_s_month_label_all.
     */
    private String getAgeStr(int monthAge) {
        String str = getString(R.string.kt_s_month_label_all);
        switch (monthAge) {
            case 11:
                str = getString(R.string.kt_s_month_label_1);
                break;
            case 12:
                str = getString(R.string.kt_s_month_label_2);
                break;
            case 21:
                str = getString(R.string.kt_s_month_label_3);
                break;
            case 22:
                str = getString(R.string.kt_s_month_label_4);
                break;
            case 31:
                str = getString(R.string.kt_s_month_label_5);
                break;
            case 32:
                str = getString(R.string.kt_s_month_label_6);
                break;
        }
        return str;
    }
}
