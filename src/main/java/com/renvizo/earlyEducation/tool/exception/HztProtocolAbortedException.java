/*
 * Signals a cancelled request: both constructors use STATUS_CANCELED (50000), errorCode -1,
 * reporting on, and the generic message from ToolManager.mContext.
 */
package com.renvizo.earlyEducation.tool.exception;

/**
 * 当用户取消了网络协议执行的时候抛出这个异常
 *
 */
public class HztProtocolAbortedException extends HztException {
    private static final long serialVersionUID = -4135877876269418582L;

    public HztProtocolAbortedException() {
        super(STATUS_CANCELED, -1, true);
    }

    public HztProtocolAbortedException(Throwable e) {
        super(STATUS_CANCELED, e, -1);
    }
}
