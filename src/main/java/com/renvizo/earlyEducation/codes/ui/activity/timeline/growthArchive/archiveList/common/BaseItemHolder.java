/*
 * Common base for the archive list cells. Its constructor reads the Context from the bound root
 * view and builds every background drawable the subclasses reuse, so each bind only swaps
 * drawables that already exist. Subclasses call super first and then override bindData, which does
 * nothing here.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.BaseListItemBean;
import com.renvizo.earlyEducation.databinding.KtCellArchiveItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

import kt.api.tools.utils.ViewUtils;

public class BaseItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtCellArchiveItemBinding, BaseListItemBean> {

    protected Context mContext;
    /**
     * mBgStatus1 and mBgStatus2 are the two status-tag backgrounds that subclasses pick by reply
     * state, and remindBg backs the remind button.
     */
    protected Drawable mBgStatus1, mBgStatus2, remindBg;
    protected int dp12;

    public BaseItemHolder(KtCellArchiveItemBinding itemBinding) {
        super(itemBinding);
        mContext = mItemBinding.getRoot().getContext();
        // This is 12dp converted to pixels once. It serves as the corner radius for the card, the
        // status tags and the red dot.
        dp12 = ViewUtils.dipToPx(mContext, 12);
        mItemBinding.clRoot.setBackground(ViewUtils.getRoundDrawable(mContext, R.color.white, dp12));
        mBgStatus1 = new ViewUtils.RoundDrawableBuilder()
                .setBackgroundColor(R.color.c_ff8ed729)
                .setCorner(0, dp12, 0, dp12)
                .build(mContext);
        mBgStatus2 = new ViewUtils.RoundDrawableBuilder()
                .setBackgroundColor(R.color.c_1a000000)
                .setCorner(0, dp12, 0, dp12)
                .build(mContext);

        remindBg = new ViewUtils.RoundDrawableBuilder()
                .setBackgroundColor(R.color.text_color)
                .setCorner(ViewUtils.dipToPx(mContext, 50))
                .build(mContext);
        mItemBinding.ivRedDot.setBackground(ViewUtils.getRoundDrawable(mContext, R.color.c_fff5423a, dp12));
    }


    @Override
    public void bindData(Context context) {

    }
}
