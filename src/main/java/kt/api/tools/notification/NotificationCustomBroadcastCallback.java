package kt.api.tools.notification;

import android.os.Bundle;

/**
 * Callback for messages that carry a Bundle, such as those sent with sendBoradcastMessage.
 */
public interface NotificationCustomBroadcastCallback extends NotificationCallback<String, Object, Bundle> {
}
