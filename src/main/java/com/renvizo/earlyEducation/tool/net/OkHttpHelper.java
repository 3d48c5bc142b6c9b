/*
 * Sends HTTP GET, DELETE, POST and PUT requests through the shared OkHttp clients and turns any
 * failure into an HztException. The public send methods each build a Request.Builder and end in
 * sendRequest, which adds the Authorization, version and app-name headers, runs the call
 * synchronously and stores the call so abort() can cancel it from another thread. POST and PUT
 * bodies become a multipart body when a file key is present and a URL-encoded form otherwise.
 * Because the call and abort flag live on the instance, each helper serves one request at a time.
 */
package com.renvizo.earlyEducation.tool.net;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.AbstractProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;
import com.renvizo.earlyEducation.tool.exception.HztProtocolAbortedException;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.SSLException;

import kt.api.tools.utils.Base64;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.Logger.ktlog;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;

public class OkHttpHelper {
    @SuppressWarnings("unused")
    private static final String TAG = "OkHttpHelper";

    private static String MIME_TYPE_OCTET_STREAM = "application/octet-stream";
    private static final String headerAppNameString = "hk";
    /**
     * Filled once by the static initializer, so ToolManager.mContext must be set before this class
     * is first loaded.
     */
    private static        String headerVersionString = null;

    /**
     * Holds the call most recently started by sendRequest; abort() cancels it.
     */
    private Call    call;
    private Request requestBase;
    /**
     * Set by abort() before it cancels, so the failure that sendRequest then catches is classified
     * as an aborted request rather than a network error.
     */
    private boolean isAborted = false;

    static {
        buildVersionHeaderString();
    }

    public static String getHeaderVersionString() {
        return headerVersionString;
    }

    /**
     * Joins device, OS, app version and build into the X-Kmx-Version value, replacing ';' inside
     * each part with '-' so ';' only separates fields. For example, manufacturer "Acme", model
     * "X1", release "10", versionName "2.3" and versionCode 45 give
     * "Acme-X1;10;2.3.45;<build>;1.1".
     */
    private static void buildVersionHeaderString() {
        String manufacturerName = Build.MANUFACTURER;
        String modelName = Build.MODEL;
        String deviceInfo = (manufacturerName + "-" + modelName);

        String osVersion = Build.VERSION.RELEASE;

        String appVersionString;
        try {
            String pn = ToolManager.mContext.getPackageName();
            PackageManager pm = ToolManager.mContext.getPackageManager();
            assert pm != null;
            PackageInfo packageInfo = pm.getPackageInfo(pn, 0);

            String appLongVersion = packageInfo.versionName;
            int appVersionNumber = packageInfo.versionCode;
            appVersionString = appLongVersion + "." + appVersionNumber;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appVersionString = "1.0.1";
        } catch (NullPointerException e) {
            e.printStackTrace();
            appVersionString = "1.0.1";
        }

        String appBuildVersion;
        // A version name containing "dev" marks the build field as "dev"; any other version reads
        // the build label from resources.
        if (appVersionString.contains("dev")) {
            appBuildVersion = "dev";
        } else {
            appBuildVersion = ToolManager.mContext.getString(R.string.app_build_version);
        }

        String protocolVersionString = "1.1";
        headerVersionString = String.format("%1$s;%2$s;%3$s;%4$s;" + protocolVersionString, (deviceInfo.replace(';', '-')), (osVersion.replace(';', '-')), (appVersionString.replace(';', '-')), (appBuildVersion.replace(';', '-')));
    }

    /**
     * Returns the body unchanged when there is no listener. Otherwise each progress report is
     * posted to the main looper, so the listener runs on the UI thread. The percentage is
     * bytesWritten*100/contentLength in long arithmetic, then cast to int: 512 of 2048 bytes gives
     * 25.
     */
    public RequestBody wrapProgressRequestBody(final RequestBody requestBody, final AbstractProtocol.ProgressListener listener) {
        if (listener == null) {
            return requestBody;
        }
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(final long bytesWritten, final long contentLength) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgressChanged((int) (bytesWritten * 100 / contentLength));
                    }
                });
            }
        });
        return countingRequestBody;
    }

    public Response sendPut(String url, Map<String, String> header, Map<String, Object> params, AbstractProtocol.ProgressListener listener, String credential) throws HztException, IOException {
        return sendEntityEnclosingRequest(Method.PUT, url, header, params, listener, credential);
    }

    public Response sendPost(String url, Map<String, String> header, Map<String, Object> params, AbstractProtocol.ProgressListener listener, String credential) throws HztException, IOException {
        return sendEntityEnclosingRequest(Method.POST, url, header, params, listener, credential);
    }

    /**
     * With empty params the body stays an empty form and is not wrapped for progress. The caller's
     * headers are added, the default headers are always merged and failures are always thrown.
     */
    private Response sendEntityEnclosingRequest(Method method, String url, Map<String, String> header, Map<String, Object> params, AbstractProtocol.ProgressListener listener, String credential) throws HztException, IOException {
        ktlog.i("POST/PUT URL >>> " + url);

        Request.Builder requestBuilder = getBuilder(url);
        RequestBody requestBody = new FormBody.Builder().build();
        boolean hasFile = false;
        if (!params.isEmpty()) {

            // Any "pic", "voice", "video" or "file" key switches to a multipart body and also to
            // the file client, which has longer read and write timeouts.
            hasFile = checkHasFile(params);
            if (hasFile) {
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> mapItem : params.entrySet()) {
                    String key = mapItem.getKey();
                    if (null != mapItem.getValue()) {
                        // A List value is sent as one part per element under the same key, and
                        // null elements are skipped. Elements are treated as strings.
                        if (mapItem.getValue() instanceof List<?>) {
                            for (String item : (List<String>) mapItem.getValue()) {
                                if (item == null) {
                                    continue;
                                }
                                multipartBuilder.addFormDataPart(key, item);
                            }
                        } else {
                            // For these keys the value is a local file path. The part's file name
                            // is the last path segment, and its media type is guessed from the
                            // path.
                            if (key.equals("pic") || key.equals("voice") || key.equals("video")) {
                                String value = mapItem.getValue().toString();
                                File file = new File(value);
                                RequestBody fileBody = wrapProgressRequestBody(RequestBody.create(MediaType.parse(guessMimeType(value)), file), null);
                                multipartBuilder.addFormDataPart(key, file.getName(), fileBody);

                            } else if (key.equals("file")) {
                                // For "file" the value must be a byte[], sent as octet-stream
                                // under the fixed file name "file".
                                RequestBody fileBody = wrapProgressRequestBody(RequestBody.create(MediaType.parse(MIME_TYPE_OCTET_STREAM), (byte[]) mapItem.getValue()), null);
                                multipartBuilder.addFormDataPart(key, "file", fileBody);
                            } else {
                                multipartBuilder.addFormDataPart(key, mapItem.getValue().toString());
                            }
                        }
                    }
                }
                requestBody = multipartBuilder.build();
            } else {
                FormBody.Builder formEncodingBuilder = new FormBody.Builder();
                // Works like the multipart branch, with repeated fields for List values, while
                // entries with null values are left out.
                for (Map.Entry<String, Object> mapItem : params.entrySet()) {
                    if (mapItem.getValue() instanceof List<?>) {
                        for (String item : (List<String>) mapItem.getValue()) {
                            if (item == null) {
                                continue;
                            }
                            formEncodingBuilder.add(mapItem.getKey(), item);
                        }
                    } else if (mapItem.getValue() != null) {
                        formEncodingBuilder.add(mapItem.getKey(), mapItem.getValue().toString());
                    }
                }
                requestBody = formEncodingBuilder.build();
            }

            // Only the whole body is wrapped, so the listener receives whole-body
            // progress.
            requestBody = wrapProgressRequestBody(requestBody, listener);
        }
        requestBuilder = method == Method.POST ? requestBuilder.post(requestBody) : requestBuilder.put(requestBody);

        return sendRequest(requestBuilder, header, true, credential, true, hasFile);
    }

    /**
     * URL-encodes the path with UTF-8, then asks the platform's file name map for a content type.
     * When no type is found, or encoding fails, it falls back to application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        String encodedPath = null;
        try {
            encodedPath = URLEncoder.encode(path, "UTF-8");
            contentTypeFor = fileNameMap.getContentTypeFor(encodedPath);
        } catch (UnsupportedEncodingException e) {
            ktlog.e(e);
        }
        if (contentTypeFor == null) {
            return MIME_TYPE_OCTET_STREAM;
        }
        return contentTypeFor;
    }

    private boolean checkHasFile(Map<String, Object> params) {
        boolean result = false;
        if (params.containsKey("pic")) {
            result = true;
        }
        if (params.containsKey("voice")) {
            result = true;
        }
        if (params.containsKey("video")) {
            result = true;
        }
        if (params.containsKey("file")) {
            result = true;
        }
        return result;
    }

    /**
     * The query string comes from params through parametrizeUrl, and sendRequest receives the
     * negation of throwsException.
     */
    public Response sendGet(String url, Map<String, String> header, boolean mergeDefHeader, String credential, boolean throwsException, Map<String, Object> params) throws HztException {
        String parametrizeUrl = parametrizeUrl(url, params);
        ktlog.i("GET >>> " + parametrizeUrl);

        Request.Builder requestBuilder = getBuilder(parametrizeUrl).get();
        return sendRequest(requestBuilder, header, mergeDefHeader, credential, !throwsException, false);
    }

    public Response sendDelete(String url, Map<String, Object> params, String credential) throws HztException {
        String parametrizeUrl = parametrizeUrl(url, params);
        ktlog.i("DELETE >>> " + parametrizeUrl);

        Request.Builder requestBuilder = getBuilder(parametrizeUrl).delete();
        // No extra headers are passed, and default headers are merged.
        return sendRequest(requestBuilder, null, true, credential, true, false);
    }

    private Request.Builder getBuilder(String url) {
        return new Request.Builder().url(url);
    }

    /**
     * Headers are added in this order: Authorization, X-Kmx-Version, X-Kmx-AppName, then the
     * caller's headers. addHeader appends rather than replaces, so a caller header with the same
     * name adds a second value. When a failure is not thrown, the method returns null. requestBase
     * is recorded only when no exception was thrown.
     */
    private Response sendRequest(Request.Builder requestBuilder, Map<String, String> headerMap,
                                 boolean mergeDefHeader, String credential, boolean throwsException, boolean hasFile) throws HztException {
        Response response = null;
        if (requestBuilder == null) {
            throw new HztException(HztException.UNKNOWN_ERROR, "Request is null.", -1);
        }
        // mergeDefHeader only controls the Basic Authorization header. The version and app-name
        // headers are added either way.
        if (mergeDefHeader) {
            if (credential != null) {
                byte[] credentialBytes = credential.getBytes();
                // The credential is Base64-encoded from the platform default charset bytes, so it
                // is expected to be in "user:password" form.
                requestBuilder.addHeader("Authorization", "Basic " + Base64.encode(credentialBytes, 0,
                        credentialBytes.length));
                ktlog.i("HttpRequest with credential");
            }
        }
        if (headerVersionString != null && headerVersionString.length() > 0) {
            requestBuilder.addHeader("X-Kmx-Version", headerVersionString);
        }
        requestBuilder.addHeader("X-Kmx-AppName", headerAppNameString);

        if (!CheckUtils.isEmpty(headerMap)) {
            Iterator<Entry<String, String>> iterator = headerMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        Request build = requestBuilder.build();
        if (build.url().host() == null) {
            throw new HztNetworkException(10002, null);
        }
        HztException ex = null;
        OkHttpClient okHttpClient = hasFile ? OkHttpManager.getInstance().getFileClient() : OkHttpManager.getInstance().getSimpleClient();

        try {
            call = okHttpClient.newCall(build);
            response = call.execute();
        } catch (Exception exception) {
            // The call is cancelled before classification, so a failed call does not keep using
            // its connection.
            call.cancel();
            ex = classifyException(isAborted(), exception);
        }

        if (throwsException && ex != null) {
            throw ex;
        }

        this.requestBase = build;

        return response;

    }

    /**
     * Appends each entry as key=value joined by '&', using String.valueOf, which turns a null
     * value into "null". The trailing '&' is then removed: url "/a" with {x=1,y=2} gives
     * "/a?x=1&y=2" (order follows the map's iteration). With null or empty params the url is
     * returned unchanged.
     */
    private String parametrizeUrl(String url, Map<String, Object> params) {
        if (params != null && params.size() > 0) {
            StringBuilder sb = new StringBuilder(url);
            sb.append("?");
            Iterator<Entry<String, Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, Object> entry = iterator.next();
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(String.valueOf(entry.getValue()));
                sb.append("&");
            }

            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }
        return url;
    }

    /**
     * Rethrows the given exception so that classifyException can sort it by type with ordinary
     * catch clauses.
     */
    private static void throwException(Exception exception) throws Exception {
        throw exception;
    }

    /**
     * An aborted request always maps to HztProtocolAbortedException, whatever the cause. Otherwise
     * the catch order matters, because subclasses are listed before their parents.
     * SocketTimeoutException, for example, must come before InterruptedIOException, and SSL, host
     * and socket errors must come before IOException. An HztException passes through unchanged,
     * and anything left becomes UNKNOWN_ERROR.
     */
    public static HztException classifyException(boolean isRequestAborted, Exception ex) {
        HztException exception = null;
        if (isRequestAborted) {
            exception = new HztProtocolAbortedException(ex);
        } else {
            try {
                throwException(ex);
            } catch (IllegalStateException e) {
                exception = new HztNetworkException(10002, e);
            } catch (IllegalArgumentException e) {
                exception = new HztNetworkException(10002, e);
            } catch (SSLException e) {
                exception = new HztNetworkException(10003, e);
            } catch (SocketTimeoutException e) {
                exception = new HztNetworkException(10004, e);
            } catch (ConnectTimeoutException e) {
                exception = new HztNetworkException(10004, e);
            } catch (ClientProtocolException e) {
                exception = new HztNetworkException(10006, e);
            } catch (InterruptedIOException e) {
                exception = new HztNetworkException(10004, e);
            } catch (UnknownHostException e) {
                exception = new HztNetworkException(10002, e);
            } catch (SocketException e) {
                exception = new HztNetworkException(10007, e);
            } catch (IOException e) {
                exception = new HztNetworkException(10006, e);
            } catch (OutOfMemoryError e) {
                // Requests a garbage collection before reporting the memory error.
                System.gc();
                exception = new HztException(HztException.OUT_OF_MEMORY_ERROR, e, HztException.OUT_OF_MEMORY_ERROR);
            } catch (NullPointerException e) {
                exception = new HztNetworkException(10002, e);
            } catch (HztException e) {
                exception = e;
            } catch (Exception e) {
                exception = new HztException(HztException.UNKNOWN_ERROR, e, -1);
            }
        }

        return exception;
    }

    /**
     * Does nothing if no call has started or it is already cancelled. On the main thread the
     * cancel runs on a new thread, and on any other thread it runs directly. Errors are logged and
     * not rethrown.
     */
    public void abort() {
        try {
            if (call == null || call.isCanceled()) return;
            Looper myLooper = Looper.myLooper();
            if (myLooper != Looper.getMainLooper()) {
                isAborted = true;
                call.cancel();
            } else {
                Thread thread = new Thread() {
                    public void run() {
                        isAborted = true;
                        call.cancel();
                    }
                };
                thread.start();
            }
        } catch (Exception e) {
            ktlog.e(e);
        }
    }

    public boolean isAborted() {
        return isAborted;
    }
}
