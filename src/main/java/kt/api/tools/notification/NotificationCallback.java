package kt.api.tools.notification;

/**
 * 消息分发使用的回调方法
 *
 * @param <K>
 *            关键字的类型
 * @param <T>
 *            目标类型标记，通常用于筛选目标
 * @param <R>
 *            要传递的参数类型
 */
public interface NotificationCallback<K, T, R> {
	/**
	 * Called from the manager's Handler; key and target are those stored at registration.
	 */
	public void onMessage(K key, T target, R data);

}
