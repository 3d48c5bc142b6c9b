/*
 * Binds a list cell's title, summary and up to three cover images into the shared main-list cell
 * layout, and subclasses add their own fields on top. bindData sets both texts from HTML and then
 * calls showImages. showImages shows each needed thumbnail and the spacer before it, loads each
 * URL with a placeholder suited to the image count, sizes every thumb to a height computed once in
 * the constructor, and hides the views left over. Subclasses override isVideo to keep the cover
 * images unshrunk.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.MainFragmentItemBaseBean;
import com.renvizo.earlyEducation.databinding.MainListCellItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

public class BaseMainItemHolder<T extends MainFragmentItemBaseBean> extends SimpleRecyclerViewHolder<MainListCellItemBinding,T> {
    private static final String TAG = "BaseMainItemHolder";

    /**
     * Thumb k sits at index k*2 and the spacer before it at k*2-1, so the loops below step by two.
     */
    private View[] mImageAndSlotViews; // thumb, slot, thumb, slot, thumb
    private int imgHeight[] = new int[3]; // 对应的 不同height, h1, h2, h3

   public BaseMainItemHolder(MainListCellItemBinding mViewBinding) {
        super(mViewBinding);
        mImageAndSlotViews = new View[]{mViewBinding.ivImg1, mViewBinding.space1, mViewBinding.ivImg2, mViewBinding.space2, mViewBinding.ivImg3};

        int width = ViewUtils.getDisplayWidth(getContext());
        int dp3 = ViewUtils.dipToPx(getContext(), 3);

        // Row heights for one, two and three images: a full-width 16:9 image, two half-width 16:9
        // images with one gap, and three square thirds with two gaps. For a width of 1080 and dp3
        // of 9, this gives 607, 301 and 354.
        imgHeight[0] = width * 9 / 16;
        imgHeight[1] = (width - dp3) * 9 / 32;
        imgHeight[2] = ((width - dp3 - dp3) / 3);
    }

    @Override
    public void bindData(Context context){

        mItemBinding.tvTitle.setText(CheckUtils.isEmpty(mItemData.title) ? "" : Html.fromHtml(mItemData.title));
        mItemBinding.tvDesc.setText(CheckUtils.isEmpty(mItemData.summary) ? "" : Html.fromHtml(mItemData.summary)) ;

        showImages();
    }

    private void showImages() {

        List<String> images = mItemData.getImages();
        if (!CheckUtils.isEmpty(images)) { // 存在封面图

            showImageLayer(true);

            Context context = getContext();
            // Only the first three URLs are used, and any further images are ignored.
            int size = Math.min(images.size(), 3); // 封面图 1-3张

            int defaultID;
            // Three images are laid out square, so they get a 1:1 placeholder, and fewer images
            // get the 16:9 one, matching imgHeight.
            if (size == 3)  {
                defaultID = R.drawable.default_bg_1_1;
            } else {
                defaultID = R.drawable.default_bg_16_9; // 默认图片
            }

            int i = 0;
            while (i < size) {

                showThumbViewAndPreSlot(i);
                ImageLoad load = ImageLoad.build(context, (ImageView) mImageAndSlotViews[i * 2])
                        .setLoadUrl(images.get(i))
                        .setShrink(null)
                        .setLoadPlaceholderResId(defaultID)
                        .setLoadErrorResId(defaultID);
                // Only non-video covers are shrunk to MEDIUM; video covers keep the null shrink
                // set just above.
                if(!isVideo()){
                    load.setShrink(ImageShrink.MEDIUM);
                }
                load.load();

                // layout_params set height.
                ViewGroup.LayoutParams params = mImageAndSlotViews[i * 2].getLayoutParams();
                // Every thumb in the row gets the same height, which is chosen by the count:
                // imgHeight[0] for one image, imgHeight[2] for three.
                params.height = imgHeight[size - 1];
                mImageAndSlotViews[i * 2].setLayoutParams(params);

                i++;
            }

            // After the loop i equals size, so this starts at the spacer after the last shown
            // thumb. With two images it starts at 3 and hides the second spacer and the third
            // thumb. With three it starts at 5 and hides nothing. This clears views an earlier
            // bind with more images left visible.
            i = (i - 1) * 2 + 1;
            while (i < mImageAndSlotViews.length) {
                mImageAndSlotViews[i].setVisibility(View.GONE); // slot view 不需要显示
                i += 1;
            }
        } else {
            showImageLayer(false);

        }
    }

    // 没有封面图 收起封面图层
    private void showImageLayer(boolean expand) {
        mItemBinding.llImgLayer.setVisibility(expand ? View.VISIBLE : View.GONE);
        // Without images the description gets a third line in place of the image row.
        mItemBinding.tvDesc.setMaxLines(expand ? 2 : 3);
    }

    /**
     * Thumb 0 has no spacer before it, so the early return below skips it.
     */
    private void showThumbViewAndPreSlot(int index){
        mImageAndSlotViews[index * 2].setVisibility(View.VISIBLE);
        index = index -1;
        if(index < 0){
            return;
        }
        // slot between the previous thumb and this one
        mImageAndSlotViews[index * 2 + 1].setVisibility(View.VISIBLE);
    }


    /**
     * Default for non-video items; VideoItemHolder returns true.
     */
    protected boolean isVideo(){
        return false;
    }

    protected Context getContext() {
        return mItemBinding.getRoot().getContext();
    }

    protected Resources getResources() {
        return getContext().getResources();
    }
}
