/*
 * Base RecyclerView holder for growth-archive templates. It keeps the hosting activity and an edit
 * flag, and fills image and text slot entries from a GATemplateBean by position. initTextData and
 * initMediaData first set the hint, action or allowed source types, then copy stored content only
 * if the bean has an item at that index, so missing data leaves an empty slot. setTextBackground
 * draws an overlapping two-layer background on a text layout after layout has run, scaled to a
 * measured width.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GAImageEntry;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATextActionType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATextEntry;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateFileBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.Logger.ktlog;

public abstract class BaseTemplateViewHolder<V extends ViewDataBinding, D> extends SimpleRecyclerViewHolder<V, D> {

    protected Context mContext;
    /**
     * Subclasses read this while binding, so a change takes effect on the next bind.
     */
    protected boolean mCanEdit;

    public BaseTemplateViewHolder(BaseActivity context, V viewDataBinding, boolean canEdit) {
        super(viewDataBinding);
        mContext = context;
        mCanEdit = canEdit;
    }

    public BaseTemplateViewHolder setCanEdit(boolean canEdit) {
        mCanEdit = canEdit;
        return this;
    }

    public void setData(D data) {
        // Passes 0 as the second argument to the inherited two-argument setData.
        setData(data, 0);
    }

    protected void initTextData(GATextEntry entry, GATemplateBean data, int index) {
        entry.hint = mContext.getResources().getString(R.string.ga_template_input_text);
        entry.actionType = GATextActionType.EDIT;
        // A null bean, an empty textArr or an index past its end leaves entry.text unset. For
        // example, index 1 with a one-element textArr returns here.
        if (data == null || CheckUtils.isEmpty(data.textArr) || index >= data.textArr.size()) {
            return;
        }
        entry.text = data.textArr.get(index);
    }

    protected void initMediaData(GAImageEntry entry, GATemplateBean data, int index) {
        // The source types are set before the early returns, so an empty slot still gets them.
        entry.types = getStoryImgTypes();
        if (data == null || CheckUtils.isEmpty(data.fileArr) || index >= data.fileArr.size()) {
            return;
        }
        GATemplateFileBean item = data.fileArr.get(index);
        // A null item or an empty URL leaves imgPath and url unset.
        if (item == null || CheckUtils.isEmpty(item.url)) {
            return;
        }
        // For a video, imgPath gets the URL with "/i" appended and url keeps the plain value. For
        // an image only url is set. Any other type character leaves the entry unchanged.
        if ('v' == item.type) {
            entry.imgPath = item.url + "/i";
            entry.url = item.url;
            entry.isVideo = true;
        } else if ('i' == item.type) {
            entry.url = item.url;
            entry.isVideo = false;
        }
    }

    protected int getStoryImgTypes() {
        // 本地相册、本地视频、班级相册（GAImgType 1 | 2 | 4）
        return 7;
    }

    protected void setTextBackground(final View measureView, final View layout) {
        // The true tag marks a layout whose background is already built. It is set only after a
        // nonzero measurement, so a run that measured zero width is repeated on the next call.
        if (layout.getTag() != null) {
            return;
        }
        // Posting waits until after layout, when measureView has a measured width.
        layout.post(new Runnable() {
            @Override
            public void run() {
                int realWidth = measureView.getMeasuredWidth();
                // scale is the measured width divided by 375 dp in pixels. For example, 1080 px at
                // density 3 gives 1080 / 1125 = 0.96, and every dp size below is multiplied by it.
                float scale = (realWidth * 1f / ViewUtils.dipToPx(mContext, 375.0f));
                ktlog.d("setTextBackground, scale=" + scale);
                // A zero width, for example before measureView is laid out, would shrink every
                // size to zero, so scale falls back to 1.
                if (scale == 0) {
                    scale = 1.0f;
                }
                //文本布局的背景制作，因为重叠效果必须使用代码代码绘制
                float limitLength = 21;
                int space = 5;
                int defaultStrokeWidth = 1;
                int postStrokeWidth = 1;
                int padding = 21;
                int textPadding = 16;
                // At density 3 and scale 0.96, the 21 dp corner becomes 63 × 0.96 = 60.48, which
                // truncates to 60 px.
                int cornerLength = (int) (ViewUtils.dipToPx(mContext, limitLength) * scale);
                space = (int) (ViewUtils.dipToPx(mContext, space) * scale);
                defaultStrokeWidth = (int) (ViewUtils.dipToPx(mContext, defaultStrokeWidth) * scale);
                padding = (int) (ViewUtils.dipToPx(mContext, padding) * scale);
                textPadding = (int) (ViewUtils.dipToPx(mContext, textPadding) * scale);
                // Scaling can truncate a 1 dp stroke to 0. For example, 1 px × 0.8 casts to 0, so
                // the stroke is raised to at least 1 px.
                postStrokeWidth = defaultStrokeWidth;
                if (postStrokeWidth < 1) {
                    postStrokeWidth = 1;
                }

                //0-0 阴影块
                GradientDrawable gradientDrawable1 = ViewUtils.getLabelShap(mContext, R.color.c_21ffbb71, R.color.c_21ffbb71, 0, cornerLength);
                //0-1 上层块
                GradientDrawable gradientDrawable2 = ViewUtils.getLabelShap(mContext, R.color.c_ffffe191, R.color.c_ffffbb71, postStrokeWidth, cornerLength);
                // Layer 0 is the flat fill, and layer 1 is the outlined block drawn on top of it.
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable1, gradientDrawable2});
                // The insets move the two layers by space in opposite directions: the lower layer
                // down and to the left, the upper layer up and to the right. This produces the
                // offset overlap.
                layerDrawable.setLayerInset(0, 0, space, space, 0);
                layerDrawable.setLayerInset(1, space, 0, 0, space);
                layout.setBackgroundDrawable(layerDrawable);
                // Padding is uneven: padding applies to the left and bottom, and textPadding to
                // the top and right.
                layout.setPadding(padding, textPadding, textPadding, padding);
                // The layout's parameters must be MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                // The negative top margin pulls the layout up by one stroke width.
                layoutParams.topMargin = -postStrokeWidth;
                layout.setLayoutParams(layoutParams);
                if (realWidth != 0) {
                    layout.setTag(true);
                }
            }
        });
    }
}
