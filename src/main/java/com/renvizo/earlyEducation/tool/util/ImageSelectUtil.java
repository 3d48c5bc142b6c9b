/*
 * Keeps one process-wide image selection session: the chosen ImageEntry list, a listener, a caller
 * tag, a maximum count, an entry page and two filter flags. Callers fill it with chained setters,
 * then notifyImageSelected hands control to the listener with the stored tag, and the listener
 * reads the images, for example with getImagesAndClear. State persists between sessions until
 * cleanUp or getImagesAndClear resets it.
 */
package com.renvizo.earlyEducation.tool.util;

import com.renvizo.earlyEducation.database.entity.ImageEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择工具
 */
public class ImageSelectUtil {

    public interface OnImageSelectedListener{
        /**
         * 取得选择的图片
         */
        void getImages(Object userTag);
    }

    /**
     * Created lazily by getInstance; the second null check under the class lock stops two racing
     * first calls from building two instances.
     */
    private static ImageSelectUtil mInstance = null;

    public static ImageSelectUtil getInstance(){
        if(mInstance == null){
            synchronized (ImageSelectUtil.class){
                if(mInstance == null){
                    mInstance = new ImageSelectUtil();
                }
            }
        }
        return mInstance;
    }

    private final List<ImageEntry> mImages = new ArrayList<>();
    private OnImageSelectedListener mListener = null;
    /**
     * cleanUp restores this same starting value.
     */
    private int mMaxSelectSize = Integer.MIN_VALUE;
    private Object userTag = null;
    private int mEntryPage = 0;
    private boolean mIsOnePicShowFilter = true;//是否在单张选择时显示滤镜
    private boolean mIsSinglePicShowDeleteOnFilter = false;//单张图片删除时，是否显示滤镜选择界面

    private ImageSelectUtil(){
    }

    public void setOnImageSelectedListener(OnImageSelectedListener mListener) {
        this.mListener = mListener;
    }

    public ImageSelectUtil setIsOnePicShowFilter(boolean isOnePicShowFilter){
        this.mIsOnePicShowFilter = isOnePicShowFilter;
        return this;
    }

    public ImageSelectUtil setIsSinglePicShowDeleteOnFilter(boolean isSinglePicShowDeleteOnFilter){
        this.mIsSinglePicShowDeleteOnFilter = isSinglePicShowDeleteOnFilter;
        return this;
    }

    /**
     * A null list leaves the current entries untouched; otherwise they are replaced, so three
     * stored entries plus a two-entry argument leaves two.
     */
    public ImageSelectUtil setImageEntries(List<ImageEntry> images){
        if(images != null) {
            mImages.clear();
            addImageEntries(images);
        }
        return this;
    }

    public ImageSelectUtil addImageEntries(List<ImageEntry> images){
        if(images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    /**
     * Follows the same replace rule as setImageEntries, with the strings parsed by
     * ImageEntry.parseFilterStringList.
     */
    public ImageSelectUtil setImageJsons(List<String> jsons){
        if(jsons != null) {
            mImages.clear();
            addImageJsons(jsons);
        }
        return this;
    }

    public ImageSelectUtil addImageJsons(List<String> jsons){
        if(jsons != null) {
            mImages.addAll(ImageEntry.parseFilterStringList(jsons));
        }
        return this;
    }

    /**
     * Does nothing when no listener is set, which is the case after cleanUp.
     */
    public void notifyImageSelected(){
        if(mListener != null){
            mListener.getImages(userTag);
        }
    }

    @Deprecated
    public List<ImageEntry> getImages(){
        // Returns a copy, so changes made by the caller do not reach the stored selection.
        return new ArrayList<>(mImages);
    }

    //取数据同时清除已存数据
    public List<ImageEntry> getImagesAndClear(){
        // Copies first because cleanUp empties mImages in place; cleanUp also drops the listener,
        // tag and settings, so an immediate second call returns an empty list.
        List<ImageEntry> images = new ArrayList<>(mImages);
        cleanUp();
        return images;
    }

    /**
     * 清除当前数据
     */
    public ImageSelectUtil clearData(){
        // Unlike cleanUp, clears only the images and keeps the listener, tag and settings.
        mImages.clear();
        return this;
    }

    /**
     * 清理数据
     */
    public ImageSelectUtil cleanUp(){
        mImages.clear();
        userTag = null;
        mListener = null;
        mMaxSelectSize = Integer.MIN_VALUE;
        mEntryPage = 0;
        mIsOnePicShowFilter = true;
        mIsSinglePicShowDeleteOnFilter = false;
        return this;
    }

    public ImageSelectUtil setMaxSelectSize(int maxSelectSize){
        mMaxSelectSize = maxSelectSize;
        return this;
    }

    public boolean getIsOnePicShowFilter(){
        return mIsOnePicShowFilter;
    }

    public boolean getIsSinglePicShowDeleteOnFilter(){
        return mIsSinglePicShowDeleteOnFilter;
    }

    public int getMaxSelectSize(){
        return mMaxSelectSize;
    }

    public ImageSelectUtil setUserTag(Object userTag){
        this.userTag = userTag;
        return this;
    }

    public Object getUserTag(){
        return userTag;
    }

    public int getEntryPage() {
        return mEntryPage;
    }

    public void setEntryPage(int entryPage) {
        mEntryPage = entryPage;
    }
}
