/*
 * Runs an AbstractTask on its own XThread and reports the outcome through a ProtocolCompletion
 * posted to ToolManager's handler. executeProtocol starts the thread. run checks for cancellation
 * before and after execute, turns each failure into a status code, and passes one result to
 * onComplete. cancelProtocol interrupts a live thread, which sets both the task's canceled flag
 * and the thread's own flag, so either the task's checks or the final check turn the run into a
 * cancel.
 */
package com.renvizo.earlyEducation.tool.task;

import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztProtocolAbortedException;
import com.renvizo.earlyEducation.tool.system.XThread;

import kt.api.ui.Logger.ktlog;

@Deprecated
public class TaskUtil {

    // --------------------------------任务线程----------------------------------
    public static class TaskThread extends XThread {

        final AbstractTask task;
        final ProtocolCompletion completion;

        TaskThread(AbstractTask protocol, ProtocolCompletion completion) {
            super();
            this.task = protocol;
            this.completion = completion;
        }

        @Override
        public void run() {
            // Starts as success; each catch branch overwrites the code, and cancels leave error
            // null.
            int error_code = HztException.STATUS_OK;
            HztException error = null;
            try {
                checkInterrupted();
                task.execute();
                // This check reports a cancel even when execute finished, if the thread was
                // interrupted meanwhile.
                checkInterrupted();
            } catch (InterruptedException e) {
                error_code = HztException.STATUS_CANCELED;
                ktlog.w("Execute protocol cancel" + task.getClass().getSimpleName());
            } catch (HztProtocolAbortedException e) {
                error_code = HztException.STATUS_CANCELED;
                ktlog.e("Execute protocol cancel" + task.getClass().getSimpleName());
            } catch (HztException e) {
                error = e;
                ktlog.w("Execute protocol error", e);
                error_code = error.getCode();
                error.printStackTrace();
            } catch (Exception e) {
                // Any other Exception is wrapped as UNKNOWN_ERROR, so non-cancel failures reach
                // the callback with a non-null exception.
                error = new HztException(HztException.UNKNOWN_ERROR, e, -1);
                error_code = HztException.UNKNOWN_ERROR;
                ktlog.e("Execute protocol error", e);
            }
            onComplete(completion, error_code, error);
        }

        private void checkInterrupted() throws InterruptedException {
            // Reads the XThread flag, which interrupt sets and interruptWithoutCancel does not.
            if (isCancelled()) {
                throw new InterruptedException();
            }
        }

        @Override
        public void interrupt() {
            // The task is cancelled before the thread is interrupted, so a throwIfCanceled inside
            // execute already sees the flag when the interrupt wakes it.
            task.cancel();
            super.interrupt();
        }
    }

    // --------------------------------任务完毕回调接口----------------------------------
    @Deprecated
    public interface ProtocolCompletion {
        void onComplete(int errcode, HztException exception);
    }

    // --------------------------------执行任务----------------------------------
    public static TaskThread executeProtocol(AbstractTask r, ProtocolCompletion completion) {
        // A null task starts no thread, gets no callback and returns null.
        if (r == null) return null;
        TaskThread t = new TaskThread(r, completion);
        t.start();
        return t;
    }

    /**
     * 在主线程回调任务完成结果
     *
     * @param completion
     * @param error_code
     * @param e
     */
    private static void onComplete(final ProtocolCompletion completion, final int error_code,
                                   final HztException e) {
        if (completion != null) {
            // Posting moves the callback onto the handler's thread; with a null completion the
            // result is dropped.
            ToolManager.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    completion.onComplete(error_code, e);
                }
            });

        }
    }

    public static void cancelProtocol(XThread thread) {
        if (thread == null)
            return;
        // A thread already reported as TERMINATED is left alone; for a TaskThread the interrupt
        // also cancels its task.
        if (thread.getState() != Thread.State.TERMINATED)
            thread.interrupt();
    }

}
