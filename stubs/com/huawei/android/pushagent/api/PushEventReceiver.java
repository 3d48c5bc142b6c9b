/*
 * Stand-in for PushEventReceiver of the old Huawei push agent SDK (not served): the receiver base
 * apps extend; the callbacks come from PushReceiver.
 */
package com.huawei.android.pushagent.api;

import com.huawei.android.pushagent.PushReceiver;

public abstract class PushEventReceiver extends PushReceiver {
}
