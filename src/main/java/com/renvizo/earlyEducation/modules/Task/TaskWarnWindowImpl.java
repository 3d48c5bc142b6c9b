package com.renvizo.earlyEducation.modules.Task;

/**
 * Callback of TaskPoolManager.execute(context, errorType, errorCode, impl), which shows the
 * default warning for a code without running a task. onFailed may handle the code itself (true);
 * otherwise the default popup is shown. onResult runs afterwards either way.
 */
public abstract class TaskWarnWindowImpl extends TaskPoolCallback<Object> {

    public abstract void onResult();

    @Override
    public void onSucceed(Object data) {
        onResult();
    }

    public void onComplete(TaskPoolManager.TaskRunable task, int errorType, int errorCode) {
        this.taskRunable = task;
        if (!onFailed(errorType, null)) {
            __showDefaultPopWindow(errorType, errorCode);
        }
        onResult();
    }
}
