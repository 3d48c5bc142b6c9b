/*
 * Shows a third-party video web page that stays hidden until its loaded source has been checked.
 * When onSourceReceived gets the source, it cuts out the text between the outermost braces and
 * parses it with fastjson. A failure result hides the page and shows an error dialog that closes
 * the screen; any other source reveals the page.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.video.bean.ThirdVideoBean;
import com.renvizo.earlyEducation.codes.ui.activity.webview.WebActivity;
import com.renvizo.earlyEducation.tool.AppDialogHelper;

@RouterClass
public class ActThirdVideo extends WebActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden from the start so that an error page is never seen before the source check.
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * If the page source carries a JSON result that reports failure, shows its error message
     * and closes the page; otherwise shows the web view.
     */
    @Override
    protected void onSourceReceived(String webSource) {
        // Slices from the first '{' to the last '}': for the source cb({"a":1}) the slice is
        // {"a":1}. A source without braces in that order is simply shown.
        int firstBracket = webSource.indexOf("{");
        if (firstBracket >= 0) {
            int lastBracket = webSource.lastIndexOf("}");
            if (lastBracket > firstBracket) {
                String json = webSource.substring(firstBracket, lastBracket + 1);
                // Text that does not parse, such as markup holding braces in a script, falls
                // through and the page is shown.
                if (isJSONValid(json)) {
                    ThirdVideoBean bean = JSONObject.parseObject(json, ThirdVideoBean.class);
                    if (!bean.isSuccess) {
                        // View and dialog changes go through runOnUiThread, so they run on the
                        // main thread whichever thread calls this method.
                        runOnUiThread(() -> {
                            webView.setVisibility(View.INVISIBLE);
                            AppDialogHelper.get(ActThirdVideo.this, bean.errorMessage, 0, R.string.common_sure, dialog -> finish()).show();
                        });
                        return;
                    }
                }
            }
        }
        runOnUiThread(() -> webView.setVisibility(View.VISIBLE));
    }

    /**
     * True when the text parses as an object or, failing that, as an array; only JSONException
     * counts as invalid.
     */
    public static final boolean isJSONValid(String s) {
        try {
            JSONObject.parseObject(s);
        } catch (JSONException ex) {
            try {
                JSONObject.parseArray(s);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }
}
