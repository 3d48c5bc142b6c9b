/*
 * Shows the user's participation record in two tabs, activities and videos, both filled from one
 * getMeParticipateList request and kept in two lists that the tab callbacks swap into a shared
 * recycler helper. Finished activities that have no stars show an evaluate button that opens a
 * rating dialog; evaluateActivity posts the rating and updates the matching row in place. A
 * toolbar scan button asks for camera permission and opens the scanner for a result;
 * onActivityResult stores the scanned machine id and onResume sends the sign-in, which on success
 * returns to the first tab, reloads the lists and broadcasts a sign-in notification. When opened
 * from a push with toEvaluateActivityId, the loaded list is searched and the rating dialog opens
 * for that activity. The load callback uses mREHelper, so initContent must have built it before a
 * result arrives.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.BaseTabAndContentActivity;
import com.renvizo.earlyEducation.codes.ui.activity.activity.mode.ActivityRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerHelper;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode.BaseParticipateItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode.MeParticipateListBean;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode.ParticipateActivityBean;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode.ParticipateVideoBean;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.protocol.EducationHistoryProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CenterConfig;
import com.renvizo.earlyEducation.databinding.ActTabAndCententBinding;
import com.renvizo.earlyEducation.databinding.KtCellActivityRecordItemBinding;
import com.renvizo.earlyEducation.databinding.RecyclerViewAndEmptyViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.date.DateUtil;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.toast.KTToast;

/**
 * 早教记录
 */
@RouterClass
public class ActEducationHistory extends BaseTabAndContentActivity {
    /**
     * Request code that lets onActivityResult recognise the scanner's result.
     */
    private static final int REQUEST_SCAN_QRCODE = 7000;
    /**
     * The status text arrays and statusColor are filled in preInitData and indexed by desIndex and
     * statusColorIndex, each from 0 to 2, in updateStatus.
     */
    private String[] activityStatusDes;
    private String[] videoStatusDes;
    private int[] statusColor;
    /**
     * Both lists are cleared and refilled in place on every load, and the same instances are
     * handed to the recycler helper when tabs switch.
     */
    private List<ParticipateActivityBean> mActivityData = new ArrayList<>();
    private List<ParticipateVideoBean> mVideoData = new ArrayList<>();
    private RecyclerViewAndEmptyViewBinding mREBinding;
    private RecyclerAndEmptyViewHelper mREHelper;
    private SimpleRecyclerViewAdapter mAdapter;
    /**
     * Per-user settings; its isVideo flag decides whether the video tab is shown.
     */
    private CenterConfig mConfig;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Captures the activity for the anonymous permission callback, where this would mean the
        // callback object.
        final ActEducationHistory that = this;
        toolbarHelper.setImageButton(0, R.drawable.title_icon_scan_qrcode, v -> {
            PermissionUtil.camera(that, new RequestPermissionSimple() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Opens the scanner in activity sign-in mode; its result comes back through
                    // onActivityResult under REQUEST_SCAN_QRCODE.
                    KtRouterUtil.getBarScannerActivityHelper()
                            .setContentType(BarScannerHelper.TYPE_ACTIVITY_SIGNIN)
                            .startActivityForResult(that, REQUEST_SCAN_QRCODE);
                }
            });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadParticipateListData();
    }

    private void preInitData() {
        // Colour index 0 is used for finished items, while 1 and 2 are used for other states, as
        // mapped in updateStatus.
        int[] colors = new int[]{R.color.c_ff29ab91, R.color.c_ff2a81d4, R.color.c_ff999999};
        // Order gives activity texts at index 0 for finished, 1 for unfinished and 2 for any other
        // status.
        int[] activityStatusDesRes = new int[]{R.string.state_evaluate, R.string.state_absence, R.string.state_on_progress};
        this.activityStatusDes = getResStringArray(activityStatusDesRes);

        // Video indexes 1 and 2 use the same string, so unfinished videos and videos with any
        // other status show the same text.
        int[] videoStatusDesRes = new int[]{R.string.state_studied, R.string.state_studying, R.string.state_studying};
        this.videoStatusDes = getResStringArray(videoStatusDesRes);

        statusColor = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Colour resources are resolved to colour ints once here, so binding a row only
            // indexes the array.
            statusColor[i] = getResources().getColor(colors[i]);
        }

        // Read per user, keyed by profile.userId, with a new CenterConfig passed as the fallback
        // object.
        mConfig = SpfUtil.readObject(this, "spf_table_center_config", profile.userId, new CenterConfig());
    }

    /**
     * Resolves each id in order, so three ids give three strings in the same positions.
     */
    private String[] getResStringArray(int[] resIds) {
        String[] array = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            array[i] = getResources().getString(resIds[i]);
        }
        return array;
    }

    @Override
    protected void initContent() {
        // Must run first: mConfig is read just below, and the status arrays and colours are needed
        // when rows bind.
        preInitData();

        if (!mConfig.isVideo) {
            hideSecondTab();
        }

        // Inflated with attach set to false and then added to the container explicitly.
        mREBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.recycler_view_and_empty_view,
                binding.llContentContainer, false);
        binding.llContentContainer.addView(mREBinding.getRoot());

        mAdapter = new SimpleRecyclerViewAdapter();
        mAdapter.setFactory(new ItemFactory());
        // The adapter starts on the activity list, matching the first tab.
        mAdapter.setData(mActivityData);

        mREHelper = new RecyclerAndEmptyViewHelper(mREBinding, mAdapter, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mREHelper.setEmptyTips(R.string.common_no_thing);

        // There is no paging: one request returns the whole record.
        mREHelper.setLoadMoreDisable();
    }


    @Override
    protected void showActivityList() {
        mREHelper.setData(mActivityData);
    }

    @Override
    protected void showVideoList() {
        mREHelper.setData(mVideoData);
    }

    private void loadParticipateListData() {
        TaskPoolManager.execute(EducationHistoryProtocol.getMeParticipateList(), this, this, new SimpleTaskPoolCallback<MeParticipateListBean>() {
            @Override
            public void onSucceed(MeParticipateListBean result) {
                // A null result leaves both lists and the display unchanged.
                if (result != null) {
                    mActivityData.clear();
                    mVideoData.clear();

                    // A null or empty sublist leaves that list empty after the clear above.
                    if (!CheckUtils.isEmpty(result.activity)) {
                        mActivityData.addAll(result.activity);
                    }

                    if (!CheckUtils.isEmpty(result.video)) {
                        mVideoData.addAll(result.video);
                    }
                    // Each load switches the display back to the activity list.
                    mREHelper.setData(mActivityData);

                    // Opens the rating dialog for only the first activity whose id matches the
                    // pushed id; if none matches, nothing opens.
                    if (isFromPush) {
                        for (ParticipateActivityBean data : mActivityData) {
                            if (data.activityId.equals(toEvaluateActivityId)) {
                                ActivityEvaluateDialog.create(ActEducationHistory.this)
                                        .setActivityId(data.activityId)
                                        .setOnSureClickListener((activityId, starsList) -> {
                                            evaluateActivity(activityId, starsList);
                                        }).show();

                                break;
                            }
                        }
                    }
                }
            }
        }, true);
    }

    /**
     * 评价活动
     */
    private void evaluateActivity(String activityId, List<Integer> starsList) {
        // Only success is handled here; failures fall to SimpleTaskPoolCallback's default
        // behaviour.
        TaskPoolManager.execute(EducationHistoryProtocol.evaluateActivity(activityId, starsList),
                this, this, new SimpleTaskPoolCallback<Object>() {
                    @Override
                    public void onSucceed(Object result) {
                        KTToast.show(ActEducationHistory.this, getString(R.string.kt_pingjiachenggong));

                        // Finds the rated activity by id and stores its stars, so updateStatus now
                        // sees a non-empty list and shows the state text instead of the evaluate
                        // button; only that row is redrawn.
                        int count = mActivityData.size();

                        for (int i = 0; i < count; i++) {
                            ParticipateActivityBean participateActivityBean
                                    = mActivityData.get(i);
                            if (participateActivityBean.activityId.equals(activityId)) {
                                participateActivityBean.stars = starsList;

                                //更新ui
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Links onActivityResult to onResume: the result only records the machine id, and the sign-in
     * request is sent once the activity is resumed.
     */
    boolean pendingScan = false;
    String scanMachineId = null;

    /**
     * Filled by the router from the extras that ActEducationHistoryHelper puts.
     */
    @RouterField("isFromPush")
    protected boolean isFromPush;
    @RouterField("toEvaluateActivityId")
    protected String toEvaluateActivityId;

    /**
     * 扫码, 活动签到
     */
    protected void scanSignIn(String machineId) {
        TaskPoolManager.execute(EducationHistoryProtocol.doActivityScan(machineId),
                this, this, new TaskPoolCallback<Object>() {
                    @Override
                    public void onSucceed(Object result) {
                        // Cleared on success; on failure the id stays set, but pendingScan is
                        // already false, so it is not sent again.
                        scanMachineId = null;
                        selectTab(TAB_FIRST);

                        KTToast.show(ActEducationHistory.this, R.string.sign_up_success);
                        loadParticipateListData();
                        NotificationManager.getInstance().sendMessage(NKey.NK_ACTIVITY_SIGN_IN_SUCCESS, null);
                    }

                    @Override
                    public boolean onFailed(int code, HztException exception) {
                        return false;
                    }
                }, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both must hold; pendingScan is reset right after the request starts so a later resume
        // does not resend it.
        if (pendingScan && !CheckUtils.isEmpty(scanMachineId)) {
            scanSignIn(scanMachineId);
            pendingScan = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored and leave any earlier pending state as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SCAN_QRCODE:
                String machineId = data.getStringExtra("machineId");

                // A missing or empty id leaves pendingScan false, so onResume does nothing.
                pendingScan = !CheckUtils.isEmpty(machineId);
                scanMachineId = machineId;
                break;
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.kt_item_label_zaojiaojilu;
    }

    @Override
    protected int getFirstTabRes() {
        return R.string.common_activity;
    }

    @Override
    protected int getSecondTabRes() {
        return R.string.common_video;
    }


    /**
     * Every view type gets the same record row, so activity and video items share one holder.
     */
    private class ItemFactory extends SimpleRecyclerViewFactory<ActivityRecordBean> {
        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            KtCellActivityRecordItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.kt_cell_activity_record_item, parent, false);
            return new RecordItemHolder(itemBinding);
        }
    }

    /**
     * Serves both tabs and branches on getType to choose the status texts and the evaluate logic.
     */
    private class RecordItemHolder extends SimpleRecyclerViewHolder<KtCellActivityRecordItemBinding, BaseParticipateItemBean> {
        private Context context;

        public RecordItemHolder(KtCellActivityRecordItemBinding binding) {
            super(binding);
        }

        @Override
        public void bindData(Context context) {
            this.context = context;
            mItemBinding.tvTitle.setText(mItemData.title);
            // time is used as epoch milliseconds for new Date(long) and shown as yyyy-MM-dd.
            mItemBinding.tvTime.setText(context.getResources()
                    .getString(R.string.participate_time, DateUtil.DataUtilFormatEnum.yyyy_MM_dd.getDateFormat().format(new Date(mItemData.time))));
            // 类型 1 为活动
            if (mItemData.getType() == BaseParticipateItemBean.ITEM_TYPE_ACTIVITY) {
                updateStatus(activityStatusDes);
            } else {
                updateStatus(videoStatusDes);
            }
        }

        private void updateStatus(String[] statusDes) {
            int statusColorIndex = 0;
            int desIndex = 0;

            // The evaluate button shows only for an activity that is finished and has no stars
            // (null or empty); for example, a finished activity with stars [5, 4] falls to the
            // switch and shows text 0 in colour 0.
            if (mItemData.getType() == BaseParticipateItemBean.ITEM_TYPE_ACTIVITY && mItemData.status == BaseParticipateItemBean.STATUS_FINISH && (mItemData.stars == null || mItemData.stars.size() == 0)) {
                //评价按钮显示
                mItemBinding.tvState.setVisibility(View.INVISIBLE);
                mItemBinding.tvEvaluate.setVisibility(View.VISIBLE);

                //评价按钮监听
                mItemBinding.tvEvaluate.setOnClickListener(v -> {
                    // mItemData is read at tap time, so the dialog uses whatever item the recycled
                    // holder is bound to then.
                    ActivityEvaluateDialog.create(context)
                            .setActivityId(mItemData.getId())
                            .setOnSureClickListener((activityId, starsList) -> {
                                evaluateActivity(activityId, starsList);
                            })
                            .show();
                });
            } else {
                // Mapping: finished gives colour 0 and text 0, an unfinished activity gives colour
                // 2 and text 1, an unfinished video gives colour 1 and text 1, and any other
                // status gives colour 1 and text 2; for example, a video with another status shows
                // videoStatusDes[2] in statusColor[1].
                switch (mItemData.status) {
                    case BaseParticipateItemBean.STATUS_FINISH:
                        statusColorIndex = 0;
                        desIndex = 0;
                        break;
                    case BaseParticipateItemBean.STATUS_UNFINISH:
                        if (mItemData.getType() == BaseParticipateItemBean.ITEM_TYPE_ACTIVITY) {
                            statusColorIndex = 2;
                            desIndex = 1;
                        } else {
                            statusColorIndex = 1;
                            desIndex = 1;
                        }
                        break;
                    default:
                        statusColorIndex = 1;
                        desIndex = 2;
                }

                //状态显示
                mItemBinding.tvState.setVisibility(View.VISIBLE);
                mItemBinding.tvEvaluate.setVisibility(View.INVISIBLE);

                mItemBinding.tvState.setText(statusDes[desIndex]);
                mItemBinding.tvState.setTextColor(statusColor[statusColorIndex]);
            }
        }
    }
}
