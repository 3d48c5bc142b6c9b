/*
 * Shows one or more images in a swipeable pager, offers save through a long-press menu, delete,
 * confirm and optional cropping, and returns the resulting image list to the caller. onCreate
 * picks the input from the intent: a stream Uri (first written to a temp JPEG by a task), an
 * explicit string list, the current ImageSelectUtil selection, or a single "image_path".
 * initFilterInfoList turns those strings into FilterInfoHolder records in filterList. ImageAdapter
 * shows filterList by position, and getResultList writes it back as ImageEntry JSON on exit.
 * isFilterMultiImage decides the toolbar buttons, the page counter, what back does and whether the
 * result is a list or one string. In single-image mode with a crop config, confirming goes through
 * UCrop and onActivityResult before exiting.
 */
package com.renvizo.earlyEducation.codes.ui.activity._other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.CropConfig;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.tool.ctmView.galleryWidget.UrlTouchImageView;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.system.ImageManager;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.task.TaskUtil;
import com.renvizo.earlyEducation.tool.util.ImageDownloadUtil;
import com.renvizo.earlyEducation.tool.util.ImageSelectUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kt.api.tools.utils.BitmapUtil;
import kt.api.tools.utils.FileUtil;
import kt.api.tools.utils.IOUtils;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.toast.KTToast;

/**
 * 图片查看屏幕：支持查看、删除、保存和裁剪图片。
 */
public class FilterImageActivity extends BaseActivity {
    /**
     * Raw input strings, each either a file path or ImageEntry JSON; the stream task replaces it
     * with its temp file path, and initFilterInfoList is what reads it.
     */
    private List<String> filterStringList;

    /**
     * Serializable CropConfig; when absent, imageChosenClick never starts a crop.
     */
    public static final String EXTEA_CROP_CONFIG = "filer.image.cropConfig";
    public static final String EXTEA_CROP_LONGCLICK = "filer.image.hasLongClickEvent";//是否响应长按操作

    /**
     * Has effect only in single-image mode and only when a crop config is also supplied.
     */
    public static final String EXTEA_NEED_CROP = "filer.image.need.crop";

    /**
     * 是否可编辑（显示确定或删除按钮），默认是true
     */
    public static final String EXTRA_EDITABLE = "filter.image.editable";

    /**
     * 无用
     */
    public static final String EXTRA_NO_USE = "no_use_just_to_show_filter_activity";

    /**
     * Callback that ImageAdapter forwards page touches to; the value onAction returns becomes the
     * long-click's consumed flag.
     */
    public interface onImageViewAction {
        boolean onAction(View v);

        void onClickAction(View v);
    }

    private ImageAdapter mImagePagerAdapter;
    private ViewPager mViewPager;

    /**
     * 对于从外部Intent传过来的图片查看请求, 需要从picStreamUri来加载图片
     */
    private Uri picStreamUri;

    /**
     * 图片的来源，退出时回传给调用方
     */
    private int imageSource;

    /**
     * Per-image state; its index in filterList equals its pager position.
     */
    private class FilterInfoHolder {
        private int filterIndex; //图片滤镜编号
        private String filterPath;
        private String imagePath;
        private int rotation;//图片旋转角度
        private UrlTouchImageView imageView;
        /**
         * Entries built from plain paths keep -1; entries parsed from JSON copy their own id.
         */
        private long id = -1;

        private void recycleBitmap() {
            if (imageView != null) {
            }
        }
    }

    /**
     * Set by saveUriAsFile just before it returns null, then thrown by ApiInitImageViewTask so the
     * completion callback receives it as errCode.
     */
    private int failLoadCode = 0;

    /**
     * Pages are cached in their holders, so each UrlTouchImageView is created once and added back
     * on later instantiations.
     */
    private class ImageAdapter extends PagerAdapter {
        protected onImageViewAction l;

        @Override
        public int getCount() {
            // Reads the live list, so after deleteImage and a notify the pager shrinks to match.
            return filterList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            final FilterInfoHolder showIvh = filterList.get(position);
            // The view is built lazily on first display; afterwards the cached view is reused.
            if (showIvh.imageView == null) {
                final UrlTouchImageView imageView = new UrlTouchImageView(FilterImageActivity.this);

                imageView.loadImage(showIvh.imagePath);

                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                imageView.setOnImageViewLongClickListern(new UrlTouchImageView.OnImageViewLongClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (l != null) {
                            // A single tap goes to the registered action, which in onCreate means
                            // onBackPressed.
                            l.onClickAction(imageView);
                        }
                    }

                    @Override
                    public boolean onLongClick(View v) {
                        if (l != null) {
                            return l.onAction(imageView);
                        }
                        // Without a listener the long press is left unconsumed.
                        return false;
                    }
                });

                showIvh.imageView = imageView;
            }
            // Re-adding a cached view works only because destroyItem removed it from the
            // container, since Android rejects a child that already has a parent.
            container.addView(showIvh.imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return showIvh.imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After deleteImage the position can be past the shrunken list, for example when the
            // last page was removed, so the lookup is guarded while the view is still removed.
            if (position >= 0 && position < getCount()) {
                FilterInfoHolder h = filterList.get(position);
                if (h != null) h.recycleBitmap();
            }
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every page be destroyed and rebuilt on
            // notifyDataSetChanged, so pages shift to match filterList after a deletion.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // Each page object is its own view, so identity is the match.
            return v == obj;
        }

        public void setOnImageViewAction(onImageViewAction l) {
            this.l = l;
        }

    }

    /**
     * 加载从外部Intent传入的图片的任务
     */
    private class ApiInitImageViewTask extends AbstractTask {
        final Uri uri;

        public ApiInitImageViewTask(Uri uri) {
            this.uri = uri;
        }

        @Override
        public void execute() {
            // A null path means saveUriAsFile already stored the reason in failLoadCode.
            String path = saveUriAsFile(uri);
            if (path == null)
                throw new HztException(failLoadCode, -1);
            // The list is replaced with a single entry holding the temp file path.
            filterStringList = new ArrayList<String>();
            filterStringList.add(path);
        }
    }

    /**
     * 当前正在处理的图片列表
     */
    private final List<FilterInfoHolder> filterList = new ArrayList<FilterInfoHolder>();

    /**
     * 是否处理多张图片
     */
    private boolean isFilterMultiImage = false;

    private boolean isEditable = true; // 是否可编辑，默认允许

    private boolean isNeedCrop = false;

    private CropConfig cropConfig;

    /**
     * Reads the options and the image source from the extras, builds the toolbar and adapter, then
     * fills filterList and jumps to the requested start page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // building and getting data
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_filter_image);
        if (mInitViewFail){
            return ;
        }

        Bundle extra = getIntent().getExtras();
        // With no extras there is nothing to show, so the screen closes after a toast.
        if (extra == null){
            KTToast.show(this , R.string.invalidate_data);
            finish() ;
            return ;
        }
        isEditable = extra.getBoolean(EXTRA_EDITABLE, true);

        isNeedCrop = extra.getBoolean(EXTEA_NEED_CROP, false);
        cropConfig = (CropConfig) getIntent().getSerializableExtra(EXTEA_CROP_CONFIG);
        hasLongClickEvent = extra.getBoolean(EXTEA_CROP_LONGCLICK, true);
        mViewPager = (ViewPager) findViewById(R.id.image_list);
        int currentPage = 0;

        {
            // This is the standard Android share key, the value of Intent.EXTRA_STREAM; when
            // present, every other source is ignored and imageSource keeps its field default of 0
            // rather than -1.
            final String streamKey = "android.intent.extra.STREAM";
            if (extra.containsKey(streamKey)) {
                picStreamUri = extra.getParcelable(streamKey);
            } else {
                // Sources are tried in order: the explicit list, then the ImageSelectUtil
                // selection, then the single "image_path" string.
                filterStringList = extra.getStringArrayList(EXTRA_SPLITTABLE_IMAGE_STRING_LIST);
                if (!(filterStringList != null && filterStringList.size() != 0)) {
                    // 从ImageSelectUtil中读取已选图片
                    List<ImageEntry> resultList = ImageSelectUtil.getInstance().getImages();
                    if (resultList != null && resultList.size() > 0) {
                        filterStringList = new ArrayList<>();
                        for (ImageEntry entry : resultList) {
                            // Selected entries are turned into JSON, so initFilterInfoList later
                            // parses them as ImageEntry.
                            filterStringList.add(entry.toJson());
                        }
                        currentPage = ImageSelectUtil.getInstance().getEntryPage();
                        // A single selected entry stays in single-image mode even though it is
                        // JSON.
                        if (resultList.size() > 1) {
                            isFilterMultiImage = true;
                        }
                    } else {
                        String imagePath = extra.getString("image_path");
                        if (imagePath != null && imagePath.length() > 0) {
                            filterStringList = new ArrayList<>();
                            filterStringList.add(imagePath);
                        }
                    }
                } else {
                    // An explicit list always means multi-image mode, even with one element; the
                    // start page defaults to 0.
                    currentPage = extra.getInt(EXTRA_INT, 0);
                    isFilterMultiImage = true;
                }
                // A non-null "uri" makes initImageList load from the Uri instead of the list it
                // just read, and the task then overwrites filterStringList.
                picStreamUri = extra.getParcelable("uri");
                imageSource = extra.getInt("image_source", -1);
            }
        }

        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based, so pager position 0 shows as page 1.
                setCurrentPageInfoText(position + 1);
            }

        });

        // This must run after isEditable and isFilterMultiImage are set, since it picks the
        // buttons from them, and before setCurrentPageInfoText, which uses toolbarHelper.
        initViews2();

        mImagePagerAdapter = new ImageAdapter();
        mImagePagerAdapter.setOnImageViewAction(new onImageViewAction() {

            @Override
            public boolean onAction(View v) {
                // The long press is consumed even when the menu is disabled.
                if (hasLongClickEvent){
                    final String[] s = getOperateStringList();
                    MMAlert.showAlert(FilterImageActivity.this, s, new MMAlert.OnAlertSelectId() {
                        @Override
                        public void onClick(int whichButton) {
                            String text = "";
                            // Maps the chosen index back to its label; an out-of-range index
                            // leaves an empty text that matches no operation.
                            for (int i = 0; i < s.length; i++) {
                                if (whichButton == i) {
                                    text = s[i];
                                    break;
                                }
                            }
                            doOperateByButtonText(text);
                        }
                    });
                }

                return true;
            }

            @Override
            public void onClickAction(View v) {
                onBackPressed();
            }
        });
        mViewPager.setAdapter(mImagePagerAdapter);

        // 初始化图片数据
        boolean success = initImageList();
        // Only the synchronous path returns true; the stream path refreshes the adapter in its own
        // callback and stays on page 0.
        if (success) {
            mImagePagerAdapter.notifyDataSetChanged();
            // With 3 images and currentPage 2, the pager opens on the last page and the toolbar
            // shows "3/3".
            mViewPager.setCurrentItem(currentPage);
            setCurrentPageInfoText(currentPage + 1);
        }
    }

    /**
     * 是否响应长按操作
     */
    boolean hasLongClickEvent = true;

    /**
     * Operations are matched by label text, so each label must equal an entry produced by
     * getOperateStringList; save uses the current page's imagePath.
     */
    final void doOperateByButtonText(String text) {

        if (text.equals(getString(R.string.common_save))) {
            int currentIndex = mViewPager.getCurrentItem();
            String imagePath = filterList.get(currentIndex).imagePath;
            ImageDownloadUtil.saveImage(imagePath, this);
        }
    }

    /**
     * The menu holds just the save entry.
     */
    final String[] getOperateStringList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(getString(R.string.common_save));
        return list.toArray(new String[list.size()]);
    }

    /**
     * In multi-image mode the back button acts as confirm and returns the possibly reduced list;
     * in single-image mode it only finishes.
     */
    @Override
    protected void initViews2() {
        curTitle = "";
        toolbarHelper = ToolbarHelper.build(this, findViewById(R.id.toolbar)).setTitle(curTitle).setImageButton(
                4, R.drawable.kt_icon_back,
                (v) -> {
                    if (isFilterMultiImage) {
                        // 多张图片查看
                        imageChosenClick();
                    } else {
                        // 单张图片查看
                        finish();
                    }
                }
        );
        if (isEditable) {
            // A single image gets a confirm button unless ImageSelectUtil asks for delete;
            // multiple images always get delete.
            if (!isFilterMultiImage && !ImageSelectUtil.getInstance().getIsSinglePicShowDeleteOnFilter()) {// 单张图片，显示确定按钮
                toolbarHelper.setTextBtn(3, R.string.common_sure, (v) -> {
                    imageChosenClick();
                });
            } else { // 多张图片或要求显示删除时，显示删除按钮
                toolbarHelper.setImageButton(0, R.drawable.icon_delete_c999999, (v) -> {
                    deleteImage();
                });
            }
        }

        // Theme
        if (pendingRequestCode >= 0) {
            toolbarHelper.setTheme(pendingRequestCode);
        }
    }

    /**
     * Removes the current page; removing the last remaining image clears the selection and exits
     * with an empty result.
     */
    public void deleteImage() {
        if (filterList.size() == 0) {
            ImageSelectUtil.getInstance().clearData().notifyImageSelected();
            exitFilterActivity(null, true);
        } else {
            int currentIndex = mViewPager.getCurrentItem();
            // The pager position doubles as the filterList index.
            FilterInfoHolder deletedImage = filterList.remove(currentIndex);
            deletedImage.recycleBitmap();

            if (filterList.size() == 0) {
                ImageSelectUtil.getInstance().clearData().notifyImageSelected();
                mImagePagerAdapter.notifyDataSetChanged();
                exitFilterActivity(null, true);
                return;
            }

            mImagePagerAdapter.notifyDataSetChanged();

            // When the removed page was the last one, the view steps back: with 3 images at index
            // 2, the size becomes 2, 1 < 2, so index 1 is shown as "2/2"; at index 0 the former
            // second image moves into place.
            if ((filterList.size() - 1) < currentIndex) {
                currentIndex--;
            }
            mViewPager.setCurrentItem(currentIndex);
            setCurrentPageInfoText(currentIndex + 1);
        }

    }

    /**
     * Returns true only when filterList was filled synchronously; it returns false both for the
     * asynchronous Uri load and when there is nothing to show, in which case the screen finishes.
     */
    private boolean initImageList() {
        if (picStreamUri != null) { // 从外部传图
            ApiInitImageViewTask task = new ApiInitImageViewTask(picStreamUri);
            registerThread(TaskUtil.executeProtocol(task, new TaskUtil.ProtocolCompletion() {
                @Override
                public void onComplete(int errCode, HztException e) {
                    if (errCode != 0) {
                        // Failure codes from saveUriAsFile reach the onException override below,
                        // with the decode-failed text as prefix.
                        onException(errCode, e, R.string.err_image_decode_failed);
                    } else {
                        if (filterStringList != null && filterStringList.size() > 0) {
                            initFilterInfoList();
                        }
                        mImagePagerAdapter.notifyDataSetChanged();
                    }
                }
            }));
        } else {
            // 其他途径传图
            if (filterStringList != null && filterStringList.size() > 0) {
                initFilterInfoList();
                return true;
            } else {
                finish();
            }
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        for (FilterInfoHolder fih : filterList) {
            fih.recycleBitmap();
        }

        super.onDestroy();
    }

    /**
     * A non-empty list in multi-image mode is stored in ImageSelectUtil and returned whole; in
     * single-image mode only the first entry is stored and returned under EXTRA_STRING. An empty
     * or null list returns an empty list with RESULT_OK when deleteOnly is set, otherwise
     * RESULT_CANCELED without the intent.
     */
    private void exitFilterActivity(ArrayList<String> list, boolean deleteOnly) {
        try {
            Intent intent = new Intent();
            intent.putExtra("image_source", imageSource);

            if (list != null && list.size() != 0) {
                if (isFilterMultiImage) {
                    ImageSelectUtil.getInstance().setImageJsons(list).notifyImageSelected();
                    intent.putStringArrayListExtra(BaseActivity.EXTRA_SPLITTABLE_IMAGE_STRING_LIST, list);
                } else {
                    //只需要传递一张图片数据
                    ArrayList<String> firstImageList = new ArrayList<>(list.subList(0, 1));
                    ImageSelectUtil.getInstance().setImageJsons(firstImageList).notifyImageSelected();
                    intent.putExtra(EXTRA_STRING, list.get(0));
                }
                setResult(RESULT_OK, intent);
            } else {
                if (deleteOnly) {
                    ImageSelectUtil.getInstance().cleanUp().notifyImageSelected();
                    intent.putStringArrayListExtra(BaseActivity.EXTRA_SPLITTABLE_IMAGE_STRING_LIST, new ArrayList<String>());
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_CANCELED);
                }
            }
            FilterImageActivity.this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // In single-image mode it finishes with no result set, so the caller sees RESULT_CANCELED.
        if (isFilterMultiImage) {
            // 多张图片查看
            imageChosenClick();
        } else {
            // 单张图片查看
            finish();
        }

    }

    /**
     * Local failure codes that travel through failLoadCode and HztException and are turned into
     * toasts by onException.
     */
    private static final int ERROR_FILE_NOT_FOUND = 120001;
    private static final int ERROR_IMAGE_PROCESSING_FAILED = 120002;
    private static final int ERROR_OUT_OF_MEMORY = 120003;

    private static final int ERROR_IMAGE_PROCESSING_FAILED_BITMAP_IS_RECYCLED = 120004;

    /**
     * Codes not listed here go to the base handler together with the prefix.
     */
    @Override
    public void onException(int errCode, HztException e, int errPrefix) {
        switch (errCode) {
            case ERROR_FILE_NOT_FOUND:
                KTToast.show(selfActy, selfActy.getString(R.string.err_file_not_found), Toast.LENGTH_LONG);
                break;
            case ERROR_IMAGE_PROCESSING_FAILED:
            case ERROR_IMAGE_PROCESSING_FAILED_BITMAP_IS_RECYCLED:
                KTToast.show(selfActy, selfActy.getString(R.string.err_image_decode_failed) + ": " + errCode, Toast.LENGTH_LONG);
                break;
            case ERROR_OUT_OF_MEMORY:
                KTToast.show(selfActy, selfActy.getString(R.string.err_out_of_memory), Toast.LENGTH_LONG);
                break;
            case 100000:
                KTToast.show(selfActy, selfActy.getString(R.string.err_image_decode_failed) + ": " + errCode, Toast.LENGTH_LONG);
                break;
            default:
                super.onException(errCode, e, errPrefix);
                break;
        }
    }

    /**
     * Rebuilds ImageEntry JSON from filterList in its current order, so deletions and crop output
     * appear in the result.
     */
    private ArrayList<String> getResultList() {
        ArrayList<String> list = new ArrayList<String>();
        for (FilterInfoHolder fih : filterList) {
            ImageEntry imageEntry = new ImageEntry();
            imageEntry.id = fih.id;
            imageEntry.filterIndex = fih.filterIndex;
            imageEntry.rotation = fih.rotation;
            imageEntry.originalPath = fih.imagePath;
            // Plain-path entries have no filterPath, so actualPath falls back to imagePath.
            imageEntry.actualPath = TextUtils.isEmpty(fih.filterPath)?fih.imagePath:fih.filterPath;
            list.add(imageEntry.toJson());
        }
        return list;
    }

    public void imageChosenClick() {
        // With nothing left to return, confirm does nothing.
        if (filterList.size() <= 0) {
            return;
        }
        // Cropping applies to the first, and in single mode only, image; every other case exits
        // straight away with the list.
        if (!isFilterMultiImage && isNeedCrop && cropConfig != null){
            FilterInfoHolder fi = filterList.get(0);
            String path = TextUtils.isEmpty(fi.filterPath)?fi.imagePath:fi.filterPath;
            startCrop(path);

        }else{
            exitFilterActivity(getResultList(), false);
        }
    }

    /**
     * Builds filterList from filterStringList, parsing ImageEntry JSON in multi-image mode or when
     * the first string is valid JSON, and treating each string as a path otherwise.
     */
    private void initFilterInfoList() {
        // 多张图片或JSON格式的数据按ImageEntry解析，否则按图片路径处理
        boolean chkFormat = false;
        try {
            // Only the first element is probed; a plain path makes fastjson throw, which is logged
            // and leaves chkFormat false.
            JSON.parse(filterStringList.get(0));
            chkFormat = true;
        } catch (Exception e) {
            ktlog.i(e);

        }
        if (isFilterMultiImage || chkFormat) {
            List<ImageEntry> imageEntryList = ImageEntry.parseFilterStringList(filterStringList);
            for (ImageEntry imageEntry : imageEntryList) {
                FilterInfoHolder fih = new FilterInfoHolder();
                fih.filterIndex = imageEntry.filterIndex;
                fih.rotation = imageEntry.rotation;
                // Both paths are set to actualPath, so getResultList later reports actualPath as
                // originalPath too.
                fih.imagePath = imageEntry.actualPath;
                fih.id = imageEntry.id;
                fih.filterPath = imageEntry.actualPath;
                filterList.add(fih);
            }
        } else {
            for (String imagePath : filterStringList) {
                FilterInfoHolder fih = new FilterInfoHolder();
                fih.filterIndex = 0; //默认原图
                fih.rotation = 0;
                fih.imagePath = imagePath;
                fih.id = -1;
                filterList.add(fih);
            }
        }
    }

    // 设置当前图片页标
    private void setCurrentPageInfoText(int currentPage) {
        // The counter appears only in multi-image mode, as for example "2/5".
        if (isFilterMultiImage)
            toolbarHelper.changeCenterContent(currentPage + "/" + mImagePagerAdapter.getCount());
    }

    /**
     * 将Uri信息保存到本地文件中，并返回文件的路径信息
     */
    private String saveUriAsFile(Uri uri) {
        // The 1600 by 1600 values are passed on to the decoder; a null bitmap is reported as file
        // not found.
        Bitmap bitmap = BitmapUtil.decodeUri(this, uri, 1600, 1600);

        if (bitmap == null) {
            failLoadCode = ERROR_FILE_NOT_FOUND;
            return null;
        }
        // The name is fixed, so each load overwrites the previous temp copy.
        File tempApiFile = new File(ImageManager.getTempDirectory(), "ApiMiddlePic.jpeg");
        FileOutputStream fos = null;
        try {
            fos = FileUtil.openOutputStream(tempApiFile);
            if (bitmap.isRecycled()) {
                throw new HztException(ERROR_IMAGE_PROCESSING_FAILED_BITMAP_IS_RECYCLED, -1);
            }
            // Written as JPEG at quality 75; the bitmap is recycled right after, since only the
            // file is needed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);

            if (!bitmap.isRecycled()) { // 必须回收
                bitmap.recycle();
            }
            return tempApiFile.getAbsolutePath();
        } catch (Throwable e) {
            // Any failure, including OutOfMemoryError, is mapped to a code instead of escaping.
            failLoadCode = handleException(e);
            return null;
        } finally {
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * Rethrows the throwable so the catch clauses sort it by type, in order: HztException keeps
     * its own code, FileNotFoundException, any other Exception, OutOfMemoryError, and anything
     * else falls back to the processing-failed code.
     */
    private int handleException(Throwable t) {
        t.printStackTrace();

        try {
            throw t;
        } catch (HztException e) {
            return e.getCode();
        } catch (FileNotFoundException e) {
            return ERROR_FILE_NOT_FOUND;
        } catch (Exception e) {
            return ERROR_IMAGE_PROCESSING_FAILED;
        } catch (OutOfMemoryError e) {
            return ERROR_OUT_OF_MEMORY;
        } catch (Throwable e) {
            return ERROR_IMAGE_PROCESSING_FAILED;
        }
    }

    /**
     * http and https paths are parsed as URIs and every other path is treated as a local file. The
     * output always goes to crop.png in the temp directory, and the result arrives in
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    protected void startCrop(String inputPath) {
        // 裁剪图片
        Uri imageUri;
        if (inputPath.startsWith("http://") || inputPath.startsWith("https://")) {
            imageUri = Uri.parse(inputPath);
        } else {
            imageUri = Uri.fromFile(new File(inputPath));
        }

        Uri destinationUri = Uri.fromFile(new File(ImageManager.getTempDirectory(), "crop.png"));
        UCrop.Options options = new UCrop.Options();
        int color = getResources().getColor(R.color.text_color);
        options.setToolbarColor(color);
        options.setStatusBarColor(color);
        options.setActiveWidgetColor(color);
        // The result size is capped at half the configured maximum, so maxWidth 1200 and maxHeight
        // 800 give at most 600 by 400.
        UCrop.of(imageUri, destinationUri)
                .withOptions(options)
                .withAspectRatio(cropConfig.aspectRatioX, cropConfig.aspectRatioY)
                .withMaxResultSize(cropConfig.maxWidth / 2, cropConfig.maxHeight / 2)
                .start(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                // The fixed crop.png is copied to a name of the form "<millis>_crop.png", so a
                // later crop cannot overwrite the returned file.
                String fileName = String.format("%d_%s",
                        Calendar.getInstance().getTimeInMillis(), resultUri.getLastPathSegment());
                File outputFile = new File(ImageManager.getTempDirectory(), fileName);
                FileChannel src = null;
                FileChannel dest = null;
                FileInputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = new FileInputStream(new File(resultUri.getPath()));
                    outputStream = new FileOutputStream(outputFile);
                    src = inputStream.getChannel();
                    dest = outputStream.getChannel();

                    // Copies the whole file in one channel transfer; the first holder then points
                    // at the copy for both paths, and the activity exits with the result.
                    src.transferTo(0, src.size(), dest);
                    filterList.get(0).imagePath = outputFile.getAbsolutePath();
                    filterList.get(0).filterPath = outputFile.getAbsolutePath();
                    exitFilterActivity(getResultList(), false);
                } catch (Exception e) {
                    // On a copy failure the trace is printed and the activity stays open.
                    e.printStackTrace();
                } finally {
                    try {
                        if (dest != null) dest.close();
                        if (outputStream != null) outputStream.close();
                        if (src != null) src.close();
                        if (inputStream != null) inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A plain cancel from the crop screen shows nothing and leaves the viewer open.
            Toast.makeText(this, "裁切图片失败", Toast.LENGTH_SHORT).show();
        }
    }
}
