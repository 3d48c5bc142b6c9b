/*
 * Abstract activity base that configures an embedded smtt WebView, tracks load errors, drives a
 * progress bar and bridges JavaScript to Java. A subclass assigns webView and progressBar and then
 * calls setupWebView, after the router has filled url and the two flags. setupWebView picks a
 * script executor, installs the clients and registers the bridges. Each successfully finished page
 * runs a script that looks for an audio element, and onPause and onResume later pause and replay
 * that audio.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.tool.annotation.NotProguard;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

@RouterClass
public abstract class BaseWebViewActivity extends BaseActivity  {
    /**
     * Intent extra key built by appending .web.url to the app's package name.
     */
    public static final String EXTRA_URL = SystemUtil.getPackageName() + ".web.url";
    private static final String TAG = "BaseWebViewActivity";
    private static final int FILECHOOSER_RESULTCODE = 2000;
    protected ProgressBar progressBar;
    protected WebView webView;
    /**
     * The router fills url and both flags from the keys url, isLoadHtmlSource and isResize, which
     * are the keys BaseWebViewActivityHelper writes. addJsInterfaces reads loadHtmlSource at
     * registration time, so it must already be set when setupWebView runs.
     */
    @RouterField("url")
    protected String url;
    @RouterField("isLoadHtmlSource")
    protected boolean loadHtmlSource;
    @RouterField("isResize")
    protected boolean resizeEnabled;
    /**
     * Assigned only in setupWebView, so executeJs, onPause and onResume need setupWebView to have
     * run first.
     */
    protected JsExecutor jsExecutor;

    /**
     * Window names for the two bridges. The generated audio scripts embed these same fields, so
     * changing one updates both the registration and the JavaScript.
     */
    protected String audioBridgeName = "NAudio";
    protected String utilBridgeName = "NUtil";
    protected boolean hasAudio = false;
    protected String audioElementId = "";
    /**
     * Cleared on each page start and set by onReceivedError or by an error-looking title.
     * onPageFinished reads it to choose between handleLoadError and the normal loaded path.
     */
    protected boolean loadError = false;
    private boolean isPreloading = false;
    protected boolean mUseCustomLayout;
    protected boolean immersive;

    protected Map<String, String> requestHeaders = new HashMap<String, String>();

    protected int pendingRequestId = Integer.MIN_VALUE;

    /**
     * Clears the cache, including disk files, before every load, even for the javascript: URLs
     * sent by the pre-KitKat executor. Null or empty headers use the single-argument loadUrl. The
     * background is set transparent again after each call.
     */
    protected void loadUrlWithHeaders(String url, Map<String, String> headers) {
        webView.clearCache(true);
        if (headers != null && !headers.isEmpty()) {
            webView.loadUrl(url, headers);
        } else {
            webView.loadUrl(url);
        }
        webView.setBackgroundColor(0x00000000);
    }

    // for anonymous jsExecutor
    public interface JsExecutor {
        /**
         * Runs a script in the current page and ignores any result.
         */
        void execute(String script);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the transparent WebView background. The legacy SDK string is parsed so that
        // hardware acceleration is requested only on API 11 or later; a parse failure is only
        // logged.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            int currentapiVersion = Integer.parseInt(Build.VERSION.SDK);
            if (currentapiVersion >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            ktlog.w(e);
        }
    }

    /**
     * Must run after webView and progressBar are assigned, because both clients use them and
     * bridges are registered immediately.
     */
    protected void setupWebView() {
        if (Build.VERSION.SDK_INT >= 19) {
            jsExecutor = aboveKitkatJsExecutor;
        } else {
            jsExecutor = belowKitkatJsExecutor;
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // mixed content compatibility mode
            webView.getSettings().setMixedContentMode(2);
        }
        webView.setBackgroundColor(0x00000000);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        // Narrow columns plus a wide viewport let pages size themselves from their viewport meta.
        // With multiple windows turned off, pages cannot open separate WebView windows.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ktlog.i(TAG, "onPageStarted");
                progressBar.setVisibility(View.VISIBLE);
                resetLoadError();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ktlog.i(TAG, "onPageFinished");

                progressBar.setVisibility(View.GONE);

                String title = view.getTitle();

                ktlog.d("webview title:" + title);
                // Asks the page to send the html element's innerHTML to java_obj, which is
                // registered only when this same flag was true at setup.
                if (loadHtmlSource) {
                    view.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].innerHTML);");
                }
                // Sends the body height in CSS pixels to App.resize, which hops to the UI thread
                // and calls onResize.
                if (resizeEnabled) {
                    view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                }

                // A page that finishes after an error calls handleLoadError with errorCode -1 and
                // the description loadError, skipping the audio check and hooks. On good pages
                // onTitleReceived can fire twice, once from onReceivedTitle and once here.
                if (loadError) {
                    handleLoadError(view, -1, "loadError", url);

                } else {
                    jsExecutor.execute(getCheckAudioJs());
                    if (title != null) {
                        onTitleReceived(title);
                    }
                    onPageLoaded();

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer and return true so the WebView does not navigate;
                // every other URL gets the default handling.
                if (url != null && url.startsWith("tel:")) {
                    handleTelLink(view, url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView,
                                                    WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("tel:")) {
                    handleTelLink(webView, url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, request);
            }

            // ACTION_DIAL only puts the number in the dialer without placing the call; the current
            // page is then reloaded.
            private void handleTelLink(WebView view, String url) {
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(i);
                view.reload();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Cancels any request that hits an SSL error, so that page fails instead of
                // loading.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                ktlog.d(TAG, "onReceivedError, errorCode=" + errorCode
                        + " desc=" + description + " failingUrl=" + failingUrl);
                // Set before the hook runs so that onPageFinished also takes the error path. If
                // handleLoadError returns false, the default handling runs and the description is
                // toasted using the application context.
                loadError = true;
                if (!handleLoadError(view, errorCode, description, failingUrl)) {
                    super.onReceivedError(view, errorCode, description,
                            failingUrl);
                    Toast.makeText(HztApp.context, description, Toast.LENGTH_SHORT).show();

                }

            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                ktlog.d("BaseWebAct", "progress=" + progress);
                // At 100 the bar hides. Below 100 it is only re-shown from INVISIBLE, so a bar
                // left GONE by onPageFinished stays hidden until the next onPageStarted, though
                // its progress value keeps updating.
                if (progress == 100) {

                    progressBar.setVisibility(View.GONE);

                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                ktlog.i("onReceivedTitle: " + title);

                // Below API 23 the title is the only HTTP error signal checked here. The hook
                // still receives the title whether or not it was flagged as an error.
                checkWebViewError(title);

                if (title != null) {
                    onTitleReceived(title);
                }
            }

        });

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Bridges are added after both clients are set; protectWebView then strips
        // searchBoxJavaBridge_ on API 11 to 18.
        addJsInterfaces();
        protectWebView(webView);
    }

    /**
     * Applies only below API 23. A non-empty title containing "403 ", "404 ", "500 ", "502 " or
     * "503 ", or "error" in any case, sets loadError. For example, "404 Not Found" matches, but a
     * bare "404" lacks the trailing space and does not.
     */
    private void checkWebViewError(String title) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!TextUtils.isEmpty(title) && (
                    title.contains("403 ")
                            || title.contains("404 ")
                            || title.contains("500 ")
                            || title.contains("502 ")
                            || title.contains("503 ")
                            || title.toLowerCase().contains("error"))) {
                loadError = true;
            }
        }
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            ktlog.d(TAG, "===== handleMessage ====");
            if (msg.what >= 0 && msg.what < 400)
                loadUrlWithHeaders(url, requestHeaders);
            else {
                handleLoadError(webView, msg.what, "", url);
            }
            if (msg.arg1 == 0) {
                KTToast.makeAToast(HztApp.context).setMsg(getString(R.string.refresh_failed)).Show();
            }
            isPreloading = false;
        }

    };

    /**
     * Loads the url field with requestHeaders directly on the WebView, without the cache clearing
     * and background reset that loadUrlWithHeaders adds.
     */
    protected void preload(final String url, final boolean checkLogin) {

        webView.loadUrl(this.url, this.requestHeaders);
        ktlog.d(TAG, "===== preload ====");
    }


    /**
     * Sends a blocking HEAD request and returns its status code, or -1 if anything throws; as a
     * network call it has to run off Android's main thread.
     */
    private int getRespStatus(String url) {
        int respStatus = -1;
        try {
            HttpHead head = new HttpHead(url);
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse response;
            response = httpClient.execute(head);
            respStatus = response.getStatusLine().getStatusCode();
        } catch (Exception e) {
            ktlog.w(e);
        }
        return respStatus;
    }

    /**
     * Default hook that only logs and returns false, meaning the error was not handled. errorCode
     * is the WebView's code, or -1 when onPageFinished reports a flagged page. Subclasses return
     * true to suppress the default handling and toast.
     */
    protected boolean handleLoadError(WebView view, int errorCode,
                                      String description, String failingUrl) {
        ktlog.d(TAG, "===== handlerError ====");
        return false;
    }

    protected void resetLoadError() {
        loadError = false;
    }

    protected void addJsInterfaces() {
        webView.addJavascriptInterface(new AudioInterface(), audioBridgeName);
        webView.addJavascriptInterface(new UtilInterface(), utilBridgeName);
        if (loadHtmlSource) {
            webView.addJavascriptInterface(new InJavaScriptLocalObj(),
                    "java_obj");
        }

        webView.addJavascriptInterface(this, "App");

    }

    /**
     * Target of the showSource script injected by onPageFinished; like every bridge method, it
     * runs on the JavaScript bridge thread rather than the UI thread.
     */
    public final class InJavaScriptLocalObj {
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void showSource(String html) {
            onSourceReceived(html);
        }
    }

    /**
     * Receives the html element's innerHTML on the bridge thread, so an override that touches
     * views must post to the UI thread.
     */
    protected void onSourceReceived(String html) {
    }

    public class UtilInterface {
        private static final String TAG_U = "UtilInterface";

        @NotProguard
        @JavascriptInterface
        public void log(String info) {
            ktlog.i(TAG_U, "from webview log: " + info);
        }
    }

    public class AudioInterface {
        private static final String TAG_A = "AudioInterface";

        @NotProguard
        @JavascriptInterface
        public void hasAudio() {
            // Called by the check script when an audio element exists; the flag then enables the
            // pause and resume scripts.
            hasAudio = true;
            ktlog.d(TAG_A, "this webview has audio");
        }
    }

    protected void onTitleReceived(String title) {
    }

    @NotProguard
    @JavascriptInterface
    public void resize(final float height) {
        // Bridge calls arrive off the UI thread, so onResize is posted with runOnUiThread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                onResize(height);
            }
        });

    }

    protected void onResize(float height) {

    }

    protected void onPageLoaded() {

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Skips all work when the base activity reports mInitViewFail.
        if (mInitViewFail){
            return;
        }
        if (hasAudio) {
            jsExecutor.execute(getPauseAudioJs());
        }
        webView.pauseTimers();
        // When finishing with cleanup enabled, loads about:blank and swaps in an empty FrameLayout
        // so the page stops before onDestroy destroys the WebView.
        if (isFinishing() && shouldCleanUpOnExit()) {
            loadUrlWithHeaders("about:blank", null);
            setContentView(new FrameLayout(this));
        }
        callHiddenWebViewMethod("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mInitViewFail){
            return;
        }
        // Mirrors onPause: resumes timers, replays audio only if it was playing when paused, then
        // calls the WebView's own onResume.
        webView.resumeTimers();
        if (hasAudio) {
            ktlog.e("mt", "to resume audio");
            jsExecutor.execute(getResumeAudioJs());
        }
        callHiddenWebViewMethod("onResume");
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy. With cleanup enabled, the WebView is removed from its
        // parent (an ExpandWebView stays attached), stripped of child views and destroyed.
        if (webView != null && shouldCleanUpOnExit()) {
            ViewGroup mViewParent = (ViewGroup) webView.getParent();
            if (mViewParent != null) {
                if (!(webView instanceof ExpandWebView)) {
                    mViewParent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Subclasses return false to keep the WebView alive on exit; that skips both the about:blank
     * load in onPause and the destroy in onDestroy.
     */
    protected boolean shouldCleanUpOnExit() {
        return true;
    }

    /**
     * Finds a public no-argument WebView method by name with getMethod and invokes it. Missing,
     * inaccessible or throwing methods are logged and ignored, and a null webView makes the call a
     * no-op.
     */
    private void callHiddenWebViewMethod(String name) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
                ktlog.e("No such method: " + name, e.toString());
            } catch (IllegalAccessException e) {
                ktlog.e("Illegal Access: " + name, e.toString());
            } catch (InvocationTargetException e) {
                ktlog.e("Invocation Target Exception: " + name,
                        e.toString());
            }
        }
    }

    public void executeJs(String script) {
        jsExecutor.execute(script);
    }

    /**
     * Empty audioElementId selects the first audio tag; with "bgm" this yields
     * document.getElementById('bgm');. The trailing semicolon lets the callers append the next
     * statement directly.
     */
    private String getAudioSelector() {
        return TextUtils.isEmpty(audioElementId) ? "document.getElementsByTagName('audio')[0];"
                : "document.getElementById('" + audioElementId + "');";
    }

    /**
     * Defines the page globals hztAudio and isHztAudioPaused=false. If an audio element exists, it
     * logs through NUtil and calls NAudio.hasAudio(); bridge errors go to console.log.
     */
    private String getCheckAudioJs() {

        return "var hztAudio= "
                + getAudioSelector()
                + " var isHztAudioPaused=false;"
                + "if(hztAudio) {"
                + "try{window."
                + utilBridgeName
                + ".log('has audio');"
                + " window."
                + audioBridgeName
                + ".hasAudio();}catch(err){console.log(" + "err);}" + "}";
    }

    /**
     * Stores whether the audio was already paused in isHztAudioPaused, then pauses it only if it
     * was playing. Playing audio yields false and gets paused; audio the user had paused yields
     * true and is left alone.
     */
    private String getPauseAudioJs() {

        return "audioEty = "
                + getAudioSelector()
                + "isHztAudioPaused=audioEty.paused;"
                + "if(!audioEty.paused) {"
                + "try{"
                + "audioEty.pause(); window." + utilBridgeName
                + ".log('to pause audio');"
                + "}catch(err){console.log(" + "err);}" + "}";
    }

    /**
     * Plays only if the audio was playing before onPause (isHztAudioPaused false) and is paused
     * now; otherwise it logs 'audio not paused'. This means audio the user paused stays paused
     * after returning.
     */
    private String getResumeAudioJs() {

        return "audioEty = "
                + getAudioSelector()
                + "if(!isHztAudioPaused && audioEty.paused) {"
                + "try{"
                + "audioEty.play(); window."
                + utilBridgeName
                + ".log('to resume audio');"
                + "}catch(err){console.log("
                + "err);}"
                + "} else {"
                + "window." + utilBridgeName + ".log('audio not paused');"
                + "}";
    }

    /**
     * Pre-KitKat path: runs the script as a javascript: URL through loadUrlWithHeaders, which also
     * clears the cache on each call.
     */
    private JsExecutor belowKitkatJsExecutor = new JsExecutor() {

        @Override
        public void execute(String script) {
            loadUrlWithHeaders("javascript:" + script, null);
        }
    };

    /**
     * API 19 and later: evaluateJavascript runs the script without a navigation, and the null
     * callback discards its result.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private JsExecutor aboveKitkatJsExecutor = new JsExecutor() {

        @Override
        public void execute(String script) {
            webView.evaluateJavascript(script, null);
        }
    };

    /**
     * Removes searchBoxJavaBridge_ on API 11 to 18 only, printing and ignoring any exception. It
     * is static, so other WebView holders can call it too.
     */
    public static void protectWebView(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT > 10
                && Build.VERSION.SDK_INT < 19) {

            try {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
