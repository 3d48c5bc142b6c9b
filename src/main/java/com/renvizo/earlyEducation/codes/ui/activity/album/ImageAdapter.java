/*
 * Feeds image tiles to an AdapterView from a list of ImageEntry rows. A second list of unique ids
 * decides which tiles show the selection overlay and check mark. An entry with a negative id is
 * drawn as a camera tile and never shows selection. Callers refill the two lists through
 * updateImages and updateSelectedIds, then ask for a redraw.
 */
package com.renvizo.earlyEducation.codes.ui.activity.album;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.database.entity.ImageEntry;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;

public class ImageAdapter extends BaseAdapter {
    private Activity mActivity;
    private LayoutInflater mInflater;
    private List<ImageEntry> mImageIds = new ArrayList<>();
    private List<String> mSelectedImageIds = new ArrayList<>();

    public ImageAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        mInflater = LayoutInflater.from(mActivity);
    }

    /**
     * Unlike the two update methods, this one notifies the adapter itself, so the view empties at
     * once.
     */
    public void resetImages() {
        mImageIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do that after this call and after
     * updateSelectedIds. A null list leaves the adapter empty.
     */
    public void updateImages(List<ImageEntry> images) {
        mImageIds.clear();
        if (images != null) {
            mImageIds.addAll(images);
        }
    }

    /**
     * Only unique ids are kept, not the entries. For example, passing two entries stores their two
     * ids, and getView then marks the rows whose getUniqId equals one of them.
     */
    public void updateSelectedIds(List<ImageEntry> imageEntries) {
        mSelectedImageIds.clear();
        if (imageEntries != null) {
            for (ImageEntry entry : imageEntries) {
                mSelectedImageIds.add(entry.getUniqId());
            }
        }
    }

    @Override
    public int getCount() {
        return mImageIds != null ? mImageIds.size() : 0;
    }

    @Override
    public ImageEntry getItem(int i) {
        return mImageIds != null ? mImageIds.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        // The camera tile has its own view type, so it never reuses a photo row view.
        return mImageIds.get(i).id < 0 ? 1 : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            // The view is inflated without a parent. The holder cached in its tag lets a recycled
            // view skip the findViewById calls.
            view = mInflater.inflate(R.layout.image_item, null);
            holder = new Holder();
            holder.imageView = view.findViewById(R.id.iv_item);
            holder.overlay = view.findViewById(R.id.iv_selected);
            holder.checkBox = view.findViewById(R.id.iv_selected_flag);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        ImageEntry imageEntry = mImageIds.get(i);
        if (imageEntry.id < 0) {
            // 相机
            holder.imageView.setImageResource(R.drawable.camera_icon);
            holder.overlay.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
        } else {
            // Clears the recycled bitmap first, so a reused tile does not show the previous photo
            // while the new one loads.
            holder.imageView.setImageBitmap(null);
            ImageLoad.build(mActivity, holder.imageView)
                    .setShrink(ImageShrink.THUMBNAIL)
                    .closeThumbnail()
                    .setDiskCacheType(ImageLoad.DiskCacheType.RESULT)
                    .setLoadUrl(imageEntry.actualPath)
                    .load();
            holder.setSelected(mSelectedImageIds.contains(imageEntry.getUniqId()));
        }

        return view;
    }

    public static class Holder {
        private ImageView imageView;
        private ImageView overlay;
        private ImageView checkBox;

        /**
         * Overlay and check mark are shown or hidden together, and the overlay is tinted only
         * while selected.
         */
        public void setSelected(boolean isSelected) {
            if (isSelected) {
                overlay.setVisibility(View.VISIBLE);
                overlay.setImageResource(R.color.selected_image);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                overlay.setVisibility(View.GONE);
                overlay.setImageResource(R.color.clear);
                checkBox.setVisibility(View.GONE);
            }
        }
    }
}
