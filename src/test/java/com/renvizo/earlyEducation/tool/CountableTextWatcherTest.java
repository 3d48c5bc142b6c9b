/*
 * Checks two CountableTextWatcher classes that share a constructor of (limit, edit field, counter
 * view, callback), driving each through a real EditText with the counter shown in a TextView. Both
 * keep the counter at "length/limit" and cut over-long input back to the limit. The
 * tool.textWatcher copy toasts as soon as the text reaches the limit. The tool copy toasts only
 * when input goes over the limit, and not at all while silent. Toasts are counted through
 * ShadowToast within each test.
 */
package com.renvizo.earlyEducation.tool;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The text-length rules of both CountableTextWatcher copies (the assistant's and the feedback's). */
@RunWith(FreshProcessRunner.class)
public class CountableTextWatcherTest {
    private final EditText edit = new EditText(RuntimeEnvironment.getApplication());
    private final TextView limit = new TextView(RuntimeEnvironment.getApplication());
    /**
     * Collects every string a watcher passes to its callback.
     */
    private final List<String> told = new ArrayList<>();

    @Test
    public void textWatcherCopyWarnsAtTheLimitAndCutsWhatGoesOver() {
        edit.addTextChangedListener(new com.renvizo.earlyEducation.tool.textWatcher.CountableTextWatcher(5, edit, limit, told::add));
        // The counter reads "0/5" before any text is set, so the watcher fills it when it is
        // built.
        assertEquals("0/5", limit.getText().toString());
        edit.setText("abc");
        assertEquals("3/5", limit.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());

        edit.setText("abcde");
        assertEquals("5/5", limit.getText().toString());
        // Reaching exactly 5 characters already toasts for this copy.
        assertEquals(1, ShadowToast.shownToastCount());

        edit.setText("abcdefg");
        // Seven characters are cut to the first five, and the callback receives that cut text.
        assertEquals("abcde", edit.getText().toString());
        assertEquals("5/5", limit.getText().toString());
        assertEquals("abcde", told.get(told.size() - 1));
    }

    @Test
    public void toolCopyWarnsOnlyOverTheLimitUnlessSilent() {
        CountableTextWatcher watcher = new CountableTextWatcher(5, edit, limit, told::add);
        edit.addTextChangedListener(watcher);
        edit.setText("abcde");
        assertEquals("5/5", limit.getText().toString());
        // At exactly the limit this copy stays quiet, unlike the other copy.
        assertEquals(0, ShadowToast.shownToastCount());

        edit.setText("abcdefg");
        assertEquals("abcde", edit.getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());

        watcher.setSilent(true);
        edit.setText("vwxyz12");
        assertEquals("vwxyz", edit.getText().toString());
        // While silent, over-long text is still cut to "vwxyz", but no further toast is shown.
        assertEquals(1, ShadowToast.shownToastCount());

        // silentSetText updates the counter to "3/5" without calling the callback, so told does
        // not grow.
        int calls = told.size();
        watcher.silentSetText("xyz");
        assertEquals("3/5", limit.getText().toString());
        assertEquals(calls, told.size());
    }
}
