/*
 * Shows a two-tab list: tab 0 holds evaluations under a tip row, and tab 1 holds activities.
 * initView builds the tip row, wires the tabs and adapter, then calls loadEvaluations(true), which
 * fetches evaluations and then chains into loadActivities. Each request fills its own backing
 * list, and refreshDisplay copies the list for currentTab into displayedItems, the list the
 * adapter shows and the click listener indexes. Notifications either re-fetch activities or mark
 * one entry done, both in its backing list and, if visible, in displayedItems. currentTab is
 * shared by the tab clicks, item clicks, refreshDisplay and markEvaluationDone.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.EvaluateItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.SectionHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.BaseEvaluationItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ELActivityListItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.EvaluateListItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.EvaluationFragmentProtocol;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.FragmentEvaluationBinding;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateBinding;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateSectionBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;

public class MainFragmentEvaluation extends BasicMainFragment<FragmentEvaluationBinding> {
    /**
     * Read once in initView; only its name is used, to fill the tip text.
     */
    protected Profile        profile;
    /**
     * 0 means the evaluation tab and 1 the activity tab; it picks which backing list
     * refreshDisplay copies and how a click is routed.
     */
    protected int             currentTab    = 0;

    protected RecyclerAndEmptyViewHelper recyclerHelper;
    protected SimpleRecyclerViewAdapter  adapter;

    /**
     * Single header row of itemType 0, re-added as the first entry of evaluateItems on every
     * successful evaluation load.
     */
    BaseEvaluationItemBean tipItem;
    /**
     * Holds what the adapter currently shows, so click indexes and notifyItemChanged indexes refer
     * to positions in this list.
     */
    protected List<BaseEvaluationItemBean> displayedItems  = new ArrayList<>();
    protected List<BaseEvaluationItemBean> evaluateItems   = new ArrayList<>();
    protected List<BaseEvaluationItemBean> activityItems   = new ArrayList<>();

    /**
     * The index comes from displayedItems, so it matches the row as last set by refreshDisplay.
     */
    private OnRecyclerViewItemClickListener itemClickListener = (view, index) -> {
        BaseEvaluationItemBean item = displayedItems.get(index);

        switch (currentTab) {
            case 0:
                // Only itemType 1 rows open an evaluation, so a tap on the tip row (type 0) does
                // nothing.
                if (item.itemType == 1) {
                    // 评测
                    AKClickEReportManager.report("1005000");
                    KtRouterUtil.evaluation()
                            .withId(item.id)
                            .withDone(item.isDone)
                            .withText(item.title)
                            .start(view.getContext());
                }
                break;

            case 1:
                // 活动
                AKClickEReportManager.report("1006000");
                KtRouterUtil.activityEvaluation()
                        .withId(item.id)
                        .withDone(item.isDone)
                        .withText(item.subtitle)
                        .withText(item.title)
                        .start(view.getContext());
                break;

            default:
                break;
        }
    };

    @Override
    protected void setupToolbar() {
        toolbarHelper = ToolbarHelper.create(getActivity(), binding.toolbar)
                .setCenterText(getTitleText());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation;
    }

    @Override
    protected void initView() {
        profile = ProfileDao.getProfile();

        tipItem = new BaseEvaluationItemBean();
        tipItem.itemType = 0;
        tipItem.title = getString(R.string.kt_s_kid_evaluate_tips, profile.getName());

        binding.tabEvaluation.setActivated(true);
        binding.tabEvaluation.setOnClickListener(v -> {
            // Tapping the tab that is already active returns early, so the list is not rebuilt.
            if (binding.tabEvaluation.isActivated()) return;

            binding.tabEvaluation.setActivated(true);
            binding.tabActivity.setActivated(false);

            currentTab = 0;
            refreshDisplay();
        });
        binding.tabActivity.setOnClickListener(v -> {
            if (binding.tabActivity.isActivated()) return;

            binding.tabEvaluation.setActivated(false);
            binding.tabActivity.setActivated(true);

            currentTab = 1;
            refreshDisplay();
        });

        adapter = new SimpleRecyclerViewAdapter();
        adapter.setHolderFactory(new ItemFactory());
        adapter.setOnItemClickListener(itemClickListener);
        // Pull-to-refresh reloads both lists through loadEvaluations(true), the same path as the
        // first load.
        recyclerHelper = new RecyclerAndEmptyViewHelper(binding.recyclerView, adapter, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                .setOnRefreshListener((RecyclerAndEmptyViewHelper.OnRecyclerViewRefresh) () -> loadEvaluations(true))
                .showNoMoreData()
                .setEmptyTextRes(R.string.kt_no_evaluation);

        loadEvaluations(true);
    }

    /**
     * With true, the activity request starts only after evaluations succeed, and the refresh
     * spinner stops when that second request ends. With false, it stops right after evaluations.
     */
    protected void loadEvaluations(boolean loadActivities) {
        EvaluationFragmentProtocol protocol = EvaluationFragmentProtocol.evaluationList();

        TaskPoolManager.execute(protocol, this, getActivity(), new TaskPoolCallback<List<EvaluateListItemBean>>() {
            @Override
            public void onSucceed(List<EvaluateListItemBean> data) {
                // The list is cleared and rebuilt, so repeated loads do not stack duplicate rows.
                evaluateItems.clear();
                // The tip goes in first, so the evaluation tab shows at least this row even when
                // no evaluations arrive.
                evaluateItems.add(tipItem);
                if (!CheckUtils.isEmpty(data)) {
                    for (EvaluateListItemBean item : data) {
                        evaluateItems.add(item.toItemBean());
                    }
                }

                if (loadActivities) {
                    loadActivities();
                } else {
                    recyclerHelper.finishRefreshing();
                    refreshDisplay();
                }
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                // On failure the backing lists keep their old contents and the activity request is
                // not made; only the spinner is stopped.
                recyclerHelper.finishRefreshing();
                return false;
            }
        }, true);
    }

    protected void loadActivities() {
        EvaluationFragmentProtocol protocol = EvaluationFragmentProtocol.activityList();

        TaskPoolManager.execute(protocol, this, getActivity(), new TaskPoolCallback<List<ELActivityListItemBean>>() {
            @Override
            public void onSucceed(List<ELActivityListItemBean> data) {
                // There is no header row here, so the activity tab can be truly empty and the
                // helper can show its empty text.
                activityItems.clear();
                if (!CheckUtils.isEmpty(data)) {
                    for (ELActivityListItemBean item : data) {
                        activityItems.add(item.toItemBean());
                    }
                }

                recyclerHelper.finishRefreshing();
                refreshDisplay();
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                recyclerHelper.finishRefreshing();
                return false;
            }
        }, true);
    }

    /**
     * Copies item references, not the items, so a flag set on a displayed row also changes the
     * same object in its backing list.
     */
    protected void refreshDisplay() {
        displayedItems.clear();
        // Any other currentTab value leaves the display empty.
        switch (currentTab) {
            case 0:
                displayedItems.addAll(evaluateItems);
                break;
            case 1:
                displayedItems.addAll(activityItems);
                break;
        }
        recyclerHelper.setData(displayedItems);
    }

    @Override
    public int getColumnCount(int itemViewType) { return 3; }

    @Override
    protected List<NotificationObj> createNotifications() {
        List<NotificationObj> ret = new ArrayList<>();

        // A successful sign-in re-fetches only activities; evaluations are not reloaded.
        ret.add(NotificationManager.getInstance().register(NKey.NK_ACTIVITY_SIGN_IN_SUCCESS, this, new NotificationCallbackImpl<Object>() {
            @Override
            public void onNotify(Object obj) {
                loadActivities();
            }
        }));

        ret.add(NotificationManager.getInstance().register(NKey.NK_EVALUATE_IS_DONE, this, new NotificationCallbackImpl<String>() {
            @Override
            public void onNotify(String evaluationId) {
                // Finished evaluations are looked up among type 1 rows, which only the evaluation
                // tab holds.
                markEvaluationDone(evaluationId, 0, 1, evaluateItems);
            }
        }));

        ret.add(NotificationManager.getInstance().register(NKey.NK_ACTIVITY_EVALUATE_IS_DONE, this, new NotificationCallbackImpl<String>() {
            @Override
            public void onNotify(String evaluationId) {
                // Finished activity evaluations are looked up among type 2 rows on the activity
                // tab.
                markEvaluationDone(evaluationId, 1, 2, activityItems);
            }
        }));

        return ret;
    }

    /**
     * Example: evaluation "42" finishes while tab 0 is shown and sits at index 3. The first loop
     * flags it and rebinds row 3. The second loop finds the same object in evaluateItems and sets
     * the flags again. If tab 1 is shown instead, only the backing list changes, and the flags
     * appear on the next refreshDisplay. evaluationId must not be null, because equals is called
     * on it.
     */
    private void markEvaluationDone(String evaluationId, int displayTab, int itemType, List<BaseEvaluationItemBean> list) {
        if (currentTab == displayTab) {
            int index = -1;
            for (int i = 0; i < displayedItems.size(); i++) {
                BaseEvaluationItemBean item = displayedItems.get(i);
                // The itemType check skips the tip row and rows of the other tab's type.
                if (item.itemType == itemType && evaluationId.equals(item.id)) {
                    item.isDone = true;
                    item.isNew = false;
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // Only the changed row is rebound rather than resetting the whole list; if no row
                // matched, nothing is redrawn.
                recyclerHelper.notifyItemChanged(index);
            }
        }

        // This loop has no type check, and the first entry with a matching id wins.
        for (BaseEvaluationItemBean item : list) {
            if (evaluationId.equals(item.id)) {
                item.isDone = true;
                item.isNew = false;
                break;
            }
        }
    }


    /**
     * Picks the view type from itemType: 0 inflates the section layout for the tip row, while 1
     * and 2 share the evaluate item layout.
     */
    private class ItemFactory extends SimpleRecyclerViewFactory<BaseEvaluationItemBean> {

        @Override
        public int getItemType(BaseEvaluationItemBean item, int index) {
            return item.itemType;
        }

        @Override
        public SimpleRecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            SimpleLoadMoreRecyclerViewHolder holder = null;

            switch (viewType) {
                case 0: {
                    KtItemEvaluateSectionBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.kt_item_evaluate_section, parent, false);
                    holder = new SectionHolder(binding);
                    break;
                }

                case 1:
                case 2: {
                    KtItemEvaluateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.kt_item_evaluate, parent, false);
                    holder = new EvaluateItemHolder(binding);
                    break;
                }
            }

            // A viewType other than 0, 1 or 2 returns null.
            return holder;
        }

    }
}
