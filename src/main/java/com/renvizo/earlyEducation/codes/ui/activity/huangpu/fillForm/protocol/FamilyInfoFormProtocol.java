/*
 * Builds the network requests behind the family information form. Each static factory returns a
 * fresh anonymous JSONProtocol subclass that captures its arguments, supplies a relative URL,
 * fills request parameters from the form beans and turns the JSON reply into result. The classes
 * extending BaseJSONPostProtocol send form data, with some values passed through encrypt2 first.
 * The read calls fetch the street list, the saved registration data and the bound account
 * identity, applying decrypt2 or decryptFields to the reply. The street list reply is also stored
 * through FamilyFormInfoUtils.saveAreaConfig for the current account.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.protocol;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONNoParamProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AccountBindInfo;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaConfig;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyRemarkBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyFormBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardianBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FamilyInfoFormProtocol {
    /**
     * Posts the full form. toParamMap flattens baby info and remark into top-level params,
     * guardians go under the single "guardians" key, and the two file strings are added only when
     * they are non-empty. The reply's message string becomes result.
     */
    public static JSONProtocol accountInfoFill(BabyInfoBean babyInfo, ArrayList<GuardianBean> guardians, BabyRemarkBean babyRemark, String homeFiles, String kidFiles) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                result = json.optString("message");
            }

            @Override
            protected void fillParams(Map<String, Object> params) {

                params.putAll(toParamMap(babyInfo));
                params.putAll(toParamMap(babyRemark));

                // The caller's GuardianBean objects are changed in place. Each mobile is saved
                // here, then replaced by its encrypt2 value before putCollectionParam runs.
                List<String> mobileList = new ArrayList<>();
                if (guardians != null) {
                    for (int i = 0; i < guardians.size(); i++) {
                        GuardianBean bean = guardians.get(i);
                        mobileList.add(bean.mobile);
                        bean.mobile = encrypt2(bean.mobile);
                    }
                }

                putCollectionParam(params, "guardians", guardians);

                // Empty or null file strings are left out of the request here, while
                // accountInfoModify hands them to putObjectParam unconditionally.
                if (!TextUtils.isEmpty(homeFiles)) {
                    params.put("homePage", homeFiles);
                }
                if (!TextUtils.isEmpty(kidFiles)) {
                    params.put("kidPage", kidFiles);
                }

                // Restores by index. mobileList holds the pre-encrypt2 number for position i, so
                // after fillParams each bean again holds the mobile it had on entry.
                if (guardians != null) {
                    for (int i = 0; i < guardians.size(); i++) {
                        GuardianBean bean = guardians.get(i);
                        bean.mobile = mobileList.get(i);
                    }
                }
            }

            @Override
            protected String getUrl() {
                return "s/account/info/fill";
            }
        };
    }


    public static JSONProtocol getAreaStreetList() {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // The unchecked cast to List<AreaBean> matches the AreaBean.class given to
                // parseList.
                result = parseList(json, AreaBean.class);
                // The list is wrapped in an AreaConfig and saved for the current account. With no
                // account signed in the write is skipped, but result still carries the list.
                AreaConfig areaConfig = new AreaConfig();
                areaConfig.areas = (List<AreaBean>) result;
                //地址结构永久保存
                FamilyFormInfoUtils.saveAreaConfig(areaConfig);
            }

            @Override
            protected String getUrl() {
                return "s/area/street/list";
            }
        };
    }


    /**
     * Sends only the two file strings and the huji location fields, and hujiAddress is the only
     * value passed through encrypt2. info must be non-null because its fields are read directly.
     */
    public static JSONProtocol accountInfoModify(BabyInfoBean info, String homeFiles, String kidFiles) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                result = json.optString("message");
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putObjectParam(params, "homePage", homeFiles);
                putObjectParam(params, "kidPage", kidFiles);
                putObjectParam(params, "hujiAreaCode", info.hujiAreaCode);
                putObjectParam(params, "hujiStreetId", info.hujiStreetId);
                putObjectParam(params, "hujiCommitteeId", info.hujiCommitteeId);
                putObjectParam(params, "hujiAddress", encrypt2(info.hujiAddress));
            }

            @Override
            protected String getUrl() {
                return "s/account/info/modify";
            }
        };
    }

    public static JSONProtocol getAccountRegisterInfo() {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // fastjson maps the whole reply onto FamilyFormBean. The identification id, both
                // addresses and each guardian mobile then go through decrypt2 before the bean
                // becomes result. A null guardians list is skipped.
                FamilyFormBean familyInfoBean = JSON.parseObject(json.toString(), FamilyFormBean.class);
                familyInfoBean.identificationId = decrypt2(familyInfoBean.identificationId);
                familyInfoBean.hujiAddress = decrypt2(familyInfoBean.hujiAddress);
                familyInfoBean.nowAddress = decrypt2(familyInfoBean.nowAddress);
                if (familyInfoBean.guardians != null) {
                    for (GuardianBean guardian : familyInfoBean.guardians) {
                        guardian.mobile = decrypt2(guardian.mobile);
                    }
                }

                result = familyInfoBean;
            }

            @Override
            protected String getUrl() {
                return "s/account/register/info";
            }
        };
    }

    /**
     * 根据扫码结果获取学校名称
     */
    public static JSONProtocol getSchoolNameByScanQRCode(final String scanResult) {
        // Gives the method and path to SimpleJSONProtocol directly instead of overriding getUrl.
        return new SimpleJSONProtocol(Method.GET, "s/school/account/register/scan") {

            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // JSONObject.get throws JSONException when "name" is absent, so such a reply fails
                // rather than yielding an empty value as the optString calls do.
                result = json.get("name");
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                // The scanned text is sent as the streetId parameter.
                putObjectParam(params, "streetId", scanResult);
            }
        };
    }

    /**
     * Same parameter layout as accountInfoFill, but guardian mobiles are sent without encrypt2 and
     * no file strings are added.
     */
    public static JSONProtocol accountSceneRegister(BabyInfoBean babyInfo, ArrayList<GuardianBean> guardians, BabyRemarkBean babyRemark) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> params) {

                params.putAll(toParamMap(babyInfo));
                params.putAll(toParamMap(babyRemark));

                putCollectionParam(params, "guardians", guardians);
            }

            @Override
            protected String getUrl() {
                return "s/account/scene/register";
            }

            // Nothing is read from the reply, so result is left as the base class has it.
            @Override
            protected void handleJson(JSONObject json) throws Exception {

            }
        };
    }

    public static JSONProtocol registerCheckOpen(final String type) {
        return new BaseJSONPostProtocol() {

            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // optInt returns 0 when isOpen is missing or not numeric, so such a reply reads
                // the same as an explicit 0.
                result = json.optInt("isOpen", 0);
            }

            @Override
            protected String getUrl() {
                return "register/check/open";
            }


            @Override
            protected void fillParams(Map<String, Object> params) {
                // Base parameters go in first, and the put below replaces any "type" entry they
                // added.
                super.fillParams(params);

                params.put("type", type);
            }
        };
    }

    /**
     * 获取家长身份信息
     */
    public static JSONProtocol getBindAccountInfo() {
        return new SimpleJSONNoParamProtocol(Method.GET, "s/user/account/identification", AccountBindInfo.class) {

            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // The base parsing runs first, and decryptFields is then applied to whatever
                // result it left.
                super.handleJson(json);

                decryptFields(result);
            }
        };
    }
}
