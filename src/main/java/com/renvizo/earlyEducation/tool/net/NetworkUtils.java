/*
 * Classifies the active connection as WiFi, mobile or none through ConnectivityManager. isWifi,
 * isNetworkAvailable and judgeNetwork all derive from getNetType, and judgeNetwork also shows a
 * toast when offline. Static arrays hold a continue flag for each request type.
 */
package com.renvizo.earlyEducation.tool.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;

public final class NetworkUtils {

    public static final int NET_REQUEST_TYPE_PLAY_VIDEO = 0;
    public static final int NET_REQUEST_TYPE_UPLOAD_FILE = 1;
    public static final int NET_REQUEST_TYPE_DOWNLOAD_FILE = 2;

    /**
     * Indexed by the NET_REQUEST_TYPE values 0 to 2, matching NET_REQUEST_TYPES; this is mutable
     * state shared by every caller.
     */
    public static boolean[] NET_REQUEST_IS_CONTINUE = {true, true, true};
    public static final int[] NET_REQUEST_TYPES = {NET_REQUEST_TYPE_PLAY_VIDEO, NET_REQUEST_TYPE_UPLOAD_FILE, NET_REQUEST_TYPE_DOWNLOAD_FILE};

    class NetworkConstants {
        public static final int NETWORK_TYPE_WIFI = 1;
        public static final int NETWORK_TYPE_MOBILE = 2;
        public static final int NETWORK_TYPE_NONE = -1;
    }

    /**
     * 判断当前是否为WiFi网络
     *
     * @return boolean
     */
    public static boolean isWifi(Context context) {
        return getNetType(context) == NetworkConstants.NETWORK_TYPE_WIFI;
    }

    /**
     * 判断网络是否可用
     *
     * @return boolean
     */
    public static boolean isNetworkAvailable(Context context) {
        return getNetType(context) != NetworkConstants.NETWORK_TYPE_NONE;
    }

    /**
     * 获取当前网络类型
     *
     * @return WiFi、移动网络或无网络
     */
    public static int getNetType(Context context) {
        // A null context, a missing service, or an absent or unavailable network all yield
        // NETWORK_TYPE_NONE.
        if (context == null) {
            return NetworkConstants.NETWORK_TYPE_NONE;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return NetworkConstants.NETWORK_TYPE_NONE;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if ((info == null) || !info.isAvailable()) {
            return NetworkConstants.NETWORK_TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkConstants.NETWORK_TYPE_WIFI;
        }
        // Every active, available non-WiFi type, not only cellular, is reported as mobile.
        return NetworkConstants.NETWORK_TYPE_MOBILE;
    }

    /**
     * 通过判断网络是否可用，如果不可以就给出提示
     *
     * @return true：网络可用。false：网络不可用
     */
    public static boolean judgeNetwork(Context context) {
        boolean isNetworkConnect = NetworkUtils.isNetworkAvailable(context);
        if (!isNetworkConnect) {
            // The result matches isNetworkAvailable; the toast is the only added effect.
            Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT)
                    .show();
        }
        return isNetworkConnect;
    }

    /**
     * Linear scan: a null array returns false, and the first match returns true.
     */
    private static boolean containValue(int[] array, int value) {
        if (array == null)
            return false;

        int arraySize = array.length;
        for (int index = 0; index < arraySize; index++) {
            if (array[index] == value) {
                return true;
            }
        }

        return false;
    }
}
