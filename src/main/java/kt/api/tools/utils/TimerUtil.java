/*
 * Schedules and cancels Runnables on a Handler shared through KtToolManager.mHandler, creating it
 * on the first start. It also offers elapsed-time logging that only runs when canLog is set, and
 * canLog is initialized to false.
 */
package kt.api.tools.utils;

import android.os.Handler;

import kt.api.tools.KtToolManager;
import kt.api.ui.Logger.ktlog;

/**
 *
 * Utility for using timer to do something<br/>
 * startTimer(...) & stopTimer(...) for using timer<br/>
 * <br/>
 */
public class TimerUtil {

	
	public static void startTimer(long delayMillis,
			Runnable r) {
		if (KtToolManager.mHandler == null) {
			// new Handler() binds to the calling thread's Looper, so the first start must come
			// from a thread that has one; later runnables also run on that thread.
			KtToolManager.mHandler = new Handler();
		}
		KtToolManager.mHandler.postDelayed(r, delayMillis);
	}

	public static void stopTimer(Runnable r) {
		if(KtToolManager.mHandler != null && r != null){
			KtToolManager.mHandler.removeCallbacks(r);
		}
	}
	
	/**
	 * LogStart resets both marks; each LogTime then logs the time since the previous LogTime and
	 * the time since LogStart.
	 */
	public static long startTime, curTime, pastTime;
	private static boolean canLog = false;
	public static void LogStart() {
		if (canLog) {
			curTime = System.currentTimeMillis();
			pastTime = startTime = curTime;
			ktlog.d("=================>> 开始时间 ：" + startTime);
		}
	}

	public static void LogTime(String string) {
		if (canLog) {
			curTime = System.currentTimeMillis();
			ktlog.d(string + (curTime - pastTime) + "   当前经历时间 ："
					+ (curTime - startTime));
			pastTime = curTime;
		}
	}

}
