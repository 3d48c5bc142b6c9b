/*
 * Sends one GET (or the given method) for file-server sign-in data or app launch info, with the
 * kind chosen at construction. Only the sign-in reply is kept, passed as JSON text to
 * HztApp.setFileServerData. FileServerAbstractProtocol runs the no-argument form after a 401.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.codes.HztApp;

import java.util.Map;

import org.json.JSONObject;

public class FileServerProtocol extends JSONProtocol {
    /**
     * 获取旧的 file server
     */
    public static final int OLD_FILE_SERVER = 1;
    private static final int TYPE_APPLAUNCHINFO = 2;

    /**
     * Defaults to the sign-in type, which the no-argument constructor relies on.
     */
    private int mType = OLD_FILE_SERVER;

    public FileServerProtocol() {
        method = Method.GET;
    }

    public FileServerProtocol(int type) {
        mType = type;
        method = Method.GET;
    }

    public FileServerProtocol(int type, Method method) {
        mType = type;
        this.method = method;
    }

    /**
     * 获取AppLaunchinfo信息
     */
    public static FileServerProtocol getApplaunchInfo() {
        return new FileServerProtocol(TYPE_APPLAUNCHINFO, Method.GET);
    }

    @Override
    protected void handleJson(JSONObject root) {
        // Only the sign-in reply is stored, and a reply without a data object leaves the stored
        // data unchanged.
        if (mType == OLD_FILE_SERVER) {
            JSONObject data = root.optJSONObject("data");
            if (data != null) {
                HztApp.setFileServerData(data.toString());
            }
        }
    }

    @Override
    protected String getUrl() {
        if (mType == TYPE_APPLAUNCHINFO) {
            return "s/getAppLaunchInfo";
        } else if (mType == OLD_FILE_SERVER) {
            return "s/file/server/signin";
        }
        // Any type other than the two constants falls through to this path.
        return "getFileServerAddress";
    }

    @Override
    protected void fillParams(Map<String, Object> params) {

    }
}
