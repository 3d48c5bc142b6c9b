/*
 * Base screen for the app's activities, built on AppCompatActivity. Each lifecycle step updates
 * shared state: `isShowing` tracks visibility, `HztApp` is told which activity is current, and the
 * activity is registered with `HHActivityDestroyMg` from `onCreate` to `onDestroy`. Tasks reported
 * through `FreeManagerInterface` are recorded in `mRecordTaskList`, which can show or hide a
 * loading layer; all recorded tasks are cancelled in `onDestroy`. The notification list is built
 * once after the layout inflates and removed from `NotificationManager` on destroy. `Router`
 * injects extras in `onCreate` and saves them in `onSaveInstanceState`.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.task.TaskUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.ui.Logger.ktlog;
import kt.router.api.Router;

public class BaseAppCompactActivity extends AppCompatActivity implements TaskPoolManager.FreeManagerInterface {
    /**
     * 初始化界面失败
     */
    public boolean mInitViewFail = false;
    /**
     * Assigned in onCreate, so it is null until then.
     */
    protected BaseAppCompactActivity activity;//闭包用
    /**
     * True from onCreate and onResume; false once onPause has run.
     */
    private boolean isShowing;
    private BaseActivityDelegate delegate;
    /**
     * In onPause, live entries are interrupted; in onStop, the list is emptied.
     */
    private final List<TaskUtil.TaskThread> threads = new ArrayList<>();
    protected List<NotificationObj> notificationObjs = null;

    /**
     * Holds tasks reported through onFreeManagerAdd and not yet removed; onDestroy cancels each
     * one and empties the list.
     */
    public List<TaskPoolManager.TaskRunable> mRecordTaskList = new ArrayList<>();
    private BaseActivityDelegateHelper delegateHelper;

    /**
     * Asks the same registry that onCreate registers with and onDestroy unregisters from.
     */
    public boolean hasDestroyed(){
        return HHActivityDestroyMg.isDestroyActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // If inflation throws, the exception is caught, mInitViewFail is set and the screen
        // finishes. The notification hook only runs after a successful inflate.
        try {
            super.setContentView(layoutResID);
            // The null check lets the hook run once per instance. If a subclass returns null, the
            // hook runs again on the next setContentView call.
            if(notificationObjs == null){
                notificationObjs = createNotificationObjs();
            }
        } catch (Exception e){
            e.printStackTrace();
            mInitViewFail = true;
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // With no current account this marks the screen as failed, but onCreate goes on. The
        // delegates below are still created, and onDestroy needs them.
        if (AccountDao.getCurrent() == null) {
            onTokenInvalid();
        }
        /*
         * 自动注入扩展类
         */
        Router.inject(this, savedInstanceState);
        // onDestroy calls closeProgressLayer on both delegate and delegateHelper without a null
        // check, so both must be set here.
        delegate = new BaseActivityDelegate(this);
        // isCancelable() is read only once, at creation. An override whose result changes later
        // has no effect on this helper.
        delegateHelper = BaseActivityDelegateHelper.create(this).setCancelable(isCancelable());
        isShowing = true;
        ktlog.d("BaseAppCompactActivity onCreate: " + getClass().getSimpleName());
        // Matched by unregisterActivity in onDestroy; hasDestroyed consults this registry.
        HHActivityDestroyMg.registerActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //数据需要通过Router.save(this, outState)存入!
        Router.save(this, outState);

    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 当前账号为空时调用
     */
    public void onTokenInvalid() {
        // Lets callers see that the screen has no valid account.
        mInitViewFail = true;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }


    @Override
    public void onFreeManagerAdd(TaskPoolManager.TaskRunable taskRunable) {
        // A null task is ignored. The loading layer is shown only for tasks that ask for it, so
        // each show here pairs with a close in onFreeManagerRemove for the same task.
        if (taskRunable != null) {
            if (taskRunable.isShowLoadingView()) {
                delegateHelper.showProgressLayer();
            }
            mRecordTaskList.add(taskRunable);
        }
    }

    @Override
    public void onFreeManagerRemove(TaskPoolManager.TaskRunable taskRunable) {
        if (taskRunable != null) {
            if (taskRunable.isShowLoadingView()) {
                delegateHelper.closeProgressLayer();
            }
            // List.remove(Object) drops only the first equal entry, so a task added twice leaves
            // one copy behind.
            mRecordTaskList.remove(taskRunable);
        }
    }


    @Override
    public void onCleanRecordList() {
        // Cancels every recorded task, then clears the list so none is cancelled twice.
        for (TaskPoolManager.TaskRunable runable : mRecordTaskList) {
            runable.cancel();
        }
        mRecordTaskList.clear();
    }

    /**
     * 在退出此Activity时需要清空
     */
    protected void clearCurrentActivity() {
        // The cast requires the application class to be HztApp; any other class throws
        // ClassCastException.
        HztApp app = (HztApp) getApplicationContext();
        // Clears the slot only if it still points here, so a newer activity that has already
        // registered itself is not wiped.
        if (this.equals(app.getCurrentActivity())) {
            app.setCurrentActivity(null);
        }
    }

    @Override
    protected void onPause() {
        clearCurrentActivity();
        ktlog.d("BaseAppCompactActivity onPause: " + getClass().getSimpleName());
        super.onPause();
        isShowing = false;
        // Null entries and threads that have already ended are skipped.
        for (TaskUtil.TaskThread item : threads) {
            if (item != null && item.isAlive()) {
                item.interrupt();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ktlog.d("BaseAppCompactActivity onResume: " + getClass().getSimpleName());
        isShowing = true;
        HztApp app = (HztApp) getApplicationContext();
        // Paired with clearCurrentActivity in onPause and onDestroy.
        app.setCurrentActivity(this);
    }

    public void finish() {
        super.finish();
        // Runs after super.finish() so the transition applies to this exit. Subclasses change it
        // through getEnterAnimation and getExitAnimation.
        overridePendingTransition(getEnterAnimation(), getExitAnimation());
    }

    @Override
    protected void onStart() {
        ktlog.d("BaseAppCompactActivity onStart: " + getClass().getSimpleName());
        super.onStart();
    }

    @Override
    protected void onRestart() {
        ktlog.d("BaseAppCompactActivity onReStart: " + getClass().getSimpleName());
        super.onRestart();
    }

    @Override
    protected void onStop() {
        ktlog.d("BaseAppCompactActivity onStop: " + getClass().getSimpleName());
        super.onStop();
        threads.clear();
    }

    @Override
    protected void onDestroy() {
        clearCurrentActivity();
        // Both loading layers are closed before super.onDestroy.
        delegateHelper.closeProgressLayer();
        delegate.closeProgressLayer();
        super.onDestroy();
        // Reset so that a destroyed screen no longer reports a failed layout.
        mInitViewFail = false;
        NotificationManager.getInstance().removeNotificationByArrayList(notificationObjs);
        HHActivityDestroyMg.unregisterActivity(this);

        //移除所有任务！！！
        onCleanRecordList();
        ktlog.d("BaseActivity onDestroy: " + getClass().getSimpleName());
    }

    public void showProgressLayer() {
        // Uses R.string.wait as the default message.
        showProgressLayer(getString(R.string.wait));
    }

    public void showProgressLayer(String message) {
        // Calls after destruction return at once instead of reaching the delegate.
        if(hasDestroyed()){
            return;
        }
        delegate.showProgressLayer(message);
    }

    public void closeProgressLayer() {
        if(hasDestroyed()){
            return;
        }
        delegate.closeProgressLayer();
    }


    /**
     * 当界面上有加载框如点击登录后等待信息，调用此方法禁止用户返回操作
     *
     * @return 默认返回值为false
     */
    protected boolean isCancelable() {
        // Read once in onCreate to configure delegateHelper.
        return false;
    }

    protected List<NotificationObj> createNotificationObjs(){
        // Default of null leaves notificationObjs null, so setContentView asks again on every
        // call.
        return null;
    }

    @Deprecated
    public void showLoadingLayer() {
        showProgressLayer();
    }

    @Deprecated
    public void closeLoadingLayer() {
        closeProgressLayer();
    }

    protected int getEnterAnimation() {
        return R.anim.pull_slide_right_in;
    }

    protected int getExitAnimation() {
        return R.anim.pull_slide_right_out;
    }

}
