/*
 * Binds one note row: its date, an optional first-time label, its text and its media. With no
 * files the media container is hidden. One file appears in a horizontal or a vertical frame,
 * chosen by its aspect ratio. Two or more appear in a nested grid whose adapter and layout manager
 * are created once per holder and reused across binds. Taps on an image open the image viewer at
 * that file, a single video opens the player, and delete posts NK_DELETE_NOTE with the row
 * position for ActTimeline to confirm.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity._other.FilterImageActivity;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.bean.NoteBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.databinding.KtTimelineItemViewBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.util.ImageSelectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

public class TimelineItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtTimelineItemViewBinding, NoteBean> {
    private View.OnClickListener mSingleItemClickListener;
    private OnRecyclerViewItemClickListener mItemClickListener;
    private View.OnClickListener mDeleteClickListener;

    {
        // These listeners are created once per holder and read mItemData at click time, so they
        // always act on the note currently bound. A type other than 'i' or 'v' does nothing.
        mSingleItemClickListener = view -> {
            SimpleFileBean tfB = mItemData.files.get(0);
            Context context = view.getContext();
            if (tfB.type == 'i') {
                showImage(context, 0);
            } else if (tfB.type == 'v') {
                showVideo(context);
            }
        };

        // The grid position equals the file's index in files, so the viewer opens on the tapped
        // file.
        mItemClickListener = (view, position) -> {
            showImage(view.getContext(), position);
        };
        // Sends the row's adapter position, not the note id. The receiver checks that the position
        // is within the notes range.
        mDeleteClickListener = view -> {
            NotificationManager.getInstance().sendMessage(NKey.NK_DELETE_NOTE, getIAdapterPosition());
        };
    }

    SimpleRecyclerViewAdapter mAdapter;
    GridLayoutManager mLayoutManager;

    public TimelineItemHolder(KtTimelineItemViewBinding binding) {
        super(binding);
        Context context = binding.getRoot().getContext();
        mAdapter = new SimpleRecyclerViewAdapter();
        mAdapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(R.layout.kt_simple_1_to_1_img_item_view, TimelineImageItemHolder.class));
        // Starts at three columns; bindData sets the real count for each note.
        mLayoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(mAdapter);
        // Puts 3dp gaps between grid tiles.
        binding.recyclerView.addItemDecoration(new DividerGridItemDecoration(ViewUtils.dipToPx(context, 3f)));

        // Builds a filled shape with a 2dp white stroke and a corner radius of 4.5dp.
        Drawable drawable = new ViewUtils.RoundDrawableBuilder()
                .setBackgroundColor(R.color.text_color)
                .setStroke(ViewUtils.dipToPx(context, 2f), R.color.white)
                .setCorner(ViewUtils.dipToPx(context, 9f/2))
                .build(context);
        binding.vRedDot.setBackground(drawable);
    }

    @Override
    public void bindData(Context context) {
        Calendar ca = Calendar.getInstance();
        // createAt is read as epoch milliseconds in the device's default time zone.
        ca.setTimeInMillis(mItemData.createAt);
        mItemBinding.tvDate.setText(ca.get(Calendar.DATE) + "");
        // Calendar.MONTH is zero-based, and the two ints are added before string concatenation
        // begins, so month index 2 shows as "3/" followed by the year.
        mItemBinding.tvYearAndMonth.setText(ca.get(Calendar.MONTH) + 1 + "/" + ca.get(Calendar.YEAR));
        mItemBinding.tvDelete.setOnClickListener(mDeleteClickListener);
        // The label row shows only when name is non-empty. INVISIBLE keeps its space, so the row
        // height stays the same either way.
        if (!CheckUtils.isEmpty(mItemData.name)) {
            mItemBinding.llLabelLayer.setVisibility(View.VISIBLE);
            mItemBinding.tvLabel.setText(context.getResources().getString(R.string.first_time) + mItemData.name);
            ImageLoad.build(context, mItemBinding.ivLabel)
                    .setLoadErrorResId(R.drawable.icon_default_first_icon)
                    .setLoadPlaceholderResId(R.drawable.icon_default_first_icon)
                    .setLoadUrl(mItemData.icon)
                    .load();
        } else {
            mItemBinding.llLabelLayer.setVisibility(View.INVISIBLE);
        }

        if (CheckUtils.isEmpty(mItemData.text)) {
            mItemBinding.tvText.setVisibility(View.GONE);
        } else {
            mItemBinding.tvText.setText(mItemData.text);
            mItemBinding.tvText.setVisibility(View.VISIBLE);
        }

        // Returning early leaves the inner frames and grid as the last bind set them; they are
        // hidden together with their container.
        if (CheckUtils.isEmpty(mItemData.files)) {
            mItemBinding.clImageContainer.setVisibility(View.GONE);
            return;
        }
        mItemBinding.clImageContainer.setVisibility(View.VISIBLE);
        int size = mItemData.files.size();
        // A single file hides the grid. It counts as horizontal only when it is strictly wider
        // than tall, so 1920x1080 is horizontal while 1080x1080 uses the vertical frame.
        if (size == 1) {
            mItemBinding.recyclerView.setVisibility(View.GONE);
            SimpleFileBean tfB = mItemData.files.get(0);
            if (tfB.picWidth > tfB.picHeight) {
                loadSimpleImage(context, true, mItemBinding.ivImageHorizontal, mItemBinding.ivVideoIconHorizontal, tfB);
            } else {
                loadSimpleImage(context, false, mItemBinding.ivImageVertical, mItemBinding.ivVideoIconVertical, tfB);
            }
        } else {
            mItemBinding.recyclerView.setVisibility(View.VISIBLE);
            mItemBinding.flHorizontalImgLayer.setVisibility(View.GONE);
            mItemBinding.flVerticalImgLayer.setVisibility(View.GONE);

            // Two files get two columns and three or more get three; for example, 5 files fill two
            // rows of 3 and 2.
            mLayoutManager.setSpanCount(size == 2 ? size : 3);
            mItemBinding.recyclerView.setLayoutManager(mLayoutManager);
            mAdapter.setOnItemClickListener(mItemClickListener);

            // The nested adapter shows the note's files list itself.
            mAdapter.setData(mItemData.files);
        }
    }

    private void loadSimpleImage(Context context, boolean isHorizontal, ImageView iv_image, ImageView iv_video, SimpleFileBean tFB) {
        // Shows exactly one of the two single-file frames and hides the other.
        if (isHorizontal) {
            mItemBinding.flHorizontalImgLayer.setVisibility(View.VISIBLE);
            mItemBinding.flVerticalImgLayer.setVisibility(View.GONE);
        } else {
            mItemBinding.flHorizontalImgLayer.setVisibility(View.GONE);
            mItemBinding.flVerticalImgLayer.setVisibility(View.VISIBLE);
        }

        // Only the image view reacts to taps; the listener decides between the image viewer and
        // the video player.
        iv_image.setOnClickListener(mSingleItemClickListener);

        // Loads the file URL with "/i" appended for a video and "/t" otherwise. The placeholder
        // follows the frame shape: 16:9 when horizontal, 1:1 when vertical.
        ImageLoad.build(context, iv_image)
                .setLoadPlaceholderResId(isHorizontal ? R.drawable.default_bg_16_9 : R.drawable.default_bg_1_1)
                .setLoadPlaceholderResId(isHorizontal ? !isHorizontal ? R.drawable.default_bg_1_1 : R.drawable.default_bg_16_9 : !isHorizontal ? R.drawable.default_bg_1_1 : R.drawable.default_bg_16_9)
                .setLoadUrl(tFB.url + (tFB.isVideo() ? "/i" : "/t"))
                .load();

        // The video icon overlays the image only for video files. INVISIBLE keeps its layout
        // space.
        iv_video.setVisibility(tFB.isVideo() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Every file, videos included, becomes an ImageEntry JSON string. The list and the start index
     * are stored on the ImageSelectUtil singleton before FilterImageActivity starts, so they must
     * be set before startActivity. The viewer is opened as not editable.
     */
    private void showImage(Context context, int position) {
        List<String> strings = new ArrayList<>();
        for (SimpleFileBean tFB : mItemData.files) {
            ImageEntry entry = new ImageEntry(tFB.url);
            entry.originalPath = tFB.url;
            strings.add(entry.toJson());
        }
        ImageSelectUtil.getInstance().setImageJsons(strings);
        ImageSelectUtil.getInstance().setEntryPage(position);

        Intent intent = new Intent(context, FilterImageActivity.class);
        intent.putExtra("no_use_just_to_show_filter_activity", 0);
        intent.putExtra("filter.image.editable", false);
        context.startActivity(intent);
    }

    private void showVideo(Context context) {
        // Plays the first file's URL, since this path is reached only from the single-file view.
        SimpleFileBean tfB = mItemData.files.get(0);
        KtRouterUtil.getActCourseVideoPlayHelper().setUrl(tfB.url)
                .startActivity(context);
    }
}
