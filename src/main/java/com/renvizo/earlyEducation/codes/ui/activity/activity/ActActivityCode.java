/*
 * Shows the current user's activity codes split across the two tabs of the base tab-and-content
 * screen. loadData fetches the whole list and sorts each bean into mUnusedData or mUsedData by
 * isUsed. It then asks the shared EmptyAndRecyclerViewHelper to refresh. The tab hooks only swap
 * which of the two lists the helper displays, and pull-to-refresh repeats the same fetch. Both
 * lists are refilled in place, so the list object the helper currently holds stays valid across
 * reloads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayNoParamProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.BaseTabAndContentActivity;
import com.renvizo.earlyEducation.codes.ui.activity.activity.mode.ActivityCodeBean;
import com.renvizo.earlyEducation.databinding.EmptyAndRecyclerViewBinding;
import com.renvizo.earlyEducation.databinding.KtActivityCodeItemBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.EmptyAndRecyclerViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleHolderLayout;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.ViewUtils;

@RouterClass
public class ActActivityCode extends BaseTabAndContentActivity {
    /**
     * Created in initContentView and used by the tab hooks and the load callback, so neither may
     * run before the content view is built.
     */
    private EmptyAndRecyclerViewHelper mREHelper;
    /**
     * Both lists are created once and never replaced; reloads clear and refill them, so a
     * reference already handed to the helper or adapter keeps showing current data.
     */
    private List<ActivityCodeBean> mUnusedData = new ArrayList<>();
    private List<ActivityCodeBean> mUsedData = new ArrayList<>();

    @Override
    protected void showUnusedData() {
        // Swapping the displayed list is all a tab switch does; no request is made.
        mREHelper.setData(mUnusedData);
    }

    @Override
    protected void showUsedData() {
        mREHelper.setData(mUsedData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches after the base setup; the callback touches mREHelper, so initContentView must
        // have run before a response arrives.
        loadData();
    }

    @Override
    protected void initContentView() {
        // Inflated with attachToRoot false and then added to the content container by hand on the
        // next line.
        EmptyAndRecyclerViewBinding viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.empty_and_recycler_view, mBinding.llContentContainer, false);
        mBinding.llContentContainer.addView(viewBinding.getRoot());

        SimpleRecyclerViewAdapter<List<ActivityCodeBean>, ActivityCodeBean> adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(ItemHolder.class));

        // Vertical list with an empty-state tip, an 8 dp gap between items converted to pixels,
        // and a pull-to-refresh that runs loadData again.
        mREHelper = new EmptyAndRecyclerViewHelper(viewBinding, adapter, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .setEmptyTips(R.string.common_no_thing)
                .setOnRefreshListener(refreshLayout -> ActActivityCode.this.loadData())
                .addItemDecoration(new DividerGridItemDecoration(ViewUtils.dipToPx(this, 8f)));

        // The unused list is bound first, matching the tab shown at start.
        adapter.setData(mUnusedData);

        mBinding.llContentContainer.setBackgroundColor(getResources().getColor(R.color.c_fff2f2f2));
        mBinding.vGap.setVisibility(View.GONE);
    }


    private void loadData() {
        TaskPoolManager.execute(new SimpleJSONArrayNoParamProtocol(Method.GET, "s/me/activity/code/list", ActivityCodeBean.class), this, this, new SimpleTaskPoolCallback<List<ActivityCodeBean>>() {
            @Override
            public void onSucceed(List<ActivityCodeBean> body) {
                // A null body leaves the previous lists and display untouched; an empty body
                // clears both lists before the helper refreshes and checks for emptiness.
                if (body != null) {
                    mUnusedData.clear();
                    mUsedData.clear();

                    // Each bean lands in exactly one list; e.g. five codes with two used give
                    // three unused rows and two used rows.
                    for (ActivityCodeBean activityCodeBean : body) {
                        if (activityCodeBean.isUsed()) {
                            mUsedData.add(activityCodeBean);
                        } else {
                            mUnusedData.add(activityCodeBean);
                        }
                    }

                    mREHelper.notifyAndCheckEmpty();
                }
            }

            @Override
            public void onComplete(TaskPoolManager.TaskRunable task, int resultCode, HztException error) {
                super.onComplete(task, resultCode, error);
                // Stops the refresh indicator after the base callback's own completion handling,
                // so a pull gesture ends here.
                mREHelper.finishRefresh();
            }
        }, true);
    }

    @Override
    protected int getTitleRes() {
        return R.string.kt_huodongma;
    }

    @Override
    protected int getUnusedTabTitleRes() {
        return R.string.kt_weishiyong;
    }

    @Override
    protected int getUsedTabTitleRes() {
        return R.string.kt_yishiyong;
    }


    /**
     * The holder factory receives only this class, so the item layout is declared here by
     * annotation and the binding arrives through the constructor.
     */
    @SimpleHolderLayout(R.layout.kt_activity_code_item)
    public static class ItemHolder extends SimpleRecyclerViewHolder<KtActivityCodeItemBinding, ActivityCodeBean> {

        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        public ItemHolder(KtActivityCodeItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {
            // INVISIBLE rather than GONE keeps the marker's space, so used and unused rows share
            // one layout.
            mItemBinding.imgHasUsed.setVisibility(mItemData.isUsed() ? View.VISIBLE : View.INVISIBLE);

            mItemBinding.tvCode.setText(mItemData.code);
            mItemBinding.tvAddress.setText(mItemData.address);

            // Begin and end times use the same pattern, joined by a spaced dash.
            mItemBinding.tvTime.setText(dateFormat.format(mItemData.beginTime) + " - " + dateFormat.format(mItemData.endTime));
        }
    }

}
