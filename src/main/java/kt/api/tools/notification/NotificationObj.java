/*
 * A single listener registration: its key, a target passed back to the callback, the callback, and
 * a type number. send delivers only when the dispatched type matches the registered one, and
 * remove hands the object back to the singleton manager.
 */
package kt.api.tools.notification;

/**
 * 消息管理器管理的对象
 */
public class NotificationObj {
	/**
	 * 消息的名字Key 想要订阅的消息
	 */
	public Object key;
	/**
	 * 想要传递的目标参数，回调的时候会在OnMessage返回 目标的类型
	 */
	public Object target;
	/**
	 * 回调对象，这个消息被通知的时候接收的对象
	 */
	public NotificationCallback callback;

	public int type = 0;

	private NotificationObj() {
		this.type = 0;
	}

	public NotificationObj(Object key, Object base_target,
			NotificationCallback callback, int type) {
		this.key = key;
		this.target = base_target;
		this.callback = callback;
		this.type = type;
	}

	/**
	 * 接收消息时调用
	 *
	 * @param data
	 *            消息携带的参数
	 */
	public void send(Object data, int type) {
		// Type 0 is used for in-app messages and 1 for broadcasts, so each listener hears only one
		// kind.
		if (this.type != type)
			return;

		if (callback != null)
			callback.onMessage(key, target, data);
	}

	/**
	 * 删除消息时调用
	 */
	public void remove() {
		// Only removes it from the singleton, not from any separately constructed manager.
		NotificationManager.getInstance().removeNotification(this);
	}

	@Override
	public String toString() {
		// For key "a", a String target and type 0 this gives "key:a,\t targetName:String,\t type
		// :0".
		return "key:" + String.valueOf(key) + ",\t targetName:"
				+ (target == null ? "NULL" : target.getClass().getSimpleName())
				+ (",\t type :" + type);
	}

	public Object getKey() {
		return key;
	}

	/**
	 * Changing the key while registered leaves this object filed under the old key, and
	 * removeNotification then looks in the new key's set.
	 */
	public void setKey(Object key) {
		this.key = key;
	}

	public Object getTarget() {
		return target;
	}

	public void setTarget(Object target) {
		this.target = target;
	}

	public NotificationCallback getCallback() {
		return callback;
	}

	public void setCallback(NotificationCallback callback) {
		this.callback = callback;
	}

}
