/*
 * Builds the request objects for sign-in, sign-out, registration, code sending, password reset,
 * mobile rebinding, identity binding and the exit-baby check. Each static factory returns a new
 * anonymous subclass of BaseJSONPostProtocol or SimpleJSONNoParamProtocol that captures the final
 * arguments. The subclass overrides fillParams to add request fields, getUrl to give the relative
 * endpoint path, and handleJson to process the JSON reply. Most handlers do nothing. The signIn
 * handler stores the file server, profile, account, preferences and center config, then exposes
 * the parsed SignInBean as result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONNoParamProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.BindCheckBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.ExitBabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CenterConfig;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.Profile;

import java.util.Map;

import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

import org.json.JSONObject;

public class LoginProtocol {

    /**
     * Signs in with the account name, the password passed through encrypt2, and the device. The
     * device is added through putObjectParam rather than put. Once the reply is handled, result
     * holds the SignInBean after local storage has been updated.
     */
    public static JSONProtocol signIn(final String account, final String password, final String device) {
        return new BaseJSONPostProtocol() {

            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                paramsMap.put("account", account);
                paramsMap.put("password", encrypt2(password));
                putObjectParam(paramsMap, "device", device);
            }

            @Override
            protected String getUrl() {
                return "signin";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {
                // The fileServer field is optional, and an empty string is stored when it is
                // missing. This runs before the bean is parsed, so it is set even if a later step
                // throws.
                HztApp.setFileServerData(jbJson.optString("fileServer", ""));
                SignInBean signInBean = JSON.parseObject(jbJson.toString(), SignInBean.class);
                // The mobile in the reply is decrypted in place before doUser runs and before the
                // bean becomes result, so both work with the decrypted value.
                signInBean.mobile = decrypt2(signInBean.mobile);
                doUser(signInBean, account, password);
                // Center config is parsed from the same JSON only when totalCourse or isVideo is
                // present. It is written under spf_table_center_config for this userId. A reply
                // with neither field leaves any stored config untouched.
                if (jbJson.has("totalCourse") || jbJson.has("isVideo")) {
                    CenterConfig centerConfig = JSON.parseObject(jbJson.toString(), CenterConfig.class);
                    SpfUtil.writeObject(HztApp.context, "spf_table_center_config", signInBean.userId, centerConfig);
                }
                // Assigned last, so a throw from parsing or storage leaves result unset by this
                // handler.
                result = signInBean;
            }
        };
    }

    /**
     * Copies the sign-in data into the local database and the sign-in preferences. A null bean is
     * ignored. Otherwise the results of getProfile and getAccount are dereferenced directly, so
     * they must not be null.
     */
    private static void doUser(SignInBean signInBean, String account, String password) {
        if (signInBean == null) return;
        Profile profile = signInBean.getProfile();
        Profile profileOld = ProfileDao.getProfileByUserId(profile.userId);
        // An existing profile with the same userId is updated field by field: only these seven
        // fields change and its other columns keep their stored values. A new userId inserts the
        // whole profile.
        if (profileOld != null) {
            profileOld.name = profile.name;
            profileOld.accountNo = profile.accountNo;
            profileOld.gender = profile.gender;
            profileOld.photo = profile.photo;
            profileOld.schoolId = profile.schoolId;
            profileOld.schoolName = profile.schoolName;
            profileOld.mobile = profile.mobile;
            ProfileDao.update(profileOld);
        } else {
            ProfileDao.insert(profile);
        }
        Account accountNew = signInBean.getAccount();
        accountNew.status = 1;//标识账户为可用
        // The account table is reset before the signed-in account is written, so the write with
        // status 1 comes after whatever the reset changes.
        AccountDao.resetAccount();
        AccountDao.updateAccount(accountNew);

        // Everything below goes to the SHARESPF_SINGLN preferences file, which BasicMainFragment
        // also opens.
        SpfUtil spfUtil = new SpfUtil(HztApp.context, DefineBaseActivity.SHARESPF_SINGLN);
        spfUtil.putPrefs(BaseActivity.SHARESPF_SINGLN_USERID_KEY, accountNew.userId);
        spfUtil.putPrefs(BaseActivity.SHARESPF_SINGLN_ACCOUNT_KEY, account);
        // The password, run through EncryptionUtil.encrypt, is stored with the account name itself
        // as key, so each account name used on the device has its own entry.
        spfUtil.putPrefs(account, EncryptionUtil.encrypt(password));
        spfUtil.putIntPrefs(BaseActivity.SHARESPF_USER_STATUS, signInBean.userStatus);
        // isAudit is stored here as SHARESPF_ACCOUNT_ISVERIFY, and userStatus is stored above as
        // SHARESPF_USER_STATUS. BasicMainFragment.isBindChild combines these two values.
        spfUtil.putIntPrefs(BaseActivity.SHARESPF_ACCOUNT_ISVERIFY, signInBean.isAudit);
        spfUtil.putStringPrefs(BaseActivity.SHARESPF_VERIFY_CAUSE, signInBean.verifyCause);
        spfUtil.putStringPrefs(BaseActivity.SHARESPF_PARENT_EMAIL, signInBean.emailMessage);
        spfUtil.putPrefs(BaseActivity.SHARESPF_BINDING_TEXT, signInBean.bindText);
        spfUtil.putPrefs(BaseActivity.SHARESPF_SIGN_IN_SCENE_MESSAGE, signInBean.sceneMessage);
    }

    /**
     * Sends no request fields of its own. Account.logoff runs only inside handleJson once a reply
     * is handled, not when the request is built.
     */
    public static JSONProtocol signinOut() {
        return new BaseJSONPostProtocol() {

            @Override
            protected String getUrl() {
                return "s/signout";
            }

            @Override
            protected void handleJson(JSONObject jsonObject) throws Exception {
                Account.logoff();
            }
        };
    }

    /**
     * Registers with a mobile number, password and invite code. The empty handleJson sets no
     * result.
     */
    public static JSONProtocol register(final String mobile, final String password, final String inviteCode) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                paramsMap.put("mobile", mobile);
                paramsMap.put("password", password);
                paramsMap.put("inviteCode", inviteCode);
            }

            @Override
            protected String getUrl() {
                return "mobile/register";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    /**
     * Registers an account from a mobile number and code, with the password passed through
     * encrypt2. No result is set.
     */
    public static JSONProtocol registerWithoutAccount(final String mobile, final String password, final String code) {
        return new BaseJSONPostProtocol() {

            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                paramsMap.put("mobile", mobile);
                paramsMap.put("password", encrypt2(password));
                paramsMap.put("code", code);
            }

            @Override
            protected String getUrl() {
                return "register/account";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    /**
     * Resets the password for a mobile number using a code. The encrypted password goes through
     * putObjectParam, while the other two fields use put.
     */
    public static JSONProtocol mobileResetPassword(final String mobile, final String password, final String code) {
        return new BaseJSONPostProtocol() {

            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                paramsMap.put("mobile", mobile);
                putObjectParam(paramsMap, "password", encrypt2(password));
                paramsMap.put("code", code);
            }

            @Override
            protected String getUrl() {
                return "mobile/password/reset";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    /**
     * Sends only the mobile number, and the reply is not parsed.
     */
    public static JSONProtocol mobileCodeSend(final String mobile) {
        return new BaseJSONPostProtocol() {

            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                paramsMap.put("mobile", mobile);
            }

            @Override
            protected String getUrl() {
                return "mobile/code/send";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    //发送短信验证码(parent)
    public static JSONProtocol sendVerifyCode(final String mobile) {
        return new BaseJSONPostProtocol() {

            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                // super.fillParams runs first so whatever the base class adds is kept. Then mobile
                // is put on top, replacing any base entry with the same key.
                super.fillParams(paramsMap);
                paramsMap.put("mobile", mobile);
            }

            @Override
            protected String getUrl() {
                return "s/me/vcode/send";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    //重新绑定手机
    public static JSONProtocol rebindMobile(final String mobile, final String code) {
        // Rebinds the account's mobile using the code. Like sendVerifyCode, it keeps the base
        // parameters before adding its own.
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                super.fillParams(paramsMap);
                paramsMap.put("mobile", mobile);
                paramsMap.put("code", code);
            }

            @Override
            protected String getUrl() {
                return "s/me/mobile/rebind";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    //注册时--发送验证码
    public static JSONProtocol registerAccountSendCode(final String mobile) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                super.fillParams(paramsMap);
                putObjectParam(paramsMap, "mobile", mobile);
            }

            @Override
            protected String getUrl() {
                return "register/account/send/code";//发送短信
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    /**
     * Binds the account to a name and identification id, both sent as given after the base
     * parameters. No result is set.
     */
    public static JSONProtocol accountBind(final String name, final String identificationId) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                super.fillParams(paramsMap);
                paramsMap.put("name", name);
                paramsMap.put("identificationId", identificationId);
            }

            @Override
            protected String getUrl() {
                return "s/account/bind";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    public static JSONProtocol identificationBindCheck(final String name, final String identificationId) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {
                // The whole reply is mapped onto BindCheckBean and exposed as result.
                result = JSON.parseObject(jbJson.toString(), BindCheckBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                super.fillParams(paramsMap);
                paramsMap.put("name", name);
                // Only the identification id goes through encrypt2; the name is sent as given.
                paramsMap.put("identificationId", encrypt2(identificationId));
            }

            @Override
            protected String getUrl() {
                return "s/identification/bind/check";
            }
        };
    }

    /**
     * 确认绑定关系
     */
    public static JSONProtocol identificationBindConfirm(final String name, final String identificationId, final int status) {
        // Confirms a binding. The int status is added through putObjectParam alongside the name
        // and identification id, and none of them is encrypted here.
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> paramsMap) {
                super.fillParams(paramsMap);
                putObjectParam(paramsMap, "name", name);
                putObjectParam(paramsMap, "identificationId", identificationId);
                putObjectParam(paramsMap, "status", status);
            }

            @Override
            protected String getUrl() {
                return "s/identification/bind/confirm";
            }


            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    public static JSONProtocol accountResetAudit() {
        // Sends no request fields of its own and sets no result.
        return new BaseJSONPostProtocol() {

            @Override
            protected String getUrl() {
                return "s/account/reset/audit";
            }

            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {

            }
        };
    }

    //是否有退园宝宝
    public static JSONProtocol getExitBabyInfo() {
        // Uses a GET with no parameters and maps the reply onto ExitBabyInfoBean.
        return new SimpleJSONNoParamProtocol(Method.GET, "s/user/temp/check", ExitBabyInfoBean.class) {
            @Override
            protected void handleJson(JSONObject jbJson) throws Exception {
                // super.handleJson must run first so that result holds what the base class parsed
                // before it is passed to handleResult.
                super.handleJson(jbJson);
                handleResult(result);
            }
        };
    }
}
