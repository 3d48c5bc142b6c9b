/*
 * A thread that runs at minimum priority and keeps its own cancelled flag. interrupt sets the
 * flag, and interruptWithoutCancel leaves it alone. The static cancelled check lets code on any
 * thread ask whether it was cancelled: an XThread reports its flag, and other threads fall back to
 * their interrupt status.
 */
package com.renvizo.earlyEducation.tool.system;

import kt.api.ui.Logger.ktlog;

public class XThread extends Thread {
    private boolean cancelled = false;

    public XThread() {
    }

    @Override
    public Thread.State getState() {
        // An ArrayIndexOutOfBoundsException from the state lookup is reported as TERMINATED, so
        // cancelProtocol then skips the interrupt.
        try {
            return super.getState();
        } catch (ArrayIndexOutOfBoundsException e) {
            return Thread.State.TERMINATED;
        }
    }

    @Override
    public synchronized void start() {
        this.setPriority(Thread.MIN_PRIORITY);
        super.start();
    }

    @Override
    public synchronized void interrupt() {
        super.interrupt();
        // The flag is never reset, so once interrupted this thread stays cancelled.
        cancelled = true;
    }

    /**
     * 中断当前线程，但是不设置取消状态。
     */
    public synchronized void interruptWithoutCancel() {
        super.interrupt();
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * 主要用于判断当前线程是否已取消
     *
     * @return
     */
    public static boolean cancelled() {
        if (Thread.currentThread() instanceof XThread) {
            return ((XThread) Thread.currentThread()).isCancelled();
        }
        ktlog.d(Thread.currentThread() + " is not XThread.");
        // Thread.interrupted clears the interrupt status, so a second call returns false unless
        // the thread is interrupted again.
        return Thread.interrupted();
    }
}
