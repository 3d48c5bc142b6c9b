package com.renvizo.earlyEducation.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    /** A screen started for a result -> the screen that asked and the request it made. */
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    /** A request no screen of the app answers (the system's picker or camera), and who made it. */
    private Intent pending;
    private Activity pendingCaller;
    private static final Pattern NTH = Pattern.compile("(.+)\\[(\\d+)]");

    public Device(AppServer server) {
        this.server = server;
        HztApp.setSystemHost(server.baseUrl());
        // The phone's storage is there, and the user allows what the app asks for (camera,
        // storage, ...) when the system asks.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
            ShadowActivity.IntentForResult forResult = below == null ? null : shadowOf(below.get()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent == intent) {
                shadowOf(below.get()).getNextStartedActivityForResult();
                callers.put(c.get(), below.get());
                requests.put(c.get(), intent);
            }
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
            } else if (next != null) {
                pending = next;
                pendingCaller = current();
                quiet = 0;
            } else if (dropFinished() || appBusy()) {
                quiet = 0;
                sleep();
            } else if (quiet >= 3 && waited < 5000 && nextTaskIn() > 0 && nextTaskIn() <= 5000 - waited) {
                long step = nextTaskIn();
                waited += step;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                quiet = 0;
            } else {
                quiet++;
                sleep();
            }
        }
        return this;
    }

    /** Whether the app's task pool still runs a request, whose answer comes back to the main looper. */
    private static boolean appBusy() {
        try {
            Field f = TaskPoolManager.class.getDeclaredField("scheduledExecutorService");
            f.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(null);
            return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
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
                Activity caller = callers.remove(c.get());
                if (caller != null && !caller.isFinishing()) {
                    shadowOf(caller).receiveResult(requests.get(c.get()), shadowOf(c.get()).getResultCode(),
                            shadowOf(c.get()).getResultIntent());
                }
                requests.remove(c.get());
                if (!stopped.remove(c)) {
                    c.pause().stop();
                }
                c.destroy();
                any = true;
                if (i == stack.size() && i > 0 && stopped.remove(stack.get(i - 1))) {
                    stack.get(i - 1).restart().resume();
                }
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

    /** Answers the pending picker request with the file at path, as the system's gallery would. */
    public Device pick(String path) {
        return answer(new Intent().setData(Uri.fromFile(new File(path).getAbsoluteFile())));
    }

    /** Answers the pending camera request: the camera writes the picture (the file at path) where asked. */
    public Device camera(String path) {
        Uri out = pending == null ? null : pending.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out != null) {
            try (OutputStream o = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
                Files.copy(Paths.get(path), o);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return answer(null);
    }

    private Device answer(Intent data) {
        if (pending == null) {
            throw new IllegalStateException("no picker or camera is asked for");
        }
        Intent request = pending;
        pending = null;
        shadowOf(pendingCaller).receiveResult(request, Activity.RESULT_OK, data);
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

    /** NAME[n] or TEXT[n] is the n-th shown view with that id or text, in tree order. */
    private static View find(View v, String text, String idName) {
        if (idName != null && idName.contains("/")) {
            int slash = idName.indexOf('/');
            return find(find(v, null, idName.substring(0, slash)), null, idName.substring(slash + 1));
        }
        Matcher nth = NTH.matcher(idName != null ? idName : text);
        if (!nth.matches()) {
            return find(v, text, idName, new int[]{1});
        }
        int[] left = {Integer.parseInt(nth.group(2))};
        return idName != null ? find(v, null, nth.group(1), left) : find(v, nth.group(1), null, left);
    }

    private static View find(View v, String text, String idName, int[] left) {
        if (v == null || !v.isShown() || offPage(v)) {
            return null;
        }
        if ((text != null && v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || idName != null && idName.equals(idName(v))) && --left[0] == 0) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text, idName, left);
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
