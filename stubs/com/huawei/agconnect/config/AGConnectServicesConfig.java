/*
 * Stand-in for AGConnectServicesConfig of Huawei AppGallery Connect (not served): reads a value
 * such as "client/app_id" from the app's assets/agconnect-services.json; null when the file or key
 * is absent.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class AGConnectServicesConfig {
    private final JSONObject json;

    private AGConnectServicesConfig(JSONObject json) {
        this.json = json;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject json = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // no config file: every value reads null
        }
        return new AGConnectServicesConfig(json);
    }

    public String getString(String path) {
        Object node = json;
        for (String part : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        return node == null || node instanceof JSONObject ? null : node.toString();
    }
}
