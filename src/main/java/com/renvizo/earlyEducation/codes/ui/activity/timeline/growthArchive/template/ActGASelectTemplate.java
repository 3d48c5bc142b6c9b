/*
 * Shows a grid of eight fixed sample template images; tapping one opens the template story screen
 * for that template, passing on the record id, story id and action type this screen was routed
 * with. The column count comes from the display width and the sample image width. When the story
 * screen returns OK for REQUEST_OPERATE_STORY, this screen hands that result intent straight back
 * to its own caller and closes, so it sits as a step between the caller and the story editor.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kt.api.tools.utils.ViewUtils;

@RouterClass
public class ActGASelectTemplate extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * These keys match the extras put by ActGASelectTemplateHelper; the three values are only
     * forwarded on item click, never read here.
     */
    @RouterField("studentRecordId")
    private String mStudentRecordId;
    @RouterField("actionType")
    private int mActionType;
    @RouterField("storyId")
    private String mStoryId;

    /**
     * Sample image size in pixels (105 by 168 dp), set in initViews before the adapter exists and
     * applied by each item holder.
     */
    private int mSampleTemplateWidth, mSampleTemplateHeight;

    /**
     * Order matters: the item at position p is sent as template id p + 1, so the first drawable
     * stands for template 1.
     */
    private Integer[] mTemplateDrawableResIds = new Integer[]{
            R.drawable.ga_template_sample_1,
            R.drawable.ga_template_sample_2,
            R.drawable.ga_template_sample_3,
            R.drawable.ga_template_sample_4,
            R.drawable.ga_template_sample_5,
            R.drawable.ga_template_sample_6,
            R.drawable.ga_template_sample_7,
            R.drawable.ga_template_sample_8};
    private SimpleRecyclerViewAdapter mAdapter;
    private RecyclerAndEmptyViewHelper mRecyclerViewHelper;
    private List<Integer> mData = new ArrayList<>();

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.ga_select_template);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();
        initViews();
    }

    private void initViews() {
        mSampleTemplateWidth = ViewUtils.dipToPx(this, 105);
        mSampleTemplateHeight = ViewUtils.dipToPx(this, 168);

        mData.addAll(Arrays.asList(mTemplateDrawableResIds));

        mAdapter = new SimpleRecyclerViewAdapter();
        mAdapter.setOnItemClickListener(onItemClickListener);
        mAdapter.setFactory(new ItemFactory());

        int margin = ViewUtils.dipToPx(this, 15);
        int padding = margin / 2;
        // Columns = (display width - margin) / (margin + sample width); e.g. a 1080 px display at
        // 3x density gives (1080 - 45) / (45 + 315) = 2 by integer division.
        int columnCount = (ViewUtils.getDisplayWidth(this) - margin) / (margin + mSampleTemplateWidth);
        // At least three columns even when the samples do not fit side by side at full size, so
        // the example above still shows three.
        columnCount = Math.max(columnCount, 3);
        binding.contentLayer.recyclerView.addItemDecoration(new DividerGridItemDecoration(padding));
        // The list gets the same half margin as padding on every side that the grid decoration is
        // given.
        binding.contentLayer.recyclerView.setPadding(padding, padding, padding, padding);
        binding.contentLayer.recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        mRecyclerViewHelper = new RecyclerAndEmptyViewHelper(
                binding.contentLayer, mAdapter,
                new GridLayoutManager(this, columnCount),
                false)
                .setData(mData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only the story request is handled; the child's intent, which carries the saved template
        // bean, is relayed unchanged.
        switch (requestCode) {
            case DefineBaseActivity.REQUEST_OPERATE_STORY:
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }

    private class ItemFactory extends SimpleRecyclerViewFactory {

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            KtTemplateImageViewBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kt_template_image_view, parent, false);
            return new ItemHolder(binding);
        }
    }

    /**
     * Sizes its image once. initItemView runs from both the constructor and bindData because the
     * root's layout params may still be null at construction, in which case sizing waits until the
     * first bind; isInited stops repeat work on recycled holders.
     */
    private class ItemHolder extends SimpleRecyclerViewHolder<KtTemplateImageViewBinding, Integer> {

        private boolean isInited = false;

        public ItemHolder(KtTemplateImageViewBinding binding) {
            super(binding);
            initItemView();
        }

        @Override
        public void bindData(Context context) {
            initItemView();

            // mItemData is the drawable resource id stored in mData at this position.
            mItemBinding.ivImage.setImageResource(mItemData);
        }

        private void initItemView() {
            if (isInited) {
                return;
            }
            if (mItemBinding.getRoot().getLayoutParams() == null) {
                return;
            }

            ViewGroup.LayoutParams params = mItemBinding.getRoot().getLayoutParams();
            // The root wraps its content, so row height follows the fixed image height.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mItemBinding.getRoot().setLayoutParams(params);

            params = mItemBinding.ivImage.getLayoutParams();
            params.width = mSampleTemplateWidth;
            params.height = mSampleTemplateHeight;
            mItemBinding.ivImage.setLayoutParams(params);

            isInited = true;
        }
    }

    private OnRecyclerViewItemClickListener onItemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onClick(View itemView, int position) {
            // Example: tapping the third cell (position 2) opens template 3.
            KtRouterUtil.getActGATemplateStoryHelper()
                    .setTemplateId(position + 1)
                    .setStudentRecordId(mStudentRecordId)
                    .setStoryId(mStoryId)
                    .setActionType(mActionType)
                    .startActivityForResult(ActGASelectTemplate.this, DefineBaseActivity.REQUEST_OPERATE_STORY);
        }
    };
}
