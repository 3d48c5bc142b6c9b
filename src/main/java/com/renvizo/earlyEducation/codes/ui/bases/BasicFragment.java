/*
 * Fragment base that records tasks reported through `FreeManagerInterface` and cancels them all in
 * `onDestroy`. It builds its notification list once the host activity is created and removes it on
 * destroy. Thread registration and exception reports go to the host only when it is a
 * `BaseActivity` that is not destroyed.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.task.TaskUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;

public abstract class BasicFragment extends Fragment implements TaskPoolManager.FreeManagerInterface {

    protected List<NotificationObj> notificationObjs = null;

    /**
     * Set in onAttach and not cleared on detach.
     */
    public FragmentActivity mActivity = null;
    public List<TaskPoolManager.TaskRunable> mRecordTaskList = new ArrayList<>();

    protected ToolbarHelper toolbarHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built once per fragment instance, so recreating the view does not rebuild it.
        if(notificationObjs == null){
            notificationObjs = createNotificationObjs();
        }
    }

    protected abstract void initViews();

    public abstract String getFragmentTitle();

    protected abstract List<NotificationObj> createNotificationObjs();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Notifications are removed and tasks cancelled before super.onDestroy.
        NotificationManager.getInstance().removeNotificationByArrayList(notificationObjs);
        //移除所有任务！！！
        onCleanRecordList();
        super.onDestroy();
    }

    @Override
    public void onFreeManagerAdd(TaskPoolManager.TaskRunable taskRunable) {
        if (taskRunable != null) {
            // Unlike the activity base, adding a task here shows no loading layer.
            mRecordTaskList.add(taskRunable);
        }
    }

    @Override
    public void onFreeManagerRemove(TaskPoolManager.TaskRunable taskRunable) {
        if (taskRunable != null) {
            mRecordTaskList.remove(taskRunable);
        }
    }

    @Override
    public void onCleanRecordList() {
        // Every recorded task is cancelled, then the list is cleared.
        for (TaskPoolManager.TaskRunable runable : mRecordTaskList) {
            runable.cancel();
        }
        mRecordTaskList.clear();
    }


    public void registerThread(TaskUtil.TaskThread thread) {
        FragmentActivity activity = getActivity();
        // If the host is not a BaseActivity, or is destroyed, the thread is not registered and the
        // caller gets no signal.
        if (activity != null && activity instanceof BaseActivity) {
            if (!HHActivityDestroyMg.isDestroyActivity(activity)) {
                ((BaseActivity) activity).registerThread(thread);
            }
        }
    }

    /**
     * 统一异常反馈，转交给所在的 BaseActivity 处理
     */
    public void onException(int type, HztException error, final int id) {
        // Reports are dropped without notice when the host is not a live BaseActivity.
        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            if (!HHActivityDestroyMg.isDestroyActivity(activity)) {
                ((BaseActivity) activity).onException(type, error, id);
            }
        }
    }

    /**
     * Hook with an empty default; subclasses override it to react when their page is selected.
     */
    public void onPageSelect() {

    }
}
