/*
 * Base screen for the app's activities. onCreate checks for a current account and raises the
 * token-invalid prompt when there is none, reads title and notification flags from the launching
 * intent, and registers the activity with HHActivityDestroyMg. Between onResume and onPause it
 * listens for push broadcasts, except on RootActivity itself, and shows the offline prompt when
 * HztApp asks for it; onPause interrupts registered threads. Three loading indicators exist: a
 * counted layer driven by TaskPoolManager add/remove callbacks, a single layer owned by the
 * delegate, and a managed ProgressDialog built through showDialog and onCreateDialog. Task
 * exceptions become toasts or a sign-in dialog in onException, and recorded tasks are cancelled on
 * destroy.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.RootActivity;
import com.renvizo.earlyEducation.codes.ui.activity.SplashActivity;
import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.PushNotification;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallbackImpl;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.renvizo.earlyEducation.tool.system.XThread;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.task.TaskUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

public abstract class BaseActivity extends DefineBaseActivity implements PushReceiver.NotificationReceived, TaskPoolManager.FreeManagerInterface {

    public static final int TYPE_EMAIL = 1;
    public String curTitle;
    public int curTitlePicId = -1;
    /**
     * Set when setContentView throws or when onTokenInvalid runs; cleared again in onDestroy.
     */
    public boolean mInitViewFail = false;
    /**
     * Read only in onCreate, so a subclass must set it to true before super.onCreate runs (a field
     * initializer works) to skip the account check.
     */
    public boolean mNotCheckTokenInvalid = false;
    public ToolbarHelper toolbarHelper;
    /**
     * Assigned this in onCreate; showOfflineDialog uses it as the context for the network check.
     */
    public BaseActivity selfActy;
    /**
     * Built by getProgressBarDialog and set to null by closeProgressBar; setProgressBarProgress
     * does nothing while it is null.
     */
    public ProgressDialog progressDialog;

    protected String title;
    protected int titlePicId = 0;
    /**
     * Counted loading layer driven by onFreeManagerAdd and onFreeManagerRemove, separate from the
     * delegate's layer.
     */
    protected BaseActivityDelegateHelper progressHelper;
    /**
     * Taken from EXTRA_FOREGROUND_NOTIFY; when true, the back key exits the app instead of only
     * finishing this screen.
     */
    protected boolean foregroundNotify;
    /**
     * Single loading layer used by showProgressLayer and closeProgressLayer.
     */
    private BaseActivityDelegate delegate;
    /**
     * dialogId, isCancelable, message and thread are stored by startProgressBar and read later
     * when onCreateDialog builds the dialog and its back-key handler.
     */
    private int dialogId;
    private boolean isCancelable;
    private int message;
    private XThread thread;
    /**
     * True from onCreate or onResume until onPause; the offline and sign-in prompts are skipped
     * while it is false.
     */
    private boolean isShowing;
    private PushReceiver pushReceiver;
    /**
     * Filled by registerThread, interrupted in onPause, emptied in onStop.
     */
    private final List<TaskUtil.TaskThread> threads = new ArrayList<>();
    /**
     * Built once per instance with UI receiver priority and reused on every registration in
     * onResume.
     */
    private final IntentFilter intentFilter = PushNotifManager.getIntentFilter(PushNotifManager.RECEIVER_PRIORITY_UI);
    /**
     * Filled lazily from getNotificationList on the first setContentView and passed to
     * NotificationManager for removal in onDestroy; it may still be null at that point.
     */
    protected List<NotificationObj> notificationObjs = null;
    private long mkeyTime;
    /**
     * Tasks reported by TaskPoolManager through onFreeManagerAdd; each one left over is cancelled
     * in onCleanRecordList.
     */
    public List<TaskPoolManager.TaskRunable> mRecordTaskList = new ArrayList<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onTokenInvalid only posts its work to a Handler, so the rest of onCreate still runs and
        // the delegate and extras are set up even when there is no account.
        if (!mNotCheckTokenInvalid) {
            Account account = AccountDao.getCurrent();
            if (account == null) {
                onTokenInvalid();
            }
        }

        delegate = new BaseActivityDelegate(this);
        // Cancelability of the counted layer is fixed here from isCancelableByDefault, which
        // subclasses may override.
        progressHelper = BaseActivityDelegateHelper.create(this)
                .setCancelable(isCancelableByDefault());
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            title = extras.getString(EXTRA_TITLE);
            // getInt returns 0 when the extra is absent, which leaves the picture id unset.
            titlePicId = extras.getInt(EXTRA_TITLE_PICID);
            boolean isNotify = extras.getBoolean(EXTRA_NOTIFY, false);
            // When the screen is opened from a notification, any passed title is replaced by the
            // back label.
            if (isNotify) {
                title = getString(R.string.common_back);
            }
            foregroundNotify = extras.getBoolean(EXTRA_FOREGROUND_NOTIFY, false);
        }

        isShowing = true;
        ktlog.d("BaseActivity onCreate: " + this.getClass().getSimpleName());
        selfActy = this;
        // 注册
        HHActivityDestroyMg.registerActivity(this);
    }

    @Override
    protected void onStart() {
        ktlog.d("BaseActivity onStart: " + this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    protected void onRestart() {
        ktlog.d("BaseActivity onReStart: " + this.getClass().getSimpleName());
        super.onRestart();
    }

    @Override
    protected void onStop() {
        ktlog.d("BaseActivity onStop: " + this.getClass().getSimpleName());
        super.onStop();
        // The threads were already interrupted in onPause; clearing the list drops the references,
        // so a later start begins with no registered threads.
        threads.clear();
    }

    @Override
    protected void onDestroy() {
        clearCurrentActivity();
        super.onDestroy();
        mInitViewFail = false;
        // Only notifications this screen supplied through getNotificationList are removed.
        NotificationManager.getInstance().removeNotificationByArrayList(notificationObjs);
        // 反注册
        HHActivityDestroyMg.unregisterActivity(this);
        // Cancels every task still recorded for this activity so none outlives it.
        onCleanRecordList();
        ktlog.d("BaseActivity onDestroy: " + this.getClass().getSimpleName());
    }

    @Override
    public void setContentView(int resId) {
        // An inflation failure is logged, flagged in mInitViewFail and ends the activity instead
        // of propagating; the notification list is fetched only on the first successful call.
        try {
            super.setContentView(resId);
            if (notificationObjs == null) {
                notificationObjs = getNotificationList();
            }
        } catch (Exception e) {
            ktlog.e(e);
            mInitViewFail = true;
            finish();
        }
    }


    @Override
    protected void onPause() {
        clearCurrentActivity();
        ktlog.d("BaseActivity onPause: " + this.getClass().getSimpleName());
        super.onPause();
        isShowing = false;
        // Each registered thread still alive is interrupted when the screen leaves the foreground.
        for (TaskUtil.TaskThread thread : threads) {
            if (thread != null && thread.isAlive()) {
                thread.interrupt();
            }
        }
        // This is an exact class match, so subclasses of RootActivity still register and
        // unregister the receiver. RootActivity never registers one in onResume, so it returns
        // before unregistering.
        if (this.getClass() == RootActivity.class) {
            return;
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; that case is caught and only printed.
            unregisterReceiver(pushReceiver);
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ktlog.d("BaseActivity onResume: " + this.getClass().getSimpleName());

        isShowing = true;

        if (this.getClass() == RootActivity.class) {
            return;
        }

        // The receiver is created once and registered again on each resume, which pairs with the
        // unregister in onPause.
        if (pushReceiver == null) {
            pushReceiver = new PushReceiver(this, this);
        }
        registerReceiver(pushReceiver, intentFilter);

        // A pending offline prompt is shown on any screen except the splash; showOfflineDialog
        // clears the flag only when it gets as far as showing the dialog.
        if (HztApp.offlineModePrompted && this.getClass() != SplashActivity.class) {
            showOfflineDialog();
        }
        HztApp hztApp = (HztApp) getApplicationContext();
        // Records this screen as the application's current activity on every resume.
        hztApp.setCurrentActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The finish transition runs after every finish, including the one from onBackPressed;
        // ExitApp overrides it afterwards with no animation.
        overridePendingTransition(getFinishEnterAnim(), getFinishExitAnim());
    }

    /*
     * exit the app when opened from a foreground notification, otherwise finish the activity
     */
    @Override
    public void onBackPressed() {
        if (foregroundNotify) {
            ExitApp();
        } else {
            finish();
        }
    }

    private void setTitleForIntent(Intent intent, String title) {
        // A null title leaves the intent unchanged.
        if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);
        }
    }

    public void startActivityWithTitle(Intent intent, String title) {
        setTitleForIntent(intent, title);
        startActivity(intent);
    }

    public void startActivityWithTitle(Intent intent, String title, int titlePicId) {
        setTitleForIntent(intent, titlePicId, title);
        startActivity(intent);
    }

    private void setTitleForIntent(Intent intent, int titlePicId, String title) {
        // A positive picture id takes precedence. The text title is added only when no picture id
        // is given, so passing both sends just the picture id.
        if (titlePicId > 0) {
            intent.putExtra(EXTRA_TITLE_PICID, titlePicId);
        } else if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            // The start transition is applied only when the launch succeeds.
            super.startActivityForResult(intent, requestCode);
            overridePendingTransition(getStartEnterAnim(), getStartExitAnim());
        } catch (ActivityNotFoundException ex) {
            // Launch failures are not rethrown. A missing target shows a toast chosen by request
            // code (22 shows the album text, 21 the camera text, anything else a generic text),
            // other runtime exceptions are only logged, and the caller gets no result in either
            // case.
            if (requestCode == 22) {
                Toast.makeText(this, R.string.album_open_failed, Toast.LENGTH_LONG).show();
            } else if (requestCode == 21) {
                Toast.makeText(this, R.string.camera_open_failed, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "can't find this activity!", Toast.LENGTH_LONG).show();
            }
            ktlog.d(String.valueOf(requestCode));
        } catch (RuntimeException ex) {
            ktlog.w(ex);
            ktlog.d(String.valueOf(requestCode));
        }
    }

    public void startActivityForResultWithTitle(Intent intent, int requestCode, String title) {
        setTitleForIntent(intent, title);
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResultWithTitle(Intent intent, int requestCode, String title, int titlePicId) {
        setTitleForIntent(intent, titlePicId, title);
        startActivityForResult(intent, requestCode);
    }

    protected void showOfflineDialog() {
        // Returns early unless the screen is visible, the network is unavailable and a non-demo
        // account is signed in. Because the flag is cleared only after these checks, a skipped
        // prompt stays pending for the next resume.
        if (!isShowing) {
            return;
        }

        if (NetworkUtils.isNetworkAvailable(selfActy)) {
            return;
        }

        if (AccountDao.getCurrent() == null) {
            return;
        }

        if (AccountDao.getCurrent().isDemo()) {
            return;
        }
        HztApp.offlineModePrompted = false;
        // Any exception from building or showing the dialog is swallowed.
        try {
            AppDialog.createAppDialog(this)
                    .addTitle(getString(R.string.alert_offline_title))
                    .addMessage(getString(R.string.alert_offline_message))
                    .addButton(-1, R.string.app_ok)
                    .addBtnListener(new AppDialog.OnClickListener() {
                        @Override
                        public void onDialogClick(int which) {
                        }
                    }).show();
        } catch (Exception e) {

        }
    }

    private void showSignInActivity() {
        Intent intent = new Intent(this, LoginChoiceAct.class);
        Account account = AccountDao.getCurrent();
        if (account != null) {
            // The current account number, when there is one, is handed to the login screen under
            // EXTRA_STRING.
            intent.putExtra(EXTRA_STRING, account.accountNo);
        }
        startActivityForResult(intent, REQUEST_RE_SIGN_IN);
        // Resetting the static flag lets a later 401 prompt for sign-in again.
        TaskPoolCallbackImpl.isShowResign = false;
    }

    public void onException(int exceptionID, HztException e, int messageResID) {
        String message = null;
        int defaultResID;
        // Save-file, cancelled and unknown errors return early with fixed handling. 401 either
        // opens the sign-in dialog or toasts the server text. Every other id falls through to
        // choose a message below.
        switch (exceptionID) {
            case HztException.IO_SAVE_FILE_EXCEPTION: {
                KTToast.show(this, R.string.err_save_file_failed, Toast.LENGTH_SHORT);
                return;
            }
            case HztException.HTTP_STATUS_401: {
                if (e != null) {
                    // Only error codes 1100 to 1103 lead to the sign-in dialog. The static
                    // isShowResign flag keeps it to one dialog at a time across all activities,
                    // and a hidden screen shows nothing.
                    if (e.getErrorCode() == 1100
                            || e.getErrorCode() == 1101
                            || e.getErrorCode() == 1102
                            || e.getErrorCode() == 1103) {
                        if (!isShowing || TaskPoolCallbackImpl.isShowResign) {
                            return;
                        }
                        TaskPoolCallbackImpl.isShowResign = true;
                        String errorMsg = e.getVellaMessage();
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = getString(R.string.alert_unauthorized_message);
                        }
                        showSignInDialog(errorMsg);
                    } else {
                        KTToast.show(this, e.getVellaMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    // With no exception object, a 401 still prompts for sign-in with the default
                    // unauthorized text; showSignInDialog sets the flag itself.
                    if (!isShowing || TaskPoolCallbackImpl.isShowResign) {
                        return;
                    }
                    showSignInDialog(getString(R.string.alert_unauthorized_message));
                }
                return;
            }
            case HztException.STATUS_CANCELED: {
                ktlog.d("Task Aborted");
                return;
            }
            case HztException.UNKNOWN_NETWORK_ERROR:
            case HztException.UNKNOWN_ERROR: {
                KTToast.show(this, R.string.err_generic_error_message, Toast.LENGTH_SHORT);
                ktlog.e(e);
                return;
            }
            default: {
                // 10000-19999 为网络异常
                if (exceptionID >= HztException.NETWORK_ERROR && exceptionID <= HztException.NETWORK_ERROR_END) {
                    defaultResID = R.string.err_generic_network_exception;
                } else {
                    defaultResID = R.string.err_generic_error_message;
                }
                if (e != null) {
                    message = e.getVellaMessage();
                    if (message != null && message.length() > 0) {
                        defaultResID = -1;
                    }
                }
                if (messageResID > 0) {
                    defaultResID = messageResID;
                }
            }
        }
        // A positive id is resolved to its string; otherwise the exception text is used, with
        // "passwd error" mapped to the localized password message; otherwise the generic error
        // text is shown.
        if (defaultResID > 0) {
            message = getResources().getString(defaultResID);
        } else if (message != null && message.length() > 0) {
            if ("passwd error".equals(message)) {
                message = getString(R.string.password_input_error);
            }
        } else {
            message = getResources().getString(R.string.err_generic_error_message);
        }
        if (!TextUtils.isEmpty(message)) {
            KTToast.show(this, message, KTToast.getRSad(), 0, 17);
        }
    }

    public void showSignInDialog(String msg) {
        // The flag is set here as well, so direct callers also block further sign-in prompts until
        // showSignInActivity resets it.
        TaskPoolCallbackImpl.isShowResign = true;
        AppDialog dialog = AppDialog.createAppDialog(this)
                .addTitle(KTToast.getRSad())
                .addMessage(msg)
                .addButton(-1, R.string.app_ok)
                .addBtnListener(new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(int which) {
                        if (which == -1) {
                            showSignInActivity();
                        }
                    }
                });
        // Dismissal also opens the login screen, so closing the dialog without pressing OK still
        // leads to sign-in.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showSignInActivity();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful re-sign-in is only logged; the result still goes on to the superclass.
        if (resultCode == RESULT_OK && requestCode == REQUEST_RE_SIGN_IN) {
            ktlog.i("Resign in success!");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Subclasses return the notifications tied to this screen; the list is fetched on the first
     * setContentView and removed on destroy. The default null means nothing is removed.
     */
    protected List<NotificationObj> getNotificationList() {
        return null;
    }

    public void ExitApp() {
        Intent rootActivity = new Intent(HztApp.context, RootActivity.class);
        // RootActivity is started in a fresh task that replaces the current one, with EXTRA_FLAG
        // set.
        rootActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        rootActivity.putExtra(EXTRA_FLAG, true);
        startActivity(rootActivity);
        finish();
        // This runs after finish's own transition and replaces it with no animation.
        overridePendingTransition(0, 0);
        HztApp.setBackground();
    }

    public boolean isShowing() {
        return isShowing;
    }

    public Activity getActivityParent() {
        // For an activity embedded in a parent, the parent is returned, so the ProgressDialog is
        // attached to the hosting window.
        if (getParent() != null) {
            return getParent();
        } else {
            return this;
        }
    }

    public void registerThread(TaskUtil.TaskThread thread) {
        // The thread is interrupted at the next onPause if it is still alive.
        threads.add(thread);
    }

    public void startProgressBar(int message, XThread thread) {
        startProgressBar(message, thread, true);
    }

    /**
     * Stores the message, thread and cancelability for onCreateDialog, then shows dialog id 1.
     * showDialog reuses a dialog already created for the same id, so a new message takes effect
     * only after closeProgressBar has removed the previous one.
     */
    public synchronized void startProgressBar(int message, XThread thread, boolean isCancelable) {
        this.message = message;
        this.thread = thread;
        this.isCancelable = isCancelable;
        try {
            dialogId = 1;
            showDialog(dialogId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void closeProgressBar() {
        try {
            if (dialogId != -1) {
                // removeDialog discards the cached dialog, so the next startProgressBar builds it
                // again from the current fields.
                removeDialog(dialogId);
                progressDialog = null;
            }
        } catch (Exception e) {
            ktlog.d("closeProgressBar", "Dialog is not present");
            dialogId = -1;
        }
    }

    public void setProgressBarProgress(int progress) {
        if (progressDialog != null) {
            int progressMax = progressDialog.getMax();
            // Clamps the value to between 0 and the dialog's maximum; with a maximum of 100, 150
            // becomes 100 and -5 becomes 0.
            if (progress < 0) {
                progress = 0;
            }
            if (progress > progressMax) {
                progress = progressMax;
            }
            progressDialog.setProgress(progress);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            // Only id 1 is built here; other ids go to the superclass.
            case 1:
                dialog = getProgressBarDialog(id);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    private Dialog getProgressBarDialog(int id) {
        progressDialog = new ProgressDialog(getActivityParent());
        if (id == 1) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        } else {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
        }
        // A message of 0 falls back to the default refresh text.
        progressDialog.setMessage((message == 0) ? getString(R.string.processing_refresh) : getString(message));
        // Normal cancel and outside touches are disabled, so the back key handler below is the
        // only way for the user to close the dialog.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // When cancelable, back closes the dialog and interrupts the stored thread unless
                // it is already cancelled, and the key is consumed; otherwise the key passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    closeProgressBar();
                    if (thread != null && !thread.isCancelled()) {
                        thread.interrupt();
                    }
                    return true;
                }
                return false;
            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception raised while dispatching a touch is swallowed and the event is reported as
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    public void reInput(EditText editText) {
        // Focuses the field, selects all of its text and opens the soft keyboard so the user can
        // retype.
        editText.requestFocus();
        editText.selectAll();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void showAlertDialog(String msg, final EditText editText) {
        AppDialog.createAppDialog(this)
                .addTitle(getString(R.string.app_tip))
                .addMessage(msg)
                .addButton(-1, R.string.app_ok)
                .addBtnListener(new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(int which) {
                        // Pressing OK sends focus back to the field through reInput.
                        if (which == -1) {
                            reInput(editText);
                        }
                    }
                }).show();
    }

    public void insertEndOfLine(EditText editText) {
        // Only a focused field is edited.
        if (!editText.isFocused()) {
            return;
        }
        int sStart = editText.getSelectionStart();
        int sEnd = editText.getSelectionEnd();
        ktlog.d("PublishExpression", String.format("insertEndOfLine ENTER sStart = %d sEnd = %d", sStart, sEnd));

        Editable text = editText.getText();
        if (text != null) {
            // Every ImageSpan in the whole text is removed first, so inline images become their
            // plain text.
            ImageSpan[] imageSpans = text.getSpans(0, text.length(), ImageSpan.class);
            for (ImageSpan imageSpan : imageSpans) {
                text.removeSpan(imageSpan);
            }
            // The selection is replaced by a newline. Example: a selection from 3 to 5 in
            // "abcdefg" gives "abc\nfg", and the caret moves to 4.
            text.replace(sStart, sEnd, "\n");
            editText.setText(text);
        }
        try {
            // The caret goes one past the newline; if that is out of range, it falls back to the
            // start of the old selection.
            editText.setSelection(sStart + 1);
        } catch (IndexOutOfBoundsException ex) {
            editText.setSelection(sStart);
        }
    }

    @Override
    public boolean onNotificationReceived(PushNotification pushNotification) {
        // The default handler does not take the notification; subclasses override it to react to
        // pushes.
        return false;
    }

    //region TaskPool Manager
    @Override
    public void onFreeManagerAdd(TaskPoolManager.TaskRunable taskRunable) {
        if (taskRunable != null) {
            // Each task that asks for a loading view raises the helper's count, so the layer stays
            // up until the same number of removals have run.
            if (taskRunable.isShowLoadingView()) {
                progressHelper.showProgressLayer();
            }
            mRecordTaskList.add(taskRunable);
        }
    }

    @Override
    public void onFreeManagerRemove(TaskPoolManager.TaskRunable taskRunable) {
        if (taskRunable != null) {
            if (taskRunable.isShowLoadingView()) {
                progressHelper.closeProgressLayer();
            }
            mRecordTaskList.remove(taskRunable);
        }
    }

    @Override
    public void onCleanRecordList() {
        // Cancels every recorded task, then empties the list.
        for (TaskPoolManager.TaskRunable t : mRecordTaskList) {
            t.cancel();
        }
        mRecordTaskList.clear();
    }

    public void onTokenInvalid() {
        mInitViewFail = true;
        // The Handler is bound to the calling thread's looper (the main thread from onCreate), so
        // the dialog is built after onCreate returns. Choosing OK opens the login choice screen
        // with CLEAR_TOP and finishes this one.
        android.os.Handler handler = new android.os.Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppDialog.createAppDialog(BaseActivity.this)
                        .addTitle(KTToast.getRSad())
                        .addMessage(getString(R.string.token_invalid))
                        .addButton(-1, R.string.app_ok)
                        .addBtnListener(new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(int which) {
                                Intent intent = new Intent(BaseActivity.this, LoginChoiceAct.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        });
            }
        });
    }

    public void showProgressLayer() {
        showProgressLayer(getString(R.string.wait));
    }

    public void showProgressLayer(String msg) {
        // Skipped once the activity reports it has been destroyed.
        if (hasDestroyed()) {
            return;
        }
        delegate.showProgressLayer(msg);
    }

    public void closeProgressLayer() {
        if (hasDestroyed()) {
            return;
        }
        delegate.closeProgressLayer();
    }

    public void showInvalidDataToast() {
        showToast(R.string.invalidate_data);
    }

    public void showToast(String msg) {
        KTToast.show(this, msg);
    }

    protected void showToast(int resId) {
        KTToast.show(this, resId);
    }

    protected void executeTask(AbstractTask task, TaskPoolCallback callback, boolean showLoadingView) {
        // Passes this activity to TaskPoolManager together with the task, the callback and the
        // loading flag.
        TaskPoolManager.execute(task, this, this, callback, showLoadingView);
    }
    //endregion

    protected int getStartEnterAnim() {
        // Slide transitions applied by startActivityForResult and finish; subclasses override
        // these four methods to change them.
        return R.anim.pull_slide_left_in;
    }

    protected int getStartExitAnim() {
        return R.anim.pull_slide_left_out;
    }

    protected int getFinishEnterAnim() {
        return R.anim.pull_slide_right_in;
    }

    protected int getFinishExitAnim() {
        return R.anim.pull_slide_right_out;
    }

    protected boolean isCancelableByDefault() {
        // Read once in onCreate to set the cancelability of the counted loading layer.
        return false;
    }

    /**
     * 初始化界面
     */
    protected abstract void initViews2();

}
