/*
 * Creates the card holders for the record-detail list and sizes the cards to the screen once, in
 * the constructor. The computed page padding goes to CardAdapterHelper, and contentWidth goes to
 * every RecordItemHolder, which passes it on to the story template views.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.recyclerHelper;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.CardAdapterHelper;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.DataSizeGetter;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GAPageItemData;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtGaRecordItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.CurvedAndTiledDrawable;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.utils.ViewUtils;

public class RecordItemFactory implements RecyclerViewHolderFactory<GAPageItemData> {

    BaseActivity activity;
    int cardWidth = 0;  //根据设备去计算的 根布局宽
    int contentWidth = 0;  //根据设备去计算的组件/填充布局宽

    CardAdapterHelper cardAdapterHelper;
    DataSizeGetter dataSizeGetter;

    public RecordItemFactory(BaseActivity activity, CardAdapterHelper cardAdapterHelper, DataSizeGetter dataSizeGetter) {
        this.activity = activity;
        this.cardAdapterHelper = cardAdapterHelper;
        this.dataSizeGetter = dataSizeGetter;

        int screenWith = ViewUtils.getDisplayWidth(activity);
        // Height left for a card: the display height minus the status bar and a fixed 165 dp.
        int screenHeight = ViewUtils.getDisplayHeight(activity) - ViewUtils.getStatusBarHeight() - ViewUtils.dipToPx(activity, 165f);

        int recycler2RootPadding = ViewUtils.dipToPx(activity, 16f);
        // Starts with the display width minus 58 dp on each side. If 1.6 × that width is more than
        // the available height, the width shrinks to height / 1.6. With 1000 px available, a 732
        // px width gives 1171.2 > 1000, so the width becomes 625.
        cardWidth = screenWith - ViewUtils.dipToPx(activity, 58f) * 2;
        if (1.6 * cardWidth > 1 * screenHeight)
            cardWidth = (int) (screenHeight / 1.6f);

        // Gap between the card and the screen edge. With a 1080 px display, a 732 px card and 16
        // dp equal to 48 px, the gap is 174 and recycler2Item is 126.
        int cardWidth2RecyclerView = (screenWith - cardWidth) / 2;
        int recycler2Item = cardWidth2RecyclerView - recycler2RootPadding;
        // The item gap is converted to dp and halved before it becomes the page padding.
        cardAdapterHelper.setPagePadding(ViewUtils.pxToDip(activity, recycler2Item) / 2);
        cardAdapterHelper.setShowLeftCardWidth(16);
        // Works out to the display width minus twice the integer side gap. It equals cardWidth, or
        // cardWidth + 1 when the display width minus cardWidth is odd. In the example, 1080 − 96 −
        // 252 = 732.
        contentWidth = screenWith - recycler2RootPadding * 2 - recycler2Item * 2;
    }

    @Override
    public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        KtGaRecordItemBinding rootBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kt_ga_record_item, parent, false);

        //背景间距
        CurvedAndTiledDrawable drawable = new CurvedAndTiledDrawable(context, R.drawable.ga_template_bg_bitmap,
                ViewUtils.dipToPx(context, 12f));
        rootBinding.clRoot.setBackground(drawable);

        // Hands the parent and the new card root to the helper before the holder wraps the root.
        cardAdapterHelper.onCreateViewHolder(parent, rootBinding.getRoot());
        // viewType fills the holder's position parameter, and it is always 0 here.
        return new RecordItemHolder(rootBinding, activity, viewType, cardAdapterHelper, dataSizeGetter, contentWidth);
    }

    @Override
    public int getItemViewType(GAPageItemData data, int position) {
        return 0;
    }
}
