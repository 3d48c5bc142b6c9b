/*
 * Drives a row of up to nine sign-up icons above a progress bar, plus a text giving how many
 * sign-ups remain. The constructor lays the icons out across the screen width. setData replaces
 * the whole row and addType appends one entry, and both end in updateProgress, which moves the bar
 * and rewrites the text. Subclasses supply the text format through getNeedSignUpTextResId, which
 * is called from the constructor.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ParticipateBean;
import com.renvizo.earlyEducation.databinding.SignUpTimesViewBinding;

import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

public class BaseSignUpTimeViewHelper {
    SignUpTimesViewBinding binding;
    int totalCount;
    int textResId;

    int startOffset;
    int spacing;
    int iconSize;
    int maxProgress;
    ImageView[] icons;
    int signedCount = 0;
    SignUpTimeDataCenter center;

    protected Context getContext() {
        return binding.getRoot().getContext();
    }

    protected Resources getResources() {
        return getContext().getResources();
    }


    public BaseSignUpTimeViewHelper(SignUpTimesViewBinding binding, int totalCount, SignUpTimeDataCenter center) {
        this.binding = binding;
        this.totalCount = totalCount;
        this.center = center;
        init();
    }

    private void init() {
        icons = new ImageView[]{binding.ivIcon1, binding.ivIcon2, binding.ivIcon3, binding.ivIcon4, binding.ivIcon5, binding.ivIcon6, binding.ivIcon7,
                binding.ivIcon8, binding.ivIcon9};
        Context context = getContext();
        int size = ViewUtils.dipToPx(context, 30.0F);
        // Capacity is capped at the nine icon views, and icons past the capacity are hidden.
        totalCount = Math.min(totalCount, icons.length);
        for (int i = 0; i < icons.length; i++) {
            icons[i].setBackgroundDrawable(
                    ViewUtils.getRoundDrawable(context, R.color.c_fff2f2f2, size));
            icons[i].setVisibility(View.VISIBLE);
        }

        for (int i = totalCount; i < icons.length; i++) {
            icons[i].setVisibility(View.GONE);
        }
        textResId = getNeedSignUpTextResId();
        checkFinishNum();
        maxProgress = ViewUtils.getDisplayWidth(getContext());
        iconSize = size;
        // Icons and gaps split the screen width evenly. For example, a width of 1080 px, icons of
        // 90 px and a capacity of 3 give spacing (1080 - 270) / 4 = 202, and the first icon starts
        // one spacing in.
        spacing = (maxProgress - iconSize * totalCount) / (totalCount + 1);
        startOffset = spacing;
        binding.progressBar.setMax(maxProgress);
    }

    private void checkFinishNum() {
        String[] array = getResources().getStringArray(R.array.num_array);
        // The remaining count indexes num_array, so the array needs at least totalCount + 1
        // entries; the count never drops below 0.
        int surplusNum = Math.max(totalCount - signedCount, 0);
        String text = getContext().getString(textResId, array[surplusNum]);
        binding.tvText.setText(text);
    }

    protected int getNeedSignUpTextResId() {
        return 0;
    }

    private BaseSignUpTimeViewHelper resetAll() {
        for (int i = 0; i < totalCount; i++) {
            setTypeAt(i, new ParticipateTypeGetter() {
                @Override
                public int getParticipateType() {
                    return ParticipateTypeGetter.TYPE_NONE;
                }
            });
        }
        return this;
    }

    public BaseSignUpTimeViewHelper setData(List<ParticipateTypeGetter> data) {
        // Every slot is cleared first, so a shorter list leaves no stale icons.
        resetAll();
        if (CheckUtils.isEmpty(data)) {
            signedCount = 0;
            updateProgress();
            return this;
        }
        // Entries beyond capacity are ignored, and signedCount becomes the number actually shown.
        int size = Math.min(data.size(), totalCount);
        for (int i = 0; i < size; i++) {
            setTypeAt(i, data.get(i));
        }
        signedCount = size;
        updateProgress();
        return this;
    }

    private void setViewType(ImageView view, int type) {
        if (type == ParticipateTypeGetter.TYPE_NONE) {
            view.setImageDrawable(null);
        } else {
            // TYPE_ACTIVITY gets the activity icon; every other type except none gets the video
            // icon.
            view.setImageDrawable(getResources().getDrawable(type == ParticipateTypeGetter.TYPE_ACTIVITY ? R.drawable.sign_up_icon_activity: R.drawable.sign_up_icon_video));
        }
    }

    private BaseSignUpTimeViewHelper setTypeAt(int pos, ParticipateTypeGetter item) {
        if (pos < 0 || pos >= icons.length) {
            return this;
        }
        setViewType(icons[pos], item.getParticipateType());
        return this;
    }

    public BaseSignUpTimeViewHelper addType(ParticipateBean item) {
        int pos = signedCount;
        // When the row is full, the entry is dropped, but progress and text are still refreshed.
        if (pos < totalCount) {
            signedCount++;
            setViewType(icons[pos], item.type);
        }
        updateProgress();
        return this;
    }

    private void updateProgress() {
        // A full row fills the bar, which includes a capacity of 0. Otherwise the bar ends at the
        // centre of the last filled icon; with the numbers above, two sign-ups give 202 + 45 + 1 *
        // (90 + 202) = 539.
        if (signedCount == totalCount) {
            binding.progressBar.setProgress(maxProgress);
        } else if (signedCount == 0) {
            binding.progressBar.setProgress(0);
        } else {
            binding.progressBar.setProgress(startOffset + iconSize / 2 + (signedCount-1) * (iconSize + spacing));
        }
        checkFinishNum();
    }
}
