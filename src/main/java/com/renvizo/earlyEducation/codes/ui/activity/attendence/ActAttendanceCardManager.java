/*
 * Lets the current profile bind one attendance card or unbind it. `refreshCardView` loads the
 * stored profile and sets every card view from it. Tapping the card image or the add icon opens
 * the scanner, but only while no card is bound. The scanner sends the card number back as an
 * `NK_SCAN_CHECKIN_CARD` notification, which is held as a pending number and shown by
 * `showBoundCard`. The bottom button then either binds that pending number or opens the unbind
 * dialog. Only a successful server call changes and persists the profile; after every bind or
 * unbind outcome except a failed unbind, the view is redrawn from the stored profile.
 */
package com.renvizo.earlyEducation.codes.ui.activity.attendence;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.attendence.protocol.AttendanceProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerHelper;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActAttendanceCardManagerBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import kt.api.ui.alert.MMAlert;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActAttendanceCardManager extends BaseDataBindingActivity<ActAttendanceCardManagerBinding> {

    @Override
    protected int getLayoutId() {
        return com.renvizo.earlyEducation.R.layout.act_attendance_card_manager;
    }

    @Override
    protected void initViews2() {
        // The toolbar's left button runs the normal back-press action.
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(com.renvizo.earlyEducation.R.string.kt_attendance_card)
                .setCommonLeftImgBtnByActionOnBackPress();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: `refreshCardView` sets `profile` before `bindListeners` wires clicks, so
        // `openCardScanner` never reads an unset profile.
        initViews2();
        refreshCardView();
        bindListeners();
    }

    /**
     * Holds the current profile cached by the last `refreshCardView`; `bindCard` and `unbindCard`
     * change this object and then persist it through `ProfileDao`.
     */
    Profile profile;
    boolean hasCardBound; //已绑定智能卡
    /**
     * Rereads the stored profile each time, so any scanned card that was previewed but not bound
     * is dropped. For example, a cardId of 0123456789 shows the card background, the formatted
     * number and the unbind label, while an empty cardId shows the default background with the add
     * icon and label and hides the button.
     */
    protected void refreshCardView() {
        profile = ProfileDao.getCurrent();
        // A card counts as bound whenever `CheckUtils` reports the profile's cardId as not empty.
        hasCardBound = !CheckUtils.isEmpty(profile.cardId);

        binding.ivDefaultBg.setBackground(getResources().getDrawable(hasCardBound ? R.drawable.bg_attendance_card : R.drawable.bg_huzhu));
        binding.ivAdd.setVisibility(hasCardBound ? View.GONE : View.VISIBLE);
        binding.tvCardNumber.setVisibility(hasCardBound ? View.VISIBLE : View.GONE);
        if(hasCardBound) binding.tvCardNumber.setText(getString(com.renvizo.earlyEducation.R.string.kt_card_number, profile.cardId));
        binding.tvAddLabel.setVisibility(hasCardBound ? View.GONE : View.VISIBLE);
        binding.tvBtnUnbundled.setVisibility(hasCardBound ? View.VISIBLE: View.GONE);
        // In the unbound state the button is hidden here; it only appears, with the bind label,
        // after a scan runs `showBoundCard`.
        binding.tvBtnUnbundled.setText(hasCardBound ? com.renvizo.earlyEducation.R.string.common_unbundled: R.string.common_bind);
    }

    protected void bindListeners() {
        binding.ivDefaultBg.setOnClickListener(v -> openCardScanner());
        binding.ivAdd.setOnClickListener(v -> openCardScanner());

        // In the unbound branch `readyToBindCardNo` has been set, because the button is only
        // visible while unbound after a scan stored a number.
        binding.tvBtnUnbundled.setOnClickListener(v -> { //已绑定则解绑，未绑定则绑定扫到的卡
            if(hasCardBound) showUnbindDialog();
            else bindCard(readyToBindCardNo);
        });
    }

    /**
     * Shows a single-option alert; index 0 is that only option and starts the unbind request.
     */
    protected void showUnbindDialog() {
        MMAlert.showAlert(this, new String[]{"解绑此卡"}, new MMAlert.OnAlertSelectId() {
            @Override
            public void onClick(int whichButton) {
                if(whichButton == 0) {
                    unbindCard();
                }
            }
        });
    }

    /**
     * Does nothing while a card is bound, so the user must unbind first. Otherwise it asks for
     * camera permission and opens the scanner in check-in-card mode, which answers through
     * `NK_SCAN_CHECKIN_CARD`.
     */
    protected void openCardScanner() {
        if(CheckUtils.isEmpty(profile.cardId)) {
            PermissionUtil.camera(this, new RequestPermissionSimple() {
                @Override
                public void onRequestPermissionSuccess() {
                    KtRouterUtil.getBarScannerActivityHelper().setContentType(BarScannerHelper.TYPE_CHECKIN_CARD_SCANNER).startActivity(ActAttendanceCardManager.this);
                }
            });
        }
    }

    @Override
    protected List<NotificationObj> getNotificationList() {
        List<NotificationObj> list = new ArrayList<>();
        list.add(NotificationManager.getInstance().registerNotifier(NKey.NK_SCAN_CHECKIN_CARD, this, new NotificationCallbackImpl<String>() {
            @Override
            public void onMessage(String cardNo) {
                if (!TextUtils.isEmpty(cardNo)) {
                    readyToBindCardNo = cardNo;
                    showBoundCard(readyToBindCardNo);
                }
            }
        }));
        return list;
    }

    /**
     * Draws the scanned number in the bound style but labels the button "bind"; the profile is not
     * changed here.
     */
    protected void showBoundCard(String cardNo) {
        binding.ivDefaultBg.setBackground(getResources().getDrawable(R.drawable.bg_attendance_card));
        binding.tvCardNumber.setVisibility(View.VISIBLE);
        binding.ivAdd.setVisibility(View.GONE);
        binding.tvCardNumber.setText(getString(com.renvizo.earlyEducation.R.string.kt_card_number, cardNo));
        binding.tvAddLabel.setVisibility(View.GONE);
        binding.tvBtnUnbundled.setVisibility(View.VISIBLE);
        binding.tvBtnUnbundled.setText(R.string.common_bind);
    }


    /**
     * Holds the scanned card number waiting to be bound, or null when there is none; each bind
     * attempt clears it, whether it succeeds or fails.
     */
    private String readyToBindCardNo;

    /**
     * Sends the bind request. On success the number is written into the cached profile and
     * persisted before `refreshCardView`, which rereads the store, so the bound state shows at
     * once.
     */
    protected void bindCard(String cardNo) {
        TaskPoolManager.execute(AttendanceProtocol.cardBind(cardNo)
                , this
                , this
                , new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object obj) {
                        profile.cardId = cardNo;
                        ProfileDao.update(profile);

                        readyToBindCardNo = null;

                        refreshCardView();

                        KTToast.show(ActAttendanceCardManager.this, "绑定成功！");
                    }

                    @Override
                    public boolean onFailed(int errorCode, HztException exception) {
                        // On failure the pending number is dropped and the refresh puts the view
                        // back to the unbound state stored in the profile.
                        readyToBindCardNo = null;
                        refreshCardView();
                        return false;
                    }
                });
    }

    /**
     * Sends the unbind request. Success clears the stored cardId so the view returns to the add
     * state; failure leaves the view as it is.
     */
    protected void unbindCard() {
        TaskPoolManager.execute(AttendanceProtocol.cardUnBind()
                , this
                , this
                , new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object obj) {
                        profile.cardId = null;
                        ProfileDao.update(profile);
                        refreshCardView();
                    }

                    @Override
                    public boolean onFailed(int errorCode, HztException exception) {
                        return false;
                    }
                });
    }
}
