/*
 * Feeds every activity lifecycle transition into SystemUtil's static methods: creation and
 * destruction adjust the close-time value, while start and resume raise and pause and stop lower
 * the visible-time value. Each full foreground cycle therefore makes two increases and two
 * matching decreases. Resuming an activity also hands it to DebugUtils.showCurrentActivity.
 */
package com.renvizo.earlyEducation.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renvizo.earlyEducation.tool.util.DebugUtils;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

public class ActLifecycleCallbacks
    implements Application.ActivityLifecycleCallbacks
{
    public ActLifecycleCallbacks()
    {
    }

    public void onActivityCreated(Activity activity, Bundle bundle)
    {
        SystemUtil.increaseActCloseTime();
    }

    public void onActivityDestroyed(Activity activity)
    {
        SystemUtil.decreaseActCloseTime();
    }

    public void onActivityPaused(Activity activity)
    {
        SystemUtil.decreaseActVisibleTime();
    }

    public void onActivityResumed(Activity activity)
    {
        SystemUtil.increaseActVisibleTime();
        DebugUtils.showCurrentActivity(activity);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
    }

    public void onActivityStarted(Activity activity)
    {
        // Paired with the decrease in onActivityStopped, just as resume is paired with pause, so
        // the visible-time calls net to zero once an activity leaves the screen.
        SystemUtil.increaseActVisibleTime();
    }

    public void onActivityStopped(Activity activity)
    {
        SystemUtil.decreaseActVisibleTime();
    }
}
