/*
 * Course video detail screen that adds a category label and an age group label to the shared
 * detail activity. It styles the category after the parent builds its views. It fills both labels
 * after the parent binds the loaded video, so videoDetail is already set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.ActCourseVideoDetailBinding;

import kt.api.tools.utils.ViewUtils;

@RouterClass
public class ActCourseVideoDetail extends BaseCourseVideoDetailActivity {

    @Override
    protected void initViews() {
        super.initViews();
        // Rounded background with a 4dp corner radius, converted to pixels for the screen density.
        Drawable bgDrawable = ViewUtils.getRoundDrawable(this, R.color.c_10p000, ViewUtils.dipToPx(this, 4.0f));
        ((ActCourseVideoDetailBinding) binding).tvCategory.setBackgroundDrawable(bgDrawable);
    }

    @Override
    protected void bindVideoInfo() {
        super.bindVideoInfo();
        ((ActCourseVideoDetailBinding) binding).tvCategory.setVisibility(View.VISIBLE);
        ((ActCourseVideoDetailBinding) binding).tvAgeGroup.setVisibility(View.VISIBLE);
        ((ActCourseVideoDetailBinding) binding).tvCategory.setText(videoDetail.categoryName);
        ((ActCourseVideoDetailBinding) binding).tvAgeGroup.setText(getString(R.string.age_group, videoDetail.moonAgeName));
    }
}
