/*
 * Runs AbstractTask work on a shared pool of three scheduled threads and delivers each outcome
 * back through a Handler. execute wraps the task, its callback, an optional free manager and a
 * context in a TaskRunable, which registers itself with the free manager and is submitted to the
 * pool. Its run executes the task, stores the result on the callback and posts the code to
 * mHandler, where TaskPoolCallback.onComplete runs. initTaskPoolManager must be called before any
 * completion is posted, since mHandler stays null until then.
 */
package com.renvizo.earlyEducation.modules.Task;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.task.AbstractTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kt.api.ui.Logger.ktlog;

public class TaskPoolManager {

    protected static ScheduledThreadPoolExecutor scheduledExecutorService = null;

    private static int maxPoolSize = 3;

    static {
        // Created once at class load; execute replaces it if it has been shut down.
        scheduledExecutorService = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(maxPoolSize);
    }

    public static Handler mHandler;

    public static void initTaskPoolManager() {
        // new Handler() binds to the calling thread's looper, so every posted completion runs on
        // that thread.
        mHandler = new Handler();
    }

    /**
     * Delivers an error code without running any task: a TaskRunable carrying only the context and
     * callback is built and the warn window's onComplete is posted to mHandler, using a no-op impl
     * when none is given.
     */
    public static void execute(@NonNull Context mContext, int errorType, int errorCode, TaskWarnWindowImpl impl) {
        if (impl == null) {
            impl = new TaskWarnWindowImpl() {

                @Override
                public void onResult() {
                }

                @Override
                public boolean onFailed(int code, HztException ex) {
                    return false;
                }
            };
        }
        final TaskRunable taskRunable = new TaskRunable(null, impl, null, mContext, false);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ((TaskWarnWindowImpl) taskRunable.mCallback).onComplete(taskRunable, errorType, errorCode);
            }
        });
    }

    public static Runnable execute(AbstractTask task, FreeManagerInterface FreeManger, Context mContext, TaskPoolCallback callBack, boolean mIsShowLoadingView) {
        synchronized (scheduledExecutorService) {
            // A shut-down pool rejects execute, so a fresh one is created first.
            if (scheduledExecutorService.isShutdown() || scheduledExecutorService.isTerminated())
                scheduledExecutorService = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(maxPoolSize);

            // The constructor registers with the free manager before the task is queued; the
            // returned TaskRunable's cancel() stops delivery.
            TaskRunable taskRunable = new TaskRunable(task, callBack, FreeManger, mContext, mIsShowLoadingView);
            scheduledExecutorService.execute(taskRunable);
            return taskRunable;
        }
    }

    public static Runnable execute(AbstractTask task, FreeManagerInterface FreeManger, Context mContext, TaskPoolCallback callBack) {
        return execute(task, FreeManger, mContext, callBack, false);
    }

    /**
     * Without a callback the task still runs, but its result and outcome are discarded.
     */
    public static Runnable execute(AbstractTask task) {
        return execute(task, null, null, null);
    }

    public static Runnable execute(AbstractTask task, Context mContext, TaskPoolCallback callBack) {
        return execute(task, null, mContext, callBack);
    }


    /**
     * onFreeManagerAdd is called from the TaskRunable constructor and onFreeManagerRemove from
     * TaskPoolCallback.onComplete.
     */
    public interface FreeManagerInterface {
        void onCleanRecordList();

        void onFreeManagerAdd(TaskRunable task);

        void onFreeManagerRemove(TaskRunable task);
    }

    public static class TaskRunable implements Runnable {
        protected final TaskPoolCallback mCallback;

        protected final FreeManagerInterface mFreeManger;

        protected final AbstractTask mTask;

        protected boolean mIsShowLoadingView = false;

        protected Context mContext;

        /**
         * Never reset to false once set; cancel() and a cancelled HztException both set it.
         */
        protected boolean mCancel;

        protected String url;

        public TaskRunable(AbstractTask task, TaskPoolCallback callBack, FreeManagerInterface FreeManger, Context mContext, boolean mIsShowLoadingView) {
            mTask = task;
            mCallback = callBack;
            mFreeManger = FreeManger;
            this.mContext = mContext;
            this.mCancel = false;
            this.mIsShowLoadingView = mIsShowLoadingView;
            if (mFreeManger != null) {
                mFreeManger.onFreeManagerAdd(this);
            }
        }

        @Override
        public void run() {
            HztException ex = null;
            // 30000: error, 0: success, 50000: cancelled
            int code = HztException.UNKNOWN_ERROR;
            // Cancellation is checked before the task, after it and after storing the result, so a
            // cancel() at any of those points becomes STATUS_CANCELED and suppresses the callback.
            try {
                checkInterrupted();
                mTask.execute();

                checkInterrupted();
                if (mCallback != null)
                    mCallback.setResult(mTask.result);
                checkInterrupted();

                code = HztException.STATUS_OK;

            } catch (InterruptedException e1) {
                code = HztException.STATUS_CANCELED;
            } catch (HztException e) {
                ex = e;
                code = e.getCode();
                if (code == HztException.STATUS_CANCELED)
                    mCancel = true;
                ktlog.e("TaskPoolManager", ex.getMessage(), ex);
            } catch (Exception e) {
                e.printStackTrace();
                ex = new HztException(HztException.UNKNOWN_ERROR, e, -1);
            }

            if (mCallback != null) {
                // Both cancelled paths also set mCancel, so STATUS_CANCELED never reaches the
                // callback from this method, and no free-manager removal follows for a cancelled
                // task.
                if (!isCancel()) {
                    onComplete(this, code, ex);
                }
            }
        }

        /**
         * Also asks the task itself to stop; being synchronized with isCancel on the same monitor
         * makes the flag visible to the pool thread.
         */
        public synchronized void cancel() {
            mTask.cancel();
            mCancel = true;
        }

        public synchronized boolean isCancel() {
            return mCancel;
        }

        public Context getContext() {
            return mContext;
        }

        private void checkInterrupted() throws InterruptedException {
            if (isCancel()) {
                throw new InterruptedException();
            }
        }

        public boolean isShowLoadingView() {
            return mIsShowLoadingView;
        }


    }

    /**
     * Moves the callback call from the pool thread to mHandler's thread; nothing is posted when
     * there is no callback.
     */
    private static void onComplete(final TaskRunable task, final int errCode, final HztException ex) {
        if (task != null && task.mCallback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.mCallback.onComplete(task, errCode, ex);
                }
            });
        }
    }
}
