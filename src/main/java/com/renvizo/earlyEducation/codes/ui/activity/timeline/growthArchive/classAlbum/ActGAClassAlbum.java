/*
 * Shows the class album as a paged grid and hands one chosen item back to the caller. loadData
 * fetches pages of PAGE_SIZE entries, and handleNoteImages appends them to mDatas with a synthetic
 * "title" row whenever the day changes. ItemFactory and gridSizeLookup turn those rows into
 * full-width date headers and one-cell thumbnails. A tap opens the crop screen or the video
 * player; onActivityResult wraps the returned entry, and done() sets the result and finishes.
 * mDatas, mPhotoCount and mLastDate are paging state that only grows while the screen lives.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity._other.FilterImageActivity;
import com.renvizo.earlyEducation.codes.ui.activity._other.StreamingMediaPlayActivity;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActAlumPhotoLIst;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean.PhotoBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.protocol.TimelineAlbumProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.CropConfig;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateFileBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumDateItemBinding;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumImageItemBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.ImageSelectUtil;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.date.DateUtil;

/**
 * Grid of class photos and videos, with a date header before each new day. Tapping an item
 * previews it for choosing (a picture is cropped to mCropConfig); the choice comes back on request
 * 25 (picture) or 10 (video) and is returned to the caller as a one-entry JSON list.
 */
@RouterClass
public class ActGAClassAlbum extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    //result key
    public static final String EXTRA_IS_VIDEO = SystemUtil.getPackageName() + ".class.album.isVideo";

    /**
     * Drives the load-more footer (failed, end, disabled) and the empty view around the recycler.
     */
    private RecyclerAndEmptyViewHelper mREHelper;
    private SimpleRecyclerViewAdapter  mAdapter;
    @RouterField("classId")
    private String                     mClassId;
    @RouterField("evalFiles")
    private ArrayList<GATemplateFileBean> mEvalFiles;
    /**
     * Injected from the router key "type"; the value 8 turns off load-more in initViews, so only
     * the first page is ever requested.
     */
    @RouterField("type")
    private int                        mType;
    /**
     * Passed unchanged to the filter screen as its crop settings when a picture is tapped.
     */
    @RouterField("cropConfig")
    private CropConfig                 mCropConfig;
    @RouterField("albumType")
    private String                     mAlbumType;
    /**
     * Grid column count, set once in initViews from the screen width; header rows span all of
     * these columns.
     */
    private int                        mSpanCount;

    /**
     * Rows in display order: PhotoBean items mixed with header rows whose type is "title" and
     * whose extra holds that day's createAt.
     */
    private List<PhotoBean>  mDatas           = new ArrayList<>();
    /**
     * Holds the single entry returned by a preview screen; it is cleared before each add, so
     * done() returns exactly one entry.
     */
    private List<ImageEntry> mCurrentSelected = new ArrayList<>();
    /**
     * PhotoBean.type values for pictures and videos; the "title" header type matches neither.
     */
    public final  static String CLASS_ALBUM_TYPE_IMAGE = "i";
    public final  static String CLASS_ALBUM_TYPE_VIDEO = "v";

    /**
     * Entries asked for per request; a reply shorter than this marks the last page.
     */
    public static final int PAGE_SIZE = 30;

    /**
     * createAt of the last photo appended; it carries across pages, so a day that continues onto
     * the next page gets no second header.
     */
    private long mLastDate;

    /**
     * Number of photo entries appended so far, excluding header entries.
     */
    private int mPhotoCount;

    /**
     * Headers take the whole row so each day starts on a new line; images take one cell each.
     */
    private GridLayoutManager.SpanSizeLookup gridSizeLookup = new GridLayoutManager.SpanSizeLookup() {

        @Override
        public int getSpanSize(int position) {
            switch (mAdapter.getItemViewType(position)) {
                case ItemFactory.TYPE_IMAGE:
                    return 1;
                case ItemFactory.TYPE_TITLE:
                    return mSpanCount;
            }
            return -1;
        }
    };

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onClick(View itemView, int position) {
            // The position is used as an index into mDatas, the list given to the adapter. A
            // header row's type matches neither branch, so tapping a header does nothing.
            PhotoBean data = mDatas.get(position);
            if (CLASS_ALBUM_TYPE_IMAGE.equals(data.type)){
                // The picture reaches the filter screen through the ImageSelectUtil singleton as a
                // one-entry JSON list starting at page 0; done() clears that singleton again.
                ImageEntry imageEntry = new ImageEntry(data.url);
                imageEntry.originalPath = data.url;
                List<String> imageJsons = new ArrayList<>();
                imageJsons.add(imageEntry.toJson());
                ImageSelectUtil.getInstance().setImageJsons(imageJsons);
                ImageSelectUtil.getInstance().setEntryPage(0);
                Intent intent = new Intent(ActGAClassAlbum.this, FilterImageActivity.class);
                intent.putExtra("no_use_just_to_show_filter_activity", 0);
                intent.putExtra(FilterImageActivity.EXTEA_NEED_CROP, true);
                intent.putExtra(FilterImageActivity.EXTEA_CROP_CONFIG, mCropConfig);
                startActivityForResult(intent, 25);
            }else if (CLASS_ALBUM_TYPE_VIDEO.equals(data.type)){
                Intent intent = new Intent(ActGAClassAlbum.this, StreamingMediaPlayActivity.class);
                intent.putExtra(StreamingMediaPlayActivity.EXTRA_VIDEO_URL, data.url);
                // The preview picture is the video url with "/i" appended, the same form
                // ImageItemHolder uses for video thumbnails.
                intent.putExtra(StreamingMediaPlayActivity.EXTRA_VIDEO_PREVIEW_PIC_URL, data.url+ "/i");
                intent.putExtra(StreamingMediaPlayActivity.EXTRA_PLAY_IMMEDIATELY, false);
                intent.putExtra(StreamingMediaPlayActivity.EXTRA_USE_LOCAL_FILE, false);
                intent.putExtra(StreamingMediaPlayActivity.EXTRA_SHOW_TOOL_BTN, true);
                startActivityForResult(intent, 10);
            }
        }
    };

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.ga_choose_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initViews creates mAdapter and mREHelper, which gridSizeLookup and
        // loadData's callbacks use, so it has to run before loadData.
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
        loadData();
    }

    private void initViews() {
        mAdapter = new SimpleRecyclerViewAdapter();
        mAdapter.setFactory(new ItemFactory());
        mAdapter.setOnItemClickListener(this.onRecyclerViewItemClickListener);

        // Columns are however many 89dp cells fit, by integer division. Example: if dipToPx gives
        // 267 px on a 1080 px wide screen, 1080 / 267 gives 4 columns.
        mSpanCount = ViewUtils.getDisplayWidth(this) / ViewUtils.dipToPx(this, 89);
        GridLayoutManager layoutManager = new GridLayoutManager(this, mSpanCount);
        layoutManager.setSpanSizeLookup(gridSizeLookup);
        binding.contentLayer.recyclerView.addItemDecoration(new DividerGridItemDecoration(ViewUtils.dipToPx(this, 4)));
        mREHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, mAdapter, layoutManager)
                .setRefreshDisable()
                .setLoadMoreListener(() -> loadData())
                .setEmptyTips(R.string.tips_no_have_data)
                .setEmptyDrawable(R.drawable.eval_empty_layer_icon);

        mAdapter.setData(mDatas);
        if (mType == 8){
            mREHelper.setLoadMoreDisable();
        }
        binding.contentLayer.recyclerView.setBackgroundColor(getResources().getColor(R.color.c_fff2f2f2));

    }

    /**
     * Fetches the next page and appends it; it runs once from onCreate and again from the
     * load-more listener. The offset counts photos only, because header rows exist only in mDatas.
     * After a first page of 30 photos over 3 days, mDatas has 33 rows and the next request starts
     * at 30.
     */
    private void loadData() {
        // Asks for PAGE_SIZE entries with mPhotoCount as the offset.
        TaskPoolManager.execute(
                TimelineAlbumProtocol.getPhotoList(2, null, PAGE_SIZE, mPhotoCount), this, this, new TaskPoolCallback<List<PhotoBean>>()
                {
                    @Override
                    public void onSucceed(List<PhotoBean> photoList) {
                        // An empty or short reply ends paging. For example, 12 entries against a
                        // PAGE_SIZE of 30 marks the end, yet those 12 are still appended below.
                        if (CheckUtils.isEmpty(photoList) || photoList.size() < PAGE_SIZE) {
                            mREHelper.setTLoadMoreTheEnd();
                        }

                        handleNoteImages(photoList);
                    }

                    @Override
                    public boolean onFailed(int code, HztException e) {
                        // mPhotoCount is unchanged on failure, so a retry asks for the same
                        // offset.
                        mREHelper.setLoadMoreFailed();
                        return false;
                    }
                }, true);

    }

    /**
     * Appends one page, inserting a header row before an item whenever ActAlumPhotoLIst.isSameDay
     * says its createAt falls on a different day from mLastDate. Example: items on days A, A, B
     * become rows header A, A, A, header B, B, and mPhotoCount grows by 3.
     */
    private void handleNoteImages(List<PhotoBean> photoList) {

        int oldSize = mDatas.size();

        for (PhotoBean photoItem : photoList) {
            if (!ActAlumPhotoLIst.isSameDay(mLastDate, photoItem.createAt)) {
                PhotoBean sectionHeader = new PhotoBean();
                sectionHeader.type = "title";
                // DateItemHolder formats this createAt as the header's date text.
                sectionHeader.extra = photoItem.createAt;

                mDatas.add(sectionHeader);
            }
            mDatas.add(photoItem);
            mPhotoCount++;
            mLastDate = photoItem.createAt;

        }
        // Only the newly appended range is notified, as inserted rows. Earlier rows are left as they are.
        mAdapter.notifyItemRangeInserted(oldSize, mDatas.size() - oldSize);
        mREHelper.checkEmpty();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed preview leaves this screen open with nothing selected.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 25:
                if (data != null) {
                    // The result is read as one ImageEntry JSON string under the inherited
                    // EXTRA_STRING key; a missing or empty string leaves the screen open.
                    String json = data.getStringExtra(EXTRA_STRING);
                    if (json != null && json.length() > 0) {
                        ImageEntry image = ImageEntry.fromJson(json);
                        mCurrentSelected.clear();
                        mCurrentSelected.add(image);

                        // false marks a picture; the video branch below differs only in passing
                        // true.
                        done(false);
                    }
                }
                break;
            case 10:
                if (data != null) {
                    String json = data.getStringExtra(EXTRA_STRING);
                    if (json != null && json.length() > 0) {
                        ImageEntry image = ImageEntry.fromJson(json);
                        mCurrentSelected.clear();
                        mCurrentSelected.add(image);

                        done(true);
                    }
                }
                break;
        }

    }

    /**
     * Runs only after mCurrentSelected has been refilled with one entry. It returns that entry as
     * a JSON string list and also clears the ImageSelectUtil data that onClick filled for the
     * filter screen.
     */
    private void done(boolean isVideo) {
        Intent intent = new Intent();
        ArrayList<String> images = new ArrayList<>();
        for (ImageEntry image : mCurrentSelected) {
            String json = image.toJson();
            images.add(json);
        }

        //clear data
        ImageSelectUtil.getInstance()
                .clearData()
                .notifyImageSelected();

        // The list goes under the inherited EXTRA_SPLITTABLE_IMAGE_STRING_LIST key and the flag
        // under EXTRA_IS_VIDEO, so the caller can tell a picture from a video.
        intent.putStringArrayListExtra(EXTRA_SPLITTABLE_IMAGE_STRING_LIST, images);
        intent.putExtra(EXTRA_IS_VIDEO, isVideo);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    /**
     * Header row holder; its PhotoBean<Long> extra is the day's createAt set in handleNoteImages.
     */
    private class DateItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtGaClassAlbumDateItemBinding, PhotoBean<Long>> {

        public DateItemHolder(KtGaClassAlbumDateItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {
            // Treats extra as epoch milliseconds and formats it with STDDayFormat; a null extra
            // shows the unknown string instead.
            String dataStr = mItemData.extra != null ? DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(new Date(mItemData.extra)) : ActGAClassAlbum.this.getResources().getString(R.string.unknown);
            mItemBinding.tvText.setText(dataStr);
        }
    }

    private class ImageItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtGaClassAlbumImageItemBinding, PhotoBean> {

        public ImageItemHolder(KtGaClassAlbumImageItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {
            boolean isVideo = CLASS_ALBUM_TYPE_VIDEO.equals(mItemData.type);
            // INVISIBLE rather than GONE keeps the overlay's space in the layout for pictures.
            mItemBinding.clVideoLayer.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
            // Videos load their still from url + "/i" and pictures from their own url, both at
            // thumbnail size.
            ImageLoad.build(context, mItemBinding.ivImage)
                    .setLoadUrl(isVideo ? mItemData.url+ "/i" : mItemData.url)
                    .setShrink(ImageShrink.THUMBNAIL)
                    .load();
        }
    }

    /**
     * "title" rows get the date header layout; every other type, unknown ones included, gets the
     * image layout.
     */
    private class ItemFactory implements RecyclerViewHolderFactory<PhotoBean> {

        public final static int TYPE_TITLE = 0;
        public final static int TYPE_IMAGE = 1;

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            SimpleLoadMoreRecyclerViewHolder holder = null;
            if (viewType == TYPE_TITLE) {
                KtGaClassAlbumDateItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.kt_ga_class_album_date_item, parent, false);
                holder = new DateItemHolder(itemBinding);
            } else {
                KtGaClassAlbumImageItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.kt_ga_class_album_image_item, parent, false);
                holder = new ImageItemHolder(itemBinding);
            }

            return holder;
        }

        @Override
        public int getItemViewType(PhotoBean photoItem, int position) {
            return "title".equals(photoItem.type) ? TYPE_TITLE : TYPE_IMAGE;
        }
    }
}
