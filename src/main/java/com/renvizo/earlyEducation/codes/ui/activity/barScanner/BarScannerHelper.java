/*
 * Interprets decoded scan text according to the content type. Check-in card numbers are broadcast
 * as `NK_SCAN_CHECKIN_CARD`. Activity sign-in codes return a machineId as the activity result.
 * Offline review codes broadcast their data as `NK_SCAN_SCHOOL_INFO`, and the undefined type
 * accepts either JSON kind. Every decode first posts a camera re-init, so a rejected scan leaves
 * the scanner ready for another try, while an accepted one finishes the activity.
 */
package com.renvizo.earlyEducation.codes.ui.activity.barScanner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.Base64;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.URLUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

public class BarScannerHelper{
    private static final String TAG = "BarScannerHelper";
    /**
     * These bit values are ANDed with the `mFunTypeMap` entries in `checkValidation`.
     */
    private static final int TYPE_QRCODE =1;
    private static final int TYPE_SHUKANHAO = 2;
    /**
     * Maps each content type to a bitmask of the code kinds it accepts; all four types map to
     * `TYPE_QRCODE`.
     */
    private Map<String, Integer> mFunTypeMap = new HashMap<>();
    public static final int QRCODE_INFO_TYPE_ACTIVITY_SIGN_IN = 2; // 活动签到
    public static final int QRCODE_INFO_TYPE_OFFLINE_REVIEW = 1; // 离线点评

    /**
     * Held weakly, and every use checks for null, so decoding can end quietly once the activity is
     * gone.
     */
    private WeakReference<BarScannerActivity> weakAct;
    //扫描包名分类
    public static final String PACKAGE_NAME = SystemUtil.getPackageName(); //应用包名
    /**
     * These content type strings carry the app package name as a prefix and are compared with
     * `equals`.
     */
    public static final String TYPE_UNDEFINED = PACKAGE_NAME +".scanner.mContentType.undefined"; //默认扫描类型
    public static final String TYPE_CHECKIN_CARD_SCANNER = PACKAGE_NAME +".scanner.mContentType.checkin_card_scanner";  //扫描签到卡
    public static final String TYPE_ACTIVITY_SIGNIN = PACKAGE_NAME +".scanner.mContentType.activity_sign_in";  //活动签到
    public static final String TYPE_OFFLINE_REVIEW = PACKAGE_NAME +".scanner.mContentType.offline_review";  //离线点评

    public String mContentType;


    public BarScannerHelper(BarScannerActivity act, String contentType) {
        mFunTypeMap.put(TYPE_UNDEFINED, TYPE_QRCODE); //默认
        mFunTypeMap.put(TYPE_CHECKIN_CARD_SCANNER, TYPE_QRCODE);
        mFunTypeMap.put(TYPE_ACTIVITY_SIGNIN, TYPE_QRCODE);
        mFunTypeMap.put(TYPE_OFFLINE_REVIEW, TYPE_QRCODE);

        weakAct = new WeakReference<>(act);
        // An empty content type defaults to check-in card scanning, not to `TYPE_UNDEFINED`.
        mContentType = CheckUtils.isEmpty(contentType)? TYPE_CHECKIN_CARD_SCANNER : contentType;
    }

    /**
     * Text that is empty or not a QR code gets the "cannot identify" toast; for example, an
     * `EAN_13` result is rejected here. The camera re-init is posted before any check, so every
     * result reopens scanning.
     */
    public void handleDecode(String resultString, BarcodeFormat format) {
        BarScannerActivity act = weakAct.get();
        if (act == null) {
            return;
        }
        reInit();
        if (TextUtils.isEmpty(resultString)) {
            showCanNotIdentify();
        } else {
            if (format == BarcodeFormat.QR_CODE) {
                if (!checkValidation(TYPE_QRCODE)) {
                    return;
                }
                parseQrCodeInfo(act, resultString);
            } else {
                showCanNotIdentify();
            }
        }
    }

    private boolean checkValidation(int mUseType) {
        // For example, `TYPE_OFFLINE_REVIEW` maps to 1, and 1 & 1 = 1, which is not 0, so it is
        // valid. An unregistered type fails `containsKey` first, which keeps `get` from unboxing a
        // null.
        boolean hasValidType = mFunTypeMap.containsKey(mContentType) && (mUseType & mFunTypeMap.get(mContentType)) != 0;
        if (!hasValidType) {
            showCanNotIdentify();
        }
        return hasValidType;
    }

    private void showCanNotIdentify() {
        BarScannerActivity act = weakAct.get();
        if(act == null) {
            return;
        }
        KTToast.show(act, act.getString(R.string.can_not_identify));
    }

    private void reInit() {
        BarScannerActivity act = weakAct.get();
        if(act == null) {
            return;
        }
        act.toReInitSurface();
    }

    /**
     * Only the four registered types get this far, because `checkValidation` rejects every other
     * one.
     */
    private void parseQrCodeInfo(Activity act, String resultString) {
        if (mContentType == null) {
            return;
        }
        // A valid card number is broadcast and the scanner closes. An invalid one shows a toast
        // and leaves the scanner open for a new try.
        if (mContentType.equals(TYPE_CHECKIN_CARD_SCANNER)) {
            String cardId = extractCheckinCard(resultString);
            if (!TextUtils.isEmpty(cardId)) {
                NotificationManager.getInstance().sendMessage(NKey.NK_SCAN_CHECKIN_CARD, cardId);
                act.finish();
            } else {
                KTToast.makeAToast(act).show(act.getString(R.string.invalid_card_no),"∑(O__O\")",Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        } else if (mContentType.equals(TYPE_ACTIVITY_SIGNIN)){
            JSONObject data = null;
            try {
                // Base64 is tried first. Only an `IOException` from decoding triggers the
                // plain-JSON retry; if the decoded text fails to parse, `data` simply stays null.
                data = JSON.parseObject(new String(Base64.decode(resultString)));
            } catch (IOException e) {
                ktlog.e(e);
                try {
                    data = JSON.parseObject(resultString);
                } catch (RuntimeException e2) {
                    // Not a JSON object; data stays null and the code is rejected below.
                }
            } catch (RuntimeException e) {
                // Not a JSON object; data stays null and the code is rejected below.
            }
            if(data != null){
                // A missing type field reads as 0 and is rejected as an invalid code.
                int type = data.getIntValue("type");
                if (type == QRCODE_INFO_TYPE_ACTIVITY_SIGN_IN) {
                    dealWithSignIn(act, data);
                } else {
                    KTToast.makeAToast(act).show(act.getString(R.string.invalid_card_no),"∑(O__O\")",Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            } else {
                KTToast.makeAToast(act).show(act.getString(R.string.invalid_card_no),"∑(O__O\")",Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        } else if (mContentType.equals(TYPE_OFFLINE_REVIEW)) {
            JSONObject data = null;
            try {
                // Offline review codes are parsed only as plain JSON, with no Base64 step.
                data = JSON.parseObject(resultString);
            } catch (RuntimeException e) {
                // Not a JSON object; data stays null and the code is rejected below.
            }
            // A missing or unparsed code gives 0, which matches no accepted type.
            int type = data == null ? 0 : data.getIntValue("type");
            if (type == QRCODE_INFO_TYPE_OFFLINE_REVIEW) {
                dealWithSchoolInfo(act, data, true);
            } else {
                KTToast.makeAToast(act).show(act.getString(R.string.invalid_card_no),"∑(O__O\")",Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        } else if (mContentType.equals(TYPE_UNDEFINED)) {
            JSONObject data = null;
            try {
                data = JSON.parseObject(new String(Base64.decode(resultString)));
            } catch (IOException e) {
                ktlog.e(e);
                try {
                    data = JSON.parseObject(resultString);
                } catch (RuntimeException e2) {
                    // Not a JSON object; data stays null and the code is rejected below.
                }
            } catch (RuntimeException e) {
                // Not a JSON object; data stays null and the code is rejected below.
            }
            if(data != null){
                int type = data.getIntValue("type");
                if (type == QRCODE_INFO_TYPE_ACTIVITY_SIGN_IN) {
                    dealWithSignIn(act, data);
                } else if (type == QRCODE_INFO_TYPE_OFFLINE_REVIEW) {
                    dealWithSchoolInfo(act, data, false);
                } else {
                    KTToast.makeAToast(act).show(act.getString(R.string.invalid_card_no),"∑(O__O\")",Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            } else {
                KTToast.makeAToast(act).show(act.getString(R.string.invalid_card_no),"∑(O__O\")",Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }

    }

    /**
     * Expects a nested data object; its machineId goes back to the caller as a `RESULT_OK` extra
     * before the activity finishes.
     */
    private void dealWithSignIn(Activity act, JSONObject data) {
        JSONObject signInData = data.getJSONObject("data");
        Intent result = new Intent();
        result.putExtra("machineId", signInData.getString("machineId"));
        act.setResult(Activity.RESULT_OK, result);
        act.finish();
    }

    /**
     * Adds the `isOffLine` flag to the nested data object itself, then broadcasts that object to
     * subscribers.
     */
    private void dealWithSchoolInfo(Activity act, JSONObject callback, boolean isOffLine) {
        JSONObject callbackData = callback.getJSONObject("data");
        callbackData.put("isOffLine", isOffLine);
        NotificationManager.getInstance().sendMessage(NKey.NK_SCAN_SCHOOL_INFO, callbackData);
        act.finish();
    }

    /**
     * Accepts exactly ten digits as they are: 0123456789 passes, but 12345 does not. Otherwise,
     * text that starts with the `app_download_url` string gives its no parameter, and any
     * all-digit value of any length is accepted there, such as 42.
     */
    private String extractCheckinCard(String content) {
        if (TextUtils.isEmpty(content)){
            return null;
        }
        if (content.length() == 10 && content.matches("[0-9]+")) { //纯数字且长度等于10
            return content;
        }
        // The activity passed down from `handleDecode` keeps the weak reference alive for this
        // call.
        if (content.startsWith(weakAct.get().getResources().getString(R.string.app_download_url))) {
            String cardNo = URLUtil.getURLParam(content, "no");
            if (!TextUtils.isEmpty(cardNo) && cardNo.matches("[0-9]+")) {
                return cardNo;
            }
        }
        return null;
    }

}
