/*
 * Runs one HTTP request as a task. execute() checks connectivity, resolves the URL against
 * HztApp.SYSTEM_HOST, gathers headers and params from subclass hooks, and sends by the method
 * field through an OkHttpHelper created on each call. handleResponse then hands a 200 or 206 body
 * to the subclass's readBody and turns any other status into HztNetworkException. Subclasses must
 * supply getUrl, fillParams and readBody, and may override the other hooks. cancel() aborts the
 * helper of the running request.
 */
package com.renvizo.earlyEducation.codes.protocol;

import android.text.TextUtils;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.renvizo.earlyEducation.tool.net.OkHttpHelper;
import com.renvizo.earlyEducation.tool.task.AbstractTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import kt.api.tools.utils.IOUtils;
import kt.api.ui.Logger.ktlog;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractProtocol extends AbstractTask {

    private static final String TAG = "AbstractProtocol";
    public static final String BOUNDARY = "7cd4a6d158c";
    public static final String MP_BOUNDARY = "--" + BOUNDARY;
    public static final String END_MP_BOUNDARY = "--" + BOUNDARY + "--";

    public long contentLength;
    protected ProgressListener progressListener;
    OkHttpHelper httpHelper;
    /**
     * POST unless a subclass changes it before execute(). The branches in execute handle only
     * POST, PUT, GET and DELETE, and any other value throws.
     */
    protected Method method = Method.POST;

    protected Request.Builder requestBuilder;

    private String mAuthString;
    
    protected AbstractProtocol() {
        this.requestBuilder =new Request.Builder();

        // The auth string is read once here. A login change after construction is not seen by this
        // instance, which sends the stored value with every request.
        mAuthString=AccountDao.getAuthString();
    }

    @Override
    public void execute() throws Exception {

        // Fails before any helper is created. A cancel() made before this point therefore finds
        // httpHelper null and only reaches super.cancel().
        if (!NetworkUtils.isNetworkAvailable(HztApp.context)) {
            throw new HztNetworkException(10002, null);
        }
        httpHelper = createHttpHelper();
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {

                ktlog.d(TAG, "url is null :" + getClass().getSimpleName() + ", url:" + getUrl());


            throw new HztNetworkException(10002, null);
        }

        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
            url = HztApp.SYSTEM_HOST + url;
        }

        Response response = null;

        try {
            Map<String, String> headers = new HashMap<String, String>();
            addHeaders(headers);

            Map<String, Object> params = new HashMap<String, Object>();
            // With the default usesQueryParams() true, GET and DELETE skip fillParams and send an
            // empty map. A subclass returning false gets its params filled and passed even to
            // sendGet.
            if (!usesQueryParams() || method == Method.POST || method == Method.PUT) {
                fillParams(params);
            }

            if (method == Method.POST) {
                response = httpHelper.sendPost(url, headers, params, progressListener,mAuthString);
            } else if (method == Method.PUT) {
                response = httpHelper.sendPut(url, headers, params, progressListener,mAuthString);
            } else if (method == Method.GET) {

                response = httpHelper.sendGet(url, headers, useCache,
                        mAuthString,forceRefresh,params);
                // With forceRefresh (downloads) a failed request returns null instead of throwing.
                if (response == null) {
                    throwIfCanceled();
                    throw new HztNetworkException(10002, null);
                }
                // OkHttp reports -1 when the length is unknown. handleResponse sets this field
                // again for every method.
                contentLength = response.body().contentLength();
            } else if (method == Method.DELETE) {
                response = httpHelper.sendDelete(url, params,mAuthString);
            }else{
                throw new RuntimeException("HTTP Method unset!");
            }
        } catch (HztException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }

        // A cancel that arrived while the request was in flight is raised here, before any body is
        // read.
        throwIfCanceled();

        try {
            handleResponse(response);
        } catch (Exception e) {
            // Errors from handleResponse, including the non-2xx HztNetworkException, are remapped
            // using whether the helper was aborted.
            throw OkHttpHelper.classifyException(httpHelper.isAborted(), e);
        }
    }

    protected OkHttpHelper createHttpHelper() {
        return new OkHttpHelper();
    }


    protected boolean usesQueryParams() {
        return true;
    }


    @Override
    public void cancel() {
        // Aborting the helper stops the in-flight call before the task is marked cancelled.
        if (httpHelper != null) {
            httpHelper.abort();
        }

        super.cancel();
    }

    protected abstract void fillParams(Map<String, Object> params);

    protected void addHeaders(Map<String, String> headers) {
    }

    protected void handleHeaders(Headers headers) {
    }

    /**
     * Passed only to sendGet, so it has no effect for POST, PUT or DELETE.
     */
    protected boolean useCache = true;
    protected boolean forceRefresh = false;

    protected void handleResponse(Response response) throws Exception {
        int statusCode = response.code();
        ktlog.i("Http response status: " + statusCode);

       InputStream is;

            is = response.body().byteStream();

            contentLength = response.body().contentLength();

       // Only 200 and 206 reach readBody. The finally closes the body even if readBody throws.
       if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_PARTIAL) {
            handleHeaders(response.headers());
           try {
               readBody(is);
           } finally {
               response.body().close();
           }
        } else {
            if (is != null) {
                String jsonStr = IOUtils.toString(is);
                ktlog.d("hzt", "Http response data: <<< " + jsonStr);

                try {

                    final JSONObject jData = new JSONObject(jsonStr);
                    // A body like {"errorCode":3,"msg":"x"} with status 400 yields
                    // HztNetworkException(400, 3, "x"). Missing keys fall back to 0 and "".
                    final int errorCode = jData.optInt("errorCode", 0);
                    final String msg = jData.optString("msg", "");

                    throw new HztNetworkException(statusCode, errorCode, msg);
                }catch (JSONException e) {
                    // A non-JSON error body loses its text and keeps only the status.
                    throw new HztNetworkException(statusCode, null);
                }catch (Exception e) {
                    throw e;
                }finally {
                    response.body().close();
                }

            } else {
                throw new HztNetworkException(statusCode, null);
            }
        }
    }

    protected abstract void readBody(InputStream is) throws Exception;

    protected abstract String getUrl();


    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    private class CancelThread extends Thread {
        @Override
        public void run() {
            if (httpHelper != null) {
                httpHelper.abort();
            }
        }
    }

}
