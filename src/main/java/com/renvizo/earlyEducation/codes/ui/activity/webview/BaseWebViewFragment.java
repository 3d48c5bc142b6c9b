/*
 * Base fragment that hosts a Tencent SDK WebView, tracks whether a page load failed, and pauses
 * and resumes in-page audio along with the fragment lifecycle. PageClient and PageChromeClient
 * hold the owning fragment and drive it. A page start clears the error flag, and errors or
 * error-like titles set it. When the page finishes, the fragment either calls handleLoadError or
 * injects the audio check script, reports the title and calls onPageReady. The check script calls
 * back through AudioInterface to set containsAudio, after which onPause and onResume run pause and
 * resume scripts through jsExecutor. Subclasses must set webView, jsExecutor and progressBar
 * before these callbacks run, because they are used without null checks.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments.BasicMainFragment;
import com.renvizo.earlyEducation.tool.annotation.NotProguard;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kt.api.ui.Logger.ktlog;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

public abstract class BaseWebViewFragment<T extends ViewDataBinding> extends BasicMainFragment<T> {
    public static final String EXTRA_URL = SystemUtil.getPackageName() + ".web.url";
    private static final int FILECHOOSER_RESULTCODE = 2000;
    private static final String TAG = "BaseWebViewActivity";
    private boolean isPreloading = false;
    protected int pendingRequestCode = -2147483648;
    protected WebView webView;

    protected Map<String, String> extraHeaders = new HashMap<>();

    /**
     * The injected scripts call window.<name> with this name, so it must match the name
     * AudioInterface is exposed under, or hasAudio never arrives.
     */
    protected String audioBridgeName = "NAudio";

    protected String utilBridgeName = "NUtil";

    /**
     * Only AudioInterface.hasAudio sets this, and only to true; nothing in this class resets it,
     * so it stays true for later loads in the same fragment.
     */
    protected boolean containsAudio = false;

    /**
     * When empty, getAudioSelector picks the first audio tag in the document; otherwise it picks
     * the element with this id.
     */
    protected String audioElementId = "";

    protected JsExecutor jsExecutor;
    protected ProgressBar progressBar;
    /**
     * Set by onReceivedError and checkWebViewError and cleared at each page start; onPageFinished
     * reads it to choose the error branch.
     */
    protected boolean hasLoadError = false;

    /**
     * Runs a script in the page; the two implementations below differ in how, and whichever one is
     * assigned here carries every injected script.
     */
    protected interface JsExecutor {
        void execute(String script);
    }

    public class AudioInterface {
        private static final String TAG_A = "AudioInterface";
        /**
         * Called by the check script when an audio element exists; this is the only place
         * containsAudio becomes true.
         */
        @JavascriptInterface
        @NotProguard
        public void hasAudio() {
            containsAudio = true;
            ktlog.d(TAG_A, "this webview has audio");
        }

    }

    public class UtilInterface {
        private static final String TAG_U = "UtilInterface";
        @JavascriptInterface
        @NotProguard
        public void log(String text) {
            ktlog.i(TAG_U, "from webview log: " + text);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the fragment attaches, the host window gets a translucent pixel format and, from
        // API 11, the hardware acceleration flag; any failure, including parsing
        // Build.VERSION.SDK, is logged and ignored.
        mActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                mActivity.getWindow().setFlags(
                        0x1000000/*WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED*/,
                        0x1000000/*WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED*/);
            }
        } catch (Exception e) {
            ktlog.w(e);
        }

    }

    /**
     * Marks a load error when the page title looks like an HTTP error page (below Android 6.0 only).
     *
     * @param title content
     */
    final void checkWebViewError(String title) {
        // Example: the title "404 Not Found" contains "404 " and sets the flag, a bare "404" does
        // not, and any title containing "error" in any letter case does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !TextUtils.isEmpty(title)) {
            if (title.contains("403 ") || title.contains("404 ") || title.contains("500 ")
                    || title.contains("502 ") || title.contains("503 ")
                    || title.toLowerCase().contains("error")) {
                hasLoadError = true;
            }
        }
    }

    /**
     * 返回响应码，失败时返回-1
     */
    private int getRespStatus(String url) {
        int code = -1;
        try {
            HttpHead request = new HttpHead(url);
            HttpClient client = new DefaultHttpClient();
            HttpResponse response = client.execute(request);
            StatusLine statusLine = response.getStatusLine();
            code = statusLine.getStatusCode();
        } catch (Exception e) {
            ktlog.w(e);
        }
        return code;
    }

    /**
     * Hook for subclasses; returning true tells onReceivedError the error is handled, which skips
     * the default handling and the toast. This base version always returns false.
     */
    protected boolean handleLoadError(WebView view, int errorCode, String description, String failingUrl) {
        ktlog.d(TAG, "===== handlerError ====");
        return false;
    }

    protected void clearLoadError() {
        hasLoadError = false;
    }

    /**
     * 调用Webview隐藏了的方法如pause、resume
     */
    private void callHiddenWebViewMethod(String name) {
        // Looks up a public no-argument method of that name on WebView and invokes it on the
        // current view; failures are logged rather than thrown, and a null webView does nothing.
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
                ktlog.e("No such method: " + name, e.toString());
            } catch (IllegalAccessException e) {
                ktlog.e("Illegal Access: " + name, e.toString());
            } catch (InvocationTargetException e) {
                ktlog.e("Invocation Target Exception: " + name, e.toString());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause script records whether the audio was already paused, so resume can leave it
        // paused; it runs before the timers and the view are paused.
        if (containsAudio) {
            jsExecutor.execute(getPauseAudioJs());
        }
        webView.pauseTimers();
        callHiddenWebViewMethod("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers resume before the resume script is sent.
        webView.resumeTimers();
        if (containsAudio) {
            ktlog.e("mt", "to resume audio");
            jsExecutor.execute(getResumeAudioJs());
        }
        callHiddenWebViewMethod("onResume");
    }

    @Override
    public void onDestroy() {
        // The view is torn down only when a subclass opts in through canDestroyWebView, which
        // returns false here. An ExpandWebView stays in its parent, but any torn-down view loses
        // its children and is destroyed before super.onDestroy.
        if (webView != null && canDestroyWebView()) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null && !(webView instanceof ExpandWebView)) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    public void executeJs(String script) {
        jsExecutor.execute(script);
    }

    private String getAudioSelector() {
        // Both expressions end in a semicolon, which the scripts below rely on to separate the
        // selector from the next statement. Example: an audioElementId of "player" gives
        // document.getElementById('player');.
        return TextUtils.isEmpty(audioElementId) ?
                "document.getElementsByTagName('audio')[0];" :
                "document.getElementById('" + audioElementId + "');";
    }

    final String getCheckAudioJs() {
        // Declares the globals hztAudio and isHztAudioPaused=false. If an element is found, it
        // logs through the util bridge and calls hasAudio on the audio bridge; bridge errors go to
        // console.log.
        return "var hztAudio= " + getAudioSelector() +
                " var isHztAudioPaused=false;" +
                "if(hztAudio) {try{window." + utilBridgeName + ".log('has audio'); " +
                "window." + audioBridgeName + ".hasAudio();}catch(err){console.log(err);}}";
    }

    private String getPauseAudioJs() {
        // Saves the element's paused state in isHztAudioPaused before pausing, so audio the user
        // had already paused is marked and left alone on resume.
        return "audioEty = " + getAudioSelector() + "isHztAudioPaused=audioEty.paused;" +
                "if(!audioEty.paused) {try{audioEty.pause(); window." + utilBridgeName + ".log('to pause audio');}catch(err){console.log(err);}}";
    }

    private String getResumeAudioJs() {
        // Plays only when the audio was playing at pause time and is paused now; otherwise it logs
        // 'audio not paused' through the util bridge.
        return "audioEty = " + getAudioSelector() + "" +
                "if(!isHztAudioPaused && audioEty.paused) " +
                "{try{audioEty.play(); window." + utilBridgeName + ".log('to resume audio');}catch(err){console.log(err);}} " +
                "else {window." + utilBridgeName + ".log('audio not paused');}";
    }

    /**
     * 在API 11-18上移除 searchBoxJavaBridge_ 接口
     */
    public static void protectWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT > 10 &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Removal failures are printed and ignored.
                try {
                    webView.removeJavascriptInterface("searchBoxJavaBridge_");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void onTitleChanged(String title) {
    }

    /**
     * Returning true lets onDestroy detach and destroy the WebView; this base keeps it.
     */
    protected boolean canDestroyWebView() {
        return false;
    }

    protected void onPageReady() {
    }

    /**
     * Sends scripts as javascript: URLs through loadUrlClearCache, so every script also clears the
     * cache and resets the background to transparent.
     */
    private JsExecutor belowKitkatJsExecutor = new JsExecutor() {
        @Override
        public void execute(String script) {
            loadUrlClearCache("javascript:" + script, null);
        }
    };

    /**
     * Sends scripts with evaluateJavascript and no result callback, leaving the cache alone.
     */
    private JsExecutor aboveKitkatJsExecutor = new JsExecutor() {
        @Override
        public void execute(String script) {
            webView.evaluateJavascript(script, null);
        }
    };

    /**
     * The extraHeaders parameter shadows the field of the same name, so callers pass the headers
     * explicitly; null or empty means a plain load. The cache, including disk files, is cleared
     * first, and the background is made transparent afterwards.
     */
    protected void loadUrlClearCache(String url, Map<String, String> extraHeaders) {
        webView.clearCache(true);
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
        webView.setBackgroundColor(0);
    }

    /**
     * WebViewClient that passes load events to its owner fragment, reading and writing the owner's
     * fields such as hasLoadError and jsExecutor directly.
     */
    static class PageClient extends WebViewClient {
        BaseWebViewFragment owner;
        PageClient(BaseWebViewFragment owner) {
            this.owner = owner;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ktlog.i("BaseWebViewActivity", "onPageStarted");
            owner.progressBar.setVisibility(View.VISIBLE);

            // 每次重新加载都需要重置标记
            owner.clearLoadError();
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            ktlog.i("BaseWebViewActivity", "onPageFinished");
            owner.progressBar.setVisibility(View.GONE);
            String currentTitle = view.getTitle();
            ktlog.d("webview title:" + currentTitle);

            // Because onPageStarted cleared it, a true value here comes from onReceivedError or
            // from a title that checkWebViewError flagged during this load.
            if (owner.hasLoadError) {
                // Reported with code -1 and the description "loadError" rather than the details of
                // the earlier error.
                owner.handleLoadError(view, -1, "loadError", url);
            } else {
                // 检查音频支持性
                owner.jsExecutor.execute(owner.getCheckAudioJs());

                // 设置title
                if (currentTitle != null) {
                    owner.onTitleChanged(currentTitle);
                }

                // hook点：当页面加载完毕之后执行
                owner.onPageReady();
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links are not loaded: they open the dialer, the current page reloads, and
            // returning true stops navigation. Other URLs get the default handling.
            if (url != null && url.startsWith("tel:")) {
                handleTelLink(view, url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The same tel: handling, for the request-based callback.
            String u = request.getUrl().toString();
            if (u.startsWith("tel:")) {
                handleTelLink(view, u);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        private void handleTelLink(WebView view, String url) {
            // ACTION_DIAL opens the dialer with the number filled in; the page is then reloaded.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            owner.startActivity(intent);
            view.reload();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, com.tencent.smtt.export.external.interfaces.SslErrorHandler handler,
                                       SslError error) {
            // Every SSL error cancels the load.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            ktlog.d("BaseWebViewActivity", "onReceivedError, errorCode=" + errorCode + " desc=" + description + " failingUrl=" + failingUrl);
            // Setting the flag before calling the hook makes the later onPageFinished take its
            // error branch.
            owner.hasLoadError = true;
            // 处理错误页面
            boolean result = owner.handleLoadError(view, errorCode, description, failingUrl);
            // Only when the hook returns false do the default handling and a toast of the
            // description run, using the application context.
            if (!result) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Toast.makeText(HztApp.context, description, Toast.LENGTH_SHORT).show();
            }
        }
    }

    static class PageChromeClient extends WebChromeClient {
        BaseWebViewFragment owner;
        PageChromeClient(BaseWebViewFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ktlog.d("BaseWebAct", "progress=" + newProgress);
            // At 100 the bar hides. Below 100 it is shown again only if INVISIBLE, so after
            // onPageFinished sets it GONE, later updates change its value without showing it until
            // the next onPageStarted.
            if (newProgress == 100) {
                owner.progressBar.setVisibility(View.GONE);
            } else {
                if (View.INVISIBLE == owner.progressBar.getVisibility()) {
                    owner.progressBar.setVisibility(View.VISIBLE);
                }
                owner.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            ktlog.i("onReceivedTitle: " + title);

            // Titles are checked for error text before being passed on; onTitleChanged can run
            // both here and in onPageFinished for a single load.
            owner.checkWebViewError(title);

            // 设置title
            if (title != null) {
                owner.onTitleChanged(title);
            }
        }
    }
}
