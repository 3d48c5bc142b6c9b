/*
 * Binds one card of the record-detail list. Each bind reports the position and item count to
 * CardAdapterHelper, clears contentLayer, reads the item's type and template id, and builds a new
 * inner holder. That holder is either a story template view from GATemplateUtils or the add-story
 * card. The inner holder then receives the parsed story template or the page item. Holders are
 * recycled, so rebuilding on every bind stops a card from showing the previous item's content.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.recyclerHelper;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.CardAdapterHelper;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.DataSizeGetter;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GAPageItemData;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.utils.GATemplateUtils;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtGaRecordAddItemBinding;
import com.renvizo.earlyEducation.databinding.KtGaRecordItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.utils.ViewUtils;

public class RecordItemHolder extends SimpleRecyclerViewHolder<KtGaRecordItemBinding, GAPageItemData> {

    /**
     * Inner holder for the current bind; addViews resets and rebuilds it.
     */
    SimpleRecyclerViewHolder mContentHolder = null;

    /**
     * Field initializers run after super(binding) returns, which is why this one can read
     * mItemBinding.
     */
    Context mCon = mItemBinding.getRoot().getContext();
    BaseActivity mActivity;

    int mTid;
    int dp12;
    /**
     * Copied from the bound item on each bind, and addViews switches on it.
     */
    E_TemplateType mItemType;

    CardAdapterHelper mCardAdapterHelper;
    DataSizeGetter mDataSizeGetter;
    /**
     * Content width from RecordItemFactory, passed to GATemplateUtils as the width of the story
     * view.
     */
    int mRootViewWidth;

    /**
     * The position parameter receives the view type from RecordItemFactory.create and is not
     * stored.
     */
    public RecordItemHolder(KtGaRecordItemBinding binding, BaseActivity activity, int position, CardAdapterHelper cardAdapterHelper, DataSizeGetter dataSizeGetter, int contentWidth) {
        super(binding);
        mActivity = activity;

        dp12 = ViewUtils.dipToPx(mCon, 12f);
        mCardAdapterHelper = cardAdapterHelper;
        mDataSizeGetter = dataSizeGetter;
        mRootViewWidth = contentWidth;
    }

    /**
     * mItemType and mTid must be set first. Only story and add-story types set mContentHolder. For
     * other types it is left null and no content view is added.
     */
    private void addViews() {
        LayoutInflater inflater = LayoutInflater.from(mCon);
        LinearLayout contentLayer = mItemBinding.contentLayer;

        mContentHolder = null;
        switch (mItemType) {
            case eChengZhangGuShi: {
                mContentHolder = GATemplateUtils.getStoryItemViewHolder(mActivity, contentLayer, mTid, false, mRootViewWidth, true);
                break;
            }
            case eAddChengZhangGuShi: {
                KtGaRecordAddItemBinding factoryBinding = DataBindingUtil.inflate(inflater, R.layout.kt_ga_record_add_item, contentLayer, false);
                // The type is fixed to add-story, so GAAddRecordItemHolder shows the add-story
                // label and may hide the add layer.
                mContentHolder = new GAAddRecordItemHolder(factoryBinding, E_TemplateType.eAddChengZhangGuShi);
                break;
            }
        }

        if (mContentHolder != null) {
            mItemBinding.contentLayer.addView(mContentHolder.itemView);
        }
    }

    @Override
    public void bindData(Context context) {

        // getAdapterPosition gives the holder's current place in the adapter, and the helper pairs
        // it with the total count from DataSizeGetter.
        mCardAdapterHelper.onBindViewHolder(itemView, getAdapterPosition(), mDataSizeGetter.getItemCount());
        // Cleared first because addViews only adds, so the previous bind's content view would
        // otherwise remain beside the new one.
        mItemBinding.contentLayer.removeAllViews();

        mItemType = mItemData.itemType;
        // The template id is the low two digits of the merge type: 112 gives 12.
        mTid = mItemData.getMergeType() % 100;
        addViews();

        switch (mItemType) {
            case eChengZhangGuShi: {
                // Story cards bind the template parsed from the story's detail text, so
                // buildSubFields must have run for that story.
                mContentHolder.setData(mItemData.story.detailObj, mPosition);
                break;
            }
            case eAddChengZhangGuShi: {
                // The add card binds the whole page item, for its studentName and canEdit; other
                // types bind nothing.
                mContentHolder.setData(mItemData, mPosition);
                break;
            }
        }
    }
}
