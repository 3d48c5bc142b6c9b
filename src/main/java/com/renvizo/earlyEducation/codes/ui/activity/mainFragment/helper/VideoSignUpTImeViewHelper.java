/*
 * Sign-up count view for videos: passes the center's configured video count to the base helper and
 * registers setData as the center's video updater, replacing any earlier one.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.SignUpTimesViewBinding;

public class VideoSignUpTImeViewHelper extends BaseSignUpTimeViewHelper {

    SignUpTimeDataUpdater updater;

    public VideoSignUpTImeViewHelper(SignUpTimesViewBinding mBinding, SignUpTimeDataCenter dataCenter) {
        super(mBinding, dataCenter.mConfig.videoCount, dataCenter);
        updater = this::setData;
        dataCenter.setVideoDataUpdater(updater);
    }

    @Override
    protected int getNeedSignUpTextResId() {
        return R.string.need_to_sign_up_video_num;
    }
}
