package com.renvizo.earlyEducation.modules.Task;

import com.renvizo.earlyEducation.tool.exception.HztException;

/**
 * A TaskPoolCallback for callers that only care about success: onSucceed does nothing by
 * default, and onFailed returns false so the default error handling and popup still run.
 */
public class SimpleTaskPoolCallback<T> extends TaskPoolCallback<T> {

    @Override
    public void onSucceed(T data) {
    }

    @Override
    public boolean onFailed(int code, HztException e) {
        return false;
    }
}
