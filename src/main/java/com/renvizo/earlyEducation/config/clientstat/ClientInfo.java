/*
 * Gathers client facts for a stats report: a fixed version code and name, the type
 * "earlyEducation", a uact value from the caller, and an install channel read from application
 * meta-data, defaulting to "NO_CHANNEL".
 */
package com.renvizo.earlyEducation.config.clientstat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ClientInfo {

    public int ccode;//客户端版本号

    public String cname;//客户端版本名

    public String cchannle;//当前客户端安装的渠道

    public String ctype;// 类型：区分不同版本应用，如earlyEducation

    public String uact;

    public ClientInfo(Context context, String uact) {
        super();
        this.uact = uact;
        // The version code and name are set here as constants, not read from the installed
        // package.
        this.ccode = 8;
        this.cname = "1.0.9";
        this.ctype = "earlyEducation";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = null;
            if (pm != null) {
                appInfo = pm.getApplicationInfo("com.haizitong.jz_earlyeducations",
                        PackageManager.GET_META_DATA);
            }
            if (appInfo != null && appInfo.metaData != null) {
                cchannle = appInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception ex) {
        }
        // Reached with cchannle null when the package lookup threw or found no meta-data, or empty
        // when the entry is blank; both cases become "NO_CHANNEL".
        if (TextUtils.isEmpty(cchannle)) {
            cchannle = "NO_CHANNEL";
        }
    }

    public int getCcode() {
        return ccode;
    }

    public String getCname() {
        return cname;
    }

    public String getCchannle() {
        return cchannle;
    }

    public String getCtype() {
        return ctype;
    }

    public String getUact() {
        return uact;
    }
}
