/*
 * Applies app-wide handling to failures that a callback's onFailed did not consume. defaultHandler
 * either handles a failure itself and returns true, so TaskPoolCallback shows nothing more, or
 * returns false and lets the default popup run, possibly after changing the callback's
 * error-dialog settings. A login-expiry response becomes a single re-sign-in dialog whose closing
 * sends the user to LoginChoiceAct. The static isShowResign flag, shared by every callback, keeps
 * a second such dialog from appearing while one is pending.
 */
package com.renvizo.earlyEducation.modules.Task;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.constants.Constants;
import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.tool.exception.HztException;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.ui.Logger.ktlog;


public class TaskPoolCallbackImpl {

    /**
     * Set when a re-sign-in dialog is prepared and cleared by whichever of its cancel or dismiss
     * listeners runs first; while it is set, further matching 401s are swallowed without any
     * message.
     */
    public static boolean isShowResign = false;

    public static boolean defaultHandler(final TaskPoolCallback task_callback, int code, HztException ex) {

        Context context = task_callback.mErrorDialogData.mContext == null ? task_callback.taskRunable.getContext() : task_callback.mErrorDialogData.mContext;
        // -1 stands for no exception, which the 401 check accepts alongside the listed sub-codes.
        int subCode = ex != null ? ex.getErrorCode() : -1;

        // 401: login expired, 400: validation error
        if (code == HztException.HTTP_STATUS_401) {
            if (subCode == 1100 || subCode == 1101 || subCode == 1102 || subCode == 1103 || subCode == -1) {
                return CheckResignDialog(task_callback, context, code, ex);
            }
        } else if (code == HztException.HTTP_STATUS_400 && subCode == HztException.ACCOUNT_NUMBER_NOT_EXIST) {
            // For a missing account the message is forced to the exception's text and shown as a
            // bottom toast, because the false returned below lets TaskPoolCallback display it;
            // other 401 sub-codes and all other codes reach the default popup unchanged.
            task_callback.addErrorDialogMessage(ex != null ? ex.getVellaMessage() : HztApp.context.getString(R.string.unknow_error));
            task_callback.addErrorDialogType(TaskErrorCodeManager.TaskErrorEnum.BottomToast);
        }

        return false;
    }


    /**
     * Returns true and shows nothing when a dialog is already pending or the context is null, not
     * an Activity, or destroyed; otherwise it sets the flag, forces DIALOG type, and returns false
     * so the caller's default popup shows the dialog with these listeners.
     */
    private static boolean CheckResignDialog(final TaskPoolCallback task_callback, Context context, int code, HztException ex) {
        if (isShowResign) {
            return true;
        }

        if (context == null) {
            return true;
        }

        if (context instanceof Activity) {
            final Activity activity = (Activity) context;

            if (HHActivityDestroyMg.isDestroyActivity(activity))
                return true;

            isShowResign = true;

            task_callback.addErrorDialogType(TaskErrorCodeManager.TaskErrorEnum.DIALOG);

            task_callback.addErrorDialogCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Because of this check only the first of cancel and dismiss navigates; it
                    // clears the flag, so the other listener returns here.
                    if (!isShowResign) {
                        return;
                    }

                    Intent intent = new Intent(activity, LoginChoiceAct.class);
                    // The current account number, when there is one, goes to the login screen as
                    // Constants.EXTRA_STRING.
                    Account mAccount = AccountDao.getCurrent();
                    if (mAccount != null)
                        intent.putExtra(Constants.EXTRA_STRING, mAccount.accountNo);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivityForResult(intent, DefineBaseActivity.REQUEST_RE_SIGN_IN);
                    activity.finish();
                    ktlog.w("TaskPoolCallbackImpl", "Dialog Cancel, go LoginChoiceAct");
                    isShowResign = false;
                }
            });

            task_callback.addErrorDialogDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isShowResign) {
                        return;
                    }

                    Intent intent = new Intent(activity, LoginChoiceAct.class);
                    Account mAccount = AccountDao.getCurrent();
                    if (mAccount != null)
                        intent.putExtra(Constants.EXTRA_STRING, mAccount.accountNo);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivityForResult(intent, DefineBaseActivity.REQUEST_RE_SIGN_IN);
                    activity.finish();
                    isShowResign = false;
                }
            });

            return false;

        } else {
            return true;
        }
    }
}
