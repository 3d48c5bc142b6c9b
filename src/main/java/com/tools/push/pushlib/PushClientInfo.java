/*
 * Holds the platform type, user id and token arguments that are saved to preferences and uploaded
 * for a user. The args array and its text form argsStr are separate fields, kept in step only by
 * the two transfer methods, so each keeps its last value until one of them is called. getFirstArg
 * and getSecondArg return null rather than failing when the array is missing or too short.
 */
package com.tools.push.pushlib;

import com.tools.push.pushlib.util.ArrayUtil;

/**
 * 推送服务所识别的用户信息
 */

public class PushClientInfo {

    private static final String TAG = "PushClientInfo";

    private String type;// 平台类型
    private String userId;// 推送用户Id
    private String[] args;// 用户token参数

    private String argsStr;

    public PushClientInfo() {
        super();
    }

    public PushClientInfo(String type, String... args) {
        super();
        this.type = type;
        this.args = args;
    }

    public String getFirstArg() {
        if (args != null && args.length >= 1) {
            return args[0];
        }
        return null;
    }

    public String getSecondArg() {
        if (args != null && args.length >= 2) {
            return args[1];
        }
        return null;
    }

    public void transferArgsStr2Array() {
        this.args = ArrayUtil.str2array(argsStr);
    }

    public void transferArgsArray2Str() {
        this.argsStr = ArrayUtil.array2Str(args);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String[] getArgs() {
        return args;
    }

    public void setArgs(String[] args) {
        this.args = args;
    }

    /**
     * Prints both argsStr and a freshly built string of args, which differ when no transfer was
     * made.
     */
    @Override
    public String toString() {
        return "PushClientInfo{" +
                "type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", argsStr='" + argsStr + '\'' +
                ", args=" + ArrayUtil.array2Str(args) +
                '}';
    }

}
