/*
 * Shows a paged grid of album photos and videos chosen by the routed type and firstId, with a
 * full-width date header before each run of same-day items. onCreate sets the toolbar, builds the
 * adapter and grid, then requests the first page; each load-more calls loadData again, using as
 * offset the number of non-header entries. handleMedias appends headers and items to mDatas, the
 * list given to the adapter, and keeps mLastDate across pages so a day split over two pages gets
 * only one header. Tapping an image opens a viewer over every loaded image; tapping a video opens
 * the player.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity._other.FilterImageActivity;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean.PhotoBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.protocol.TimelineAlbumProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumDateItemBinding;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumImageItemBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.ImageSelectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.date.DateUtil;

@RouterClass
public class ActAlumPhotoLIst extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * Sent as the page size; a reply shorter than this ends load-more.
     */
    public static final int PAGE_SIZE = 30;

    //===============view==============
    private RecyclerAndEmptyViewHelper mREHelper;
    private SimpleRecyclerViewAdapter mAdapter;
    /**
     * position indexes mDatas directly. Header entries have type "title", so tapping one matches
     * neither branch.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = (view, position) -> {
        PhotoBean item = this.mDatas.get(position);
        if ("i".equals(item.type)) {
            List<String> lst = new ArrayList<>();
            int index = 0;
            // Builds viewer entries from the images only, and index becomes the tapped item's
            // place in that filtered list; e.g. mDatas [title, imgA, video, imgB] and a tap on
            // imgB give lst [A, B] and index 1.
            for (int i = 0; i < this.mDatas.size(); i++) {
                PhotoBean cItem = this.mDatas.get(i);
                if (cItem.isImage()) {
                    ImageEntry entry = new ImageEntry(cItem.url);
                    entry.originalPath = cItem.url;
                    lst.add(entry.toJson());
                    // Reference comparison picks out the exact tapped bean.
                    if (item == cItem)
                        index = lst.size() - 1;
                }
            }
            // The list and start page go into the ImageSelectUtil singleton before the viewer
            // activity is started.
            ImageSelectUtil.getInstance().setImageJsons(lst);
            ImageSelectUtil.getInstance().setEntryPage(index);
            Intent intent = new Intent(view.getContext(), FilterImageActivity.class);
            intent.putExtra("no_use_just_to_show_filter_activity", 0);
            intent.putExtra("filter.image.editable", false);    // 编辑功能不开
            startActivity(intent);
        } else if ("v".equals(item.type)) {
            KtRouterUtil.getActCourseVideoPlayHelper().setUrl(item.url).startActivity(view.getContext());
        }
    };
    /**
     * Headers span the whole row and media take one cell. The view type getter only ever yields
     * TYPE_TITLE or TYPE_IMAGE.
     */
    private GridLayoutManager.SpanSizeLookup gridSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            switch (mAdapter.getItemViewType(position)) {
                case TYPE_TITLE:
                    return mSpanCount;
                case TYPE_IMAGE:
                    return 1;
                default:
                    return -1;
            }
        }
    };
    /**
     * Column count, set in initViews and reused by the span lookup for header width.
     */
    private int mSpanCount;
    /**
     * Each load-more fetches the next page through the same path as the first load.
     */
    private RecyclerAndEmptyViewHelper.OnRecyclerViewLoadMore mLoadMoreListener = () -> {
        loadData();
    };

    //===============data==============
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_IMAGE = 1;

    private List<PhotoBean> mDatas = new ArrayList<>();


    @RouterField("title")
    private String mTitle;
    @RouterField("type")
    private Integer mType;
    @RouterField("firstId")
    private String mFirstId;

    /**
     * createAt of the last appended item. It starts at 0, so the first item gets a header unless
     * it falls on the same local day as epoch 0.
     */
    private long mLastDate;

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(mTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before loadData, because the callback uses mAdapter and mREHelper.
        initViews2();
        initViews();
        loadData();
    }

    private void initViews() {
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(TYPE_TITLE, R.layout.kt_ga_class_album_date_item, DateItemHolder.class)
                .addViewTypeInfo(TYPE_IMAGE, R.layout.kt_ga_class_album_image_item, ImageItemHolder.class)
                .setViewTypeGetter(new SuperSimpleRecyclerViewHolderFactory.ViewTypeGetter<PhotoBean>() {
                    @Override
                    public int getItemViewType(PhotoBean bean, int position) {
                        return bean.isDateItem() ? TYPE_TITLE : TYPE_IMAGE;
                    }
                })
        );
        mAdapter.setOnItemClickListener(onRecyclerViewItemClickListener);
        // One column per 93dp of screen width, at least 4; e.g. 1080 px at density 3 gives 1080 /
        // 279 = 3, raised to 4.
        mSpanCount = ViewUtils.getDisplayWidth(this) / ViewUtils.dipToPx(this, 93);
        mSpanCount = Math.max(mSpanCount, 4);
        GridLayoutManager manager = new GridLayoutManager(this, mSpanCount);
        manager.setSpanSizeLookup(gridSizeLookup);
        mREHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, mAdapter, manager)
                .setRefreshDisable()
                .setLoadMoreListener(mLoadMoreListener);
        binding.contentLayer.recyclerView.addItemDecoration(new DividerGridItemDecoration(ViewUtils.dipToPx(this, 1)));
        binding.contentLayer.recyclerView.setBackgroundColor(Color.WHITE);

        // handleMedias later appends to mDatas and calls only notifyDataSetChanged, without
        // calling setData again.
        mAdapter.setData(mDatas);
    }

    private void loadData() {
        // The offset counts loaded media, not headers; after two full pages it is 60 however many
        // date headers were inserted.
        TaskPoolManager.execute(TimelineAlbumProtocol.getPhotoList(mType, mFirstId, PAGE_SIZE, getRealDataCount()),
                this, this, new TaskPoolCallback<List<PhotoBean>>() {
                    @Override
                    public void onSucceed(List<PhotoBean> dataResponse) {
                        // An empty or short page marks the end, but still goes through
                        // handleMedias, which then adds nothing and rechecks the empty view.
                        if (CheckUtils.isEmpty(dataResponse) || dataResponse.size() < PAGE_SIZE) {
                            mREHelper.setTLoadMoreTheEnd();
                        }
                        handleMedias(dataResponse);
                    }

                    @Override
                    public boolean onFailed(int errCode, HztException errEntity) {
                        mREHelper.setLoadMoreFailed();
                        return false;
                    }
                }, true);
    }

    /**
     * Counts entries whose type is not "title"; e.g. [title, a, b, title, c] gives 3.
     */
    private Integer getRealDataCount() {
        Integer dataCount = 0;
        for (PhotoBean bean : mDatas) {
            if (!"title".equals(bean.type)) {
                dataCount++;
            }
        }
        return dataCount;
    }

    /**
     * A header is inserted only when an item's local day differs from the previous item's, so
     * items from one day get a single header only if they arrive next to each other.
     */
    private void handleMedias(List<PhotoBean> dataResponse) {
        int count = mDatas.size();
        for (PhotoBean bean : dataResponse) {
            if (!isSameDay(mLastDate, bean.createAt)) {
                PhotoBean<Long> titleBean = new PhotoBean<>();
                titleBean.type = "title";
                // The header stores the first item's createAt in extra, and DateItemHolder formats
                // it.
                titleBean.extra = bean.createAt;
                mDatas.add(titleBean);
            }

            mDatas.add(bean);
            mLastDate = bean.createAt;
        }
        mAdapter.notifyDataSetChanged();
        mREHelper.checkEmpty();
    }

    /**
     * Compares year, month and day in the default time zone; e.g. 23:59 and 00:01 of the next day
     * give false.
     */
    public static boolean isSameDay(long preTime, long nextTime) {
        Calendar preCal = Calendar.getInstance();
        Calendar nextCal = Calendar.getInstance();
        preCal.setTimeInMillis(preTime);
        nextCal.setTimeInMillis(nextTime);
        return preCal.get(Calendar.YEAR) == nextCal.get(Calendar.YEAR) &&
                preCal.get(Calendar.MONTH) == nextCal.get(Calendar.MONTH) &&
                preCal.get(Calendar.DAY_OF_MONTH) == nextCal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Formats the header's extra as a day string and shows the unknown string when extra is null.
     */
    public static class DateItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtGaClassAlbumDateItemBinding, PhotoBean<Long>> {
        public DateItemHolder(KtGaClassAlbumDateItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {
            String formatDate = mItemData.extra != null
                    ? DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(new Date(mItemData.extra))
                    : context.getResources().getString(R.string.unknown);

            mItemBinding.tvText.setText(formatDate);
        }
    }

    /**
     * Videos show the overlay layer and load their thumbnail from url + "/i". INVISIBLE rather
     * than GONE keeps the layer's space for images.
     */
    public static class ImageItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtGaClassAlbumImageItemBinding, PhotoBean> {
        public ImageItemHolder(KtGaClassAlbumImageItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {
            boolean isVideo = "v".equals(mItemData.type);
            mItemBinding.clVideoLayer.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);

            ImageLoad.build(context, mItemBinding.ivImage)
                    .setLoadUrl(isVideo ? mItemData.url + "/i" : mItemData.url)
                    .setShrink(ImageShrink.THUMBNAIL)
                    .load();
        }
    }

}
