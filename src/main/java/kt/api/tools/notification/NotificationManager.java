/*
 * Maintains a process-wide registry of listeners grouped by key and delivers messages to them
 * through a Handler. In-app messages (type 0) and broadcast messages (type 1) use the same map; a
 * listener receives only messages of the type it registered with. sendMessage posts straight to
 * the handler, whereas sendBoradcastMessage sends an Intent restricted to this app's package, and
 * the receiver registered by registerReceiver passes it back into the same dispatch with type 1. A
 * single lock guards the listener map and receiver state. initializeNkeys separately fills in
 * string key constants by reflection, once per module name.
 */
package kt.api.tools.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kt.api.tools.KtToolManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.Logger.ktlog;

public class NotificationManager {
	/**
	 * 广播使用的Key
	 */
	public static String K_BROADCAST_RECEIVER = "kt.api.custom.broadcastreceiver";
	private String n_key = "notification.custom.key";
	private String n_value = "notification.custom.value";

	/**
	 * Field initializers run before this body, so these checks always find null and create each
	 * object; the no-argument Handler binds to the current thread's looper, which therefore
	 * becomes the thread every dispatch runs on.
	 */
	public NotificationManager() {
		if (hashSetHashMap == null)
			hashSetHashMap = new HashMap<Object, HashSet<NotificationObj>>();
		if (mHandler == null)
			mHandler = new Handler();

		if (moduleNameList == null) {
			moduleNameList = new ArrayList<String>();
		}
	}

	/**
	 * The holder class is initialized on the first call, so the singleton is created lazily and
	 * exactly once by the JVM.
	 */
	public static NotificationManager getInstance() {
		return NotificationManagerHolder.notificationManager;
	}

	private Context context;
	private AppCustomBroadcastReceiver broadcastReceiver = null;

	private Handler mHandler = null;
	private HashMap<Object, HashSet<NotificationObj>> hashSetHashMap = null;

	private Object lock = new Object();

	/**
	 * Stores the given context only when it registers a receiver, which happens only while none
	 * exists.
	 */
	public void registerReceiver(Context context) {
		synchronized (lock) {
			if (context == null)
				return;

			if (broadcastReceiver != null)
				return;

			this.context = context;
			broadcastReceiver = new AppCustomBroadcastReceiver();
			IntentFilter filter = new IntentFilter(K_BROADCAST_RECEIVER);
			// From Android 13 a dynamically registered receiver must state whether it is exported;
			// RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				this.context.registerReceiver(broadcastReceiver, filter,
						Context.RECEIVER_NOT_EXPORTED);
			} else {
				this.context.registerReceiver(broadcastReceiver, filter);
			}
		}

	}

	/**
	 * Drops the receiver, pending posts and every listener; the handler and the emptied map stay,
	 * since the constructor never runs again for the singleton.
	 */
	public void onDestroyNotification() {
		synchronized (lock) {

			if (broadcastReceiver != null) {
				context.unregisterReceiver(broadcastReceiver);
			}

			broadcastReceiver = null;
			context = null;

			if (mHandler != null) {
				mHandler.removeCallbacksAndMessages(null);
			}

			if (hashSetHashMap != null) {
				hashSetHashMap.clear();
			}
		}
	}

	private NotificationObj registerNotifier(Object key, Object target,
			NotificationCallback<?, ?, ?> callback, int type) {
		NotificationObj obj = new NotificationObj(key, target, callback, type);
		return registerNotifier(obj);
	}

	/**
	 * Listeners are grouped in one set per key; NotificationObj keeps Object identity equality, so
	 * adding the same instance twice stores it once, while two separate instances with equal
	 * fields are both kept. The returned object is the handle for removal; null input returns null
	 * and registers nothing.
	 */
	public NotificationObj registerNotifier(NotificationObj obj) {
		if (obj != null) {
			synchronized (lock) {

				HashSet<NotificationObj> hashSet = null;
				if (hashSetHashMap.containsKey(obj.key)) {
					hashSet = hashSetHashMap.get(obj.key);
				} else {
					hashSet = new HashSet<NotificationObj>();
					hashSetHashMap.put(obj.key, hashSet);
				}
				hashSet.add(obj);
			}
		}
		return obj;
	}

	/**
	 * 添加应用内部的消息监听
	 *
	 * @param key
	 *            想要订阅的消息
	 * @param target
	 *            想要传递的目标参数，回调的时候会在OnMessage返回
	 * @param callback
	 *            回调函数
	 * @return
	 */
	public NotificationObj registerNotifier(Object key, Object target,
			NotificationCallback<?, ?, ?> callback) {

		return registerNotifier(key, target, callback, 0);
	}

	/**
	 * 添加广播消息监听
	 *
	 * @param key
	 *            想要订阅的消息
	 * @param target
	 *            想要传递的目标参数，回调的时候会在OnMessage返回
	 * @param callback
	 *            回调函数
	 * @return
	 */
	public NotificationObj registerBoradcastReceiver(Object key, Object target,
			NotificationCustomBroadcastCallback callback) {
		// Type 1 means only dispatches coming from the broadcast receiver reach this listener.
		return registerNotifier(key, target, callback, 1);
	}

	protected void dispatchMessage(final Object key, final Object data,
			final int type) {
		synchronized (lock) {
			// Delivery is always deferred to the handler's thread, even when called on that
			// thread, so callbacks never run inside the sender's call.
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					final List<NotificationObj> objs;
					synchronized (lock) {
						if (hashSetHashMap == null)
							return;

						if (!hashSetHashMap.containsKey(key))
							return;
						// The set is copied under the lock so callbacks can register or remove
						// listeners while iterating without a ConcurrentModificationException, and
						// they run without holding the lock. Delivery order follows the HashSet
						// and is unspecified.
						objs = new ArrayList<NotificationObj>(hashSetHashMap.get(key));
					}

					for (NotificationObj obj : objs) {
						ktlog.d("NoteDetailActivity ============ key : "
								+ key);
						obj.send(data, type);
					}

				}
			});
		}
	}

	/**
	 * 通过对象和值来分发消息
	 * @param key
	 * @param data
	 */
	public void sendMessage(Object key, Object data) {
		dispatchMessage(key, data, 0);
	}

	public void sendBoradcastMessage(String key, Bundle data) {
		// Without a registered receiver there is also no stored context, so the message is dropped
		// silently.
		if (broadcastReceiver == null)
			return;
		Intent intentBrocast = new Intent(K_BROADCAST_RECEIVER);
		// Setting the package keeps the broadcast inside this app.
		intentBrocast.setPackage(context.getPackageName());
		intentBrocast.putExtra(n_key, key);
		intentBrocast.putExtra(n_value, data);
		context.sendBroadcast(intentBrocast);
	}

	public void removeNotification(NotificationObj obj) {

		if (obj == null)
			return;

		synchronized (lock) {

			if (hashSetHashMap == null)
				return;

			if (hashSetHashMap.containsKey(obj.key)) {
				HashSet<NotificationObj> hashSet = hashSetHashMap.get(obj.key);
				// A key whose set becomes empty is removed so dispatches for it stop at the
				// containsKey check.
				hashSet.remove(obj);

				if (hashSet.isEmpty()) {
					hashSetHashMap.remove(obj.key);
				}
			}
		}
	}

	public void removeNotificationByObjArray(NotificationObj[] objs) {

		if (objs == null)
			return;

		for (int i = objs.length - 1; i >= 0; i--) {
			removeNotification(objs[i]);
		}
	}

	public void removeNotificationByArrayList(List<NotificationObj> objs) {

		if (objs == null)
			return;

		for (int i = objs.size() - 1; i >= 0; i--) {
			removeNotification(objs.get(i));
		}
	}

	public void removeAllNotificationByKey(final Object key) {

		synchronized (lock) {
			if (hashSetHashMap == null)
				return;

			// Drops every listener for the key at once, whatever its type.
			hashSetHashMap.remove(key);
		}
	}

	public void removeAllNotificationByKeyArray(Object[] keys) {

		if (keys == null)
			return;

		for (int i = keys.length - 1; i >= 0; i--) {
			removeAllNotificationByKey(keys[i]);
		}

	}

	public void lookNotification() {
		HashMap<Object, HashSet<NotificationObj>> hashSetHashMap = this.hashSetHashMap;
		if (hashSetHashMap != null) {
			Iterator<Map.Entry<Object, HashSet<NotificationObj>>> iterator = hashSetHashMap
					.entrySet().iterator();
			while (iterator.hasNext()) {
				HashSet<NotificationObj> hashSet = iterator.next().getValue();
				for (NotificationObj obj : hashSet) {
					ktlog.d("lookNotification :", obj.toString());
				}
			}
		}
	}

	/**
	 * For example "demo" gives "demo.custom.broadcastreceiver". Call this before registerReceiver:
	 * the filter captures the action at registration, while sending and onReceive read the current
	 * value.
	 */
	public static void setNotificationBroadCastKey(String appName) {
		K_BROADCAST_RECEIVER = appName + ".custom.broadcastreceiver";
	}

	private static class NotificationManagerHolder {
		private static NotificationManager notificationManager = new NotificationManager();
	}

	private List<String> moduleNameList;

	public class AppCustomBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (action == null || !action.equals(K_BROADCAST_RECEIVER))
				return;

			String key = intent.getStringExtra(n_key);
			Bundle bundle = intent.getBundleExtra(n_value);

			// Broadcasts arrive on the receiver's thread and are then posted again through the
			// handler, with type 1 so only broadcast listeners receive them.
			dispatchMessage(key, bundle, 1);
		}

	}


	public void initializeNkeys(String moduleName, Class<?> nkeys) {
		if (!verifyModuleName(moduleName))
			return;

		// Only fields declared directly on the class are seen. For module "user", a field NK_LOGIN
		// becomes appId + ".NK.user.NK_LOGIN", and BT_ fields get ".BT." in the same place; other
		// fields are left untouched.
		Field[] fields = nkeys.getDeclaredFields();

		for (int i = 0, len = fields.length; i < len; i++) {
			Field field = fields[i];
			try {

				String fieldName = field.getName();
				if (TextUtils.isEmpty(fieldName))
					continue;

				if (fieldName.startsWith("NK_")) {
					String NKName = KtToolManager.mAppId + ".NK." + moduleName
							+ "." + fieldName;
					// For a static field the first argument is ignored. A field this code may not
					// write raises IllegalAccessException, which is printed, and that field keeps
					// its value.
					field.set(nkeys, NKName);
					ktlog.d("NKeyInit", "NK." + field.getName() + " = "
							+ field.get(nkeys).toString());
				}
				else if (fieldName.startsWith("BT_")) {
					String NKName = KtToolManager.mAppId + ".BT." + moduleName
							+ "." + fieldName;
					field.set(nkeys, NKName);
					ktlog.d("NKeyInit", "NK." + field.getName() + " = "
							+ field.get(nkeys).toString());
				}

			} catch (IllegalAccessException e1) {
				e1.printStackTrace();

			}
		}
	}

	/**
	 * Fails loudly with a RuntimeException on an empty or repeated name; the name is recorded
	 * before any field is set, so a second call for the same module always throws.
	 */
	private boolean verifyModuleName(String moduleName) {
		if (CheckUtils.isEmpty(moduleName)) {
			ktlog.e("module name can not be empty!");

			throw new RuntimeException("module name can not be empty!");
		}

		if (moduleNameList.contains(moduleName)) {
			ktlog.e(moduleName + " is already exist!");
			throw new RuntimeException("init nkey with same module name! name is " + moduleName);
		}
		moduleNameList.add(moduleName);
		return true;
	}

}
