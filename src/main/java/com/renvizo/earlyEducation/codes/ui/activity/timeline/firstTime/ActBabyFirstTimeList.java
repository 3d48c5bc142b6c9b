/*
 * Shows the baby's first-time categories as a two-column staggered card grid and reloads them from
 * the server on every resume. Custom categories are moved to the front before display. Each card's
 * image height follows a repeating eight-step pattern. Tapping an empty category opens a publish
 * menu that creates a post for it, and tapping a non-empty one opens its photo list. The toolbar's
 * manage button opens the management screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemCoverBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.protocol.FirstTimeProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtBabayFirstTimeItemCardViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.util.MMAlartHelper;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.alert.MMAlert;

@RouterClass
public class ActBabyFirstTimeList extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {
    SimpleRecyclerViewAdapter adapter;
    RecyclerAndEmptyViewHelper recyclerHelper;
    /**
     * Holds the list currently shown, so that click positions map straight to beans.
     */
    List<FirstItemCoverBean> covers = new ArrayList<>();
    private static final float ITEM_WIDTH_BASE = 165.0f;
    /**
     * Image height in dp for a 165 dp wide card, cycled by adapter position modulo 8.
     */
    private static final float[] ITEM_HEIGHT_BASE = {82f,112f,165f, 210f, 210f,165f,165f, 135f};
    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.timeline_baby_first_time)
                .setTextBtn(3, R.string.common_manager, v -> KtRouterUtil.getActFirstTimeManageHelper().startActivity(v.getContext()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes counts and covers after returning from the publish or
        // manage screens.
        loadData();
    }

    private void initViews() {
        adapter = new SimpleRecyclerViewAdapter();
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory(R.layout.kt_babay_first_time_item_card_view, FirstTimeItemHolder.class));
        adapter.setOnItemClickListener(mItemClickListener);
        // Two vertical staggered columns let cards of different heights pack without gaps.
        recyclerHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, adapter,new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),false);

        // 7.5 dp padding on all four sides of the list.
        int divGap = ViewUtils.dipToPx(this, 7.5f);
        binding.contentLayer.recyclerView.setPadding(divGap,divGap,divGap,divGap);
    }

    private OnRecyclerViewItemClickListener mItemClickListener = (view, position) -> {
        final FirstItemCoverBean bean = covers.get(position);
        // A category with no records offers the publish menu instead of an empty photo list.
        if(bean.count == 0){
            MMAlert.showAlert(view.getContext(), MMAlartHelper.getPublishMenu(true),index -> {
                // Index 3 returns without navigating, and any other index is passed to the publish
                // screen as its action.
                if(index == 3) {return;}
                KtRouterUtil.getActTimelinePublishHelper()
                .setActionIndex(index)
                        .setFirstItemBean(bean)
                        .startActivity(ActBabyFirstTimeList.this);
            });
        }else{
            // Type 1 together with firstId makes the album list show this category's photos under
            // its name.
            KtRouterUtil.getActAlumPhotoLIstHelper()
                    .setFirstId(bean.firstId)
                    .setTitle(bean.name)
                    .setType(1)
                    .startActivity(view.getContext());
        }
    };

    private void loadData(){
        TaskPoolManager.execute(FirstTimeProtocol.getFirstIconNoteList(), this, this, new SimpleTaskPoolCallback<List<FirstItemCoverBean>>() {
            @Override
            public void onSucceed(List<FirstItemCoverBean> data) {
                filterData(data);
            }
        }, true);
    }

    private void filterData(List<FirstItemCoverBean> data){
        // An empty or null response returns early, so the cards already shown stay as they are.
        if(CheckUtils.isEmpty(data)) return;
        final List<FirstItemCoverBean> temp = new ArrayList<>();
        // Walking backwards lets items be removed by index without skipping the next one.
        for(int i = data.size()-1;i>=0;i--){
            final FirstItemCoverBean bean = data.get(i);
            if(bean.isCustom()){
                temp.add(bean);
                data.remove(i);
            }
        }

        if(temp.size()>0){
            // The custom items go to the front in reverse of their server order. For example,
            // customs A at index 1 and B at index 4 produce temp [B, A].
            data.addAll(0,temp);
        }

        covers.clear();
        covers.addAll(data);
        recyclerHelper.setData(covers);
    }

    public static class FirstTimeItemHolder extends SimpleRecyclerViewHolder<KtBabayFirstTimeItemCardViewBinding, FirstItemCoverBean>{

        int mItemWidth = 0;
        Drawable grayBackground;
        public FirstTimeItemHolder(KtBabayFirstTimeItemCardViewBinding binding) {
            super(binding);
            final Context context = binding.getRoot().getContext();
            grayBackground = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(R.color.c_ffcccccc).build(context);
            // Card width is half of the screen width minus 45 dp of padding and gaps. For example,
            // 1080 px at 3x density gives (1080 - 135) / 2 = 472 px.
            mItemWidth = (ViewUtils.getDisplayWidth(context) - ViewUtils.dipToPx(context, 45))/2;
        }

        @Override
        public void bindData(Context context) {
            if(mItemData.count == 0){
                mItemBinding.ivIconPlus.setVisibility(View.VISIBLE);
                mItemBinding.ivImage.setImageDrawable(grayBackground);
            }else{
                mItemBinding.ivIconPlus.setVisibility(View.INVISIBLE);
                ImageLoad.build(context, mItemBinding.ivImage)
                        .setLoadUrl(mItemData.cover)
                        .load();
            }

            // Scales the pattern height to the real width. With a 472 px width, position 0 gives
            // 472 * 82 / 165 = 234 px, and position 10 uses entry 2, giving 472 px.
            int height = (int)(mItemWidth * ITEM_HEIGHT_BASE[getAdapterPosition()%8] / ITEM_WIDTH_BASE);
            final ViewGroup.LayoutParams lp = mItemBinding.ivImage.getLayoutParams();
            lp.height = height;
            mItemBinding.ivImage.setLayoutParams(lp);

            ImageLoad.build(context, mItemBinding.ivIcon)
                    .setLoadUrl(mItemData.icon)
                    .setLoadPlaceholderResId(R.drawable.icon_default_first_icon)
                    .setLoadErrorResId(R.drawable.icon_default_first_icon)
                    .load();
            mItemBinding.tvText.setText(mItemData.name);
            mItemBinding.tvCount.setText(mItemData.count+"");
            // Invalidates the rounded container after the icon view's next layout pass, so its
            // corners are redrawn around the new content.
            mItemBinding.ivIcon.post(()->mItemBinding.corneredRoot.invalidate());
        }
    }
}
