/*
 * Adapts the three-argument callback by storing the key and target in fields before calling the
 * one-argument onMessage, so subclasses can read them through getKey and getTarget while handling
 * data.
 */
package kt.api.tools.notification;

public abstract class NotificationCallbackImpl<T> implements
		NotificationCallback<String, Object, T> {

	public String key;
	public Object target;

	@Override
	public void onMessage(String key, Object target, T data) {
		setKey(key);
		setTarget(target);
		onMessage(data);
	}

	public abstract void onMessage(T data);

	public String getKey() {
		return key;
	}

	private void setKey(String key) {
		this.key = key;
	}

	public Object getTarget() {
		return target;
	}

	private void setTarget(Object target) {
		this.target = target;
	}

}
