/*
 * Hosts a hybrid web page in a WebView and bridges the page's JavaScript calls to native handlers.
 * Creation restores router-injected fields, checks the URL, builds the auth string and cookies,
 * wires the toolbar, menu and error view, registers the handlers, and then loads the page. Pages
 * call one exposed method with a handler name, version, parameters and callback id. That call is
 * dispatched on the UI thread through a name-to-handler map. Auth data goes to the page by cookie,
 * by an injected script after a reset or a load, or on request through the "auth" handler. Results
 * of activities started for the page are sent back through the same callback ids.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.alibaba.fastjson.annotation.JSONField;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.webview.menu.HybridMenuAction;
import com.renvizo.earlyEducation.codes.ui.activity.webview.menu.HybridMenuItem;
import com.renvizo.earlyEducation.codes.ui.activity.webview.store.HybridTransmitDataSerializable;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.annotation.NotProguard;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.renvizo.earlyEducation.tool.net.OkHttpHelper;
import com.renvizo.earlyEducation.tool.util.HybridUtil;
import com.renvizo.earlyEducation.tool.util.PopMenuUtil;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tools.push.pushlib.util.LogUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kt.api.tools.notification.NotificationCustomBroadcastCallback;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.Base64;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.StringUtil;
import kt.api.tools.utils.UiUtils;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;
import kt.router.api.Router;

public abstract class BaseHybridWebActivity extends BaseWebViewActivity {
    /**
     * Intent extra keys are prefixed with the app package name so they do not collide with keys
     * from other apps.
     */
    public static final String EXTRA_NEED_AUTH = SystemUtil.getPackageName() + ".web.need.auth";
    private static final String TAG = "BaseHybridWebActivity";
    public static final String EXTRA_MENU = SystemUtil.getPackageName() + "web.menu";
    public static final String EXTRA_SHARE_DATA = SystemUtil.getPackageName() + ".share.data";

    /** js接口名称 */
    private static final String I_JS_HYBRID = "HztUtil";

    protected View toolbarView;

    protected View errorLayout;

    /**
     * Read only at the end of onCreate: when false, the first page load is left to the subclass.
     */
    protected boolean autoLoad = true;

    /** 是否需要登录认证信息 */
    @RouterField("needAuth")
    protected boolean needAuth = false;

    /**
     * Filled by Router.inject in onCreate and used as the toolbar title, or "" when empty.
     */
    @RouterField("title")
    protected String title2;

    /**
     * Optional right toolbar button. Its type picks a text or an image button, and its sub-items,
     * if any, become a popup menu.
     */
    @RouterField("rightMenu")
    protected HybridMenuItem rightMenu;

    /**
     * Handed to every menu action, top-level or sub-item, when it runs.
     */
    @RouterField("transmitData")
    protected HybridTransmitDataSerializable transmitData;

    /**
     * Only takes effect on API 17 and above, where setupWebView turns off the user-gesture rule
     * for media playback.
     */
    @RouterField("canAutoPlayAudio")
    protected boolean canAutoPlayAudio = false;

    /**
     * Kept between clicks and passed back to PopMenuUtil, so an existing popup can be reused and
     * dismissed after a sub-item is picked.
     */
    protected PopupWindow popupWindow;

    protected List<? extends Map<String, ?>> subMenuData;

    /**
     * Stays "" when there is no current account. Otherwise it holds "Basic " plus the Base64 of
     * "userId:token" and is sent as header, cookie and script value.
     */
    protected String authHeader = "";

    /** native2js公开方法列表 */
    protected Map<String, NativeVoidInterface> nativeInterfaces = new HashMap<>();

    public HybridTransmitDataSerializable getTransmitData() {
        return transmitData;
    }

    @RouterField("isAddAuthToHeader")
    protected boolean addAuthToHeader = false;

    /**
     * -1 means no theme was passed, so the toolbar keeps its default look.
     */
    @RouterField("titleTheme")
    protected int titleTheme = -1;

    @RouterField("containsMedia")
    protected boolean containsMedia = true;

    /**
     * The base class decides cleanup on exit by this value, so pages routed with
     * containsMedia=false skip it.
     */
    @Override
    protected boolean shouldCleanUpOnExit() {
        return containsMedia;
    }

    protected abstract int getLayoutId();

    @Override
    protected void initViews2() {
        toolbarView = findViewById(R.id.toolbar);
        toolbarHelper =
                ToolbarHelper.build(this, toolbarView)
                        .setCommonLeftBtnByActionOnBackPress(R.string.common_back)
                        .setTitle(TextUtils.isEmpty(title2) ? "" : title2);
        if (titleTheme != -1) {
            toolbarHelper.setTheme(titleTheme);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Router.inject must run before anything else reads the @RouterField fields (needAuth,
        // title2, rightMenu and the rest), and it also restores them from savedInstanceState.
        super.onCreate(savedInstanceState);
        Router.inject(this, savedInstanceState);
        setContentView(getLayoutId());

        // The URL is checked before initAuthStr because the auth cookies are set against it.
        if (!validateUrl()) {
            finish();
            return;
        }

        initAuthStr();

        initWebView();

        // initMenu uses toolbarHelper, which initWebView creates through initViews2, so the order
        // of these calls matters.
        initMenu();

        setupWebView();

        initDebugSetting();
        // Any sender of NK_REFRESH_HYBRID_VIEW reloads this page. onDestroy removes the
        // registration by the same key.
        NotificationManager.getInstance()
                .registerNotifier(
                        NKey.NK_REFRESH_HYBRID_VIEW,
                        BaseHybridWebActivity.this,
                        new NotificationCustomBroadcastCallback() {

                            @Override
                            public void onMessage(String key, Object sender, Bundle param) {
                                webView.reload();
                            }
                        });
        // The first load happens only with a network connection and autoLoad set. Otherwise the
        // page stays blank until something calls preload.
        if (NetworkUtils.judgeNetwork(this) && autoLoad) {
            preload(url, true);
        }
    }

    protected boolean validateUrl() {
        if (TextUtils.isEmpty(url)) {
            KTToast.show(BaseHybridWebActivity.this, R.string.fetch_data_error);
            return false;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            ktlog.w("url(" + url + ") is not a http url, we prepend http:// to it!!");
            url = "http://" + url;
        }

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the router fields lets Router.inject restore them when the activity is recreated.
        Router.save(this, outState);
        super.onSaveInstanceState(outState);
    }

    /** 初始化认证信息到webView中,Basic userId:token */
    private void initAuthStr() {
        Account account = AccountDao.getCurrent();
        if (account != null) {
            authHeader = account.userId + ":" + account.token;
            byte[] bytes = authHeader.getBytes();
            authHeader = "Basic " + Base64.encode(bytes, 0, bytes.length);
        }

        if (addAuthToHeader) {
            requestHeaders.put("Authorization", authHeader);
        }
        CookieSyncManager.createInstance(this);

        // With needAuth, the existing session cookies are cleared first. Then authInfo and
        // headerVersion are written for the page URL and synced, so the first request already
        // carries them.
        if (needAuth) {
            removeSessionCookies();
            // 设置认证信息为cookie
            CookieManager.getInstance().setAcceptCookie(true);
            setAuthCookie("authInfo", authHeader);
            setAuthCookie("headerVersion", OkHttpHelper.getHeaderVersionString());
            CookieSyncManager.getInstance().sync();
        }
    }

    protected void removeSessionCookies() {
        CookieManager.getInstance().removeSessionCookie();
    }

    protected void setAuthCookie(String key, String value) {
        CookieManager.getInstance().setCookie(url, getCookiePair(key, value));
    }

    /**
     * Only the value is URL-encoded, with the platform default charset, so "a b=" becomes "a+b%3D"
     * while the key stays as given.
     */
    private String getCookiePair(String key, String value) {
        return key + "=" + URLEncoder.encode(value);
    }

    @Override
    protected void setupWebView() {
        // Handlers must be in the map before super.setupWebView adds the JS bridge, or early page
        // calls would find no handler.
        registerNativeInterfaces();
        if (canAutoPlayAudio && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        super.setupWebView();
    }

    @Override
    protected void resetLoadError() {
        super.resetLoadError();
        // From KitKat on, auth is injected when the load error state is reset. Below KitKat it
        // waits for onPageLoaded instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkInjectAuth();
        }
    }

    /**
     * Runs only with needAuth. It sets window.authInfo and window.headerVersion and then calls
     * finishInit(), so the loaded page must define that function or the script stops there. It can
     * run several times per page: on reset or load, and again when the page sends
     * currentPageReady.
     */
    final void checkInjectAuth() {
        if (needAuth) {
            // 注入认证信息
            double r = Math.random();
            String hv = OkHttpHelper.getHeaderVersionString();
            String script =
                    new StringBuilder()
                            .append("window.authInfo=\"%s\";window.headerVersion=\"%s\";finishInit();")
                            .append("var nouse4857=%f; console.log('nouse=%f');")
                            .toString();
            // 固定Locale,保证小数点为"."以生成合法的js
            jsExecutor.execute(String.format(Locale.US, script, authHeader, hv, r, r));
            ktlog.d(
                    TAG,
                    "debug msg..set authInfo "
                            + "-"
                            );

        } else {
            ktlog.d(TAG, "do not need auth");
        }
    }

    /**
     * Looks up the progress bar, WebView and error layout after the toolbar is set up. Tapping the
     * error layout does a full reload through reloadWebView.
     */
    protected void initWebView() {
        initViews2();
        progressBar = (ProgressBar) findViewById(R.id.web_load_progress);
        webView = (WebView) findViewById(R.id.webview);
        errorLayout = findViewById(R.id.rl_error_layout);
        errorLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadWebView();
                    }
                });
    }

    /**
     * Swaps the WebView for the error layout. INVISIBLE keeps the WebView's space in the layout.
     * Returning true reports the error as handled.
     */
    @Override
    protected boolean handleLoadError(WebView view, int errorCode, String description,
            String failingUrl) {
        super.handleLoadError(view, errorCode, description, failingUrl);
        ktlog.d(TAG, "errorCode=" + errorCode + " desc=" + description + " failingUrl="
                + failingUrl);
        errorLayout.setVisibility(View.VISIBLE);
        webView.getView().setVisibility(View.INVISIBLE);
        return true;
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        // The error layout is hidden again only when a later load succeeds after it was shown.
        if (!loadError && errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
            webView.getView().setVisibility(View.VISIBLE);
        }
        if (!loadError && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            checkInjectAuth();
        }
    }

    /**
     * Type 1 puts a text button in toolbar slot 3, and type 2 puts an icon in slot 0. Any other
     * type is only logged and no button appears. Sub-menu rows are built here from the icon and
     * title lists.
     */
    private void initMenu() {
        if (rightMenu != null) {
            switch (rightMenu.getType()) {
                case 1:
                    toolbarHelper.setTextBtn(
                            3, rightMenu.getTitle(), mMenuClickListener);
                    break;
                case 2:
                    toolbarHelper.setImageButton(
                            0, rightMenu.getIconResId(), mMenuClickListener);
                    break;
                default:
                    ktlog.e("BaseHybridWebActivity", "unknow menu type:" + rightMenu.getType());
                    break;
            }
            if (rightMenu.hasSubMenu()) {
                subMenuData = PopMenuUtil.getData(rightMenu.getIcons(), rightMenu.getTitles());
            }
        }
    }

    /**
     * A non-empty sub-menu opens the popup. Otherwise the item's own action runs, if it has one.
     * The cast requires the view's context to be a HybridWebActivity.
     */
    private View.OnClickListener mMenuClickListener =
            new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ArrayList<HybridMenuItem> subMenu = rightMenu.getSubMenu();
                    if (subMenu != null && subMenu.size() > 0) {
                        popupWindow =
                                PopMenuUtil.showPopMenu(
                                        v.getContext(),
                                        popupWindow,
                                        subMenuData,
                                        v,
                                        mSubMenuClickListener);
                    } else if (rightMenu.getAction() != null) {
                        rightMenu.getAction().doAction((HybridWebActivity) v.getContext(),
                                transmitData);
                    }
                }
            };

    /**
     * position indexes rightMenu.getSubMenu(), which relies on subMenuData being built from the
     * same items in the same order. The popup is dismissed before the action runs.
     */
    private AdapterView.OnItemClickListener mSubMenuClickListener =
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    HybridMenuAction action = rightMenu.getSubMenu().get(position).getAction();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (action != null) {
                        action.doAction(
                                (HybridWebActivity) view.getContext(),
                                transmitData);
                    }
                }
            };

    protected void reloadPage() {
        preload(url, false);
    }

    /**
     * Unlike reloadPage, this clears the WebView cache, including disk files, and removes its
     * child views. The load is posted, so it runs after the current UI work ends.
     */
    protected void reloadWebView() {
        webView.clearCache(true);
        webView.removeAllViews();
        webView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        preload(url, false);
                    }
                });
    }

    /**
     * 添加js接口,在继承类中重写时,需调用super
     */
    @Override
    protected void addJsInterfaces() {
        // Besides the base interfaces, the page can reach HybridInterface under the HztUtil
        // global.
        super.addJsInterfaces();
        webView.addJavascriptInterface(new HybridInterface(), I_JS_HYBRID);
    }

    /**
     * Its callFun method is the single entry point from JavaScript. All dispatching is posted to
     * the UI thread through UiUtils.runOnUi, because handlers touch views and activity state.
     */
    public class HybridInterface {
        @JavascriptInterface
        @NotProguard
        public void callFun(
                final String iName,
                final String iVersion,
                final String iParams,
                final String callbackId) {
            ktlog.d(
                    TAG,
                    "iName="
                            + iName
                            + " iVersion="
                            + iVersion
                            + " iParams="
                            + iParams
                            + " callbackId="
                            + callbackId);
            UiUtils.runOnUi(
                    new Runnable() {

                        @Override
                        public void run() {
                            // The callback id is registered before the lookup, so it is recorded
                            // even when the call ends in the upgrade tip.
                            HybridUtil.addCallback(callbackId);
                            if (nativeInterfaces.containsKey(iName)) {
                                NativeVoidInterface ifun = nativeInterfaces.get(iName);
                                if (ifun == null) {
                                    showUpgradeInfo();
                                    ktlog.w("BaseHybridWebActivity", "ifun is null!!!, key=" + iName);
                                    return;
                                }
                                // A version that cannot be parsed stays at Integer.MAX_VALUE,
                                // which is above any handler's version, so the call is refused.
                                // With the default version of 1: "1" runs doFun(1, ...), while "2"
                                // or "x" show the upgrade tip.
                                int iversion = Integer.MAX_VALUE;
                                try {
                                    iversion = Integer.parseInt(iVersion);
                                } catch (Exception e) {
                                    ktlog.w("BaseHybridWebActivity", e);
                                }
                                if (iversion > ifun.version) {
                                    showUpgradeInfo();
                                } else {
                                    ifun.doFun(iversion, iParams, callbackId);
                                }
                            } else {
                                showUpgradeInfo();
                            }
                        }
                    });
        }

        /**
         * Uses the application context from ToolManager, so the toast does not depend on this
         * activity's window.
         */
        private void showUpgradeInfo() {
            UiUtils.runOnUi(
                    new Runnable() {

                        @Override
                        public void run() {
                            KTToast.makeAToast(ToolManager.mContext)
                                    .setMsg(
                                            ToolManager.mContext.getString(R.string.upgrade_app_tip))
                                    .Show();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and only leaves the activity when there is
        // no page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        NotificationManager.getInstance().removeAllNotificationByKey(NKey.NK_REFRESH_HYBRID_VIEW);
        super.onDestroy();
    }

    /** 注册native接口的Java方法 */
    protected void registerNativeInterfaces() {
        nativeInterfaces.put("log", mHtml5Log);
        nativeInterfaces.put("setNavigatorTitle", mHtml5SetNavigatorTitle);
        nativeInterfaces.put("tokenExpire", mTokenExpire);
        nativeInterfaces.put("open", mOpenActivity);
        nativeInterfaces.put("hasAudio", mHasAudio);
        nativeInterfaces.put("checkUnread", mCheckUnread);
        nativeInterfaces.put("pageInfo", mPageInfo);
        nativeInterfaces.put("currentPageReady", mCurrentPageReady);
        nativeInterfaces.put("showMessage", mShowMessage);
        nativeInterfaces.put("systemType", mSystemType);
        nativeInterfaces.put("auth", mAuth);
    }

    /**
     * version is the highest interface version the handler accepts. Calls asking for a higher one
     * get the upgrade tip.
     */
    public abstract class NativeVoidInterface {
        int version = 1;

        public abstract void doFun(int iVersion, String params, String callbackId);
    }

    /**
     * Does nothing without a callback id. The credentials go back only when needAuth is set and
     * the page now shown has the same host as the activity's URL. Otherwise the callback gets an
     * AuthInformation with both fields null.
     */
    private NativeVoidInterface mAuth =
            new NativeVoidInterface() {

                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    if (callbackId == null) {
                        return;
                    }
                    AuthInformation authInfo = new AuthInformation();
                    if (needAuth && isSameHostAsUrl(webView.getUrl())) {
                        authInfo.authInfo = authHeader;
                        authInfo.headerVersion = OkHttpHelper.getHeaderVersionString();
                    }
                    HybridUtil.executeCallback(BaseHybridWebActivity.this, callbackId, authInfo);
                }
            };

    private boolean isSameHostAsUrl(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    private NativeVoidInterface mHtml5SetNavigatorTitle =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    // The page title goes through StringUtil.cut with a limit of 30 and a "..."
                    // suffix before it is shown in the toolbar.
                    toolbarHelper.setTitle(StringUtil.cut(params, 30, "..."));
                }
            };

    private NativeVoidInterface mHtml5Log =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    ktlog.d("BaseHybridWebActivity", params);
                }
            };

    private NativeVoidInterface mTokenExpire =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    // A token-expired signal from the page shows the sign-in dialog only for pages
                    // that need auth. Otherwise it is only logged.
                    if (needAuth) {
                        showSignInDialog(getString(R.string.alert_unauthorized_message));
                    } else {
                        ktlog.d("BaseHybridWebActivity", "not need auth, don't relogin");
                    }
                }
            };

    private NativeVoidInterface mHasAudio =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    // String.matches tests the whole string: 1 to 30 letters, digits or hyphens.
                    // "track-01" is stored as the audio element id. "a b" or a 31-character id is
                    // only logged, and hasAudio is left unchanged.
                    if (!TextUtils.isEmpty(params) && params.matches("^[a-zA-Z0-9-]{1,30}")) {
                        hasAudio = true;
                        audioElementId = params;
                    } else {
                        LogUtil.d(TAG, "invalid audio id:" + params);
                    }
                }
            };

    private NativeVoidInterface mCheckUnread =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    BadgeManager.getInstance().retrieveHomeUnread();
                }
            };

    private NativeVoidInterface mPageInfo =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                }
            };

    private NativeVoidInterface mCurrentPageReady =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    // Lets the page request auth injection once its scripts are ready, in addition
                    // to the reset and load triggers.
                    checkInjectAuth();
                }
            };

    private NativeVoidInterface mShowMessage =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    if (!CheckUtils.isEmpty(params)) {
                        showToast(params);
                    }
                }
            };

    private NativeVoidInterface mSystemType =
            new NativeVoidInterface() {
                @Override
                public void doFun(int iVersion, String params, String callbackId) {
                    // Sends back the fixed string "android" under the page's callback id.
                    HybridUtil.executeCallback(BaseHybridWebActivity.this, callbackId, "android");
                }
            };

    private NativeVoidInterface mOpenActivity =
            new NativeVoidInterface() {

                @Override
                public void doFun(int iVersion, String params, String callbackId) {

                    // The page's parameters are turned into an Intent. A null Intent ignores the
                    // call.
                    Intent targerIntent =
                            HybridUtil.analysisParam(BaseHybridWebActivity.this, params);
                    if (targerIntent != null) {
                        // Integer.MIN_VALUE from getRequestId means no request code, so the target
                        // starts without a result. Otherwise onActivityResult maps the request
                        // code back to the callback.
                        int requestId = HybridUtil.getRequestId(callbackId);
                        if (callbackId != null && requestId != Integer.MIN_VALUE) {
                            startActivityForResult(targerIntent, requestId);
                        } else {
                            startActivity(targerIntent);
                        }
                    }
                }
            };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a data Intent reaches the page. The value is the EXTRA_HYBRID_RESULT
        // string, or "{}" when there are no extras or that key is missing. Other outcomes send
        // nothing back.
        String callbackId = HybridUtil.getCallbackId(requestCode);
        if (resultCode == RESULT_OK && data != null) {
            Bundle result = data.getExtras();
            HybridUtil.executeCallback(
                    this, callbackId, result != null ? result.getString(EXTRA_HYBRID_RESULT, "{}")
                            : "{}");
        }
    }

    /**
     * The JSONField names fix the keys the page reads to authInfo and headerVersion when this
     * object is sent through executeCallback.
     */
    private static class AuthInformation {
        @JSONField(name = "authInfo")
        public String authInfo;

        @JSONField(name = "headerVersion")
        public String headerVersion;

        AuthInformation() {}
    }

    /**
     * The current server is the first configured address that the URL starts with, and otherwise
     * index 0. The server_name and hybrid_server_addr arrays are paired by index.
     */
    private void showChangeHostDialog() {
        try {
            final List<String> serverName = new ArrayList<>();
            final List<String> serverUrl = new ArrayList<>();

            serverName.addAll(Arrays.asList(getResources().getStringArray(R.array.server_name)));
            serverUrl.addAll(
                    Arrays.asList(getResources().getStringArray(R.array.hybrid_server_addr)));
            int serverIndex = 0;
            boolean isServerFind = false;
            for (int i = 0; i < serverUrl.size(); i++) {
                if (url.startsWith(serverUrl.get(i))) {
                    serverIndex = i;
                    isServerFind = true;
                    break;
                }
            }
            final boolean isMatched = isServerFind;
            final int matchedIndex = serverIndex;

            AlertDialog.Builder builder = new AlertDialog.Builder(BaseHybridWebActivity.this);

            builder.setTitle("选择Hybrid服务器")
                    .setSingleChoiceItems(
                            serverName.toArray(new String[serverName.size()]),
                            matchedIndex,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String msg;
                                    // Picking a name with no matching address, when the names list
                                    // is longer, only shows a toast. Otherwise the choice is saved
                                    // even when the URL did not match a server.
                                    if (which < serverUrl.size()) {
                                        HybridUtil.saveHybridHost(
                                                BaseHybridWebActivity.this,
                                                serverName.get(which),
                                                serverUrl.get(which));
                                        if (isMatched) {
                                            url =
                                                    url.replace(
                                                            serverUrl.get(matchedIndex),
                                                            serverUrl.get(which));
                                            //刷新网页
                                            reloadPage();
                                            dialog.dismiss();
                                            return;
                                        } else {
                                            msg = "服务器地址不匹配!";
                                        }
                                    } else {
                                        msg = "服务器地址长度与名称长度不匹配!";
                                    }
                                    KTToast.makeAToast(ToolManager.mContext).setMsg(msg).Show();
                                    dialog.dismiss();
                                }
                            })
                    .setNegativeButton("取消", null)
                    .show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged, and the page stays
            // as it was.
            ktlog.d(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initDebugSetting() {
    }
}
