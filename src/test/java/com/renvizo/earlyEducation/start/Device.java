package com.renvizo.earlyEducation.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** Screens started for a result, with their request code. */
    private final Map<ActivityController<? extends Activity>, Integer> requests = new HashMap<>();

    public Device(AppServer server) {
        this.server = server;
        HztApp.setSystemHost(server.baseUrl());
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
                ShadowActivity.IntentForResult started = current() == null ? null : shadowOf(current()).getNextStartedActivityForResult();
                open(next);
                if (started != null && started.requestCode >= 0) {
                    requests.put(stack.get(stack.size() - 1), started.requestCode);
                }
                quiet = 0;
            } else if (dropFinished()) {
                quiet = 0;
            } else if (quiet >= 3 && waited < 5000 && nextTaskIn() > 0 && nextTaskIn() <= 5000 - waited) {
                long step = nextTaskIn();
                waited += step;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                quiet = 0;
            } else {
                quiet = requestsRunning() ? 0 : quiet + 1;
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return this;
    }

    /** Whether the app's task pool has a task (a server request) queued or running, whose answer is still to come. */
    private static boolean requestsRunning() {
        try {
            Field pool = TaskPoolManager.class.getDeclaredField("scheduledExecutorService");
            pool.setAccessible(true);
            ThreadPoolExecutor tasks = (ThreadPoolExecutor) pool.get(null);
            return tasks.getTaskCount() > tasks.getCompletedTaskCount();
        } catch (ReflectiveOperationException e) {
            return false;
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
                Integer request = requests.remove(c);
                if (request != null && i > 0) {
                    shadowOf(stack.get(i - 1).get()).callOnActivityResult(request, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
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

    /** The popup window shown over the current screen, or null. */
    public PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView().getContext() == current() ? p : null;
    }

    private View top() {
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        if (popup() != null) {
            return popup().getContentView();
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    public Device tap(String text) {
        View v = seek(text, null);
        if (v == null) {
            throw new IllegalArgumentException("nothing shown reads: " + text);
        }
        click(v);
        return settle();
    }

    public Device tapId(String name) {
        View v = seek(null, name);
        if (v == null) {
            throw new IllegalArgumentException("no shown view @id/" + name);
        }
        click(v);
        return settle();
    }

    public Device type(String name, String text) {
        View v = seek(null, name);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException("no shown text field @id/" + name);
        }
        ((EditText) v).setText(text);
        return settle();
    }

    /**
     * Types into the text field of the row labelled label (the nearest field around the label);
     * "LABEL#N" names the Nth of several shown labels that read the same.
     */
    public Device typeAt(String label, String text) {
        String[] parts = label.split("#(?=\\d+$)");
        String name = parts[0];
        int nth = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        seek(name, null);
        List<View> labels = new ArrayList<>();
        collect(top(), name, labels);
        View row = labels.size() >= nth ? labels.get(nth - 1) : null;
        View field = null;
        while (row != null && (field = find(row, null, null)) == null && row.getParent() instanceof View
                && !(row.getParent() instanceof RecyclerView) && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (!(field instanceof EditText)) {
            throw new IllegalArgumentException("no text field by the label: " + label);
        }
        ((EditText) field).setText(text);
        return settle();
    }

    /** Drags a finger across the shown view by dx pixels (negative: to the left), then lifts it. */
    public Device drag(String name, int dx) {
        View v = seek(null, name);
        if (v == null) {
            throw new IllegalArgumentException("no shown view @id/" + name);
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        int steps = Math.max(1, Math.min(50, Math.abs(dx) / 10));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x + (float) dx * i / steps, y, 0));
        }
        // The finger rests before it lifts, so the view settles rather than flings.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 16 + 500, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 16 + 500, MotionEvent.ACTION_UP, x + dx, y, 0));
        return settle();
    }

    /**
     * The shown view with the text or id; when none is in sight, the screen's lists are scrolled
     * down, then up, a page at a time until it comes into sight, as a user scrolls to it.
     */
    private View seek(String text, String idName) {
        View v = find(top(), text, idName);
        for (int direction = 1; v == null && direction >= -1; direction -= 2) {
            for (int page = 0; v == null && page < 30 && scroll(top(), direction); page++) {
                shadowOf(Looper.getMainLooper()).idle();
                v = find(top(), text, idName);
            }
        }
        return v;
    }

    /** The shown text views that read text, in tree order. */
    private static void collect(View v, String text, List<View> out) {
        if (v == null || !v.isShown() || offPage(v)) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /** Scrolls the first shown view that can scroll that way by most of its height. */
    private static boolean scroll(View v, int direction) {
        if (v == null || !v.isShown() || offPage(v)) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            v.scrollBy(0, direction * v.getHeight() * 3 / 4);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scroll(((ViewGroup) v).getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public Device back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (popup() != null) {
            popup().dismiss();
        } else if (current() != null) {
            current().onBackPressed();
        }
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
        if (idName != null ? idName.equals(idName(v)) : text == null && v instanceof EditText) {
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
        } else if (popup() != null) {
            sb.append("popup:\n");
            dump(popup().getContentView(), sb);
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
