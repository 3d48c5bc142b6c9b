/*
 * Combines a DeviceInfo and a ClientInfo built from one activity and serializes both with fastjson
 * into a JSON string with "device" and "client" objects.
 */
package com.renvizo.earlyEducation.config.clientstat;

import android.app.Activity;

import com.alibaba.fastjson.JSON;

/**
 * 用户活动数据服务
 */
public class ClientStat {

    public DeviceInfo device;
    public ClientInfo client;

    public ClientStat(Activity activity, String uact) {
        device = new DeviceInfo(activity);
        client = new ClientInfo(activity, uact);
    }


    /**
     * Synchronized on the class, so concurrent callers build and serialize one at a time.
     */
    public static synchronized String getFastJsonString(Activity activity, String uact) {
        return JSON.toJSONString(new ClientStat(activity, uact));
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public ClientInfo getClient() {
        return client;
    }
}
