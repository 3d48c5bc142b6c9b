package com.renvizo.earlyEducation.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.os.Environment;
import android.net.Uri;
import android.database.MatrixCursor;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.os.ParcelFileDescriptor;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.content.ContentProvider;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.renvizo.earlyEducation.codes.HztApp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.scanner.camera.CameraManager;

import kt.router.api.Router;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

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
    /** A request no screen of the app answers (the system's picker or camera), and who made it. */
    private Intent pending;
    private Activity pendingCaller;
    /** Each screen started for a result: the screen that asked and its request code. */
    private final Map<ActivityController<? extends Activity>, Map.Entry<ActivityController<? extends Activity>, Integer>> askedBy = new HashMap<>();

    public Device(AppServer server) {
        this.server = server;
        HztApp.setSystemHost(server.baseUrl());
        // View animations run as the views are drawn, as on a device: Robolectric's own runner
        // advances the clock each frame, so the news banner's endless 5 s timer would never idle.
        ShadowView.setUseRealViewAnimations(true);
        // The device's media player: any sound the app opens plays (for a second).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        try { // the user allows what the app asks for when the system prompts
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** The device's photo gallery (MediaStore's images): the pictures in DCIM/Camera, one there from the start. */
    public static class Gallery extends ContentProvider {
        public static final File DIR = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

        @Override
        public boolean onCreate() {
            try {
                DIR.mkdirs();
                for (int i = 1; i <= 4; i++) {
                    BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
                    image.getGraphics().fillRect(8 * i, 8, 32, 24);
                    ImageIO.write(image, "png", new File(DIR, "IMG_000" + i + ".png"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }

        /** The pictures by name; row id N is the Nth. */
        private static File[] files() {
            File[] files = DIR.listFiles();
            if (files == null) {
                return new File[0];
            }
            Arrays.sort(files);
            return files;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name", "date_added", "mime_type"});
            File[] files = files();
            for (int i = 0; i < files.length; i++) {
                if (uri.getLastPathSegment().matches("\\d+") && !uri.getLastPathSegment().equals(String.valueOf(i + 1))) {
                    continue;
                }
                c.addRow(new Object[]{i + 1, files[i].getAbsolutePath(), "Camera", files[i].lastModified() / 1000, "image/png"});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        /** A new, empty picture (as a camera app asks for one to write into). */
        public Uri insert(Uri uri, ContentValues values) {
            File photo = new File(DIR, "IMG_" + String.format("%04d", files().length + 1) + ".jpg");
            try {
                photo.createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files().length);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            int id = Integer.parseInt(uri.getLastPathSegment());
            if (id < 1 || id > files().length) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(files()[id - 1], ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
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
            away = false;
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null && !stopped.contains(below)) {
                below.pause();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            for (ShadowActivity.IntentForResult f; below != null
                    && (f = shadowOf(below.get()).getNextStartedActivityForResult()) != null; ) {
                if (f.intent.filterEquals(intent)) {
                    if (f.requestCode >= 0) {
                        askedBy.put(c, new AbstractMap.SimpleEntry<>(below, f.requestCode));
                    }
                    break;
                }
            }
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
            } else if (next != null) {
                pending = next;
                pendingCaller = current();
                quiet = 0;
            } else if (dropFinished() || (current() != null && finishPageLoads(current().getWindow().getDecorView()))) {
                quiet = 0;
            } else if (appTasksRunning()) {
                quiet = 0;
                pause();
            } else if (quiet >= 3 && waited < 5000 && nextTaskIn() > 0 && nextTaskIn() <= 5000 - waited) {
                long step = nextTaskIn();
                waited += step;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                quiet = 0;
            } else {
                quiet++;
                pause();
            }
        }
        return this;
    }

    private static void pause() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether the app's task pool still runs or holds requests, whose answers are yet to come. */
    private static boolean appTasksRunning() {
        try {
            Field f = TaskPoolManager.class.getDeclaredField("scheduledExecutorService");
            f.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(null);
            return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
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
                boolean resume = i == stack.size() && i > 0 && stopped.remove(stack.get(i - 1));
                if (resume) {
                    stack.get(i - 1).restart();
                }
                Map.Entry<ActivityController<? extends Activity>, Integer> asked = askedBy.remove(c);
                if (asked != null && stack.contains(asked.getKey())) {
                    shadowOf(asked.getKey().get()).callOnActivityResult(asked.getValue(),
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (resume) {
                    stack.get(i - 1).resume();
                }
            }
        }
        return any;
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
                if (!url.equals(web.getUrl()) && shadowOf(web).getLastLoadedUrl().startsWith("javascript:")) {
                    shadowOf(web).pushEntryToHistory(url); // a script run in the page leaves it where it is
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

    /** The topmost shown popup window (a drop-down panel), or null. */
    private static View popup() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = windows.getRootView(names[i]);
            if (v != null && v.isShown() && v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                return v;
            }
        }
        return null;
    }

    private View top() {
        if (popup() != null) {
            return popup();
        }
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    public Device tap(String text) {
        View v = findText(text);
        if (v == null) {
            throw new IllegalArgumentException("nothing shown reads: " + text);
        }
        click(v);
        return settle();
    }

    /** Presses and holds the shown view with that text (or the row holding it). */
    public Device hold(String text) {
        View v = findText(text);
        if (v == null) {
            throw new IllegalArgumentException("nothing shown reads: " + text);
        }
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performLongClick();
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

    /** Presses the keyboard's action key (send, search, done) in the shown text field. */
    public Device enter(String name) {
        View v = find(top(), null, name);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException("no shown text field @id/" + name);
        }
        ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /** Drags a finger across the shown view by dx pixels (negative: to the left), then lifts it. */
    public Device drag(String name, int dx) {
        View v = find(top(), null, name);
        if (v == null) {
            throw new IllegalArgumentException("no shown view @id/" + name);
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        int steps = Math.max(1, Math.abs(dx) / 10);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x + (float) dx * i / steps, y, 0));
        }
        // The finger rests before it lifts, so the view settles rather than flings.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 16 + 500, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 16 + 500, MotionEvent.ACTION_UP, x + dx, y, 0));
        return settle();
    }

    /** A swipe on a shown pager (such as the news banner) on to its next page. */
    public Device swipe(String name) {
        View v = find(top(), null, name);
        if (!(v instanceof ViewPager)) {
            throw new IllegalArgumentException("no shown pager @id/" + name);
        }
        ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1, false);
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

    /**
     * Holds a QR code of the text before the shown scanner: its preview surface comes up (once, as
     * the system makes it) and the camera's next preview frame shows the code, upright, in the
     * middle; then waits until the app has read the frame.
     */
    public Device scan(String text) {
        List<SurfaceView> surfaces = new ArrayList<>();
        surfacesIn(top(), surfaces);
        for (SurfaceView v : surfaces) {
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(v)).getFakeSurfaceHolder();
            if (madeSurfaces.add(v)) {
                for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
                    c.surfaceCreated(holder);
                }
            }
        }
        settle();
        Camera camera = openCamera();
        if (camera == null) {
            throw new IllegalStateException("no camera is open");
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        try { // the sensor lies on its side: the upright code's column x is the frame's row x
            int side = Math.min(size.width, size.height) / 3;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int left = (size.width - side) / 2, top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        frame[(top + side - 1 - x) * size.width + left + y] = 0;
                    }
                }
            }
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 100 && openCamera() == camera && !shadowOf(camera).isReleased(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        return settle();
    }

    private final Set<SurfaceView> madeSurfaces = new HashSet<>();

    private static void surfacesIn(View v, List<SurfaceView> out) {
        if (v instanceof SurfaceView && v.isShown()) {
            out.add((SurfaceView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            surfacesIn(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The camera the scanner has open (the device's one camera), or null. */
    private static Camera openCamera() {
        try {
            Field f = CameraManager.class.getDeclaredField("camera");
            f.setAccessible(true);
            return CameraManager.get() == null ? null : (Camera) f.get(CameraManager.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Device back() {
        Dialog d = dialog();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            p.dismiss();
        } else if (d != null) {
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

    /** "TEXT#N" names the Nth shown view that reads TEXT, in tree order; a plain TEXT the first. */
    private View findText(String text) {
        Matcher m = Pattern.compile("(.+)#(\\d+)").matcher(text);
        if (!m.matches()) {
            return seek(text, null);
        }
        List<View> all = new ArrayList<>();
        collect(top(), m.group(1), all);
        int n = Integer.parseInt(m.group(2));
        return n >= 1 && n <= all.size() ? all.get(n - 1) : null;
    }

    private static void collect(View v, String text, List<View> out) {
        if (v == null || !v.isShown() || offPage(v)) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    private static void findAll(View v, String idName, List<View> out) {
        if (v == null || !v.isShown() || offPage(v)) {
            return;
        }
        if (idName.equals(idName(v))) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            findAll(((ViewGroup) v).getChildAt(i), idName, out);
        }
    }

    private static View find(View v, String text, String idName) {
        if (idName != null && idName.contains("#")) { // NAME#N: the N-th shown view of that id
            List<View> all = new ArrayList<>();
            findAll(v, idName.substring(0, idName.indexOf('#')), all);
            int n = Integer.parseInt(idName.substring(idName.indexOf('#') + 1));
            return n >= 1 && n <= all.size() ? all.get(n - 1) : null;
        }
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
        sb.append("screen: ").append(a == null ? "(none: the app is closed)" : away ? "(none: the app is in the background)" : a.getClass().getName()).append('\n');
        for (android.app.Notification n : shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            sb.append("notification: ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(" | ")
                    .append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        if (away) {
            return sb.toString();
        }
        Dialog d = dialog();
        if (popup() != null) {
            sb.append("popup:\n");
            dump(popup(), sb);
        } else if (d != null) {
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
            if (v instanceof Checkable && ((Checkable) v).isChecked()) {
                sb.append(" (checked)");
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

    /** Whether the user has left the app with the home key (its screens stay, stopped). */
    private boolean away;

    /** The push service delivers a message with this content to the app (push:JSON). */
    public Device push(String json) {
        com.baidu.android.pushservice.PushManager.deliver(RuntimeEnvironment.getApplication(), json);
        return settle();
    }

    /** The home key: the app goes to the background, its screens stay (home). */
    public Device home() {
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && !stopped.contains(top)) {
            top.pause().stop();
            stopped.add(top);
        }
        away = true;
        return settle();
    }

    /** Taps the shown notification whose text is TEXT (notification:TEXT). */
    public Device tapNotification(String text) {
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification sbn : nm.getActiveNotifications()) {
            android.app.Notification n = sbn.getNotification();
            if (text.contentEquals(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT))) {
                try {
                    n.contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                if ((n.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    nm.cancel(sbn.getTag(), sbn.getId());
                }
                return settle();
            }
        }
        throw new IllegalArgumentException("no notification: " + text);
    }

    /** The phone lies untouched for MS ms of real time: the app's background retries run (sleep:MS). */
    public Device sleep(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return settle();
    }

    /** The shown web page's script calls the app's bridge ("HztUtil") by name with params, as a tap in the page does. */
    public Device page(String name, String params) {
        android.webkit.WebView web = webView(top());
        if (web == null) {
            throw new IllegalArgumentException("no shown web page");
        }
        ((com.renvizo.earlyEducation.codes.ui.activity.webview.BaseHybridWebActivity.HybridInterface) shadowOf(web)
                .getJavascriptInterface("HztUtil")).callFun(name, "1", params, null);
        return settle();
    }

    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView && v.isShown()) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
