/*
 * Receives a background task's outcome and turns it into either a success call or an error
 * presentation. For any code other than cancelled, onComplete stores the task and routes the
 * outcome. Success goes to onSucceed with the value stored earlier by setResult. A failure goes
 * first to the subclass's onFailed, then to TaskPoolCallbackImpl.defaultHandler, and only if both
 * decline to __showDefaultPopWindow. That method merges the rule looked up in TaskErrorCodeManager
 * with the overrides that the addError* setters collect in mErrorDialogData, so those setters take
 * effect only if called before the failure is handled.
 */
package com.renvizo.earlyEducation.modules.Task;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTEmojiText;
import kt.api.ui.toast.KTToast;

public abstract class TaskPoolCallback<T> {

    /**
     * Assigned only for non-cancelled outcomes; __showDefaultPopWindow and
     * TaskPoolCallbackImpl.defaultHandler read its context when no error context was set, so both
     * rely on this assignment happening first.
     */
    public TaskPoolManager.TaskRunable taskRunable;
    /**
     * Written by TaskRunable on the pool thread after the task finishes and before the completion
     * is posted; handed to onSucceed.
     */
    private T result;

    public void onComplete(TaskPoolManager.TaskRunable task, int code, HztException ex) {
        // 50000: task was cancelled, 0: task succeeded
        if (code != HztException.STATUS_CANCELED) {
            this.taskRunable = task;
            // A failure passes three stages: onFailed returning true stops it, then defaultHandler
            // returning true stops it, otherwise the popup is shown with ex's error code, or -1
            // when ex is null.
            if (code == HztException.STATUS_OK) {
                onSucceed(result);
            } else if (!onFailed(code, ex))
                if (!TaskPoolCallbackImpl.defaultHandler(this, code, ex))
                    __showDefaultPopWindow(code, ex == null ? -1 : ex.getErrorCode());
        }

        // Runs for every code, cancelled included, so a registered free manager drops the task
        // whenever this method is called.
        if(task != null && task.mFreeManger != null){
            task.mFreeManger.onFreeManagerRemove(task);
        }

    }

    /**
     * Return true to mark the failure handled, which skips both the default handler and the popup.
     */
    public abstract boolean onFailed(int code, HztException ex);

    public abstract void onSucceed(T data);

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Per-callback overrides for the error popup, where a null field means the
     * TaskErrorCodeManager rule's value is used; mParams become String.format arguments and the
     * two maps key button text and listener by DialogInterface button constant.
     */
    public static class ErrorDialogData{
        public TaskErrorCodeManager.TaskErrorEnum mType;
        public String mTitle;
        public String mMessage;
        public List<Object> mParams;
        public Context mContext;
        public HashMap<Integer, String> mDialogButtonTextMap = new HashMap<>();
        public HashMap<Integer, AppDialog.OnClickListener> mDialogButtonListener = new HashMap<>();

        public DialogInterface.OnDismissListener mDoDismiss;
        public DialogInterface.OnCancelListener mDoCancel;
        public DialogInterface.OnShowListener mDoShow;
    }

    /**
     * Sentinel title meaning no title at all; titles are compared to it with equals, so a custom
     * title with exactly this text also shows none.
     */
    private String T_CLEAR_TITLE_MESSAGE = "clearTitleMessage";

    public ErrorDialogData mErrorDialogData = new ErrorDialogData();

    protected void __showDefaultPopWindow(int servieCode, int errorCode) {
        // An unknown service code (-1) is looked up as 999
        TaskErrorCodeManager.TaskErrorPopRule task = TaskErrorCodeManager.getErrorMsg(servieCode == -1 ? 999 : servieCode, errorCode);

        // A type set through addErrorDialogType wins over the rule's; NONE or null means nothing
        // is shown.
        TaskErrorCodeManager.TaskErrorEnum taskType = mErrorDialogData.mType == null ? task.getRule() : mErrorDialogData.mType;

        if (taskType == TaskErrorCodeManager.TaskErrorEnum.NONE || taskType == null) {
            return;
        }

        // Falls back to the task's context, which needs taskRunable to be set, as onComplete does
        // before calling here.
        Context mContext = (mErrorDialogData.mContext == null ? taskRunable.getContext() : mErrorDialogData.mContext);

        if(mContext == null){
            ktlog.w("TaskPoolCallback", "传入无效的Context, TaskRunableName :" + taskRunable.url);
            return;
        }

        String msg = mErrorDialogData.mMessage == null ? task.getMsg() : mErrorDialogData.mMessage;

        // Params are applied to an overriding message too, so its format specifiers must match the
        // params added.
        if (mErrorDialogData.mParams != null)
            msg = String.format(msg, mErrorDialogData.mParams.toArray());

        int emjIDTemp = task.getEmojiId();

        // Positive ids index the emoji array (1-based); -1, -2 and -3 pick toast emoji sets
        if (emjIDTemp != 0) {
            if (emjIDTemp > 0) {
                // Ids are 1-based, so id 1 selects index 0. An index at or past length falls
                // back to -3.
                emjIDTemp = emjIDTemp - 1;
                emjIDTemp = emjIDTemp >= KTEmojiText.ALL_EMJ_ARRAY.length ? -3 : emjIDTemp;
            }

            // Only negative ids can still be below -3 here, since the positive branch yields an
            // index or -3; for example -7 becomes -3 and gets the getREMJ prefix, while id 1 picks
            // ALL_EMJ_ARRAY[0].
            emjIDTemp = emjIDTemp < -3 ? -3 : emjIDTemp;

            if (emjIDTemp == -1) {
                msg = KTToast.getRSad() + "\n" + msg;
            } else if (emjIDTemp == -2) {
                msg = KTToast.getRFun() + "\n" + msg;
            } else if (emjIDTemp == -3) {
                msg = KTToast.getREMJ() + "\n" + msg;
            } else {
                msg = KTEmojiText.ALL_EMJ_ARRAY[emjIDTemp] + "\n" + msg;
            }
        }

        if (taskType == TaskErrorCodeManager.TaskErrorEnum.BottomToast || taskType == TaskErrorCodeManager.TaskErrorEnum.CenterToast) {
            // Toasts survive a destroyed activity by switching to the application context, whereas
            // the dialog path below drops the message in that case.
            if (mContext instanceof Activity && HHActivityDestroyMg.isDestroyActivity((Activity) mContext))
                mContext = HztApp.context;
            if (taskType == TaskErrorCodeManager.TaskErrorEnum.BottomToast) {
                KTToast.show(mContext, msg, 1, Gravity.BOTTOM);
            } else if (taskType == TaskErrorCodeManager.TaskErrorEnum.CenterToast) {
                KTToast.show(mContext, msg, 1, Gravity.CENTER);
            }
        } else if (taskType == TaskErrorCodeManager.TaskErrorEnum.DIALOG) {
            // A dialog needs an Activity, so any other context degrades to a bottom toast with
            // duration 0 instead of the 1 used above.
            if (!(mContext instanceof Activity)) {
                KTToast.show(mContext, msg, 0, Gravity.BOTTOM);
                return;
            }
            Activity mActivity = (Activity) mContext;
            if (HHActivityDestroyMg.isDestroyActivity(mActivity)) {
                return;
            }

            AppDialog appDialog = AppDialog.createAppDialog(mContext);

            // Null title gives the default app_tip title, the sentinel gives none, anything else
            // is shown as given.
            if (mErrorDialogData.mTitle == null) {
                appDialog.addTitle(HztApp.context.getString(R.string.app_tip));
            } else if (!mErrorDialogData.mTitle.equals(T_CLEAR_TITLE_MESSAGE)) {
                appDialog.addTitle(mErrorDialogData.mTitle);
            }

            appDialog.addMessage(msg);

            // Null maps, left by addErrorDialogClearButton, give a dialog without buttons; an
            // empty map gives one OK button with no listener; otherwise only POSITIVE and NEGATIVE
            // keys are read, positive first, and other keys are ignored.
            if (mErrorDialogData.mDialogButtonTextMap != null) {
                if (mErrorDialogData.mDialogButtonTextMap.isEmpty()) {
                    appDialog.addButton(DialogInterface.BUTTON_POSITIVE, HztApp.context.getString(R.string.app_ok), null);
                } else {
                    int[] buttonType = new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};

                    for (int v : buttonType) {
                        if (mErrorDialogData.mDialogButtonTextMap.containsKey(v))
                            appDialog.addButton(v, mErrorDialogData.mDialogButtonTextMap.get(v), mErrorDialogData.mDialogButtonListener.get(v));
                    }
                }
            }

            if (mErrorDialogData.mDoCancel != null) {
                appDialog.setOnCancelListener(mErrorDialogData.mDoCancel);
            }

            if (mErrorDialogData.mDoDismiss != null) {
                appDialog.setOnDismissListener(mErrorDialogData.mDoDismiss);
            }

            appDialog.show();
        }
    }

    public void setErrorContext(Context mContext) {
        mErrorDialogData.mContext = mContext;
    }

    /**
     * Params accumulate across calls in call order; a call with no params changes nothing.
     */
    public void addErrorDialogParams(String... params) {
        if (params.length == 0)
            return;
        if (mErrorDialogData.mParams == null)
            mErrorDialogData.mParams = new ArrayList<>();

        mErrorDialogData.mParams.addAll(Arrays.asList(params));
    }

    public void addErrorDialogDismissListener(DialogInterface.OnDismissListener mListener) {
        mErrorDialogData.mDoDismiss = mListener;
    }


    public void addErrorDialogCancelListener(DialogInterface.OnCancelListener mListener) {
        mErrorDialogData.mDoCancel = mListener;
    }


    /**
     * Recreates both maps after a clear; adding the same buttonType again replaces its text and
     * listener.
     */
    public void addErrorDialogButton(int buttonType, String showMessage, AppDialog.OnClickListener mListener) {
        if (mErrorDialogData.mDialogButtonTextMap == null) {
            mErrorDialogData.mDialogButtonTextMap = new HashMap<>();
            mErrorDialogData.mDialogButtonListener = new HashMap<>();
        }
        mErrorDialogData.mDialogButtonTextMap.put(buttonType, showMessage);
        mErrorDialogData.mDialogButtonListener.put(buttonType, mListener);
    }

    /**
     * Unlike an empty map, which yields a default OK button, this makes the dialog show no buttons
     * until addErrorDialogButton is called again.
     */
    public void addErrorDialogClearButton() {
        mErrorDialogData.mDialogButtonTextMap = null;
        mErrorDialogData.mDialogButtonListener = null;
    }

    public void addErrorDialogType(TaskErrorCodeManager.TaskErrorEnum mType) {
        mErrorDialogData.mType = mType;
    }

    public void addErrorDialogMessage(String mMessage) {
        mErrorDialogData.mMessage = mMessage;
    }

    public void addErrorDialogTitle(String mTitle) {
        mErrorDialogData.mTitle = mTitle;
    }

    public void addErrorDialogdClearTitle() {
        mErrorDialogData.mTitle = T_CLEAR_TITLE_MESSAGE;
    }
}
