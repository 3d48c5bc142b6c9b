/*
 * Checks where OptDifferentHelper.handleLoginNext sends the user. It builds a SignInBean with only
 * isAudit and userStatus set, lets the helper start the next activity from the application, and
 * reads which activity Robolectric recorded as started.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActOnlineApplyHost;
import com.renvizo.earlyEducation.codes.ui.activity.login.AccountBindAct;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The screen after sign-in or registration: isAudit first, then userStatus. */
@RunWith(FreshProcessRunner.class)
public class OptDifferentHelperTest {

    /**
     * Returns the class name of the activity the helper started; getNextStartedActivity takes the
     * recorded intent off the list, so each call sees only its own start.
     */
    private static String next(int isAudit, int userStatus, boolean registering) {
        Application app = RuntimeEnvironment.getApplication();
        SignInBean bean = new SignInBean();
        bean.isAudit = isAudit;
        bean.userStatus = userStatus;
        OptDifferentHelper.handleLoginNext(app, bean, registering);
        Intent started = shadowOf(app).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void auditStateDecidesFirstThenUserStatus() {
        String main = MainActivity.class.getName();
        String bind = AccountBindAct.class.getName();
        // isAudit 0, 1 and 2 lead to MainActivity, and 5 leads to ActOnlineApplyHost. Only with
        // isAudit 3 does userStatus matter: 1, 3 and 4 lead to MainActivity, while 0 and 2 lead to
        // AccountBindAct.
        assertEquals(main, next(0, 0, false));
        assertEquals(main, next(1, 0, true));
        assertEquals(main, next(2, 0, false));
        assertEquals(ActOnlineApplyHost.class.getName(), next(5, 1, false));
        assertEquals(main, next(3, 1, false));
        assertEquals(main, next(3, 3, true));
        assertEquals(bind, next(3, 2, true));
        assertEquals(main, next(3, 4, false));
        assertEquals(bind, next(3, 0, false));
    }
}
