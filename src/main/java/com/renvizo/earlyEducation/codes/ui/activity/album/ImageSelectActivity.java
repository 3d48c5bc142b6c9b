/*
 * Lets the user pick images from the device's media store in a grid, one album at a time, with a
 * camera cell first and a cap on the count, and returns the picks as JSON strings. On the first
 * resume a load task scans MediaStore, groups the images into albums, rewrites the album table
 * through ImageInfoDao and picks a camera-like folder as the default album. Later resumes reload
 * the grid from the stored album named by mImageAlbumsName. Selections live in mPrevSelected and
 * mCurrentSelected, which the grid adapter, the strip of chosen thumbnails and the counter button
 * all read, and which are saved to and restored from the instance bundle as JSON. Back cancels,
 * while done() puts the list in the result intent and updates ImageSelectUtil.
 */
package com.renvizo.earlyEducation.codes.ui.activity.album;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.dao.ImageInfoDao;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.database.entity.ImageInfo;
import com.renvizo.earlyEducation.modules.BitmapManager.BitmapManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.task.TaskUtil;
import com.renvizo.earlyEducation.tool.util.ImageSelectUtil;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

import org.json.JSONArray;

public class ImageSelectActivity extends BaseActivity {

    /**
     * NORMAL lets a tap toggle selection and shows the bottom control bar; ICON sends a tapped
     * image straight to startFilterImageActivity, and done() clears ImageSelectUtil instead of
     * handing it the list.
     */
    public static final int SELECT_IMAGE_TYPE_NORMAL = 1;
    public static final int SELECT_IMAGE_TYPE_ICON = 2;

    /**
     * 常量定义
     */
    private static final String SAVED_BUNDLE_KEY_ALBUMS_NAME = SystemUtil.getPackageName()
            + ".imageselect_activity.bundles.albums_name";
    private static final String SAVED_BUNDLE_KEY_SELECTED_IAMGEIDS = SystemUtil
            .getPackageName() + ".imageselect_activity.bundles.selected_iamges";
    private static final String SAVED_BUNDLE_KEY_EDIT_IAMGEIDS = SystemUtil
            .getPackageName() + ".imageselect_activity.bundles.edit_iamges";
    public static final String EXTRA_USER_MAX_SELECT_COUNT = SystemUtil
            .getPackageName() + ".extra.user_max_select_count";
    public static final String EXTRA_SELECT_TYPE = SystemUtil.getPackageName() + ".extra.select_type";
    public static final String EXTRA_CURRENT_TITLE = SystemUtil.getPackageName() + ".extra.title.str";
    private CropConfig cropConfig;
    /**
     * 成员变量
     */
    private Button mButton;
    private ImageAdapter mAdapter;
    private LayoutInflater mInflater;
    private ImageInfo mImageInfo;
    private String mImageAlbumsName;
    private String mTitleStr;

    /**
     * Integer.MIN_VALUE marks "not yet set" so onCreate can tell a missing extra apart from any
     * real limit and fall back step by step.
     */
    private int mUserMaxSelectCount = Integer.MIN_VALUE;
    protected int mSelectType = SELECT_IMAGE_TYPE_NORMAL;
    /**
     * Entries chosen in this session; after onCreate merges them in, it also holds the entries the
     * caller passed in.
     */
    private List<ImageEntry> mCurrentSelected = new ArrayList<>();
    /**
     * Entries carried over from the caller or from a restored bundle; they count toward the limit
     * and are placed first in the result.
     */
    private List<ImageEntry> mPrevSelected = new ArrayList<>();
    /**
     * Entries backing the grid, filled by LoadDataTask with a camera placeholder at index 0.
     */
    private List<ImageEntry> mImageIds = new ArrayList<>();
    /**
     * Set at the end of LoadDataTask.execute; until then onResume keeps starting the full scan
     * instead of a plain reload.
     */
    private boolean mIsInitial = false;
    private SelectedImageContainer mSelectedImageContainer;
    /**
     * Taken once at construction, so every scan by this instance passes the same value to
     * ImageEntry.getAllAlbums.
     */
    private long timestamp = System.currentTimeMillis();
    private boolean isNeedCrop = false;

    private CheckBox mcheckArtwork;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_select_activity);

        // When the inherited mInitViewFail flag is set, none of the views below are looked up or
        // wired.
        if (mInitViewFail) {
            return;
        }

        // Limit comes from the intent extra, then from ImageSelectUtil, then defaults to 9; each
        // step runs only if the one before left the sentinel.
        mUserMaxSelectCount = getIntent().getIntExtra(EXTRA_USER_MAX_SELECT_COUNT,
                Integer.MIN_VALUE);
        if (mUserMaxSelectCount == Integer.MIN_VALUE) {
            mUserMaxSelectCount = ImageSelectUtil.getInstance().getMaxSelectSize();
        }

        if (mUserMaxSelectCount == Integer.MIN_VALUE) {
            mUserMaxSelectCount = 9;
        }

        mTitleStr = getIntent().getStringExtra(EXTRA_CURRENT_TITLE);
        mSelectType = getIntent().getIntExtra(EXTRA_SELECT_TYPE, SELECT_IMAGE_TYPE_NORMAL);
        // A present but empty list leaves mPrevSelected empty and does not fall back to
        // ImageSelectUtil's images; only a missing extra does.
        final List<String> InitImageList = getIntent().getStringArrayListExtra(EXTRA_SPLITTABLE_IMAGE_STRING_LIST);
        if (InitImageList != null) {
            if (InitImageList.size() > 0) {
                mPrevSelected.clear();
                for (String iamge : InitImageList) {
                    ImageEntry imageEntry = ImageEntry.fromJson(iamge);
                    mPrevSelected.add(imageEntry);
                }
            }
        } else {
            final List<ImageEntry> InitImageList_1 = ImageSelectUtil.getInstance().getImages();
            if ((InitImageList_1 != null) && (InitImageList_1.size() > 0)) {
                mPrevSelected.clear();
                mPrevSelected.addAll(InitImageList_1);

            }
        }

        // Must run after mTitleStr is read, since initViews2 uses it to override the toolbar
        // title.
        initViews2();
        mInflater = LayoutInflater.from(this);
        mSelectedImageContainer = new SelectedImageContainer();

        mButton = findViewById(R.id.btn_sure);
        // Starts at zero selected; updateButtonUI rewrites this text once the strip is loaded.
        mButton.setText(getResources().getString(R.string.select_btn_count_num_x,0, mUserMaxSelectCount));
        mButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // A single fresh pick with the one-picture filter option on goes to
                // startFilterImageActivity instead of finishing; any other case, including
                // previously selected entries, ends through done().
                if (mPrevSelected.size() == 0 && mCurrentSelected.size() == 1 && ImageSelectUtil.getInstance()
                        .getIsOnePicShowFilter()) {
                    startFilterImageActivity(mCurrentSelected.get(0));
                } else {
                    done();
                }

            }
        });

        // Incoming entries become part of the current selection so the grid marks them as
        // selected; mPrevSelected is then refilled only by onRestoreInstanceState.
        mCurrentSelected.addAll(mPrevSelected);
        mPrevSelected.clear();

        mAdapter = new ImageAdapter(this);
        mAdapter.updateSelectedIds(mCurrentSelected);
        GridView gridView = findViewById(R.id.gv_camera_albums);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view,
                                    final int position, long id) {
                final ImageEntry imageEntry = mAdapter.getItem(position);
                if (imageEntry == null) {
                    return;
                }

                // entries with a negative id stand for the camera item
                if (imageEntry.id < 0) {
                    if (!checkSelectedCount()) {
                        startCameraActivity();
                    }

                    return;
                }

                // In icon mode a tap never toggles selection; the tapped entry goes straight to
                // startFilterImageActivity.
                if (mSelectType == SELECT_IMAGE_TYPE_ICON) {
                    startFilterImageActivity(imageEntry);
                    return;
                }

                boolean isSelected = false;
                ImageEntry deelteEntry = null;
                // Matches by id rather than by reference, so an entry that came in from the
                // intent, the bundle or ImageSelectUtil still matches the grid's own entry.
                for (ImageEntry tmp_imageEntry : mCurrentSelected) {
                    if (tmp_imageEntry.id == imageEntry.id) {
                        deelteEntry = tmp_imageEntry;
                        isSelected = true;
                        break;
                    }
                }
                if (isSelected) {
                    // Removes the list's own object, and the strip view keyed by its unique id,
                    // not the tapped grid entry.
                    mCurrentSelected.remove(deelteEntry);
                    mSelectedImageContainer.removeImageEntry(deelteEntry);

                } else {
                    // At the limit the tap is ignored after the toast, leaving both the list and
                    // the strip unchanged.
                    if (checkSelectedCount()) {
                        return;
                    }
                    mCurrentSelected.add(imageEntry);
                    mSelectedImageContainer.addImageEntry(imageEntry, true);
                }

                // The adapter gets a copy, so later changes to mCurrentSelected do not reach it
                // until the next update call.
                mAdapter.updateSelectedIds(new ArrayList<>(mCurrentSelected));
                // Flips just the tapped cell through its holder to avoid redrawing the whole grid;
                // without a holder the grid is refreshed instead.
                ImageAdapter.Holder holder = (ImageAdapter.Holder) view.getTag();
                if (holder != null) {
                    holder.setSelected(!isSelected);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Tells BitmapManager a fling is in progress; once the fling ends the flag is
                // cleared and the grid is refreshed so the visible cells are bound again.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    BitmapManager.getInstance().setScrollState(true);
                } else {
                    BitmapManager.getInstance().setScrollState(false);
                    ImageSelectActivity.this.mAdapter.notifyDataSetChanged();
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        // Restores the chosen album early; onRestoreInstanceState reads the same key again along
        // with both selection lists.
        if (savedInstanceState != null) {
            mImageAlbumsName = savedInstanceState.getString(SAVED_BUNDLE_KEY_ALBUMS_NAME);
        }

        mcheckArtwork = findViewById(R.id.check_artwork);
        mcheckArtwork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        RelativeLayout rl_control = findViewById(R.id.rl_control);
        // The control bar is shown only in normal mode and removed from the layout in icon mode.
        rl_control.setVisibility(mSelectType == SELECT_IMAGE_TYPE_NORMAL ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews2() {
        // A title passed by the caller replaces the inherited default; an empty or null one keeps
        // it.
        if (!CheckUtils.isEmpty(mTitleStr)) {
            curTitle = mTitleStr;
        }
        toolbarHelper = ToolbarHelper.build(this, findViewById(R.id.toolbar)).setTitle(curTitle)
                .setCommonLeftBtnByActionOnBackPress(R.string.common_back)
                .setTextBtn(3, R.string.select_albums, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startAlbumsActivity();
                    }
                });

        // A negative pendingRequestCode leaves the toolbar with its default theme.
        if (pendingRequestCode >= 0) {
            toolbarHelper.setTheme(pendingRequestCode);
        }
    }

    /**
     * Returns true, after showing a toast with the limit, when the selection is already at or
     * above the limit. Example: limit 9 with 7 current and 2 previous gives 9 >= 9, so the caller
     * blocks the new pick.
     */
    private boolean checkSelectedCount() {
        if ((mCurrentSelected.size() + mPrevSelected.size()) >= mUserMaxSelectCount) {
            KTToast.show(ImageSelectActivity.this,String.format(getString(R.string.select_image_more_num_x), mUserMaxSelectCount),Toast.LENGTH_SHORT);
            return true;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mInitViewFail) {
            return;
        }

        // The first resume runs the full media scan. Later ones reload only when an album name is
        // set, for example by the album picker's result, which Android delivers before onResume.
        if (!mIsInitial) {
            initData();
        } else if (mImageAlbumsName != null) {
            // An album name that is no longer in the table leaves the current grid as it is.
            ImageInfo imageInfo = ImageInfoDao.getAlbumsInfoByDispayName(mImageAlbumsName);
            if (imageInfo != null) {
                mImageInfo = imageInfo;
                reLoadData();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mInitViewFail) {
            return;
        }

        // Stops BitmapManager's pending work while the screen is hidden.
        BitmapManager.getInstance().setPauseWork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString(SAVED_BUNDLE_KEY_ALBUMS_NAME, mImageAlbumsName);

            // The list is reused for both keys; each put stores a copy because the list is cleared
            // before the second fill.
            List<String> tmpStringList = new ArrayList<>();

            // An empty list writes no key, which onRestoreInstanceState reads back as null and
            // skips.
            if (mCurrentSelected != null && mCurrentSelected.size() > 0) {
                for (ImageEntry imageEntry : mCurrentSelected) {
                    tmpStringList.add(imageEntry.toJson());
                }
                outState.putStringArrayList(SAVED_BUNDLE_KEY_SELECTED_IAMGEIDS,
                        new ArrayList<>(tmpStringList));
            }
            tmpStringList.clear();
            if (mPrevSelected != null && mPrevSelected.size() > 0) {
                for (ImageEntry imageEntry : mPrevSelected) {
                    tmpStringList.add(imageEntry.toJson());
                }
                outState.putStringArrayList(SAVED_BUNDLE_KEY_EDIT_IAMGEIDS,
                        new ArrayList<>(tmpStringList));
            }
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Both lists are cleared first so that entries merged in onCreate are not duplicated
            // by the restored ones.
            mCurrentSelected.clear();
            mPrevSelected.clear();
            mImageAlbumsName = savedInstanceState
                    .getString(SAVED_BUNDLE_KEY_ALBUMS_NAME);
            List<String> ret = savedInstanceState
                    .getStringArrayList(SAVED_BUNDLE_KEY_SELECTED_IAMGEIDS);
            if (ret != null && ret.size() > 0) {
                for (String json : ret) {
                    ImageEntry imageEntry = ImageEntry.fromJson(json);
                    mCurrentSelected.add(imageEntry);
                }
            }

            List<String> retedit = savedInstanceState.
                    getStringArrayList(SAVED_BUNDLE_KEY_EDIT_IAMGEIDS);
            if (retedit != null && retedit.size() > 0) {
                for (String json : retedit) {
                    ImageEntry imageEntry = ImageEntry.fromJson(json);
                    mPrevSelected.add(imageEntry);
                }
            }
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    final Intent data) {
        // Canceled or failed child screens leave every field untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Album picker result: only the name is stored here, and onResume loads that album
            // afterwards.
            case 31:
                if (data != null) {
                    mImageAlbumsName = data.getStringExtra(EXTRA_OBJECT);
                }
                break;
            case 21:
                if (data != null) {
                    String path = data.getStringExtra(EXTRA_STRING);
                    int cropType = data.getIntExtra(EXTRA_TYPE, -1);
                    if (path != null && path.length() > 0) {
                    }
                }
                break;

            // A single entry returned as JSON replaces the whole current selection and finishes
            // right away; mPrevSelected is kept and still placed first in the result.
            case 25:
                if (data != null) {
                    final String path = data
                            .getStringExtra(EXTRA_STRING);
                    if (path != null && path.length() > 0) {
                        ImageEntry imageEntry = ImageEntry
                                .fromJson(path);
                        mCurrentSelected.clear();
                        mCurrentSelected.add(imageEntry);
                        done();
                    }
                }
                break;
        }
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Builds the result with the previous entries first and then the current ones, each as JSON.
     * Example: one previous A and current B, C give [A, B, C].
     */
    private void done() {

        Intent intent = new Intent();
        final ArrayList<String> imageList = new ArrayList<>();
        for (ImageEntry imageEntry : mPrevSelected) {
            imageList.add(imageEntry.toJson());
        }

        for (ImageEntry imageEntry : mCurrentSelected) {
            imageList.add(imageEntry.toJson());
        }

        if (mSelectType == SELECT_IMAGE_TYPE_NORMAL) {
            ImageSelectUtil.getInstance().setImageJsons(imageList).notifyImageSelected();
        } else if (mSelectType == SELECT_IMAGE_TYPE_ICON) {
            ImageSelectUtil.getInstance()
                    .clearData()
                    .notifyImageSelected();
        }
        // The intent carries the list in both modes, even in icon mode where ImageSelectUtil is
        // cleared instead.
        intent.putStringArrayListExtra(EXTRA_SPLITTABLE_IMAGE_STRING_LIST, imageList);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    /**
     * Runs LoadDataTask with a full scan under a progress layer. On completion it hands the
     * adapter the selection copy and the loaded entries, rebuilds the strip and refreshes the
     * grid; the exception passed to the callback is not read.
     */
    private void initData() {
        registerThread(TaskUtil.executeProtocol(new LoadDataTask(true),
                new TaskUtil.ProtocolCompletion() {
                    @Override
                    public void onComplete(int credential, HztException ex) {
                        closeProgressLayer();
                        if (mCurrentSelected != null) {
                            mAdapter.updateSelectedIds(new ArrayList<>(mCurrentSelected));
                        }

                        mAdapter.updateImages(mImageIds);
                        mSelectedImageContainer.reload();
                        mAdapter.notifyDataSetChanged();
                    }
                }));
        // The layer is shown after the task is handed to TaskUtil, and both completion callbacks
        // close it.
        showProgressLayer(getString(R.string.processing_setting_info));
    }

    /**
     * Clears the adapter's images first so the old album does not stay visible while the task
     * loads the new one. The task skips the media scan, and the strip is left as it is.
     */
    private void reLoadData() {
        mAdapter.resetImages();
        registerThread(TaskUtil.executeProtocol(new LoadDataTask(false),
                new TaskUtil.ProtocolCompletion() {
                    @Override
                    public void onComplete(int credential, HztException ex) {
                        closeProgressLayer();
                        if (mCurrentSelected != null) {
                            mAdapter.updateSelectedIds(new ArrayList<>(mCurrentSelected));
                        }
                        mAdapter.updateImages(new ArrayList<>(mImageIds));
                        mAdapter.notifyDataSetChanged();
                    }
                }));
        showProgressLayer(getString(R.string.processing_setting_info));
    }

    /**
     * Scans every external image, groups them into albums and rewrites the album table, then sets
     * mImageInfo to the default album. A failed query only logs and returns, leaving both the
     * table and mImageInfo unchanged.
     */
    private void getThumbnailsPhotosInfo() throws Exception {
        final LinkedList<ImageInfo> imageInfoList = new LinkedList<ImageInfo>();
        ImageInfo MainImageInfo = null;

        // thumbnails hashmap
        HashMap<String, LinkedList<ImageEntry>> thumbnailsMap = null;

        Cursor cursor = null;
        try {
            cursor = this.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null,
                    null, null);

            // Grouping is done by ImageEntry.getAllAlbums; the map's keys become the album names
            // stored below.
            thumbnailsMap = ImageEntry
                    .getAllAlbums(cursor, timestamp);
        } catch (Exception e) {
            ktlog.d("Get cursor failed");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (thumbnailsMap == null) {
            return;
        }

        for (Map.Entry<String, LinkedList<ImageEntry>> entry : thumbnailsMap
                .entrySet()) {
            final LinkedList<ImageEntry> imageIdList = entry.getValue();
            if (imageIdList != null && imageIdList.size() > 0) {
                final ImageInfo imageInfo = new ImageInfo();
                imageInfo.albumsName = entry.getKey();
                // Each album stores its size as a string, its first entry's id and path as the
                // cover, and all its entries as a JSON array in tagString and as a list in tag.
                imageInfo.picCount = String.valueOf(imageIdList.size());
                imageInfo.firstImageId = String
                        .valueOf(imageIdList.get(0).id);
                imageInfo.path = imageIdList.get(0).originalPath;
                if (imageInfo.firstImageId != null
                        && imageInfo.firstImageId.length() > 0) {
                    List<String> idStringList = new ArrayList<String>();
                    for (ImageEntry id : imageIdList) {
                        idStringList.add(id.toJson());
                    }
                    imageInfo.tagString = (new JSONArray(idStringList))
                            .toString();
                    imageInfo.tag = idStringList;
                    imageInfoList.add(imageInfo);
                }
            }
        }

        // The delete and every insert share one transaction. If no album was built,
        // imageInfoList.get(0) throws before setTransactionSuccessful, so the transaction ends
        // without being marked successful and the exception goes to LoadDataTask.
        try {
            HztApp.database.beginTransaction();
            ImageInfoDao.deleteAllAlbums();
            for (ImageInfo imageInfo : imageInfoList) {
                ImageInfoDao.insert(imageInfo);
                // The first album whose cover path contains one of these camera folder fragments
                // becomes the default. If none match, the default is the first album in HashMap
                // iteration order, which is not the order of the scan.
                if (MainImageInfo == null
                        && (imageInfo.path.contains("/DCIM/Camera")
                        || imageInfo.path.contains("/DCIM/100ANDR")
                        || imageInfo.path.contains("/DCIM/100MEDIA") || imageInfo.path
                        .contains("/Camera"))) {
                    MainImageInfo = imageInfo;
                }
            }
            mImageInfo = MainImageInfo == null ? imageInfoList.get(0)
                    : MainImageInfo;
            HztApp.database.setTransactionSuccessful();
        } finally {
            HztApp.database.endTransaction();
        }
    }

    /**
     * Shows the total of both lists against the limit and turns the button red when anything is
     * selected, gray otherwise. Example: 2 previous and 1 current with limit 9 shows 3 out of 9 on
     * red.
     */
    private void updateButtonUI(){
        try {
            int count = mCurrentSelected.size() + mPrevSelected.size();
            mButton.setText(getString(R.string.select_btn_count_num_x,count,mUserMaxSelectCount));
            mButton.setBackgroundResource(count > 0 ? R.drawable.shape_cir_red : R.drawable.shape_cir_gray);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Keeps the horizontal strip of chosen thumbnails and caches one view per entry, keyed by
     * getUniqId, so an entry added again reuses its existing view.
     */
    private class SelectedImageContainer {
        private Map<String, View> mViewMap = new HashMap<String, View>();
        private HorizontalScrollView mScrollView;
        private LinearLayout mContainer;

        public SelectedImageContainer() {
            mScrollView = findViewById(R.id.hsv_parent);
            mContainer = findViewById(R.id.ll_container);
        }

        public void addImageEntry(ImageEntry imageEntry, boolean clickable,
                                  boolean scroll) {
            View v = mViewMap.get(imageEntry.getUniqId());
            if (v == null) {
                v = getViewForHSV(imageEntry, clickable);
                mViewMap.put(imageEntry.getUniqId(), v);
            } else {
                // A View can have only one parent, and addView throws if it already has one, so a
                // cached view is detached before it is added again.
                if (v.getParent() != null) {
                    ViewGroup parent = null;
                    if (v.getParent() instanceof ViewGroup) {
                        parent = (ViewGroup) v.getParent();
                    }

                    if (parent != null) {
                        parent.removeView(v);
                    }
                }
            }
            mContainer.addView(v);
            // Scrolling to the right end shows the newest thumbnail; reload passes false for each
            // entry and scrolls once at the end.
            if (scroll) {
                mScrollView.fullScroll(View.FOCUS_RIGHT);
            }
            updateButtonUI();
        }

        public void addImageEntry(ImageEntry imageEntry, boolean scroll) {
            addImageEntry(imageEntry, true, scroll);
        }

        /**
         * An entry with no cached view only refreshes the button.
         */
        public void removeImageEntry(ImageEntry imageEntry) {
            View imageEntry_view = mViewMap.get(imageEntry.getUniqId());
            if (imageEntry_view != null) {
                mContainer.removeView(imageEntry_view);
                mViewMap.remove(imageEntry.getUniqId());
            }
            updateButtonUI();
        }

        /**
         * Clears the strip but keeps the view cache, then lays out the previous entries before the
         * current ones, matching their order in done().
         */
        private void reload() {
            mContainer.removeAllViews();
            loadImagesForHSV(mPrevSelected, true);
            loadImagesForHSV(mCurrentSelected, true);
            mScrollView.fullScroll(View.FOCUS_RIGHT);
            updateButtonUI();
        }

        private void loadImagesForHSV(List<ImageEntry> imageEntryList,
                                      boolean clickable) {
            for (ImageEntry imageEntry : imageEntryList) {
                addImageEntry(imageEntry, clickable, false);
            }
        }

        /**
         * Placeholder-style entries with a negative id load through ImageLoad as thumbnails; all
         * others go through BitmapManager's thread pool.
         */
        private View getViewForHSV(final ImageEntry imageEntry, boolean clickable) {
            final View v = mInflater.inflate(R.layout.selected_image_item, null);
            final ImageView iv = v.findViewById(R.id.iv_item);

            if (imageEntry.id < 0){
                ImageLoad.build(ImageSelectActivity.this, iv)
                        .setLoadUrl(imageEntry.actualPath)
                        .setShrink(ImageShrink.THUMBNAIL)
                        .load();
            } else{
                BitmapManager.getInstance().loadImageByThreadPool(iv, imageEntry.actualPath);
            }

            // The tag holds the entry so the click handler can remove that same object from
            // whichever list owns it.
            v.setTag(imageEntry);
            if (clickable) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageEntry entry = (ImageEntry) v.getTag();
                        // A previous entry is removed from mPrevSelected alone; otherwise it is
                        // taken out of mCurrentSelected and the grid is refreshed to unmark it.
                        // The cache entry stays, so a later add reuses this view.
                        if (!mPrevSelected.remove(entry)) {
                            mCurrentSelected.remove(entry);
                            mAdapter.updateSelectedIds(mCurrentSelected);
                            mAdapter.notifyDataSetChanged();
                        }
                        mContainer.removeView(v);
                        mScrollView.fullScroll(View.FOCUS_RIGHT);
                        updateButtonUI();
                    }
                });
            }

            return v;
        }
    }

    /**
     * Loads the chosen album's entries into mImageIds and sets mIsInitial. Only the init variant
     * runs the media scan first, and any exception from that scan is swallowed so loading goes on
     * from whatever is already in the table.
     */
    private class LoadDataTask extends AbstractTask {
        private boolean mInit;

        public LoadDataTask(boolean init) {
            mInit = init;
        }

        @Override
        public void execute() {
            if (mInit) {
                try {
                    getThumbnailsPhotosInfo();
                } catch (Exception e) {
                }
            }

            // Clearing first means a load with no album leaves just the camera placeholder in the
            // grid.
            mImageIds.clear();
            // A saved album name wins over the default picked by the scan, but only if the table
            // still has that album.
            if (mImageAlbumsName != null && mImageAlbumsName.length() > 0) {
                ImageInfo tmpImageInfo = ImageInfoDao
                        .getAlbumsInfoByDispayName(mImageAlbumsName);
                if (tmpImageInfo != null) {
                    mImageInfo = tmpImageInfo;
                }
            }

            if (mImageInfo != null) {
                // Iterates over a copy of the album's tag list, decoding each JSON string into an
                // entry in album order.
                for (String json : new ArrayList<String>(mImageInfo.tag)) {
                    ImageEntry id = ImageEntry.fromJson(json);
                    mImageIds.add(id);
                }
            }

            // placeholder entry for the camera item at the top of the grid
            ImageEntry cameraEntry = new ImageEntry();
            // The id -1 lets the grid's click handler treat this cell as the camera entry; it is
            // always inserted at position 0.
            cameraEntry.id = -1;
            cameraEntry.originalPath = null;
            mImageIds.add(0,cameraEntry);

            mIsInitial = true;
        }
    }

    private void startCameraActivity() {
    }

    private void startAlbumsActivity() {
    }

    private void startFilterImageActivity(ImageEntry imageEntry) {
    }
}
