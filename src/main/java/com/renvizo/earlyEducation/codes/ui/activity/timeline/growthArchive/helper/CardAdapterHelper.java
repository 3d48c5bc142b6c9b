package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import kt.api.tools.utils.ViewUtils;

/**
 * Desc   ：横向卡片列表的卡片宽度与间距
 * Every card is as wide as the list minus (2 × pagePadding + showLeftCardWidth) on each side, and has a
 * pagePadding margin on both sides, so neighbouring cards are 2 × pagePadding apart. The first and
 * the last card get pagePadding + showLeftCardWidth more on their outer side, so each card, once snapped to the
 * middle, is centred and shows showLeftCardWidth of its neighbours. Both values are in dp.
 */
public class CardAdapterHelper {

    private int mPagePadding = 15;
    private int mShowLeftCardWidth = 15;

    public void setPagePadding(int pagePadding) {
        mPagePadding = pagePadding;
    }

    public void setShowLeftCardWidth(int showLeftCardWidth) {
        mShowLeftCardWidth = showLeftCardWidth;
    }

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        int width = parent.getWidth();
        if (width <= 0) {
            // Before the list is laid out, its width is not known yet: the display width is used.
            width = ViewUtils.getDisplayWidth(parent.getContext());
        }
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        lp.width = width - ViewUtils.dipToPx(parent.getContext(), 2 * (2 * mPagePadding + mShowLeftCardWidth));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = ViewUtils.dipToPx(itemView.getContext(), mPagePadding);
        int showLeft = ViewUtils.dipToPx(itemView.getContext(), mShowLeftCardWidth);
        int left = position == 0 ? 2 * padding + showLeft : padding;
        int right = position == itemCount - 1 ? 2 * padding + showLeft : padding;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            if (mlp.leftMargin != left || mlp.rightMargin != right) {
                mlp.setMargins(left, mlp.topMargin, right, mlp.bottomMargin);
                itemView.setLayoutParams(mlp);
            }
        }
    }
}
