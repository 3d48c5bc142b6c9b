/*
 * Drives one photo-upload card: chained setters collect the title, tips, default background,
 * initial path and click listener, and build binds them to the card's views. Tapping the
 * background asks the listener to add a photo, and the help text and icon ask it to show an
 * example. updatePhoto compresses the chosen image, stamps a watermark, writes it as a JPEG into
 * the image cache and makes that new file the card's picPath. setPhoto only displays an existing
 * path, and getPicPath returns whatever path was last set or produced.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtCellUploadPageBinding;
import com.renvizo.earlyEducation.tool.StorageUtil;
import com.renvizo.earlyEducation.tool.system.ImageManager;
import com.renvizo.earlyEducation.tool.util.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.utils.BitmapUtil;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.FileUtil;
import kt.api.tools.utils.IOUtils;

/**
 * 上传照片模块的Helper类
 *
 */
public class UploadPhotoModuleHelper {

    public static void setSS(String value) {
    }

    public static String ss;
    protected KtCellUploadPageBinding binding;
    /**
     * Null until a stored path is passed in or updatePhoto writes a file; callers treat an empty
     * value as no photo.
     */
    protected String picPath = null;

    protected int titleResId;
    protected int tip1ResId;
    /**
     * -1 means no second tip line, in which case build leaves tvTips2 as the layout defines it.
     */
    protected int tip2ResId;
    protected int bgResId;
    protected IClickListener clickListener;

    public UploadPhotoModuleHelper(KtCellUploadPageBinding binding) {
        this.binding = binding;
    }

    public static UploadPhotoModuleHelper create(KtCellUploadPageBinding binding) {
        return new UploadPhotoModuleHelper(binding);
    }

    public UploadPhotoModuleHelper setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public UploadPhotoModuleHelper setTip1ResId(int tip1ResId) {
        return setTipsResId(tip1ResId, -1);
    }

    public UploadPhotoModuleHelper setTipsResId(int tip1ResId, int tip2ResId) {
        this.tip1ResId = tip1ResId;
        this.tip2ResId = tip2ResId;
        return this;
    }

    public UploadPhotoModuleHelper setBgResId(int bgResId) {
        this.bgResId = bgResId;
        return this;
    }

    public UploadPhotoModuleHelper setPicPath(String picPath) {
        this.picPath = picPath;
        return this;
    }

    public UploadPhotoModuleHelper setOnClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * All setters must run before build, since it reads their fields once; a click listener must
     * be set, because the click handlers call it without a null check.
     */
    public UploadPhotoModuleHelper build() {

        Context context = binding.getRoot().getContext();
        binding.tvPageTitle.setText(titleResId);

        // With no path the default background drawable is shown; otherwise the stored image is
        // loaded into the same view.
        if (CheckUtils.isEmpty(picPath)) {
            binding.ivDefaultBg.setBackground(context.getResources().getDrawable(bgResId));
        } else {
            setPhoto(picPath);
        }

        binding.tvTips1.setText(tip1ResId);
        if (tip2ResId != -1) {
            binding.tvTips2.setText(tip2ResId);
            binding.tvTips2.setVisibility(View.VISIBLE);
        }
        binding.ivDefaultBg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener.onAddClick();
            }

        });

        binding.tvHelp.setOnClickListener(exampleClickListener);
        binding.ivHelp.setOnClickListener(exampleClickListener);

        return this;
    }

    View.OnClickListener exampleClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clickListener.onExampleClick();
        }

    };

    public void updatePhoto(String imagePath) {

        if (CheckUtils.isEmpty(imagePath))
            return;

        // 压缩保存,获取图片绝对路径

        ImageUtil.Image image = ImageUtil.compressPicture(imagePath, 2 * 1024 * 1024);
        // compressPicture receives 2 * 1024 * 1024 (2,097,152) as its size argument; a null result
        // leaves picPath and the view unchanged.
        if (image == null) {
            return;
        }

        {
            Bitmap bm = BitmapFactory.decodeFile(image.url);
            Bitmap markBitmap = BitmapFactory.decodeResource(binding.getRoot().getResources(), R.drawable.kt_water_mark);
            // ImageManager.WaterMark combines the decoded image and the watermark using 800 as its
            // first argument; the combined bitmap is both saved and shown.
            Bitmap fscombined = ImageManager.WaterMark(800, bm, markBitmap);//图片完整，大
            // The file name is the cache path plus the current time in milliseconds, with no
            // extension, so each update writes a new file.
            String fileName = StorageUtil.getImageCachePath() + System.currentTimeMillis();
            File baseFile = new File(fileName);
            FileOutputStream fos = null;
            try {
                fos = FileUtil.openOutputStream(baseFile);
                fscombined.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // picPath moves to the new file only when no IOException occurs first; otherwise
                // the old path and view stay.
                picPath = fileName;
                binding.ivDefaultBg.setImageBitmap(fscombined);
                binding.ivAdd.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The source and watermark bitmaps are recycled, but the combined bitmap is kept
                // because the ImageView now shows it; the stream is closed in every case.
                BitmapUtil.recycleBitmap(bm);
                BitmapUtil.recycleBitmap(markBitmap);
                IOUtils.closeQuietly(fos);
            }
        }

    }

    public void setPhoto(String picPath) {


        if (CheckUtils.isEmpty(picPath)) {
            return;
        }

        // The background resource serves as both placeholder and error image, so a missing file
        // falls back to the default card look.
        ImageLoad.build(binding.getRoot().getContext(), binding.ivDefaultBg)
                .setLoadUrl(picPath)
                .setLoadErrorResId(bgResId)
                .setLoadPlaceholderResId(bgResId)
                .load();
        // Hiding the add icon shows that the card now holds a photo.
        binding.ivAdd.setVisibility(View.GONE);

    }

    public String getPicPath() {
        return picPath;
    }

    public interface IClickListener {
        void onExampleClick();

        void onAddClick();
    }


}
