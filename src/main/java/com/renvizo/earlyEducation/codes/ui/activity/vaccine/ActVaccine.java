/*
 * Screen showing the child's latest height and weight, a link to the health form, and the vaccine
 * list. onCreate sets up the toolbar and views, then loadData starts two independent requests
 * through TaskPoolManager: one for growth records and one for vaccines. Each list row calls back
 * into vaccination through VaccineItemHolder.IOperate, which opens a dialog for choosing how many
 * doses to record. Confirming the dialog runs postVaccination. The dialog and postVaccination
 * share state through tempBean, maxCount and curCount.
 */
package com.renvizo.earlyEducation.codes.ui.activity.vaccine;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BodyGrowthRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.protocol.PhysicalBodyProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.vaccine.bean.VaccineBean;
import com.renvizo.earlyEducation.codes.ui.activity.vaccine.holder.VaccineItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.vaccine.protocol.VaccineProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActVaccineBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewConfigListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.dialog.AppDialog;

/**
 * 疫苗接种
 */
@RouterClass
public class ActVaccine extends BaseDataBindingActivity<ActVaccineBinding> implements VaccineItemHolder.IOperate {
    /**
     * The same list object is cleared, refilled and passed to setData on each load, so rows and
     * postVaccination read the same beans.
     */
    private List<VaccineBean> mData = new ArrayList<>();
    private RecyclerAndEmptyViewHelper mREHelper;
    private Dialog mQuestionDialog;
    /**
     * tempBean is the vaccine from the latest dialog, maxCount is its remaining doses, and
     * curCount is the chosen number. postVaccination reads tempBean and curCount in its callback,
     * so opening another dialog before it finishes replaces them.
     */
    private VaccineBean tempBean;
    private int maxCount, curCount;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_youerjiankangxingxi)
                .setCommonLeftImgBtnByActionFinish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_vaccine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before loadData, because the vaccine callback uses mREHelper, which
        // is created in initViews.
        initViews2();
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // A dialog that is still showing is dismissed here so that it does not outlive the
        // activity.
        if (mQuestionDialog != null && mQuestionDialog.isShowing()) {
            mQuestionDialog.dismiss();
        }
        super.onDestroy();
    }

    void initViews() {
        //设置标题
        binding.heightWeightLayer.itemNameCountTv.setText(R.string.kt_youershengaotizhongjibenxinxi);
        binding.healthBaseInfoLayer.itemNameCountTv.setText(R.string.kt_jiankangjibenxinxi);
        //设置说明
        binding.healthBaseInfoLayer.desTv.setText(R.string.kt_wanshanxinxi);
        //设置底线不可见
        binding.healthBaseInfoLayer.cutLine.setVisibility(View.INVISIBLE);
        //设置监听 到ActHealthFill页面
        binding.healthBaseInfoLayer.getRoot().setOnClickListener(v -> KtRouterUtil.getActHealthFillHelper().startActivity(selfActy));
        //设置监听 到ActBodyGrowthRecords页面
        binding.heightWeightLayer.getRoot().setOnClickListener(v -> KtRouterUtil.getActBodyGrowthRecordsHelper().startActivity(selfActy));

        //构造适配器
        SimpleRecyclerViewAdapter adapter = new SimpleRecyclerViewAdapter();
        // The listener returns this activity for every key. VaccineItemHolder casts the value to
        // IOperate, so the activity must keep implementing that interface.
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory(VaccineItemHolder.class).setConfigListener(new SimpleRecyclerViewConfigListener() {
            @Override
            public Object get(int opKey, int id, String tag) {
                return ActVaccine.this;
            }
        }));

        mREHelper = new RecyclerAndEmptyViewHelper(binding.recyclerContainer, adapter, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), false);
        mREHelper.setEmptyTips(R.string.kt_weihuoqudaoyimiaojiezhongxinxi);

        // The empty list is bound at once, and loadData later refills this same list.
        mREHelper.setData(mData);
    }

    void loadData() {
        // Records are sorted newest first and the first one is shown. An empty list or a failure
        // shows 0 for both height and weight.
        TaskPoolManager.execute(PhysicalBodyProtocol.getRecords(), this, this, new SimpleTaskPoolCallback<List<BodyGrowthRecordBean>>() {
            @Override
            public void onSucceed(List<BodyGrowthRecordBean> list) {
                if (!CheckUtils.isEmpty(list)) {
                    // Comparing o2 with o1 reverses the order: checkTimes 100, 300 and 200 sort to
                    // 300, 200, 100, so index 0 is the latest check.
                    Collections.sort(list, (o1, o2) -> Long.compare(o2.checkTime, o1.checkTime));//降序排序   key:checkTime
                    BodyGrowthRecordBean bean = list.get(0);
                    binding.heightWeightLayer.desTv.setText(getString(R.string.kt_duogaoduozhong, bean.height, bean.weight));
                } else {
                    binding.heightWeightLayer.desTv.setText(getString(R.string.kt_duogaoduozhong, 0f, 0f));
                }
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                binding.heightWeightLayer.desTv.setText(getString(R.string.kt_duogaoduozhong, 0f, 0f));
                return false;
            }
        }, true);


        // A null or empty reply leaves mData unchanged, so the rows already shown stay in place.
        TaskPoolManager.execute(VaccineProtocol.getVaccineList(), this, this, new SimpleTaskPoolCallback<List<VaccineBean>>() {
            @Override
            public void onSucceed(List<VaccineBean> vaccineBeans) {
                if (!CheckUtils.isEmpty(vaccineBeans)) {
                    mData.clear();
                    mData.addAll(vaccineBeans);
                    mREHelper.setData(mData);
                }
            }
        });

    }

    @Override
    public void vaccination(int position, String id) {
        // The row's bean is found by position and kept in tempBean for postVaccination.
        this.tempBean = mData.get(position);

        // No dialog opens once every scheduled dose is done. The holder also hides the button in
        // that case.
        if (tempBean.getCurTimes() < tempBean.getTotalTimes()) {

            AppDialog dialog = AppDialog.createAppDialog(this)
                    .addTitle(getString(R.string.kt_yimiaohaixuyaowanchenjici, tempBean.name, tempBean.getTotalTimes() - tempBean.getCurTimes()))
                    .setCustomContentView(R.layout.content_vaccine_choice_times_view)
                    .addButton(-2, R.string.common_cancel, R.color.c_ff666666)
                    .addButton(-1, R.string.common_sure, R.color.text_color)
                    .addBtnListener(which -> {
                        if (which == -1) {
                            postVaccination();
                        }
                    });


            dialog.show();
            mQuestionDialog = dialog;
            // The arrow and count views come from the custom content layout and are looked up
            // after show().
            View llLeft = dialog.findViewById(R.id.left_arrow);
            View llRight = dialog.findViewById(R.id.right_arrow);
            TextView timesTv = (TextView) dialog.findViewById(R.id.times_tv);

            // The remaining doses set the upper bound. For example, 4 scheduled doses with 1 done
            // give maxCount 3, and the counter starts at 1, so at least one dose is always sent.
            this.maxCount = tempBean.getTotalTimes() - tempBean.getCurTimes();
            this.curCount = 1;
            timesTv.setText(String.valueOf(curCount));

            // The left arrow lowers curCount but never below 1, and it hides itself at 1. The
            // right arrow reappears whenever curCount is below maxCount.
            llLeft.setOnClickListener(v -> {
                if (curCount > 1)
                    curCount--;

                if (curCount == 1) {
                    llLeft.setVisibility(View.INVISIBLE);
                }
                timesTv.setText(String.valueOf(curCount));
                llRight.setVisibility(maxCount > curCount ? View.VISIBLE : View.INVISIBLE);

            });

            // The right arrow raises curCount up to maxCount and hides itself there. The left
            // arrow shows once the count is above 1. With maxCount 3, two taps go 1 to 2 to 3 and
            // hide the right arrow.
            llRight.setOnClickListener(v -> {
                if (curCount < maxCount)
                    curCount++;
                llRight.setVisibility(maxCount > curCount ? View.VISIBLE : View.INVISIBLE);
                timesTv.setText(String.valueOf(curCount));
                if (curCount > 1) {
                    llLeft.setVisibility(View.VISIBLE);
                }
            });

            // The left arrow starts hidden because curCount is 1. With maxCount 1, both arrows are
            // hidden and the count stays fixed at 1.
            llLeft.setVisibility(View.INVISIBLE);
            llRight.setVisibility(maxCount > curCount ? View.VISIBLE : View.INVISIBLE);
        }

    }

    private void postVaccination() {
        // On success the local count grows by curCount, for example from 1 to 3 when 2 doses are
        // chosen, and all rows are redrawn without a reload. getCurTimes caps the shown value at
        // the total.
        TaskPoolManager.execute(VaccineProtocol.postVaccine(tempBean.id, curCount), this, this, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object o) {
                tempBean.count += curCount;
                mREHelper.refreshAll();
            }
        }, true);

    }
}
