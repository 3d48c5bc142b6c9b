/*
 * Binds one tile of a note's media grid. It loads the file's URL into a square image view and
 * shows a 1:1 default drawable while loading and on error.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline;

import android.content.Context;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;
import com.renvizo.earlyEducation.databinding.KtSimple1To1ImgItemViewBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.glide.ImageLoad;

public class TimelineImageItemHolder extends SimpleRecyclerViewHolder<KtSimple1To1ImgItemViewBinding, SimpleFileBean> {
    public TimelineImageItemHolder(KtSimple1To1ImgItemViewBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context context) {
        // Unlike the single-file view in TimelineItemHolder, the URL is used without any suffix.
        ImageLoad.build(context, mItemBinding.ivImage)
                .setLoadPlaceholderResId(R.drawable.default_bg_1_1)
                .setLoadErrorResId(R.drawable.default_bg_1_1)
                .setLoadUrl(mItemData.url)
                .load();
    }
}
