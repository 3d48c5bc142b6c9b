package com.renvizo.earlyEducation.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;

import kt.router.api.Router;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import server.AppServer;

/**
 * The user's finger on the app under Robolectric: starts the server replacement, points the app at
 * it, opens the launcher screen from its intent filter, and then taps, types, goes back, waits or
 * relaunches, starting every screen the app asks for, and prints what is shown.
 */
public class Device {
    public final AppServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** The page each web view has finished loading. */
    private final Map<WebView, String> loadedPages = new WeakHashMap<>();

    public Device(AppServer server) {
        this.server = server;
        HztApp.setSystemHost(server.baseUrl());
        // The device's media player: any sound the app opens plays (for a second).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    public static Device start() {
        return new Device(AppServer.start("stubs/server/seed.json")).launch();
    }

    /** First launch: agree to the privacy terms, then sign in from the login choice screen. */
    public static Device signedIn(String account, String password) {
        return start().tapId("tv_btn_sure").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", account)
                .type("item_password_layer/et_input_edit", password)
                .tapId("tv_btn");
    }

    public Device launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        open(main);
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) {
                    c.get().finish();
                }
            }
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null && !stopped.contains(below)) {
                below.pause();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
            if (below != null && !stopped.contains(below)) {
                below.stop();
                stopped.add(below);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper and the app's background work until nothing more happens, letting the
     * app's clock run on by up to 5 s for what the app schedules (as a user waits for a screen).
     */
    public Device settle() {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        long waited = 0;
        for (int i = 0; i < 400 && quiet < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quiet = 0;
            } else if (dropFinished() || (current() != null && finishPageLoads(current().getWindow().getDecorView()))) {
                quiet = 0;
            } else if (quiet >= 3 && waited < 5000 && nextTaskIn() > 0 && nextTaskIn() <= 5000 - waited) {
                long step = nextTaskIn();
                waited += step;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                quiet = 0;
            } else {
                quiet = appTasksRunning() ? 0 : quiet + 1;
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return this;
    }

    /** True while the app's task pool runs or holds a request (a slow reply is not a quiet app). */
    private static boolean appTasksRunning() {
        try {
            Field f = TaskPoolManager.class.getDeclaredField("scheduledExecutorService");
            f.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(null);
            return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Milliseconds until the main looper's next delayed task, 0 when none is waiting. */
    private static long nextTaskIn() {
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        return next.isZero() ? 0 : Math.max(1, next.toMillis() - android.os.SystemClock.uptimeMillis());
    }

    private boolean dropFinished() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                if (!stopped.remove(c)) {
                    c.pause().stop();
                }
                c.destroy();
                any = true;
                if (i == stack.size() && i > 0 && stopped.remove(stack.get(i - 1))) {
                    stack.get(i - 1).restart();
                    deliverResult(stack.get(i - 1).get(), c.get());
                    stack.get(i - 1).resume();
                }
            }
        }
        return any;
    }

    /** Hands a finished screen's result to the screen below when that one started it for a result. */
    private static void deliverResult(Activity below, Activity finished) {
        try {
            shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (NullPointerException startedWithoutResult) {
            // nothing waits for a result
        }
    }

    /** The web engine: a page newly loaded into a web view of the screen finishes loading. */
    private boolean finishPageLoads(View v) {
        boolean any = false;
        if (v instanceof WebView) {
            WebView web = (WebView) v;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && !url.startsWith("javascript:") && !url.equals(loadedPages.put(web, url))) {
                WebViewClient client = shadowOf(web).getWebViewClient();
                if (client != null) {
                    client.onPageStarted(web, url, null);
                }
                if (shadowOf(web).getWebChromeClient() != null) {
                    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
                }
                if (client != null) {
                    client.onPageFinished(web, url);
                }
                any = true;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                any |= finishPageLoads(((ViewGroup) v).getChildAt(i));
            }
        }
        return any;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View top() {
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    public Device tap(String text) {
        View v = find(top(), text, null);
        if (v == null) {
            throw new IllegalArgumentException("nothing shown reads: " + text);
        }
        click(v);
        return settle();
    }

    public Device tapId(String name) {
        View v = find(top(), null, name);
        if (v == null) {
            throw new IllegalArgumentException("no shown view @id/" + name);
        }
        click(v);
        return settle();
    }

    public Device type(String name, String text) {
        View v = find(top(), null, name);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException("no shown text field @id/" + name);
        }
        ((EditText) v).setText(text);
        return settle();
    }

    public Device back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        return settle();
    }

    /** Opens a route link from the shown screen through the app's router, as a banner's or a push's link does. */
    public Device route(String url) {
        Router.build(current(), url).start();
        return settle();
    }

    public Device waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return settle();
    }

    /** The user leaves the app and opens it again from its icon; the data stays. */
    public Device relaunch() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).get().finish();
        }
        dropFinished();
        ShadowDialog.reset();
        return launch();
    }

    private static void click(View v) {
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int pos = list.getPositionForView(row);
            list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
            return;
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View v, String text, String idName) {
        if (idName != null && idName.contains("/")) {
            int slash = idName.indexOf('/');
            return find(find(v, null, idName.substring(0, slash)), null, idName.substring(slash + 1));
        }
        if (v == null || !v.isShown() || offPage(v)) {
            return null;
        }
        if (text != null && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (idName != null && idName.equals(idName(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text, idName);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** A page of a ViewPager other than the one in view. */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof ViewPager)) {
            return false;
        }
        ViewPager pager = (ViewPager) v.getParent();
        int pageWidth = pager.getWidth() + pager.getPageMargin();
        return pageWidth > 0 && Math.round((float) v.getLeft() / pageWidth) != pager.getCurrentItem();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The resumed screen, any dialog's texts, and each shown view's id and text in tree order. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("screen: ").append(a == null ? "(none: the app is closed)" : a.getClass().getName()).append('\n');
        Dialog d = dialog();
        if (d != null) {
            sb.append("dialog:\n");
            dump(d.getWindow().getDecorView(), sb);
        } else if (a != null) {
            dump(a.getWindow().getDecorView(), sb);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            String text = ShadowToast.getTextOfLatestToast();
            if ((text == null || text.isEmpty()) && toast.getView() != null) {
                StringBuilder inner = new StringBuilder();
                dump(toast.getView(), inner, true);
                text = inner.toString().trim();
            }
            sb.append("toast: ").append(text).append('\n');
            ShadowToast.reset();
        }
        return sb.toString();
    }

    private static void dump(View v, StringBuilder sb) {
        dump(v, sb, false);
    }

    /** Views in tree order; of a ViewPager only the page in view. Detached views (a toast's) when asked. */
    private static void dump(View v, StringBuilder sb, boolean detached) {
        if (detached ? v.getVisibility() != View.VISIBLE : !v.isShown()) {
            return;
        }
        if (offPage(v)) {
            return;
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0) || v instanceof EditText) {
            sb.append("  ").append(v.getClass().getSimpleName());
            if (id != null) {
                sb.append(" @id/").append(id);
            }
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            }
            if (v instanceof EditText && ((EditText) v).getHint() != null) {
                sb.append(" [").append(((EditText) v).getHint()).append(']');
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), sb, detached);
            }
        }
    }
}
