/*
 * A full-screen image pager whose router fields are read once the activity is created. initViews2
 * then attaches an ImageAdapter that builds one zoomable view per URL, and a page listener that
 * recolours the dot row. It also jumps to the requested page. The adapter and the listeners share
 * imageUrls by position, so the list must not change while the pager is shown.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActGalleryImageBinding;
import com.renvizo.earlyEducation.tool.ctmView.galleryWidget.UrlTouchImageView;
import com.renvizo.earlyEducation.tool.util.ImageDownloadUtil;

import java.util.ArrayList;

import kt.api.tools.utils.ViewUtils;
import kt.api.ui.alert.MMAlert;

/**
 * Shows the pictures of imageUrls full screen, one a page, starting at focusIndex; each can be
 * zoomed. A tap closes the gallery. With hasPageFlag a row of dots marks the page in view; with
 * hasLongClickEvent a long press offers to save the picture.
 */
@RouterClass
public class GalleryImageAct extends BaseDataBindingActivity<ActGalleryImageBinding> {

    /**
     * Filled by the router from the extra of the same key. When it is null, onCreate replaces it
     * with an empty list.
     */
    @RouterField("imageUrls")
    protected ArrayList<String> imageUrls;
    @RouterField("focusIndex")
    protected int focusIndex;
    @RouterField("hasPageFlag")
    protected boolean hasPageFlag;
    @RouterField("hasLongClickEvent")
    protected boolean hasLongClickEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.act_gallery_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCount and the dot loop both call size(), so an empty list is needed here; the result
        // is zero pages and no dots.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        initViews2();
    }

    @Override
    protected void initViews2() {
        // The adapter is set before setCurrentItem, because the pager can only move to focusIndex
        // once it knows the page count.
        binding.galleryViewpager.setAdapter(new ImageAdapter());
        binding.galleryViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageFlag(position);
            }
        });
        binding.pageFlag.setVisibility(hasPageFlag ? View.VISIBLE : View.GONE);
        if (hasPageFlag) {
            // Each dot is a 6 dp square with a margin of half that on both sides, so the centres
            // of neighbouring dots are 12 dp apart. There is one dot per URL, in page order, which
            // lets showPageFlag match child index to page position.
            int size = ViewUtils.dipToPx(this, 6);
            for (int i = 0; i < imageUrls.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                binding.pageFlag.addView(new View(this), params);
            }
        }
        // The jump to the start page is immediate, with no scroll animation. ViewPager clamps
        // focusIndex into the range of pages.
        binding.galleryViewpager.setCurrentItem(focusIndex, false);
        // Colours the first dot directly. No page-selected callback arrives when the start page is
        // already current, for example when focusIndex is 0. The pager's own index is read rather
        // than focusIndex so that a clamped value still matches a dot.
        showPageFlag(binding.galleryViewpager.getCurrentItem());
    }

    /** The dot of the page in view is white, the others grey. */
    private void showPageFlag(int position) {
        for (int i = 0; i < binding.pageFlag.getChildCount(); i++) {
            // Both colours are opaque ARGB values. Every dot is repainted on each call, so the
            // previous page's dot goes back to grey.
            binding.pageFlag.getChildAt(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0xFF808080);
        }
    }

    /**
     * Offers a menu with a single save entry. Only index 0 starts the download, which is done by
     * ImageDownloadUtil with this activity as its context.
     */
    private void saveImage(final String url) {
        final String[] items = {getString(R.string.common_save)};
        MMAlert.showAlert(this, items, new MMAlert.OnAlertSelectId() {
            @Override
            public void onClick(int index) {
                if (index == 0) {
                    ImageDownloadUtil.saveImage(url, GalleryImageAct.this);
                }
            }
        });
    }

    /**
     * ViewPager asks for pages as they come near the screen and drops them when they move away.
     * Each page is created fresh in instantiateItem and removed in destroyItem.
     */
    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            UrlTouchImageView imageView = new UrlTouchImageView(GalleryImageAct.this);
            // A long press returns true whether or not saving is enabled, so it always counts as
            // handled. A plain tap closes the gallery.
            imageView.setOnImageViewLongClickListern(new UrlTouchImageView.OnImageViewLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (hasLongClickEvent) {
                        // position is the page this view was created for, so the saved URL is the
                        // one shown on that page.
                        saveImage(imageUrls.get(position));
                    }
                    return true;
                }

                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The view fills the pager and is added to it before its image starts to load.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.loadImage(imageUrls.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so a reference comparison
            // is enough here.
            return view == object;
        }
    }
}
