/*
 * Grid picker for choosing a first-time label, with a fixed "custom" add cell in the first
 * position. Labels load once from the server, with custom ones moved to the front and the caller's
 * current selection marked. Tapping a label returns it under "extra.first_item", while tapping the
 * selected label again returns null to clear the choice. Tapping the add cell opens
 * ActAddFirstTimeLabel, and its result is forwarded as this screen's own result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.protocol.FirstTimeProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtFirstTimeLabelItemViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

@RouterClass
public class ActFirstTimeLabelSelect extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {
    SimpleRecyclerViewAdapter adapter;
    RecyclerAndEmptyViewHelper recyclerHelper;
    /**
     * Request code used to tell the add screen's result apart in onActivityResult.
     */
    public static final int REQUEST_ADD_CUSTOM_FIRST_ITEM = 1000;
    List<FirstItemBean> items = new ArrayList<>();
    /**
     * Synthetic cell that stays at position 0 because it is added before the server data is
     * appended.
     */
    FirstItemBean addBean = FirstItemBean.createAddBean();
    @RouterField("currentSelectedFirstId")
    private String mCurrentSelectedFirstId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.first_time)
        ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
        loadFirstData();
    }

    private void initViews() {
        adapter = new SimpleRecyclerViewAdapter();
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory(R.layout.kt_first_time_label_item_view, FirstItemHolder.class));
        adapter.setOnItemClickListener(mItemClickListener);
        // Fits as many 86.5 dp columns as the screen allows, but never fewer than 4. For example,
        // 720 px at 2x density gives 720 / 173 = 4 columns.
        final int columnCount = Math.max(ViewUtils.getDisplayWidth(this)/ViewUtils.dipToPx(this, 86.5f),4);
        recyclerHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, adapter,new GridLayoutManager(this, columnCount),false);
        binding.contentLayer.recyclerView.addItemDecoration(new DividerGridItemDecoration(ViewUtils.dipToPx(this, 3.5f)));
        binding.contentLayer.getRoot().setBackgroundColor(Color.WHITE);
        items.add(addBean);
        recyclerHelper.setData(items);
    }

    private OnRecyclerViewItemClickListener mItemClickListener = (view, position) -> {
        FirstItemBean item = items.get(position);
        if(item.isAddIcon()){
            toAddCustomItem();
        }else{
            toReturnItem(item);
        }
    };

    private void toAddCustomItem(){
        KtRouterUtil.getActAddFirstTimeLabelHelper()
                .startActivityForResult(this, REQUEST_ADD_CUSTOM_FIRST_ITEM);
    }

    private void toReturnItem(FirstItemBean selectedItem){
        final Intent intent = new Intent();
        // Re-tapping the label that is already selected returns null, which deselects it for the
        // caller.
        intent.putExtra("extra.first_item", selectedItem.isSelected?null:selectedItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadFirstData(){
        TaskPoolManager.execute(FirstTimeProtocol.getFirstList(), this, this, new SimpleTaskPoolCallback<List<FirstItemBean>>() {
            @Override
            public void onSucceed(List<FirstItemBean> data) {
                filterData(data);
            }
        }, true);
    }

    private void filterData(List<FirstItemBean> data){
        if(CheckUtils.isEmpty(data)) return;
        final List<FirstItemBean> temp = new ArrayList<>();
        // Walking backwards lets items be removed in place. The custom labels end up at the front
        // in reverse of their server order.
        for(int i = data.size()-1;i>=0;i--){
            final FirstItemBean bean = data.get(i);
            if(bean.isCustom()){
                temp.add(bean);
                data.remove(i);
            }
        }

        if(temp.size()>0){
            data.addAll(0,temp);
        }

        // Only the first label whose firstId matches is marked. Nothing is marked when no id was
        // passed in.
        if(!CheckUtils.isEmpty(mCurrentSelectedFirstId)){
            for(FirstItemBean item : data){
                if(mCurrentSelectedFirstId.equals(item.firstId)) {
                    item.isSelected = true;
                    break;
                }
            }
        }

        // Appends after the add cell instead of replacing it, so the add cell stays first.
        recyclerHelper.append(data);
    }

    public static class FirstItemHolder extends SimpleRecyclerViewHolder<KtFirstTimeLabelItemViewBinding, FirstItemBean>{

        public FirstItemHolder(KtFirstTimeLabelItemViewBinding binding) {
            super(binding);
        }

        @Override
        public void bindData(Context context) {
            // The add cell uses a local icon and text and is never shown as activated or selected.
            if(mItemData.isAddIcon()){
                mItemBinding.ivIcon.setImageResource(R.drawable.icon_custom_add_label);
                mItemBinding.tvText.setText(R.string.common_custom);
                mItemBinding.llContainer.setActivated(false);
                mItemBinding.ivSelectedFlag.setVisibility(View.INVISIBLE);
            }else{
                ImageLoad.build(context, mItemBinding.ivIcon)
                        .setLoadPlaceholderResId(R.drawable.icon_default_first_icon)
                        .setLoadErrorResId(R.drawable.icon_default_first_icon)
                        .setLoadUrl(mItemData.icon).load();
                mItemBinding.tvText.setText(mItemData.name);
                mItemBinding.llContainer.setActivated(mItemData.isSelected);
                mItemBinding.ivSelectedFlag.setVisibility(mItemData.isSelected?View.VISIBLE:View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed add attempts leave the picker open.
        if(resultCode != RESULT_OK) return;
        switch (requestCode){
            case REQUEST_ADD_CUSTOM_FIRST_ITEM:
                // Passes the add screen's intent through unchanged, so the caller receives the new
                // label under the same "extra.first_item" key.
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
