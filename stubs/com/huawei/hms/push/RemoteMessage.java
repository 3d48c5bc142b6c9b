/*
 * Stand-in for RemoteMessage of Huawei HMS Core push (not served): a data message handed to the
 * app's HmsMessageService.
 */
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
