package com.renvizo.earlyEducation.codes.ui;

import android.content.Intent;
import android.os.Bundle;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;

/**
 * The task's root with no screen of its own. With EXTRA_FLAG (BaseActivity.ExitApp) it only finishes,
 * which ends the cleared task; with EXTRA_ACTIVITY (a tapped notification, PushNotifManager) it
 * starts the carried screen, then finishes.
 */
public class RootActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mNotCheckTokenInvalid = true;
        super.onCreate(savedInstanceState);
        Intent target = getIntent().getParcelableExtra(EXTRA_ACTIVITY);
        if (!getIntent().getBooleanExtra(EXTRA_FLAG, false) && target != null) {
            startActivity(target);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initViews2() {
    }
}
