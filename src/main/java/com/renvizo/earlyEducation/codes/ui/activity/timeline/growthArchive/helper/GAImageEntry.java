/*
 * Holds the state of one editable image slot: its source as a local path or URL, photo or video,
 * the allowed pick sources as GAImgType bits, and a crop type. The crop type turns into a float
 * ratio for display or into a CropConfig for cropping, the latter also bounded by the bound view's
 * current size. setImageBinding must run before getCropConfig, which reads the view.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

import android.widget.ImageView;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.CropConfig;
import com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding;

/**
 * Desc  内容图片 状态管理
 */

public class GAImageEntry {

    // 方形图片，裁剪宽高由短边决定
    public static final int CROP_TYPE_1_1 = 2;
    public static final int CROP_TYPE_3_4 = 5;
    // 圆形图片，裁剪宽高由短边决定
    public static final int CROP_TYPE_CIRCLE = 1;

    public static final int CROP_TYPE_4_3 = 3;
    public static final int CROP_TYPE_16_9 = 4;
    // 不进行裁剪
    public static final int CROP_TYPE_NONE = 0;

    public boolean isVideo = false; // 是否为视频
    public boolean isLocal =false; // 是否为本地视频
    /**
     * Tested with the GAImgType contains helpers; for example, 5 allows the local album (1) and
     * the timeline (4).
     */
    public int types; // 每个字符Bit位分别位移表示不同的选择类型，"&、|"位运算，可进行取交、并、判断
    public String imgPath; // 本地地址
    public ImageView view;
    public String url;  // 网络地址
    public KtTemplateImageViewBinding imageBinding;
    public int cornerInDp; // 未裁剪前圆角，dp
    public int cropType = CROP_TYPE_NONE; // 图片裁剪比例
    public int width; // 原始图片宽，作为后续裁剪使用
    public int height;
    public int rotateDeg;

    /**
     * Takes view from the binding, so view always belongs to imageBinding.
     */
    public void setImageBinding(KtTemplateImageViewBinding binding){
        this.imageBinding = binding;
        this.view = binding.ivImage;

    }


    // 根据裁剪类型返回合适的比例
    public float getRatioByCropType(){
        // Ratio is width over height: 3:4 gives 0.75, 4:3 about 1.333 and 16:9 about 1.778, while
        // CROP_TYPE_NONE and unknown types keep 1.
        float ratio = 1;
        switch (cropType){
            case CROP_TYPE_CIRCLE:
            case CROP_TYPE_1_1:
                ratio = 1;
                break;
            case CROP_TYPE_3_4:
                ratio = 0.75f;
                break;
            case CROP_TYPE_4_3:
                ratio = 4 / 3f;
                break;
            case CROP_TYPE_16_9 :
                ratio = 16 / 9f;
                break;
        }
        return ratio;
    }



    // 根据 裁剪类型返回 比例对象
    public CropConfig getCropConfig(){
        CropConfig config = new CropConfig();
        // Unlike getRatioByCropType, CROP_TYPE_NONE yields 0 by 0 rather than a square, and
        // unknown types leave the ratio as a new CropConfig has it.
        switch (cropType){
            case CROP_TYPE_NONE:
                // 未裁剪时，以图片的原始宽高比进行裁剪
                config.aspectRatioX = 0;
                config.aspectRatioY = 0;
                break;
            case CROP_TYPE_CIRCLE:
            case CROP_TYPE_1_1:
                config.aspectRatioX = 1;
                config.aspectRatioY = 1;
                break;
            case CROP_TYPE_3_4:
                config.aspectRatioX = 3;
                config.aspectRatioY = 4;
                break;
            case CROP_TYPE_4_3 :
                config.aspectRatioX = 4;
                config.aspectRatioY = 3;
                break;
            case CROP_TYPE_16_9:
                config.aspectRatioX = 16;
                config.aspectRatioY = 9;
                break;
        }
        // The view's laid-out size is 0 before layout, and a missing binding makes this throw.
        config.maxWidth = view.getWidth();
        config.maxHeight = view.getHeight();
        return config;
    }



}
