/*
 * Gathers app-wide helpers: channel and version settings, activity counters, per-user function
 * locks and thin wrappers around Android services. The static initializer runs on first use of the
 * class and reads the channel from meta-data through HztApp.context, so that context must be set
 * before any member is touched; it also sets the log level from isDebug. The four counter methods
 * change two counts that isAppRunningBackground and isAppClosed read, each treating exactly zero
 * as background or closed. checkFuntionIsLocked reads a JSON array of permission objects stored
 * per user in shared preferences and matches its "id" fields against the FUNCTION_ID values.
 */
package com.renvizo.earlyEducation.tool.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.dao.AccountDao;

import java.security.MessageDigest;

import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.Logger.ktlog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemUtil {

    /**
     * Version values are fixed here and returned unchanged by getCurrentVersionName and
     * getCurrentVersionCode rather than read from the installed package.
     */
    private static final String currentVersionName = "1.0.9";
    private static final int currentVersionCode = 8;
    /**
     * This fixed name, not context.getPackageName(), is what the static initializer and
     * getAppMetaValue look up in the package manager.
     */
    private static final String packageName = "com.haizitong.jz_earlyeducations";

    private static final String CHANNEL_RELEASE = "RELEASE_CHANNEL";
    private static final String CHANNEL_BETA = "BETA_CHANNEL";
    private static final String CHANNEL_DEV = "DEV_CHANNEL";
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String CHANNEL_SAMSUNG = "SamsungApp";

    /**
     * These ids are compared with the "id" field of each stored permission object in
     * checkFuntionIsLocked.
     */
    public static int FUNCTION_ID_RECIPE = 0x1;/* 食谱*/
    public static int FUNCTION_ID_ELECTRONIC_LIBRARY = 0x02;
    public static int FUNCTION_ID_H5 = 0x03;
    public static int FUNCTION_ID_QUESTIONNAIRE = 4; /* + 调查问卷*/
    public static int FUNCTION_ID_DATA_ELECTRONIC_LIBRARY = 5; /*+ 动态电子图书馆*/
    public static int FUNCTION_ID_SOURCE = 6;
    public static int FUNCTION_ID_CELIANG = 10; /*+ 测量工具*/
    public static int FUNCTION_ID_JiaWeiHui = 8;
    public static int FUNCTION_ID_ChengZhangDangAn = 9;
    public static int FUNCTION_ID_evaluation = 11;
    public static int FUNCTION_ID_evaluation_aq = 12;
    public static int FUNCTION_ID_evaluation_simple = 13;

    private static int activityVisiableTime = 0;
	private static int activityCloseTime = 0;
    private static final String umengChannel;

    static {
        //从应用的meta-data里读取umeng渠道
        PackageManager packageManager = HztApp.context.getPackageManager();
        assert packageManager != null;
        String channel = CHANNEL_RELEASE;
        try {
            ApplicationInfo applicationInfo = packageManager.
                    getApplicationInfo(packageName,PackageManager.GET_META_DATA);
            // A missing package or a null metaData bundle throws here and is swallowed, leaving
            // channel at the release value.
            channel = applicationInfo.metaData.getString(CHANNEL_KEY);
        } catch (Exception ignored) {
        }
        // A null or empty meta-data value also falls back to the release channel.
        umengChannel = channel !=null && channel.length() >0 ?channel : CHANNEL_RELEASE;

        //设置log等级
        ktlog.setLogLevel(isDebug()?2:5);
    }

    /**
     * 是否开放检查新版本入口,Samsung渠道不开放
     */
    public static boolean isCheckUpdateEnabled() {

        // Only an exact match of the Samsung channel name disables the update check.
        if (umengChannel.equals(CHANNEL_SAMSUNG))
            return false;
        else
            return true;
    }

    /**
	 * 得到当前手机上的Android系统的API
	 * 
	 * @return API level
	 */
	public static int getAPILevel() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * 是否使用JAVA的MediaRecorder来录制视频
	 * 
	 * @return false, 在API level小于10的机器上
	 */
	public static boolean isVideoRecorderSupport() {
		// For example API 9 gives false, while API 10 and above give true.
		if (getAPILevel() < 10)
			return false;
		return true;
	}

	/**
	 * 是否使用系统的照相，在API level 小于9时，才用系统的照相机
	 */
	public static boolean useSystemCamera() {
        return getAPILevel() < 9;
    }

	/**
	 * 是否支持取得视频的某一帧
	 */
	public static boolean isSupportGetVideoFrame() {
        return getAPILevel() >= 10;
    }

	/**
	 * 判断是否支持语音技术
	 */
	public static boolean isAudioSupport() {
		return true;
	}

	public static void increaseActCloseTime() {
		activityCloseTime++;
	}

	public static void decreaseActCloseTime() {
		activityCloseTime--;
	}

	public static void increaseActVisibleTime() {
		activityVisiableTime++;
	}

	public static void decreaseActVisibleTime() {
		activityVisiableTime--;
	}

	public static boolean isAppRunningBackground() {
		// Only an exact zero counts as background, so callers must pair each increase with one
		// decrease.
		final boolean background = activityVisiableTime == 0;
		ktlog.i("is app running background = " + background);
		return background;
	}

	public static boolean isAppClosed() {
		final boolean closed = activityCloseTime == 0;
		ktlog.i("is app closed = " + closed);
		return closed;
	}

	public static String getCurrentVersionName() {
		return currentVersionName;
	}

	public static int getCurrentVersionCode() {
		return currentVersionCode;
	}

	public static boolean isDebug() {
		return false;
	}

	public static boolean checkFuntionIsLocked(int id) {
		SpfUtil spfUtil = new SpfUtil(HztApp.context,
                "com.haizitong.find_permission");
		String permissionsJson = spfUtil
				.getPrefsStr(AccountDao.getCurrentUserId(),"");
		if (TextUtils.isEmpty(permissionsJson)) {
			// With no stored list every function reads as unlocked, including FUNCTION_ID_SOURCE,
			// unlike the not-found case below.
			return false;
		}
		JSONArray jArray = null;
		try {
			jArray = new JSONArray(permissionsJson);
			for (int i = 0; i < jArray.length(); i++) {

				JSONObject object = (JSONObject) jArray.get(i);
				// The first object whose id matches decides the result, and a missing id reads as
				// 0.
				if (object.optInt("id", 0) == id) {
					// For the source function a missing "locked" flag means locked, while for all
					// other ids it means unlocked.
					if (id == SystemUtil.FUNCTION_ID_SOURCE) {
						return object.optBoolean("locked", true);
					} else {
						return object.optBoolean("locked", false);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Malformed JSON locks every function.
			return true;
		}
		//未找到对应项时，资源功能默认锁定
		if (id==SystemUtil.FUNCTION_ID_SOURCE){
			return true;
		}
		return false;
	}

    public static String getRunningActivityName(Context context){
        ActivityManager activityManager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns the class name of the top activity in the most recent task.
        return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
    }

    public static void startDebugActivity(Context context){
        try {
            // The class is loaded by name so builds without it still compile; if it is absent the
            // exception is logged and nothing starts.
            Class dbgActivityClazz = Class.forName("com.renvizo.earlyEducation.codes.ui.activity.DebugSettingActivity");
            context.startActivity(new Intent(context,dbgActivityClazz));
        } catch (Exception e) {
            ktlog.d("mt", "no debug activity found");
            ktlog.d("mt", e.getMessage());
            e.printStackTrace();
        }
    }


	public static String getPackageName(){
		return packageName;
	}


    public static String getAppMetaValue(Context context, String name) {

		String value = "";
		try {
			PackageManager pm = context.getApplicationContext().getPackageManager();
			ApplicationInfo info = pm.getApplicationInfo
                    (getPackageName(),
                            PackageManager.GET_META_DATA);

			// 如果没有value, 返回""
			if (null != info.metaData && null != info.metaData.get(name)) {
				// A missing bundle or key leaves the "" default, otherwise the value is
				// stringified, e.g. an integer meta value becomes its decimal text.
				value = info.metaData.get(name).toString();
			}
		} catch (PackageManager.NameNotFoundException e1) {

			e1.printStackTrace();
		}
		return value;
    }

    /**
     * 延时隐藏软键盘
     */
    @Deprecated
    public static void hideInput(Context context) {
        Handler handler = new Handler(
                Looper.getMainLooper());
        // Posting to the main looper with zero delay lets this be called from any thread and runs
        // after messages already queued there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) HztApp.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // An Activity hides the keyboard through its decor view's window token, while
                // other contexts can only toggle it, and only when the input method is active.
                if (context instanceof Activity) {
                    View decor = ((Activity) context).getWindow().getDecorView();
                    imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
                } else if (imm.isActive()) {
                    imm.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        }, 0);

    }


    public static void makePhoneCall(Context context, String phone) {
        // Only 6 to 20 ASCII digits pass, so numbers with a leading plus, spaces or dashes are
        // ignored without feedback.
        if (TextUtils.isEmpty(phone) || !phone.matches("^[0-9]{6,20}$")) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

	public static void openCurrentAppSetting(Context context) {
		Intent intent = new Intent();
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		intent.setData(Uri.fromParts("package", context.getPackageName(), null));
		context.startActivity(intent);
	}

	/**
	 * MD5算法
	 */
	public final static String MD5(String s){
		char m_DigitChars[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'A', 'B', 'C', 'D', 'E', 'F' };
		try {
			// getBytes uses the platform default charset, so the hash of non-ASCII input depends
			// on it.
			byte[] strTemp = s.getBytes();

			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int l = 0;
			for (int i = 0; i < j; i++) {
				byte b = md[i];
				// Each byte yields its high nibble then its low nibble; masking with 0xf discards
				// sign bits, so byte 0xAB gives 'A','B' and a 16-byte digest becomes 32 uppercase
				// hex characters.
				str[l++] = m_DigitChars[b >>> 4 & 0xf];
				str[l++] = m_DigitChars[b & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * 获取手机信息
	 */
	public static String getPhoneInfo() {
		return (Build.MODEL + ";" + Build.VERSION.RELEASE + ";" + Build.VERSION.SDK_INT);
	}


	public static boolean checkApkExist(Context context, String packageName) {
		// A null or empty name returns false without querying the package manager.
		if (packageName == null || "".equals(packageName)) {
			return false;
		}
		try {

			// GET_UNINSTALLED_PACKAGES also finds packages that were uninstalled with their data
			// kept.
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return info != null;
		} catch (PackageManager.NameNotFoundException e) {

			return false;
		}
	}

	public static boolean canVerticalScroll(EditText editText) {
		//滚动的距离
		int scrollY = editText.getScrollY();
		//控件内容的总高度
		int scrollRange = editText.getLayout().getHeight();
		//控件实际显示的高度
		int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
		//控件内容总高度与实际显示高度的差值
		int scrollDifference = scrollRange - scrollExtent;

		// Content exactly as tall as the visible area cannot scroll.
		if (scrollDifference == 0) {
			return false;
		}

		// For example content 500 and visible 400 give a difference of 100, so at scrollY 0 the
		// check 0 < 99 returns true; if content is shorter, the difference is negative and an
		// unscrolled field returns false.
		return (scrollY > 0) || (scrollY < scrollDifference - 1);
	}
}
