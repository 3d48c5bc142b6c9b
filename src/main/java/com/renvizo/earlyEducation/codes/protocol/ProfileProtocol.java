package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;

import java.util.Calendar;
import java.util.Map;

import kt.api.tools.utils.CheckUtils;

import org.json.JSONObject;

/**
 * The signed-in user's profile.
 */
public class ProfileProtocol {

    /**
     * GET s/me/profile. The reply (Profile fields flat at the root; identificationId, nowAddress
     * and hujiAddress encrypted) is stored as the current user's profile row and becomes result.
     */
    public static JSONProtocol getMineProfile() {
        return new BaseJSONGetProtocol() {
            @Override
            protected String getUrl() {
                return "s/me/profile";
            }

            @Override
            protected void handleJson(JSONObject root) throws Exception {
                Profile profile = parseObject(root, Profile.class);
                if (CheckUtils.isEmpty(profile.userId)) {
                    profile.userId = AccountDao.getCurrentUserId();
                }
                if (profile.birthDay == null) {
                    profile.birthDay = Calendar.getInstance();
                    profile.birthDay.setTimeInMillis(0);
                }
                profile.identificationId = decrypt2(profile.identificationId);
                profile.nowAddress = decrypt2(profile.nowAddress);
                profile.hujiAddress = decrypt2(profile.hujiAddress);
                Profile old = ProfileDao.getProfileByUserId(profile.userId);
                if (old != null) {
                    profile.identity = old.identity;
                    ProfileDao.update(profile);
                } else {
                    ProfileDao.insert(profile);
                }
                result = profile;
            }
        };
    }

    /**
     * POST s/me/photo/set with photo = the uploaded photo's URL. The caller updates the local
     * profile on success.
     */
    public static JSONProtocol setProfilePhoto(final String photoUrl) {
        return new BaseJSONPostProtocol() {
            @Override
            protected String getUrl() {
                return "s/me/photo/set";
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "photo", photoUrl);
            }
        };
    }
}
