/*
 * Base for requests to the separate file server, building their base URL from the host kept in
 * HztApp. When a request gets a 401, execute clears the stored server data and signs in again
 * through FileServerProtocol. It then throws HztException 10008 carrying the original error code,
 * and the request itself is not repeated here.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.constants.FlavorConfig;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.Map;

import org.json.JSONObject;

public abstract class FileServerAbstractProtocol extends JSONProtocol {

    private static final String SCHEMA_HTTP = "http://";

    protected static String getFileServerUrl() {
        String url = HztApp.getFileServerHost();
        if (url != null && !url.startsWith(SCHEMA_HTTP)) {
            url = SCHEMA_HTTP + url;
        }
        url = url + FlavorConfig.getFileServerHostSliceName();
        return url;
    }

    @Override
    public void execute() throws Exception {
        try {
            super.execute();
        } catch (HztException e) {
            if (e.getCode() == HztException.HTTP_STATUS_401) {
                // 授权错误，需要再次刷新
                HztApp.cleanFileServerData();
                FileServerProtocol protocol = new FileServerProtocol();
                // If the sign-in fails, its exception escapes in place of the 10008 one.
                protocol.execute(); // 这里跑出的异常应该优先抛出
                throw new HztException(10008, e.getErrorCode());
            } else {
                throw e;
            }
        }
    }

    @Override
    protected abstract String getUrl();

    @Override
    protected abstract void handleJson(JSONObject root) throws Exception;

    @Override
    protected abstract void fillParams(Map<String, Object> params);

}
