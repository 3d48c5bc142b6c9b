/*
 * Runs the app through a scripted list of steps read from target/start-steps.txt and records what
 * the app and its server show after each one. run() starts a Device, shows the opening screen as
 * step 0, then applies each non-blank step with apply() and shows the result with show(). A failed
 * step is recorded in the output and the run continues. After each step the output goes to stdout;
 * the whole record goes to target/start-output.txt, and under native graphics a PNG of each screen
 * is saved too. show() reads the newest verification code from the server log into lastCode, and
 * apply() types it where a step says {code}, so such a step must come after the step that caused
 * the code to be logged.
 */
package com.renvizo.earlyEducation.start;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * The start (./start STEP...): runs the app as a device would and prints each screen. Not a test:
 * surefire leaves it out unless -Dtest names it. Steps come from target/start-steps.txt, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The latest verification code the server logged: typed where a step says {code}. */
    private static String lastCode;

    @Test
    public void run() throws IOException {
        // With no steps file, only the start screen is shown, and the output file is still
        // written.
        List<String> steps = Files.exists(Paths.get("target/start-steps.txt"))
                ? Files.readAllLines(Paths.get("target/start-steps.txt"), StandardCharsets.UTF_8)
                : Collections.<String>emptyList();
        StringBuilder out = new StringBuilder();
        Device device = Device.start();
        System.out.println("server: " + device.server.baseUrl());
        show(device, "start", out, 0);
        // Blank lines are skipped without taking a number, so image names count only real steps:
        // the steps "back", "", "home" give start-0, start-1 and start-2.
        int n = 0;
        for (String step : steps) {
            if (step.trim().isEmpty()) {
                continue;
            }
            n++;
            // Only RuntimeExceptions are caught, such as an unknown step or "wait:abc" failing to
            // parse; the screen is still shown afterwards. An IOException or an Error ends the run
            // before the output file is written and before the server is stopped.
            try {
                apply(device, step.trim());
            } catch (RuntimeException e) {
                out.append("step failed: ").append(e).append('\n');
            }
            show(device, step.trim(), out, n);
        }
        Files.write(Paths.get("target/start-output.txt"), out.toString().getBytes(StandardCharsets.UTF_8));
        device.server.stop();
    }

    private static void apply(Device device, String step) {
        if (step.equals("back")) {
            device.back();
        } else if (step.equals("relaunch")) {
            device.relaunch();
        } else if (step.startsWith("hold:")) {
            device.hold(step.substring(5));
        } else if (step.startsWith("route:")) {
            device.route(step.substring(6));
        } else if (step.startsWith("wait:")) {
            device.waitMs(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("pick:")) {
            device.pick(step.substring(5));
        } else if (step.startsWith("camera:")) {
            device.camera(step.substring(7));
        } else if (step.startsWith("scan:")) {
            device.scan(step.substring(5));
        } else if (step.startsWith("tap:@id/")) {
            device.tapId(step.substring(8));
        } else if (step.startsWith("tap:")) {
            device.tap(step.substring(4));
        } else if (step.startsWith("swipe:@id/")) {
            device.swipe(step.substring(10));
        } else if (step.startsWith("enter:@id/")) {
            device.enter(step.substring(10));
        } else if (step.startsWith("type:@id/") && step.contains("=")) {
            int eq = step.indexOf('=');
            // The split is at the first '=', so the value may itself contain '='. Only this form
            // replaces {code}: with lastCode "4821", "type:@id/code={code}" types "4821" into
            // code. Before any code has been logged, String.valueOf types the text "null".
            device.type(step.substring(9, eq), step.substring(eq + 1).replace("{code}", String.valueOf(lastCode)));
        } else if (step.startsWith("type:") && step.contains("=")) {
            int eq = step.indexOf('=');
            device.typeAt(step.substring(5, eq), step.substring(eq + 1));
        } else if (step.startsWith("drag:@id/") && step.contains("=")) {
            int eq = step.indexOf('=');
            // A value that is not an integer throws NumberFormatException, which run() records as
            // a failed step.
            device.drag(step.substring(9, eq), Integer.parseInt(step.substring(eq + 1)));
        } else if (step.startsWith("push:")) {
            device.push(step.substring(5));
        } else if (step.equals("home")) {
            device.home();
        } else if (step.startsWith("notification:")) {
            device.tapNotification(step.substring(13));
        } else if (step.startsWith("sleep:")) {
            device.sleep(Long.parseLong(step.substring(6)));
        } else if (step.startsWith("page:") && step.contains("=")) {
            int eq = step.indexOf('=');
            device.page(step.substring(5, eq), step.substring(eq + 1));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private static void show(Device device, String step, StringBuilder out, int n) throws IOException {
        StringBuilder text = new StringBuilder("== " + step + "\n");
        // The log is read and cleared under one lock, so each line is printed once and the next
        // show prints only lines logged since.
        synchronized (device.server.store.log) {
            for (String line : device.server.store.log) {
                text.append("server: ").append(line).append('\n');
                if (line.startsWith("verification code for ")) {
                    // The code is the last space-separated word of the line. A later matching line
                    // overwrites it, and it persists across steps until a new one is logged.
                    lastCode = line.substring(line.lastIndexOf(' ') + 1);
                }
            }
            device.server.store.log.clear();
        }
        text.append(device.screen());
        System.out.print(text);
        out.append(text);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Dialog d = device.dialog();
            // An open dialog is drawn in preference to the activity. With neither, no image is
            // made.
            View root = d != null ? d.getWindow().getDecorView()
                    : device.current() != null ? device.current().getWindow().getDecorView() : null;
            // A root with zero width or height is skipped, because Bitmap.createBitmap rejects
            // zero sizes.
            if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                // Files are named by step number, so the start screen is start-0.png. A rerun
                // overwrites images from earlier runs.
                try (FileOutputStream f = new FileOutputStream("target/start-" + n + ".png")) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
                }
            }
        }
    }
}
