/*
 * Plain hybrid web page reached through two router names; it uses the shared hybrid layout and
 * keeps the base activity's behavior, with no cleanup on exit.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;

@RouterClass({"kt.hybrid.activity", "kt.discovery.vote.activity.details"})
public class HybridWebActivity extends BaseHybridWebActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_web_activity;
    }

    @Override
    protected boolean shouldCleanUpOnExit() {
        return false;
    }
}
