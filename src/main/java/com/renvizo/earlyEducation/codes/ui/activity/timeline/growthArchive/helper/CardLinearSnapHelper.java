/*
 * Extends LinearSnapHelper with a public flag that, while true, reports a zero snap distance, so
 * the RecyclerView stays where scrolling left it instead of centering the nearest card.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardLinearSnapHelper extends LinearSnapHelper {

    //判断RecyclerView是否需要滚动到中间
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
