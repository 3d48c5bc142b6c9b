/*
 * Sign-up row for activities. Its capacity comes from the config's activityCount. The helper
 * registers an updater with SignUpTimeDataCenter, so each list the center pushes goes through
 * setData, which also fills a tips line with a street name.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.SignUpTimesViewBinding;

import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

public class ActivitySignUpTimeViewHelper extends BaseSignUpTimeViewHelper {
    SignUpTimeDataUpdater updater;
    SpfUtil spfUtil;
    String cachedStreet;
    public ActivitySignUpTimeViewHelper(SignUpTimesViewBinding binding, SignUpTimeDataCenter center) {
        super(binding, center.mConfig.activityCount, center);
        updater = list -> {
            setData(list);
        };
        spfUtil = new SpfUtil(binding.getRoot().getContext(), DefineBaseActivity.SHARESPF_SINGLN);
        center.setActivityDataUpdater(updater);
    }

    @Override
    public BaseSignUpTimeViewHelper setData(List<ParticipateTypeGetter> list) {
        BaseSignUpTimeViewHelper helper = super.setData(list);
        binding.tvTips.setVisibility(View.VISIBLE);
        Profile profile = ProfileDao.getCurrent();

        // Street fallback order: the config street, then the current profile's street, then the
        // last non-empty street this helper saw, then an empty string.
        String street = center.mConfig.street;
        if (CheckUtils.isEmpty(street) && profile != null) {
            street = profile.street;
        }
        if (!CheckUtils.isEmpty(street)) {
            cachedStreet = street;
        }
        if (CheckUtils.isEmpty(street)) {
            street = cachedStreet == null ? "" : cachedStreet;
        }
        binding.tvTips.setText(getResources().getString(R.string.kt_jiedao_, street));
        return helper;
    }

    @Override
    protected int getNeedSignUpTextResId() {
        return R.string.need_to_sign_up_activity_num;
    }
}
