/*
 * Lets the user enter one height and weight measurement and posts it to the server. Three list
 * rows hold the date, height and weight; the date is fixed to when the screen opened. A
 * notification carrying a row position opens a ruler, and each ruler change is written back into
 * that row's entry. The confirm button rejects unset values. It may then ask for confirmation when
 * the height drops below the router-supplied last record, or when a value falls outside the
 * router-supplied standards, and each dialog's confirm continues toward submitRecord. A successful
 * post returns RESULT_OK and closes the screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.helper.BabyInfoRulerHelper;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.holder.BabyInfoTextItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BaseInfoEntry;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BodyGrowthRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BodyGrowthStandardsBean;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.InfoTextEntry;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.protocol.PhysicalBodyProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtCellIconTextTextBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.date.DateUtil;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActCreateBodyGrowth extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {
    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionFinish()
                .setTitle(R.string.kt_chengzhangfayu)
                .setTextBtn(3, R.string.common_sure, view -> {
                            // Both values start at 0.0 in preInitData, so 0 means the ruler was
                            // never moved, or was moved to its 0 minimum.
                            double height = mShengaoEntry.value;
                            double weight = mTizhongEntry.value;
                            if (height == 0) {
                                KTToast.show(view.getContext(), getString(R.string.kt_s_input_height));
                                return;
                            }
                            if (weight == 0) {
                                KTToast.show(view.getContext(), getString(R.string.kt_s_input_weight));
                                return;
                            }

                            // Order matters: the lower-than-last warning comes before the height
                            // range check. Weight range is checked after the height range, and
                            // also after the low-height dialog is confirmed.
                            if (lastRecordBean != null) {
                                // Example: last height 80.0 and new height 78.5 opens the
                                // low-height dialog, whose confirm then runs the range checks
                                // itself.
                                if (height < lastRecordBean.height) {
                                    showLowHeightDialog();
                                    return;
                                }
                                if (isHeightOutOfRange()) {
                                    showHeightStandardsDialog();
                                    return;
                                }
                            } else {
                                // Without a last record only the standards apply.
                                if (isHeightOutOfRange()) {
                                    showHeightStandardsDialog();
                                    return;
                                }
                            }
                            if (isWeightOutOfRange()) {
                                showWeightStandardsDialog();
                                return;
                            }

                            // Reached only when no dialog was needed.
                            submitRecord();
                        }
                );
    }

    private RecyclerAndEmptyViewHelper mRecyclerViewHelper;

    /**
     * Bottom ruler shared by both numeric rows; setRulerInfo reloads it for whichever row was
     * tapped.
     */
    private BabyInfoRulerHelper rulerHelper;

    /**
     * Date row shown as text. Its value is for display only, since submitRecord sends
     * mCurrentTime.
     */
    private InfoTextEntry<String> mRiqiEntry = new InfoTextEntry<>(R.drawable.kt_ga_icon_xingming,
            R.string.kt_s_celiangriqi, 218, 300);

    private InfoTextEntry<Double> mShengaoEntry = new InfoTextEntry<>(R.drawable.kt_ga_icon_shengao,
            R.string.kt_s_celiangshengao, 206, 302);
    private InfoTextEntry<Double> mTizhongEntry = new InfoTextEntry<>(R.drawable.kt_ga_icon_tizhong,
            R.string.kt_s_celiangtizhong, 207, 302);

    private SimpleRecyclerViewAdapter mAdapter = new SimpleRecyclerViewAdapter<>();

    /**
     * Rows are in the order date, height, weight. toChooseRuler and the ruler listener index into
     * this list by adapter position.
     */
    private List<BaseInfoEntry> infos = new ArrayList<>();

    /**
     * Position of the row the ruler edits. It stays -1 until toChooseRuler sets it, and the ruler
     * listener relies on it being set first.
     */
    private int mCurrentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preInitData fills infos and sets up the entries before initViews hands infos to the list
        // helper.
        preInitData();
        initViews2();
        initViews();
    }

    /**
     * Optional growth standards. The heights and weights lists are read at indexes 0 and 2 as the
     * lower and upper bounds; when this is null, no range check fires.
     */
    @RouterField("standard")
    BodyGrowthStandardsBean standardsBean;

    /**
     * Optional previous measurement. It supplies the ruler defaults and the baseline for the
     * low-height warning.
     */
    @RouterField("lastRecord")
    BodyGrowthRecordBean lastRecordBean;

    /**
     * Timestamp taken once in preInitData; both the displayed date and the submitted check time
     * come from it.
     */
    private long mCurrentTime;

    private void preInitData() {
        infos.add(mRiqiEntry);
        infos.add(mShengaoEntry);
        infos.add(mTizhongEntry);
        mCurrentTime = Calendar.getInstance().getTimeInMillis();
        mRiqiEntry.value = DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(mCurrentTime);
        mShengaoEntry.hint = getString(R.string.kt_s_shurushengao);
        mTizhongEntry.hint = getString(R.string.kt_s_shurutizhong);
        mShengaoEntry.value = 0.0;
        mShengaoEntry.minValue = 0;
        // The height ruler spans 0 to 150 cm in 0.1 steps; the weight ruler below spans 0 to 60
        // kg.
        mShengaoEntry.maxValue = 150;
        mShengaoEntry.stepValue = 0.1f;
        // The ruler starts at the last record's height when one exists, otherwise at 0. The value
        // itself stays 0.0 until the ruler changes it.
        mShengaoEntry.defaultValue = lastRecordBean != null ? (double) lastRecordBean.height : 0.0;
        mShengaoEntry.unit = "cm";

        mTizhongEntry.value = 0.0;
        mTizhongEntry.minValue = 0;
        mTizhongEntry.maxValue = 60;
        mTizhongEntry.stepValue = 0.1f;
        mTizhongEntry.defaultValue = lastRecordBean != null ? (double) lastRecordBean.weight : 0.0;
        mTizhongEntry.unit = "kg";

    }

    private void initViews() {
        mAdapter = new SimpleRecyclerViewAdapter();
        mAdapter.setFactory(new BabyInfoItemFactory(this));
        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // 是否为网格布局 这里设为false
        boolean isGridType = false;

        // 初始化
        mRecyclerViewHelper = new RecyclerAndEmptyViewHelper(
                binding.contentLayer,
                mAdapter,
                layoutManager,
                isGridType
        ).setData(infos);


        // Each ruler change overwrites the value of the row at mCurrentPosition and redraws only
        // that row.
        rulerHelper = BabyInfoRulerHelper.create(this, binding.getRoot())
                .setRulerChangeListener(v -> {
                    // The cast assumes the row being edited holds a Double value.
                    InfoTextEntry<Double> entity = (InfoTextEntry<Double>) infos.get(mCurrentPosition);
                    entity.value = (double) v;
                    mAdapter.notifyItemChanged(mCurrentPosition);
                });
    }

    private void toChooseRuler(int clickPosition) {
        mCurrentPosition = clickPosition;
        // setRulerInfo receives the tapped entry's range, step, default and unit before the ruler
        // is shown.
        InfoTextEntry entry = (InfoTextEntry) infos.get(clickPosition);
        rulerHelper.setRulerInfo(entry)
                .show();
    }

    @Override
    protected List<NotificationObj> getNotificationList() {
        List<NotificationObj> notificationList = new ArrayList<>();
        // The NK_TO_CHOOSE_RULER payload is the tapped row's position in infos.
        notificationList.add(NotificationManager.getInstance().registerNotifier(NKey.NK_TO_CHOOSE_RULER, this, new NotificationCallbackImpl<Integer>() {
            @Override
            public void onMessage(Integer object) {
                toChooseRuler(object);
            }
        }));
        return notificationList;
    }

    protected void submitRecord() {
        // Sends the opening time, with height and weight narrowed to float. Only success does
        // anything here.
        TaskPoolManager.execute(
                PhysicalBodyProtocol.createBodyInfo(mCurrentTime, mShengaoEntry.value.floatValue(),
                        mTizhongEntry.value.floatValue()), this, this, new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object o) {
                        onSaveSucceed();
                    }

                    @Override
                    public boolean onFailed(int errorCode, HztException e) {
                        return false;
                    }
                }, true);
    }

    protected void showLowHeightDialog() {
        // The message shows the last height and the drop to two decimals; for example, 80.0 and
        // 78.5 give "1.50". Cancel does nothing.
        AppDialog.createAppDialog(this)
                .addMessage(getString(R.string.kt_s_height_low_tips, String.valueOf(lastRecordBean.height), String.format("%.2f", lastRecordBean.height - mShengaoEntry.value)))
                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, v -> {
                    int which = v;
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Confirm repeats the checks that the confirm button skipped: the height
                        // range, then the weight range, then submit.
                        if (isHeightOutOfRange()) {
                            showHeightStandardsDialog();
                            return;
                        }
                        if (isWeightOutOfRange()) {
                            showWeightStandardsDialog();
                            return;
                        }
                        submitRecord();
                    }
                }).show();
    }

    protected void showHeightStandardsDialog() {
        // The dialog text widens the standard by 10 on each side and holds the lower end at 0. For
        // example, bounds 45 and 55 show 35.00 up to 65, and a lower bound of 5 shows 0.00.
        float min = standardsBean.heights.get(0) - 10 < 0 ? 0 : standardsBean.heights.get(0) - 10;
        AppDialog.createAppDialog(this)
                .addMessage(getString(R.string.kt_s_height_standards_tips, String.format("%.2f", min), String.valueOf(standardsBean.heights.get(2) + 10)))
                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, v -> {
                    int which = v;
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Confirming here submits directly, so the weight range is not checked on
                        // this path.
                        submitRecord();
                    }
                }).show();
    }

    protected void showWeightStandardsDialog() {
        // Same padding as the height dialog, applied to the weight standards.
        float min = standardsBean.weights.get(0) - 10 < 0 ? 0 : standardsBean.weights.get(0) - 10;
        AppDialog.createAppDialog(this)
                .addMessage(getString(R.string.kt_s_weight_standards_tips, String.format("%.2f", min), String.valueOf(standardsBean.weights.get(2) + 10)))
                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, v -> {
                    int which = v;
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        submitRecord();
                    }
                }).show();

    }

    /**
     * Bounds are inclusive: a value equal to heights[0] or heights[2] counts as in range.
     */
    protected boolean isHeightOutOfRange() {
        if (standardsBean == null) return false;
        return mShengaoEntry.value > standardsBean.heights.get(2) || mShengaoEntry.value < standardsBean.heights.get(0);
    }

    /**
     * Same rule for weight, using weights[0] and weights[2].
     */
    protected boolean isWeightOutOfRange() {
        if (standardsBean == null) return false;
        return mTizhongEntry.value > standardsBean.weights.get(2) || mTizhongEntry.value < standardsBean.weights.get(0);
    }

    protected void onSaveSucceed() {
        KTToast.show(this, "添加成功！");
        // RESULT_OK is what makes the records screen reload when it resumes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    /**
     * Uses each entry's type as its view type. Only type 102 gets a holder with the
     * icon-and-two-texts cell; any other type returns null.
     */
    class BabyInfoItemFactory implements RecyclerViewHolderFactory<BaseInfoEntry> {
        BaseActivity activity;

        public BabyInfoItemFactory(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemViewType(BaseInfoEntry baseInfoEntry, int position) {
            return baseInfoEntry.type;
        }

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SimpleRecyclerViewHolder holder = null;
            ViewDataBinding binding;
            switch (type) {
                case 102:
                    binding = DataBindingUtil.inflate(inflater, R.layout.kt_cell_icon_text_text, parent, false);
                    holder = new BabyInfoTextItemHolder((KtCellIconTextTextBinding) binding);
                    break;
            }
            return holder;
        }
    }
}
