/*
 * Application subclass that sets up process-wide state at startup and shares it through static
 * fields such as context, preferences, database, handler and the network flags. onCreate stops
 * early in a process whose name differs from the package, then configures routing, the server
 * host, resource loaders, the crash handler, preferences, the database and a connectivity
 * receiver. The heavier second stage, afterPrivacyConfirmed, runs from onCreate only when the
 * privacy dialog was already agreed, or whenever it is called later, and at most once per process.
 * That stage migrates a legacy account, starts background initialisation, crash reporting and the
 * push client, whose listener turns push payloads into local broadcasts and activity launches.
 * Uncaught crashes are counted in preferences and, for a listed internal host, appended to a log
 * file.
 */
package com.renvizo.earlyEducation.codes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.haizitong.util.encrypt.EncryptionManager;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.PushSignInProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.PrivacyDialogHelper;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseAppCompactActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.db.DatabaseHelper;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.PushNotification;
import com.renvizo.earlyEducation.modules.ModuleManager;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;
import com.renvizo.earlyEducation.router.KtRouterRegister;
import com.renvizo.earlyEducation.tool.ActLifecycleCallbacks;
import com.renvizo.earlyEducation.tool.AlarmUtil;
import com.renvizo.earlyEducation.tool.ResLoader;
import com.renvizo.earlyEducation.tool.StorageUtil;
import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;
import com.renvizo.earlyEducation.tool.exception.HztProtocolAbortedException;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.renvizo.earlyEducation.tool.net.OkHttpManager;
import com.renvizo.earlyEducation.tool.system.Initializer;
import com.renvizo.earlyEducation.tool.util.DebugUtils;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.renvizo.earlyEducation.tool.util.VoiceUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.PushClientInfo;
import com.tools.push.pushlib.PushClientListener;
import com.tools.push.pushlib.PushUnregisterListener;
import com.tools.push.pushlib.util.LogUtil;
import com.tools.push.pushlib.util.PlatformUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kt.api.tools.KtToolManager;
import kt.api.tools.glide.HztGlideModule;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.IOUtils;
import kt.api.tools.utils.ResIdLoader;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.dialog.DialogConfig;
import kt.api.ui.dialog.DialogThemeBean;
import kt.router.api.Router;

public class HztApp extends Application {

	/**
	 * Base server URL, empty until initSystemHost runs in onCreate; setSystemHost can replace it
	 * afterwards.
	 */
	public static String SYSTEM_HOST = "";

	public static String UPDATE_DEV = "upgrade_mode_dev";

	public static String UPDATE_ONLINE = "upgrade_mode";

	public static String UPDATE_MODEL = UPDATE_ONLINE;

	/**
	 * Together with the code key below, holds the version seen on the previous launch so
	 * appUpgrade can tell when the app changed.
	 */
	private static final String PREF_KEY_INSTALLED_VERSION_NAME = "com.haizitong.jz_earlyeducations.installed_version.name";
	private static final String PREF_KEY_INSTALLED_VERSION_CODE = "com.haizitong.jz_earlyeducations.installed_version.code";

	/**
	 * Flipped by setForeground and setBackground; the push listener reads it to choose between
	 * badge and notification broadcasts and whether to add FLAG_ACTIVITY_NEW_TASK.
	 */
	public static boolean isRunningForeground = false;
	public static boolean offlineModePrompted = false;
	public static boolean isGoogleServiceOnline = true;

	/**
	 * Assigned first in onCreate; the static helpers here dereference it, so calling them before
	 * onCreate throws a NullPointerException.
	 */
	public static Context context;

	/**
	 * A Handler built with no argument binds to the looper of the thread that creates it, here
	 * whichever thread first initializes this class.
	 */
	public static Handler handler = new Handler();
	public static final boolean VIDEO_PICKER_ENABLED = false;

	/**
	 * Set in onCreate before afterPrivacyConfirmed, which hands it, with database and handler, to
	 * ToolManager and reads it in appUpgrade.
	 */
	public static SharedPreferences preferences;

	public static SQLiteDatabase database;

	/**
	 * When true, afterPrivacyConfirmed skips the Initializer and the alarm and publish start and
	 * stop methods only log.
	 */
	public static boolean isTesting = false;

	/**
	 * Seeded in afterPrivacyConfirmed and refreshed by NetChangeReceiver, which compares the new
	 * state against this old value.
	 */
	public static boolean isWifi = false;

	public static boolean isNetAvailable = false;

	public static boolean isToShowNetworkConfirmDialog = true;

	public static VoiceUtil voiceUtil = new VoiceUtil();

	/**
	 * 172800000 ms is 48 hours; the automatic interval below, 604800000 ms, is 7 days.
	 */
	public static final long MANUAL_CACHE_CLEAN_INTERVAL = 172800000L;
	public static final long AUTO_CACHE_CLEAN_INTERVAL = 604800000L;
	public static final String PREF_KEY_CACHE_CLEAN_TIME_STAMP = "com.haizitong.minhangdev.cache_clean_timestamp";
	public static final String PREF_KEY_CACHE_CLEAN_MANUAL_TIME = "com.haizitong.minhangdev.cache_clean_manual_time";
	public static final String PREF_KEY_INIT_PASSWD = "com.haizitong.jz_earlyeducations.init_password";
	public static final String PREF_KEY_AREA_INITIALIZE_TIMESTAMP = "com.haizitong.jz_earlyeducations.area_data.initial.timestamp";
	public static final String PREF_KEY_ERROR_CODE = "com.haizitong.jz_earlyeducations.errorcode";

	public static final String REQUEST_HEADER_APPNAME = "hk";
	/**
	 * Four positional arguments joined by semicolons with a fixed trailing field, e.g. values a,
	 * b, c, d give "a;b;c;d;1.1".
	 */
	public static final String REQUEST_HEADER_FORMAT = "%1$s;%2$s;%3$s;%4$s;1.1";

	// resolution of picture resize processing
	public static final int UPLOAD_PICTURE_HIGH = 1600;
	public static final int UPLOAD_PICTURE_LOW = 400;
	/**
	 * Guard that makes afterPrivacyConfirmed run its body once per process.
	 */
	private static boolean isAfterPrivacy = false;

	public static final String PREF_KEY_SURVEY_PENDING_IDS = "com.haizitong.zella.survey_pending_ids";
	public static final String PREF_KEY_MEETING_PENDING_IDS = "com.haizitong.zella.meeting_pending_ids";

	public static String FIND_BACK_PWD_URL = "";
	public static String FIND_BACK_PWD_URL_EN = "";

	/**
	 * Used only inside the synchronized writeLogToFile, so calls through one instance never format
	 * concurrently.
	 */
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	private static final String PREF_KEY_UNHANDLED_CRASH_COUNT_KEY = "com.haizitong.jz_earlyeducations.unhandled_crash_count";
	private static final String PREF_KEY_WRITE_LOG_COUNT_KEY = "com.haizitong.jz_earlyeducations.write_count";
	/**
	 * The crash counter wraps at this value: crashes one and two store 1 and 2, the third stores
	 * 0.
	 */
	private static final int MAX_FC_COUNT_TO_RESET_DATABASE = 3;
	private static final int MAX_WRITE_LOG_COUNT_TO_CLEAR_FILE = 5;

	private static final String TAG = "HztApp";

	private NetChangeReceiver mNetChangeReceiver = new NetChangeReceiver();
	/**
	 * Both getters return this same field; it changes only through setCurrentActivity.
	 */
	private Activity mAct = null;
	public Activity getmAct(){
		return mAct;
	}

	public Activity getCurrentActivity() {
		return mAct;
	}


	public void setCurrentActivity(Activity MyTestActivity) {
		this.mAct = MyTestActivity;
	}

	/**
	 * An empty result from the debug settings selects the default production host.
	 */
	public static void initSystemHost() {
		String urlFromSetting = getHostUrlFromDebugSettings();
		if (TextUtils.isEmpty(urlFromSetting)) {
			SYSTEM_HOST = "https://app-server.example/1/";//默认正式环境
		} else {
			SYSTEM_HOST = urlFromSetting;
		}
	}

	public static void setSystemHost (String systemHost) {
		SYSTEM_HOST = systemHost;
	}

	@Override
	@TargetApi(9)
	public void onCreate() {
		super.onCreate();
		// Must come first: the process check, the loaders and every later static helper use this
		// field.
		context = this.getApplicationContext();

		// Only the process named after the package goes on; an unknown process is not stopped.
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// If the service or the process list is unavailable, or no entry matches this pid, startup
		// continues as in the main process.
		if (am != null) {
			List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
			if (procInfos != null) {
				for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
					if (procInfo.pid == android.os.Process.myPid()) {
						if (!"com.haizitong.jz_earlyeducations".equalsIgnoreCase(procInfo.processName)) {
							ktlog.d("Process name is different from package name, returned!");
							return;
						}
						break;
					}
				}
			}
		}

		StorageUtil.checkSDKCompact(this);

		// Debug builds only; violations are logged, never fatal, covering main-thread disk and
		// network access and leaked SQLite objects.
		if (SystemUtil.isDebug() && SystemUtil.getAPILevel() >= Build.VERSION_CODES.GINGERBREAD) {

			ktlog.d(SystemUtil.isDebug() + "isDebug");

			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
					.detectDiskReads().detectDiskWrites().detectNetwork()
					.penaltyLog().build());
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
					.detectLeakedSqlLiteObjects().penaltyLog().build());
		}

		// Clears existing registrations before registering the route table; an exception here is
		// printed and startup continues.
		try {
			Router.clearRegister();
			Router.register(KtRouterRegister.getRegister());
			Router.setActivityStartAnimation(R.anim.pull_slide_left_in, R.anim.pull_slide_left_out);
			Router.setRootSearchClass(BaseActivity.class, BaseAppCompactActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		initSystemHost();

		DebugUtils.init(this.context);

		ResIdLoader.Initialize(HztApp.context);
		ResLoader.init(context);
		HztGlideModule.setDataFloder(StorageUtil.getAppDataFolder());

		KtToolManager.initTool(context, handler, "com.haizitong.jz_earlyeducations");
		NotificationManager.getInstance().initializeNkeys("earlyEducation",NKey.class);

		// Wraps the current default handler so the crash counting runs first and the previous
		// handler still gets the exception.
		Thread.setDefaultUncaughtExceptionHandler(new HZTUncaughtExceptionHandler(
				Thread.getDefaultUncaughtExceptionHandler()));

		registerActivityLifecycleCallbacks(new ActLifecycleCallbacks());

		preferences = PreferenceManager
				.getDefaultSharedPreferences(HztApp.context);

		// Opened here so the database is ready before afterPrivacyConfirmed passes it to
		// ToolManager.
		database = DatabaseHelper.getInstance().getWritableDatabase();

		// Connectivity broadcasts drive NetChangeReceiver, which keeps isWifi and isNetAvailable
		// current.
		IntentFilter filter = new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mNetChangeReceiver, filter);

		EncryptionManager.getInstance().initKeyWithXorBase64("TUlHZk1BMEdDU3FHU0liM0RRRUJBUVVBQTRHTkFEQ0JpUUtCZ1FET01rWnpYWlhST2s0S2RITTFrUlQxQ0NKQmhqcXZFNmhBUzVEK0lsZVpVT1I4SWI5UVNaU3FtdFdvbVFsM1RvdG45Y29IZklMbTNlSThSZDYvZEltQzJaMVIrN3ZhS25pRVRXem5qdVZza08wWjU2b1pPUjRna3Y3Smd5YWhRMHBjM21JWGdxTldkTDNoSUJwME4rbm9NdnJvUU5QdTRENWd1dmJISlKdhwDD2dp2qx66");

		DialogConfig.setTheme(new DialogThemeBean("default_white", R.color.white,
				R.color.text333, R.color.text333, R.color.text999, R.color.text_color));

		// Without prior consent the second stage waits until afterPrivacyConfirmed is called
		// again.
		if (PrivacyDialogHelper.isAgree(this))
			afterPrivacyConfirmed();
	}

	/**
	 * Requires onCreate to have set context, preferences and database; a second call returns at
	 * once because isAfterPrivacy is already true.
	 */
	public static void afterPrivacyConfirmed() {
		if (isAfterPrivacy) {
			return;
		}

		isAfterPrivacy = true;
		Log.e("HZT","afterPrivacyConfirmed");
		ModuleManager.initModule(HztApp.context, "LOG_ZJ");

		// ToolManager and OkHttp are set up before appUpgrade and the account lookup below.
		ToolManager.initTool(HztApp.context, database, preferences, handler);
		OkHttpManager.getInstance().init();
		appUpgrade();

		// 将旧版本的用户信息保存到account表中.
		List<Account> accounts = AccountDao.getAccounts();
		// Migration runs only when the account table is empty and the old file holds both a
		// non-empty user id and token; the inserted account gets status 1.
		if (accounts == null || accounts.size() == 0) {
			SharedPreferences old_preferences = HztApp.context.getSharedPreferences(ACCOUNT_SHARED_PREFERENCES,
					Context.MODE_PRIVATE);
			if (old_preferences != null) {
				String userId = old_preferences.getString(ACCOUNT_USER_ID, "");
				String token = old_preferences.getString(ACCOUNT_USER_TOKEN, "");
				if (userId.length() > 0 && token.length() > 0) {
					ktlog.d("userId"+userId+":"+token);
					Account account = new Account();
					account.userId = userId ;
					account.token = token;
					account.status = 1;
					AccountDao.insert(account);
					// Removing the old keys after the insert keeps the migration from running
					// again on a later launch.
					old_preferences.edit().remove(ACCOUNT_USER_ID).remove(
							ACCOUNT_USER_TOKEN).commit();
				}
			}
		}

		if (!isTesting) {
			Initializer initializer = new Initializer();
			initializer.start();
		}

		// Seeds the flags so the first NetChangeReceiver broadcast compares against the real
		// starting state.
		HztApp.isWifi = NetworkUtils.isWifi(HztApp.context);
		HztApp.isNetAvailable = NetworkUtils.isNetworkAvailable(HztApp.context);
		initBugly();
		initPush(context);

		AKClickEReportManager.clickEReportLD("1000000");
	}

	/**
	 * With ignoreState true the manager's started flag is cleared before start is called; the
	 * manager is initialised on the application context while start receives the caller's context.
	 */
	public static void startPush(boolean ignoreState,Context context){
		AbstractPushManager.get(HztApp.context).init(HztApp.context);
		if (ignoreState)
			AbstractPushManager.get(HztApp.context).setStarted(false);
		AbstractPushManager.get(HztApp.context).start(context);
	}

	/**
	 * Channel creation, log level and listener registration happen only when the manager reports
	 * it is not started.
	 */
	private static void initPush(final Context context) {
		if (!AbstractPushManager.get(context).isStarted()) {
			startPush(false,context);
			// Notification channels exist from API 26, which createNotificationChannel targets.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
				Log.e("HZT","createNotificationChannel");
				createNotificationChannel("push_notification", HztApp.context.getString(R.string.kt_push_notification),
						android.app.NotificationManager.IMPORTANCE_DEFAULT,
						HztApp.context.getString(R.string.kt_push_notification_des));
			}
			LogUtil.setLevel(4);
			AbstractPushManager.get(context).setPushClientListener(new PushClientListener() {
				@Override
				public void onMessage(String content) {
					PushNotification pushNotification = PushNotifManager.getNotification(content);
					if (pushNotification != null){
						if ("sys_miui".equals(PlatformUtil.getPlatform(HztApp.context))){
							if(HztApp.isRunningForeground){
								ktlog.d("push","OnMessage ----- app exit, sendBroadcast: badge");
								sendBroadcast(pushNotification, PushNotifManager.INTENT_ACTION_BADGE_RECEIVED);
							}else{
								ktlog.d("push", "OnMessage ----- app no exit, do nothing");
							}
						}else{
							ktlog.d("push", "OnMessage----- sendBroadcast: push");
							sendBroadcast(pushNotification, PushNotifManager.INTENT_ACTION_NOTIFICATION_RECEIVED);
						}
					}else{
						ktlog.d("push", "OnMessage---- analysis push failed");
					}
				}

				@Override
				public void onClickMessage(String content) {
					PushNotification pushNotification = PushNotifManager.getNotification(content);
					if (pushNotification != null){
						ktlog.d("push", "OnClickMessage----- handle push, isRunningForeground:" + HztApp.isRunningForeground);
						if(!HztApp.isRunningForeground){
							ktlog.d("push", "OnClickMessage ----- app exit, sendBroadcast: badge");
							sendBroadcast(pushNotification, PushNotifManager.INTENT_ACTION_BADGE_RECEIVED);
						}
						Intent intent = PushNotifManager.getToStartIntent(pushNotification);
						// The screen opens in a new task only while the app is in the background.
						if (!HztApp.isRunningForeground) {
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						}
						// RootActivity is started from the application context, which needs
						// FLAG_ACTIVITY_NEW_TASK.
						Intent contentIntent = PushNotifManager.getContentIntent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(contentIntent);
					}else{
						ktlog.d("push", "OnClickMessage---- analysis push failed");
					}
				}

				@Override
				public boolean ensureTokenSync(PushClientInfo clientInfo) {
					ktlog.d("push", "ensureTokenSync---- ");
					JSONProtocol protocol = PushSignInProtocol.signin(clientInfo.getType(), clientInfo.getFirstArg(), clientInfo.getSecondArg());
					Account acc = AccountDao.getCurrent();
					if(acc == null) {
						ktlog.i("ensureTokenSync failed, account is empty");
						return false;
					}
					// Success returns true; cancellation and unexpected exceptions return false;
					// network and other protocol errors defer to handleException, whose result is
					// returned.
					try {
						protocol.execute();
						return true;
					} catch (InterruptedException e) {
						ktlog.i("PushSignInProtocol cancelled" + e);
					} catch (HztProtocolAbortedException e){
						ktlog.i("PushSignInProtocol cancelled" + e);
					} catch (HztNetworkException e) {
						ktlog.e("Encountered HztNetworkException: " + e);
						return PushSignInProtocol.handleException(e, true);
					} catch (HztException e) {
						ktlog.e("Execute PushSignInProtocol error" + e);
						return PushSignInProtocol.handleException(
								e, true);
					} catch (Exception e) {
						e.printStackTrace();
						ktlog.e("Execute PushSignInProtocol error" + e);
					}
					return false;
				}

				@Override
				public void unregisterToken(PushClientInfo clientInfo, PushUnregisterListener listener) {
					if (listener != null)
						listener.onUnregisterSuccess();
				}

				@Override
				public String getCurrentUserId() {
					// Lets the push library tag registrations with the current account's user id.
					return AccountDao.getCurrentUserId();
				}
			});
		}
	}

	@TargetApi(26)
	private static void createNotificationChannel(String channelId, String channelName, int importance, String description){
		NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
		channel.setDescription(description);
		android.app.NotificationManager notificationManager = (android.app.NotificationManager)
				context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.createNotificationChannel(channel);
	}

	/**
	 * A null notification is logged and dropped; otherwise it travels as a parcel extra under
	 * EXTRA_ACTION_NOTIFICATION_RECEIVED on an intent with the given action.
	 */
	public static void sendBroadcast(PushNotification msg, String action){
		if (msg == null){
			ktlog.e("HztApp", "notification is null, please check it!");
			return ;
		}
		Intent intent = new Intent(action);
		intent.putExtra(PushNotifManager.EXTRA_ACTION_NOTIFICATION_RECEIVED, msg);
		context.sendBroadcast(intent);
	}

	@Override
	public void onTerminate() {
		NotificationManager.getInstance().onDestroyNotification();
		stopPushAlarm();
		stopPublishService();
		super.onTerminate();
	}

	public static void setForeground() {
		isRunningForeground = true;
	}

	/**
	 * Going to the background also marks the offline-mode prompt as shown.
	 */
	public static void setBackground() {
		isRunningForeground = false;
		offlineModePrompted = true;
	}

	/**
	 * Does nothing in testing; otherwise schedules the push alarm and starts the publish service,
	 * which here only logs.
	 */
	public static void startAllBackgroundServices() {
		if (isTesting) {
			ktlog.d("----Service not started because Testing ----");
			return;
		}

		startPushAlarm();
		startPublishService();
	}

	public static void startPushAlarm() {
		if (isTesting) {
			ktlog.d("----Push Service not started because Testing ----");
			return;
		}

		AlarmUtil.setPushServiceAlarm();
	}

	public static void stopPushAlarm() {
		if (isTesting) {
			ktlog.d("----Push Service not stopped because Testing ----");
			return;
		}

		AlarmUtil.cancelPushServiceAlarm();
	}

	public static void startPublishService() {
		if (isTesting) {
			ktlog.d("----Push Service not started because Testing ----");
			return;
		}

		ktlog.d("----Publish service started----");
	}

	public static void stopPublishService() {
		if (isTesting) {
			ktlog.d("----Publish Service not stopped because Testing ----");
			return;
		}

		ktlog.d("----Publish service stopped----");
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * With no stored name the installed version is taken as "1.0.0" and the current version
	 * stored; e.g. a first tracked launch of "2.7.0" differs from "1.0.0", so the file server data
	 * is cleared.
	 */
	private static void appUpgrade() {
		String currentVersionName = SystemUtil.getCurrentVersionName();
		int currentVersionCode = SystemUtil.getCurrentVersionCode();

		String installedVersionName;
		if (preferences.contains(PREF_KEY_INSTALLED_VERSION_NAME) == false) {	// old version didn't save version info.
			installedVersionName = "1.0.0";
			preferences.edit()
				.putString(PREF_KEY_INSTALLED_VERSION_NAME, currentVersionName)
				.putInt(PREF_KEY_INSTALLED_VERSION_CODE, currentVersionCode)
				.commit();
		} else {
			installedVersionName = preferences.getString(PREF_KEY_INSTALLED_VERSION_NAME, "1.0.0");
		}

		// Equal names mean no upgrade steps; otherwise the stored name and code are replaced so
		// the steps run once per version change.
		if (!currentVersionName.equals(installedVersionName)) {
			// detect the version from installedVersionName to currentVersionName, and execute upgrade if necessary

			if (currentVersionName.equals("2.7.0")) {
				cleanFileServerData();
			}

			preferences.edit()
				.putString(PREF_KEY_INSTALLED_VERSION_NAME, currentVersionName)
				.putInt(PREF_KEY_INSTALLED_VERSION_CODE, currentVersionCode)
				.commit();
		}
	}

	public static final String PREF_KEY_FILE_SERVER = "com.haizitong.jz_earlyeducations.file_server";
	private static final String PREF_KEY_NEW_FILE_SERVER = "com.haizitong.jz_earlyeducations.new_file_server";

	/**
	 * Reads the separate preferences file named PREF_KEY_FILE_SERVER; null when no host is stored.
	 */
	public static String getFileServerHost() {
		SharedPreferences pref = context.getSharedPreferences(PREF_KEY_FILE_SERVER, Context.MODE_PRIVATE);
		if (pref != null) {
			return pref.getString("host", null);
		}
		return null;
	}

	public static String getFileServerNameSpace() {
		SharedPreferences pref = context.getSharedPreferences(PREF_KEY_FILE_SERVER, Context.MODE_PRIVATE);
		if (pref != null) {
			return pref.getString("namespace", null);
		}
		return null;
	}

	/**
	 * Writes only the host key; commit stores it synchronously before returning.
	 */
	public static void setFileServerData(String host) {
		SharedPreferences pref = context.getSharedPreferences(PREF_KEY_FILE_SERVER, Context.MODE_PRIVATE);
		pref.edit()
			.putString("host", host)
			.commit();
	}

	/**
	 * Clears the whole file, host and namespace together.
	 */
	public static void cleanFileServerData() {
		SharedPreferences pref = context.getSharedPreferences(PREF_KEY_FILE_SERVER, Context.MODE_PRIVATE);
		if (pref != null) {
			pref.edit()
				.clear()
				.commit();
		}
	}

	/**
	 * Inner class so it can reach logPath, isInnerHost and writeLogToFile of the application
	 * instance.
	 */
	private class HZTUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

		private final Thread.UncaughtExceptionHandler mDefault;

		public HZTUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
			mDefault = handler;
		}

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			ex.printStackTrace();
			if (isInnerHost()) {
				writeLogToFile(logPath, ex, preferences);
			}

			// The counter persists across launches because it lives in preferences; see the
			// constant for the wrap.
			int count = preferences.getInt(
					PREF_KEY_UNHANDLED_CRASH_COUNT_KEY, 0);

			if (++count >= MAX_FC_COUNT_TO_RESET_DATABASE) {
				count = 0;
			}

			// commit is synchronous, so the count is stored before the previous handler, which may
			// end the process, runs.
			preferences.edit()
					.putInt(PREF_KEY_UNHANDLED_CRASH_COUNT_KEY, count)
					.commit();

			if (mDefault != null) {
				mDefault.uncaughtException(thread, ex);
			}
		}

	}

	/**
	 * Hosts compared by exact string equality with SYSTEM_HOST; only these enable file logging of
	 * crashes.
	 */
	private String[] innerHostList = {
		"http://192.168.0.196:3501/2/",
		"http://192.168.0.195:3500/2/"
	};

	/**
	 * Built from the app data folder when the application object is created.
	 */
	private String logPath = StorageUtil.getAppDataFolder() + "LogDir" + File.separator + "LOG.txt";

	private boolean isInnerHost() {
		for (String s : innerHostList) {
			if (SYSTEM_HOST.equals(s)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Synchronized so crashes on two threads do not interleave their output in the file.
	 */
	private synchronized void writeLogToFile(String logPath, Throwable e, SharedPreferences pref) {
		File file = new File(logPath);
		// true makes the writer append to the existing log
		boolean isWrite = true;
		// A newly created file leaves isWrite true and the counter untouched. For an existing
		// file the counter climbs 1 to 4, and the fifth write clears isWrite and stores 0.
		if (!file.exists()){
			try{
				File parentFile = file.getParentFile();
				// A missing parent is created; a plain file in its place is deleted first so
				// mkdirs can make the directory.
				if (!parentFile.exists() || parentFile.isFile()){
					parentFile.delete();
					parentFile.mkdirs();
				}
				file.createNewFile();
			}catch (Exception err){
				err.printStackTrace();
			}
		} else {
			int count = pref.getInt(PREF_KEY_WRITE_LOG_COUNT_KEY, 0);

			if (++count >= MAX_WRITE_LOG_COUNT_TO_CLEAR_FILE) {
				isWrite = false;
				count = 0;
			}
			pref.edit().putInt(PREF_KEY_WRITE_LOG_COUNT_KEY, count).commit();
		}

		// Header layout: three blank lines, the timestamp, "E/CrashHandler", then the exception
		// message.
		String timestamp = timeFormat.format(Calendar.getInstance().getTime());

		PrintWriter pw = null;
		FileWriter fw = null;
		BufferedWriter bf = null;
		try {
			// false truncates the file, so the fifth write to an existing log starts it afresh.
			fw = new FileWriter(file, isWrite);
			bf = new BufferedWriter(fw);
			// The PrintWriter wraps the FileWriter directly, not the BufferedWriter, so bf is
			// flushed first to keep the header ahead of the stack trace.
			pw = new PrintWriter(fw);

			bf.append("\n\n\n").append(timestamp).append("\n")
				.append("E")
				.append('/').append("CrashHandler")
				.append("\n").append(e.getMessage())
				.append('\n');
			bf.flush();

			e.printStackTrace(pw);
			pw.flush();

			fw.flush();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			// Each writer is closed even when writing failed.
			IOUtils.closeQuietly(fw);
			IOUtils.closeQuietly(bf);
			IOUtils.closeQuietly(pw);
		}
	}

	/**
	 * Chooses a message key from the old and new network state and sends it with
	 * NK_NETWORK_CHANGED.
	 */
	private class NetChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent arg1) {
			boolean isWifiNow = NetworkUtils.isWifi(HztApp.context);
			boolean isNetAvailableNow = NetworkUtils.isNetworkAvailable(HztApp.context);
			// Kept when the network is available and the Wi-Fi state did not change; e.g. Wi-Fi
			// before and mobile now gives NK_NETWORK_CHANGE_TO_G, no network at all gives
			// NK_NETWORK_NOT_AVAILABLE.
			Object nKey = NKey.NK_NETWORK_RECOVERED;
			if (isNetAvailableNow) {
				if (!isWifiNow && isWifi) {
					nKey = NKey.NK_NETWORK_CHANGE_TO_G;
				} else if (isWifiNow && !isWifi) {
					nKey = NKey.NK_NETWORK_CHANGE_TO_WIFI;
				}
			} else {
				nKey = NKey.NK_NETWORK_NOT_AVAILABLE;
			}

			// Updated only after the comparison above, which needs the previous isWifi.
			isWifi = isWifiNow;
			isNetAvailable = isNetAvailableNow;
			NotificationManager.getInstance().sendMessage(NKey.NK_NETWORK_CHANGED, nKey);
		}

	}

	/**
	 * Keys of the legacy account preferences file read once during migration in
	 * afterPrivacyConfirmed.
	 */
	private static final String ACCOUNT_USER_ID = "account.preferences.userid";
	private static final String ACCOUNT_USER_TOKEN = "account.preferences.token";

	public static final String ACCOUNT_SHARED_PREFERENCES = "account.preferences";

	@Override
	protected void attachBaseContext(Context base) {
		// MultiDex must be installed before any class from a secondary dex file is loaded, hence
		// before super and onCreate.
		MultiDex.install(base);
		super.attachBaseContext(base);
	}

	public static void initBugly() {
		String packageName = context.getPackageName();
		String processName = getProcessName(android.os.Process.myPid());

		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
		// Crash reports upload from the process named after the package, or when the name could
		// not be read.
		strategy.setUploadProcess(processName == null || processName.equals(packageName));

		CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
	}

	/**
	 * The first line of /proc/<pid>/cmdline holds the NUL-terminated name; trim strips the
	 * trailing NUL characters. Returns null when the file cannot be read.
	 */
	private static String getProcessName(int pid) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = reader.readLine();
			if (!TextUtils.isEmpty(processName)) {
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		return null;
	}

	private static String getHostUrlFromDebugSettings() {
		// The empty result makes initSystemHost pick the default host.
		return "";
	}
}
