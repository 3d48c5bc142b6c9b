/*
 * Base for units of work run by TaskUtil on a background thread. Subclasses implement execute,
 * store output in result, and call throwIfCanceled to stop early. cancel just sets a volatile
 * flag, so a running execute sees it at its next check. The constants give the broadcast action,
 * extra and end values for task progress.
 */
package com.renvizo.earlyEducation.tool.task;

import com.renvizo.earlyEducation.tool.exception.HztProtocolAbortedException;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

public abstract class AbstractTask {

    /* 任务进度广播的action与extra,
     * 进度值 101(DONE）或 -2(CANCEL)*/
    public static final String INTENT_ACTION_TASK_PROGRESS = SystemUtil.getPackageName() + ".action.task_observer";
    /**
     * Both strings are prefixed with the package name, so the action and extra are specific to
     * this app.
     */
    public static final String EXTRA_PROGRESS = SystemUtil.getPackageName() + ".extra.taskobserver.progress";

    /* 任务完成 */
    public static final int PROGRESS_DONE = 101;
    public static final int PROGRESS_CANCEL = -2;

    /*
      任务结果
     */
    public Object result;

    /* 是否已经取消 */
    private volatile boolean canceled = false;

    /**
     * 取消当前任务接口
     */
    public void cancel() {
        canceled = true;
    }

    /**
     * 取消则直接抛出异常，用于停止当前线程
     */
    protected void throwIfCanceled() {
        // TaskThread catches this exception and reports STATUS_CANCELED rather than an error.
        if (canceled)
            throw new HztProtocolAbortedException();
    }

    /**
     * 判断当前任务是否已经取消
     *
     * @return
     */
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 当前任务执行入口
     *
     * @throws Exception
     */
    public abstract void execute() throws Exception;


}
