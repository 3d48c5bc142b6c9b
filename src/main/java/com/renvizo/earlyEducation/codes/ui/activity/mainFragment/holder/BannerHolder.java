/*
 * Shows a list of ad entries in a swipeable pager that advances by itself. bindData hides the row
 * when the list is empty, rebuilds the pages and starts the auto-advance two seconds later. Each
 * page change records the position, moves the indicator and restarts the animation, so both swipes
 * and automatic steps reset the timer. The inner adapter reads the holder's current list directly
 * and keeps removed page views for reuse.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.AdsFuncSkipMod;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.AdNewInfoStruct;
import com.renvizo.earlyEducation.databinding.KtCellAdViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellQuestionnaireViewBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.HHValueAnimation;
import kt.api.tools.glide.ImageLoad;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.Logger.ktlog;

public class BannerHolder extends SimpleRecyclerViewHolder<KtCellAdViewBinding, List<AdNewInfoStruct>> {
    private static final String TAG = "BannerHolder";
    BannerAdapter mAdapter;

    public BannerHolder(KtCellAdViewBinding itemViewBinding) {
        super(itemViewBinding);
        initViews();
    }

    private void initViews() {
        mAdapter = new BannerAdapter();
        mItemBinding.viewPager.setAdapter(mAdapter);
        // Keeps three pages on each side of the current one attached.
        mItemBinding.viewPager.setOffscreenPageLimit(3);
        mItemBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mItemBinding.pageIndicatorView.setSelection(position);
                startAnim();
            }
        });
    }

    public void startAnim() {
        // Skips when no adapter is set; clearing first stops an earlier animation from running
        // beside the new one.
        if (mItemBinding == null || mItemBinding.viewPager.getAdapter() == null) return;
        ktlog.w(TAG, "startAnim");
        mItemBinding.viewPager.clearAnimation();
        mItemBinding.viewPager.startAnimation(getAnim(mItemBinding.viewPager.getAdapter().getCount()));
    }

    /**
     * Current page index, moved forward by the animation and overwritten by onPageSelected.
     */
    int mPosition = 0;

    /**
     * Built with a 5000 period and Animation.INFINITE. Stepping past the end wraps: with count 3,
     * mPosition goes from 2 to 3, page 0 is set, and onPageSelected then resets mPosition to 0.
     */
    public Animation getAnim(int count) {
        return HHValueAnimation.create(() -> {
            ktlog.w(TAG, "onAnimChange");
            mPosition++;
            mItemBinding.viewPager.setCurrentItem(mPosition >= count ? 0 : mPosition);
        }, 5000, Animation.INFINITE);
    }

    @Override
    public void bindData(Context context) {
        ktlog.w(TAG, "onBindData");
        itemView.setVisibility(CheckUtils.isEmpty(mItemData) ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        // startAnim clears any running animation, so binding again does not stack loops.
        mItemBinding.viewPager.postDelayed(this::startAnim, 2000);
    }

    private class BannerAdapter extends PagerAdapter {
        /**
         * Page roots removed by destroyItem, reused before any new inflation.
         */
        List<View> recycledViews = new ArrayList<>();

        @Override
        public int getCount() {
            return CheckUtils.size(mItemData);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            KtCellQuestionnaireViewBinding itemBinding;
            if (!recycledViews.isEmpty()) {
                // A reused root keeps the rounded tips background set when it was first inflated,
                // so only its content is rebound below.
                itemBinding = DataBindingUtil.findBinding(recycledViews.remove(0));
            } else {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.kt_cell_questionnaire_view, container, false);
                Drawable drawable = ViewUtils.getRoundDrawable(container.getContext(), R.color.c_38p000, ViewUtils.dipToPx(container.getContext(), 50));
                itemBinding.llTipsLayer.setBackground(drawable);
            }
            container.addView(itemBinding.getRoot());
            AdNewInfoStruct item = mItemData.get(position);
            ImageLoad.build(container.getContext(), itemBinding.imageView)
                    .setThumbnail(0.3f)
                    .setShrink(null)
                    .setLoadPlaceholderResId(R.drawable.kt_banner_load_img)
                    .setLoadErrorResId(R.drawable.kt_banner_load_img)
                    .setLoadUrl(item != null ? item.getImgUrl() : null)
                    .load();
            // Type 4 selects the questionnaire icon; every other type gets kt_icon_baoming.
            itemBinding.imgTips.setImageResource(item.getType() == 4 ? R.drawable.kt_icon_questionnaire : R.drawable.kt_icon_baoming);
            itemBinding.tvTips.setText(item.getName());
            // The cast requires the page's context to be an Activity.
            itemBinding.getRoot().setOnClickListener(v -> AdsFuncSkipMod.skip(item, (Activity) v.getContext()));
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = ((View) object);
            container.removeView(view);
            recycledViews.add(view);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new list replaces
            // all old content.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
