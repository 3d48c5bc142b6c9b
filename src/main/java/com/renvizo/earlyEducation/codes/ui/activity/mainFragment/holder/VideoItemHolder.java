/*
 * Binds a video course into the shared main cell. After the base title, summary and covers,
 * bindData sets a course-type badge, the learner count, a right-hand sign-up or progress text, a
 * lock overlay and a first-position selector. isVideo returns true, so the base keeps covers
 * unshrunk.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.VideoItemBean;
import com.renvizo.earlyEducation.databinding.MainListCellItemBinding;

import kt.api.tools.utils.ViewUtils;

public class VideoItemHolder extends BaseMainItemHolder<VideoItemBean> {

    public VideoItemHolder(MainListCellItemBinding mViewBinding) {
        super(mViewBinding);

        mViewBinding.ivPeopleNum.setVisibility(View.VISIBLE);
        mViewBinding.tvPeopleNum.setVisibility(View.VISIBLE);
        mViewBinding.tvRightText.setVisibility(View.VISIBLE);
    }

    /**
     * Both arrays are indexed by boutique, so boutique must be 0 or 1 or the lookup throws.
     */
    private int diffColors[] = new int[]{
            R.color.c_ffffc300, R.color.c_ff29ab91
    };

    private int diffStrs[] = new int[]{
            R.string.kt_gongyikecheng, R.string.kt_jingpingkecheng
    };

    @Override
    public void bindData(Context context) {
        super.bindData(context);

        // dp4 is recomputed each bind for the badge's rounded corners.
        int dp4 = ViewUtils.dipToPx(getContext(), 4);
        Drawable drawable = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(diffColors[mItemData.boutique]).setCorner(0, 0, dp4, dp4).build(getContext());
        mItemBinding.tvCourseIcon.setBackgroundDrawable(drawable);
        mItemBinding.tvCourseIcon.setText(getResources().getString(diffStrs[mItemData.boutique]));

        mItemBinding.tvPeopleNum.setText(getResources().getString(R.string.study_people_num, mItemData.clickCount));

        // A checked course shows the green "signed up" text on a white, green-bordered background;
        // otherwise it shows play progress.
        if (mItemData.hasChecked()) {
            int color_green = context.getResources().getColor(R.color.c_ff29ab91);
            mItemBinding.tvRightText.setText(R.string.already_sign_up);
            mItemBinding.tvRightText.setTextColor(color_green);
            Drawable backgroundBorderGreen = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(R.color.white).setStroke(ViewUtils.dipToPx(context, 1), R.color.c_ff29ab91).setCorner(ViewUtils.dipToPx(context, 2)).build(context);
            mItemBinding.tvRightText.setBackground(backgroundBorderGreen);
        } else {
            // The threshold is 50: at 49 it uses study_progress, at 50 study_progress_green. The
            // result goes through Html.fromHtml, and the background is cleared so a reused row
            // loses the green border.
            int sourceId = mItemData.playPercent < 50 ? R.string.study_progress : R.string.study_progress_green;
            String string = getResources().getString(sourceId, mItemData.playPercent);
            mItemBinding.tvRightText.setTextColor(context.getResources().getColor(R.color.text666));
            mItemBinding.tvRightText.setText(Html.fromHtml(string));
            mItemBinding.tvRightText.setBackground(null);
        }

        // The badge shows only for serial items.
        mItemBinding.tvCourseIcon.setVisibility(mItemData.isSerial() ? View.VISIBLE : View.GONE);

        // The overlay needs both boutique and isLock.
        mItemBinding.lockLayer.setVisibility(mItemData.isBoutique() && mItemData.isLock ? View.VISIBLE : View.GONE);

        // Only the row at adapter position 0 shows the selector.
        mItemBinding.tvSelector.setVisibility(mPosition == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isVideo() {
        // Makes the base skip ImageShrink.MEDIUM for video covers.
        return true;
    }
}
