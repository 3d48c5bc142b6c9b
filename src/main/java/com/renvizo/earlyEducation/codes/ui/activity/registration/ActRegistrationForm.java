/*
 * Shows a baby registration form as a RecyclerView of section headers, text inputs and picker
 * rows, prefilled from server registration data or, when none exists, from the user's profile.
 * Startup chains asynchronous loads: registration info, then the profile if needed, then the area
 * and street list; only after that last call succeeds are the row models built and the adapter
 * attached. Edits go into the shared FamilyInfoFormMod instance, and its registered
 * babyInfoOpListener writes the displayed text back into the matching row. The toolbar's next
 * button opens the parent form once the baby info is complete, and an upload notification finishes
 * this screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.registration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.FamilyFormItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AlertItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaConfig;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.CommitteeBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoFormMod;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoId;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.StreetBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.protocol.FamilyInfoFormProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.registration.bean.RegistrationBean;
import com.renvizo.earlyEducation.codes.ui.activity.registration.protocol.RegistrationProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.RegexUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.toast.KTToast;

/**
 * 填写宝宝基本信息
 */
@RouterClass
public class ActRegistrationForm extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {
    /**
     * Row models in display order, filled once by initBabyInfoFormItemList and then given to the
     * adapter, so updateItemValue edits the same list the adapter shows.
     */
    private List<ItemModBean> mItemData = new ArrayList<>();
    /**
     * Assigned only in initViews, after the area list has loaded, so notifyItemChanged in
     * updateItemValue relies on that step having run.
     */
    private SimpleRecyclerViewAdapter<List<ItemModBean>, ItemModBean> mAdapter;
    /**
     * Picker options built from string arrays in initPreDate; each AlertItemBean pairs the text
     * shown in the picker with the value stored in the form.
     */
    List<AlertItemBean> genderAlerts = new ArrayList<>();
    List<AlertItemBean> onlyChildAlerts = new ArrayList<>();
    List<AlertItemBean> healthAlerts = new ArrayList<>();

    /**
     * Shared form model, null until the area list has loaded; the next button returns early while
     * it is null.
     */
    FamilyInfoFormMod babyForm;
    /**
     * Source for every area, street and committee name lookup and picker list; read in initPreDate
     * before any rows are built.
     */
    private AreaConfig mAreaConfig;

    /**
     * When the registration request returns null, the form is prefilled from profile instead.
     */
    RegistrationBean registration;
    Profile profile;

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_xinshengdengjibiao)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTextBtn(3, R.string.common_next, view -> {
                    // Ignores taps made before the data chain has created the form.
                    if (babyForm == null) {
                        return;
                    }
                    // A complete form opens the parent form screen through the router helper; this
                    // screen stays open until the upload notification finishes it.
                    if (babyForm.getBabyInfo().isFinshWithOtherInfo()) {
                        KtRouterUtil.getActParentFormHelper().startActivity(selfActy);
                    } else {
                        // A typed ID number that fails RegexUtil.isRealIDCard gets a
                        // format-specific toast; an empty ID or any other gap gets the generic
                        // prompt to finish the baby info.
                        if (!CheckUtils.isEmpty(babyForm.getBabyInfo().identificationId)&&!RegexUtil.isRealIDCard(babyForm.getBabyInfo().identificationId)){
                            KTToast.show(view.getContext(),"身份证格式不正确！");
                        }else {
                            KTToast.show(view.getContext(), "请完善宝宝信息！");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar exists before any data arrives, so its next button is visible but inert
        // until babyForm is set.
        initViews2();
        loadRegistrationInfo();
    }

    protected void loadRegistrationInfo() {
        // First step of the load chain; every path out of onSucceed ends in loadAreaStreetList,
        // directly or through loadMineProfile.
        TaskPoolManager.execute(RegistrationProtocol.getRegistrationInfo(), ActRegistrationForm.this, this, new SimpleTaskPoolCallback<RegistrationBean>() {
            @Override
            public void onSucceed(RegistrationBean result) {
                registration = result;
                // With no registration, the cached profile from ProfileDao is used; only if that
                // is also null is the profile fetched from the server.
                if (registration == null) {
                    profile = ProfileDao.getCurrent();
                    if (profile == null) {
                        loadMineProfile();
                    } else {
                        loadAreaStreetList();
                    }
                } else {
                    loadAreaStreetList();
                }
            }
        });
    }

    protected void loadMineProfile() {
        // Fetches the profile when no local copy exists, stores it for initBabyInfo, then
        // continues the chain.
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), this, this, new TaskPoolCallback<Profile>() {
            @Override
            public void onSucceed(Profile result) {
                profile = result;
                loadAreaStreetList();
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                return false;
            }
        }, true);
    }

    protected void loadAreaStreetList() {
        // The result object is not read; on success the area config is taken from
        // FamilyFormInfoUtils in initPreDate.
        TaskPoolManager.execute(FamilyInfoFormProtocol.getAreaStreetList(), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object result) {
                // Order matters: initPreDate fills mAreaConfig and mItemData before initViews
                // hands the list to the adapter.
                initPreDate();
                initViews();
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                return false;
            }
        }, true);
    }

    private void initPreDate() {
        // Must be set before initBabyInfoFormItemList, whose name lookups dereference mAreaConfig.
        mAreaConfig = FamilyFormInfoUtils.getAreaConfig();
        babyForm = FamilyInfoFormMod.getInstance();
        // The listener is registered before rows exist; updates it delivers are written into
        // mItemData by id.
        babyForm.registerBabyInfoOperate(babyInfoOpListener);
        initBabyInfoFormItemList(babyForm.getBabyInfo());
        // Options are appended with addAll, so a second run of this method would list each option
        // twice.
        genderAlerts.addAll(FamilyFormInfoUtils.getAlertListByStringArray(R.array.gender_list));
        healthAlerts.addAll(FamilyFormInfoUtils.getAlertListByStringArray(R.array.health_list));
        onlyChildAlerts.addAll(FamilyFormInfoUtils.getAlertListByStringArray(R.array.onlychild_list));
    }

    /**
     * Binds the prepared rows and swaps the empty layer for the list.
     */
    private void initViews() {
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new FamilyFormItemFactory());
        binding.contentLayer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentLayer.recyclerView.setAdapter(mAdapter);
        mAdapter.setData(mItemData);
        binding.contentLayer.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayer.llEmptyLayer.setVisibility(View.GONE);
    }

    private void initBabyInfoFormItemList(BabyInfoBean baby) {
        // Prefill data is copied into the shared bean first, so each row below starts with its
        // stored value; picker rows show names resolved from codes, e.g. hujiAreaCode through
        // getAreaName.
        initBabyInfo(baby);
        ItemModBean[] items = {
                ItemModBean.createSection(0, R.string.kt_s_in_section_base_info),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_BAOBAO_NAME, R.drawable.icon_name, R.string.kt_s_label_xingming, R.string.kt_s_hint_haizixingming, baby.name, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_BAOBAO_GENDER, R.drawable.icon_gender, R.string.kt_s_label_xingbie, 0, FamilyFormInfoUtils.getGenderStr(baby.gender), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_BAOBAO_ID, R.drawable.icon_identification_id, R.string.kt_s_label_shenfenzhenghaoma, R.string.kt_s_hint_shenfenzhenghaoma, baby.identificationId, itemOpListener).setHasLine(false),

                ItemModBean.createSection(0, R.string.kt_s_in_section_huji),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_QUYU, R.drawable.icon_area, R.string.kt_s_label_quyu, 0, getAreaName(baby.hujiAreaCode), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_JIEDAO, R.drawable.icon_street, R.string.kt_s_label_jiedao, 0, getStreetName(baby.hujiAreaCode, baby.hujiStreetId), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_JUWEIHUI, R.drawable.icon_committee, R.string.kt_s_label_juweihui, 0, getCommitteeName(baby.hujiAreaCode, baby.hujiStreetId, baby.hujiCommitteeId), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_XIANGXIDIZHI, R.drawable.icon_address, R.string.kt_s_label_xiangxidizhi, R.string.kt_s_hint_dizhi, baby.hujiAddress, itemOpListener).setHasLine(false),

                ItemModBean.createSection(0, R.string.kt_s_in_section_now_address),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_NOW_QUYU, R.drawable.icon_area, R.string.kt_s_label_quyu, 0, getAreaName(baby.nowAreaCode), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_NOW_XIANGXIDIZHI, R.drawable.icon_address, R.string.kt_s_label_xiangxidizhi, R.string.kt_s_hint_dizhi, baby.nowAddress, itemOpListener).setHasLine(false),

                ItemModBean.createSection(0, R.string.kt_s_in_section_other_info),
                ItemModBean.createItem(FamilyInfoId.OTHER_INFO_STUDENT_DUSHENGZINV, R.drawable.kt_icon_only_child, R.string.kt_s_label_shifoudushengzinv, 0, FamilyFormInfoUtils.getStringFormArray(R.array.onlychild_list, baby.isOnlyChild), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.OTHER_INFO_STUDENT_JIANKANGZHUANGKUANG, R.drawable.kt_icon_health, R.string.kt_s_label_jiankangzhuangkuang, 0, FamilyFormInfoUtils.getStringFormArray(R.array.health_list, baby.healthStatus), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.OTHER_INFO_STUDENT_LIANXIFANGSHI, R.drawable.kt_icon_contact, R.string.kt_s_label_lianxifangshi, R.string.kt_s_hint_lianxidianhua, baby.mobile, itemOpListener),
                ItemModBean.createItem(FamilyInfoId.OTHER_INFO_STUDENT_JINHETUOERSUO, R.drawable.kt_icon_nursery, R.string.kt_s_label_tuoersuo, R.string.common_xuantianxiang, baby.nursery, itemOpListener).setHasLine(false),
        };
        // Rows are appended to the list that initViews later gives to the adapter.
        Collections.addAll(mItemData, items);
    }

    /**
     * The profile branch copies fewer fields: only-child, health, mobile and nursery keep whatever
     * the shared model already holds, and guardians are not touched.
     */
    private void initBabyInfo(BabyInfoBean baby) {
        if (registration == null) {
            baby.name = profile.name;
            baby.gender = profile.gender;
            baby.identificationId = profile.identificationId;
            baby.hujiAreaCode = profile.hujiAreaCode;
            baby.hujiStreetId = profile.hujiStreetId;
            baby.hujiCommitteeId = profile.hujiCommitteeId;
            baby.hujiAddress = profile.hujiAddress;
            baby.nowAreaCode = profile.nowAreaCode;
            baby.nowAddress = profile.nowAddress;
            // An empty huji area code falls back to "310106", the area at which the huji area
            // picker list stops.
            if (CheckUtils.isEmpty(baby.hujiAreaCode)){
                baby.hujiAreaCode = "310106";
            }
        } else {
            baby.name = registration.name;
            baby.gender = registration.gender;
            baby.identificationId = registration.identificationId;
            baby.hujiAreaCode = registration.hujiAreaCode;
            baby.hujiStreetId = registration.hujiStreetId;
            baby.hujiCommitteeId = registration.hujiCommitteeId;
            baby.hujiAddress = registration.hujiAddress;
            baby.nowAreaCode = registration.nowAreaCode;
            baby.nowAddress = registration.nowAddress;
            baby.isOnlyChild = registration.isOnlyChild;
            baby.healthStatus = registration.healthStatus;
            baby.mobile = registration.contactInfo;
            baby.nursery = registration.nursery;
            if (CheckUtils.isEmpty(baby.hujiAreaCode)){
                baby.hujiAreaCode = "310106";
            }
            // Guardian data goes into the shared model as well, for the form opened by the next
            // button.
            babyForm.getGuardiansInfo().guardians = registration.getGuardianBeans();
        }
    }

    /**
     * Linear search by id; only the first matching row changes. Rows of type eInput get the new
     * value in the model without notifyItemChanged, so they are not rebound. Example: a gender
     * pick stores its shown text in the gender row and refreshes that position.
     */
    protected void updateItemValue(int id, String showValue) {
        for (int i = 0; i < mItemData.size(); i++) {
            if (mItemData.get(i).id == id) {
                mItemData.get(i).value = showValue;
                if (mItemData.get(i).optType != ItemModBean.E_ItemOpt.eInput) {
                    mAdapter.notifyItemChanged(i);
                }
                break;
            }
        }

    }

    /**
     * Called by the shared model with an item id and its display text, which updateItemValue
     * writes into the matching row.
     */
    FamilyInfoFormMod.OnOperateBabyInfoItem babyInfoOpListener = (id, alertItem) -> {
        updateItemValue(id, alertItem);
    };

    /**
     * One listener shared by every row: clicks open pickers, text edits go straight into the
     * model.
     */
    ItemModBean.OnItemOpListener itemOpListener = new ItemModBean.OnItemOpListener() {
        @Override
        public void onItemClickListener(View view, int id) {
            // ids match the items built in initBabyInfoFormItemList
            switch (id) {
                // Ids with no case here, such as name, ID, addresses, mobile and nursery, do
                // nothing on click.
                case FamilyInfoId.FAMILY_INFO_BAOBAO_GENDER:
                    showAlert(id, genderAlerts);
                    break;
                case FamilyInfoId.FAMILY_INFO_HUJI_QUYU:
                    showAlert(id, getQuYuAlertList(true));
                    break;
                case FamilyInfoId.FAMILY_INFO_HUJI_JIEDAO:
                    // Street choices depend on the huji area already picked; committee choices
                    // also need the street.
                    showStreetAlert(id, babyForm.getBabyInfo().hujiAreaCode);
                    break;
                case FamilyInfoId.FAMILY_INFO_HUJI_JUWEIHUI:
                    showCommitteeAlert(id, babyForm.getBabyInfo().hujiAreaCode, babyForm.getBabyInfo().hujiStreetId);
                    break;
                case FamilyInfoId.FAMILY_INFO_NOW_QUYU:
                    showAlert(id, getQuYuAlertList(false));
                    break;
                case FamilyInfoId.OTHER_INFO_STUDENT_DUSHENGZINV:
                    showAlert(id, onlyChildAlerts);
                    break;
                case FamilyInfoId.OTHER_INFO_STUDENT_JIANKANGZHUANGKUANG:
                    showAlert(id, healthAlerts);
                    break;
            }

        }

        @Override
        public void onItemInputChange(int id, String value) {
            // Typed text is used as both the shown value and the stored value.
            babyForm.updateBabyInfoByItemId(id, new AlertItemBean(value, value));
        }
    };

    protected void showStreetAlert(int id, String areaCode) {
        // Without an area there is no street list, so the user is told to pick an area first.
        if (CheckUtils.isEmpty(areaCode)) {
            KTToast.show(ActRegistrationForm.this, "请先选择区域");
        } else {
            showAlert(id, getStreetAlertList(areaCode));
        }
    }

    protected void showCommitteeAlert(int id, String areaCode, String streetId) {
        // The area is checked before the street, so the area prompt takes priority when both are
        // missing.
        if (CheckUtils.isEmpty(areaCode)) {
            KTToast.show(ActRegistrationForm.this, "请先选择区域");
        } else if (CheckUtils.isEmpty(streetId)) {
            KTToast.show(ActRegistrationForm.this, "请先选择所属街道");
        } else {
            showAlert(id, getCommitteeAlertList(areaCode, streetId));
        }
    }

    /**
     * For the huji address the list stops after area "310106".
     */
    private List<AlertItemBean> getQuYuAlertList(boolean isHuji) {
        // Example: areas listed as A, 310106, B give A and 310106 for huji and all three for the
        // current address; if 310106 is absent both lists hold every area.
        List<AlertItemBean> alerts = new ArrayList<>();
        if (!CheckUtils.isEmpty(mAreaConfig.areas)) {
            for (AreaBean area : mAreaConfig.areas) {
                if (isHuji&&area.area.equals("310106")) {
                    alerts.add(new AlertItemBean(area.name, area.area));
                    break;
                }
                alerts.add(new AlertItemBean(area.name, area.area));
            }
        }
        return alerts;
    }

    /**
     * An unknown area or one without streets yields an empty list, which showAlert skips.
     */
    private List<AlertItemBean> getStreetAlertList(String areaCode) {
        if (CheckUtils.isEmpty(areaCode)) {
            return null;
        }
        List<AlertItemBean> alerts = new ArrayList<>();
        AreaBean area = mAreaConfig.getArea(areaCode);
        if (area != null && !CheckUtils.isEmpty(area.streets)) {
            for (StreetBean street : area.streets) {
                alerts.add(new AlertItemBean(street.name, street.streetId));
            }
        }
        return alerts;
    }

    /**
     * Resolves area then street; if either is unknown or has no committees the list stays empty.
     */
    private List<AlertItemBean> getCommitteeAlertList(String areaCode, String streetId) {
        List<AlertItemBean> alerts = new ArrayList<>();
        AreaBean area = mAreaConfig.getArea(areaCode);
        if (area != null && !CheckUtils.isEmpty(area.streets)) {
            StreetBean street = area.getStreetById(streetId);
            if (street != null && !CheckUtils.isEmpty(street.committees)) {
                for (CommitteeBean committee : street.committees) {
                    alerts.add(new AlertItemBean(committee.name, committee.committeeId));
                }
            }
        }
        return alerts;
    }

    /**
     * The shown texts keep the order of alerts, so the index the picker returns maps back to the
     * same AlertItemBean.
     */
    protected void showAlert(int id, List<AlertItemBean> alerts) {
        if (CheckUtils.isEmpty(alerts)) {
            return;
        } else {
            String[] showValues = new String[alerts.size()];
            for (int i = 0; i < alerts.size(); i++) {
                showValues[i] = alerts.get(i).showValue;
            }
            MMAlert.showAlert(ActRegistrationForm.this, showValues, which -> {
                // Acts only on indexes inside the list.
                if (which < alerts.size()) {
                    updateBabyInfo(id, alerts.get(which));
                }
            });
        }

    }

    /**
     * Forwards the pick to the shared model; the displayed row changes only through
     * babyInfoOpListener.
     */
    protected void updateBabyInfo(int id, AlertItemBean alert) {
        babyForm.updateBabyInfoByItemId(id, alert);
    }

    /**
     * An unknown or empty area code shows as an empty string.
     */
    protected String getAreaName(String areaId) {
        if (mAreaConfig.getArea(areaId) != null) {
            return mAreaConfig.getArea(areaId).name;
        }

        return "";
    }

    /**
     * Returns an empty string if either the area or the street is not found.
     */
    protected String getStreetName(String areaId, String streetId) {
        String name = "";
        AreaBean area = mAreaConfig.getArea(areaId);
        if (area != null) {
            StreetBean street = area.getStreetById(streetId);
            if (street != null) {
                name = street.name;
            }
        }
        return name;
    }

    /**
     * Walks area, street, committee; a miss at any level leaves the name empty.
     */
    protected String getCommitteeName(String areaId, String street, String committeeId) {
        String name = "";
        AreaBean area = mAreaConfig.getArea(areaId);
        if (area != null) {
            StreetBean street1 = area.getStreetById(street);
            if (street1 != null) {
                CommitteeBean committee = street1.getCommitteeById(committeeId);
                if (committee != null) {
                    name = committee.name;
                }
            }
        }
        return name;
    }

    @Override
    protected List<NotificationObj> getNotificationList() {
        List<NotificationObj> list = new ArrayList<>();
        // When the registration form upload is announced under NK_UPLOAD_REGISTRATION_FORM, this
        // screen finishes.
        NotificationObj obj = NotificationManager.getInstance().registerNotifier(NKey.NK_UPLOAD_REGISTRATION_FORM, this, new NotificationCallbackImpl<Object>() {
            @Override
            public void onMessage(Object obj) {
                finish();
            }
        });
        list.add(obj);
        return list;
    }

    @Override
    protected void onDestroy() {
        // Clears the shared form instance and detaches the listener so no callbacks reach this
        // closed activity.
        FamilyInfoFormMod.clear();
        if (babyForm != null) {
            babyForm.unRegisterBabyInfoOperate();
        }
        super.onDestroy();
    }

}
