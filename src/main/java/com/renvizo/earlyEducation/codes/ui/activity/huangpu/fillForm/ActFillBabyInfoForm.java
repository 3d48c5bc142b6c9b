/*
 * Collects a child's basic details and registered and current address as a form on a RecyclerView,
 * keeping the values in the shared FamilyInfoFormMod instance. onCreate builds the toolbar,
 * registers babyInfoItemListener with that instance and starts loading the district configuration.
 * Rows are built and the adapter attached only after that load succeeds, and in the register flow
 * only after the bound-account lookup also returns, whether it succeeds or fails. Picker choices
 * and typed text go to the shared instance; the registered listener writes values back into the
 * rows. The isModify, isOffLine and isRegister router flags choose which rows appear and where the
 * toolbar button leads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.FamilyFormItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AccountBindInfo;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AlertItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaConfig;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.CommitteeBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoFormMod;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoId;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean.E_ItemOpt;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.StreetBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.protocol.FamilyInfoFormProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.config.clientstat.ClientStat;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallbackImpl;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;
import com.renvizo.earlyEducation.tool.util.IdCardUtil;
import com.renvizo.earlyEducation.tool.util.RegexUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.toast.KTToast;

/*
 * 填写黄浦那边的宝宝信息
 */
@RouterClass
public class ActFillBabyInfoForm extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * 是否是修改现有的信息
     */
    @RouterField("isModify")
    protected boolean isModify = false;

    /**
     * 是否是离线的
     */
    @RouterField("isOffLine")
    protected boolean isOffLine = false;

    /**
     * 是否是注册
     */
    @RouterField("isRegister")
    protected boolean isRegister = false;

    /**
     * Rows shown by the adapter, in display order. Either form builder appends to this list, and
     * updateItemValue finds rows in it by id.
     */
    private List<ItemModBean> mItemData = new ArrayList<>();

    /**
     * Null until initRecyclerView runs after the district configuration loads; updateItemValue
     * calls notifyItemChanged on it.
     */
    private SimpleRecyclerViewAdapter<List<ItemModBean>, ItemModBean> mAdapter;

    /**
     * 行政区街道表
     */
    private AreaConfig mAreaConfig;

    /**
     * Opened in onCreate; supplies the default child name and ID, the saved sign-in account and
     * its encrypted key, and the per-user offline-confirm flag.
     */
    SpfUtil spfUtil;

    /**
     * Shared form state, cleared in onDestroy, after a successful offline submit and before
     * returning to the online-apply page.
     */
    FamilyInfoFormMod familyInfoMod;

    /**
     * Gender picker options, appended from the gender_list array each time initPreDate runs.
     */
    List<AlertItemBean> genderList = new ArrayList<>();

    /**
     * Set to false only after the bound account supplies the name and ID; isCanEditor then locks
     * those two rows.
     */
    private boolean isCanEditNameAndIdentification = true;

    /**
     * The button label and action both depend on isModify: in modify mode it finishes the edit,
     * otherwise it moves on to the guardian form.
     */
    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_s_title_baby_info)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTextBtn(3, isModify ? R.string.common_done : R.string.common_next, (View.OnClickListener) v -> {
                    if (isModify) {//执行的完成逻辑
                        // Modify mode checks isSimpleFinish, since its form only holds the
                        // registered-address rows.
                        if (familyInfoMod.getBabyInfo().isSimpleFinish()) {
                            if (isOffLine) {
                                modifyAccountInfo();
                            } else {
                                // Saves the child's details before the shared instance is cleared
                                // on the next line, so the entered values are not lost.
                                FamilyFormInfoUtils.saveBabyInfo(familyInfoMod.getBabyInfo());
                                FamilyInfoFormMod.clear();
                                //跳回在线申请页面
                                KtRouterUtil.getActOnlineApplyHostHelper().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).startActivity(v.getContext());
                            }
                        } else {
                            KTToast.show(v.getContext(), "请完善宝宝信息！");
                        }
                    } else {//执行的下一步
                        // The full form must pass isFinish; the offline and register flags are
                        // handed on unchanged to the guardian form.
                        if (familyInfoMod.getBabyInfo().isFinish()) {
                            FamilyFormInfoUtils.saveBabyInfo(familyInfoMod.getBabyInfo());
                            KtRouterUtil.getActFillGuardiansInfoFormHelper().setIsOffLine(isOffLine).setIsRegister(isRegister)
                                    .startActivity(v.getContext());
                        } else if (!CheckUtils.isEmpty(familyInfoMod.getBabyInfo().identificationId) &&
                                !RegexUtil.isRealIDCard(familyInfoMod.getBabyInfo().identificationId)) {
                            // Reached only when the ID is non-empty and fails isRealIDCard; an
                            // empty ID falls through to the generic message below.
                            KTToast.show(v.getContext(), "身份证格式不正确！");
                        } else {
                            KTToast.show(v.getContext(), "请完善宝宝信息！");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();

        // Must be opened before loadAreaStreetList, because initPreDate reads preferences from it
        // once the load completes.
        spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);

        familyInfoMod = FamilyInfoFormMod.getInstance();
        // Removed again in onBackPressed; while registered, changes made through the shared
        // instance reach updateItemValue.
        familyInfoMod.registerBabyInfoOperate(babyInfoItemListener);

        // Asynchronous; if it fails, onFailed builds no rows and no adapter is attached.
        loadAreaStreetList();

    }

    /**
     * hasBindAccount is true only when loadBindAccountInfo has already set the name and ID, so the
     * preference fallback is skipped.
     */
    private void initPreDate(boolean hasBindAccount) {
        if (isModify) {
            // Modify mode shows only the registered-address rows.
            initBabyInfoSimpleFormItemList(familyInfoMod.getBabyInfo());
        } else {
            //如果宝宝信息为空，则用kt第一次登录的信息
            if (!hasBindAccount) {//没有绑定的
                BabyInfoBean babyInfo = familyInfoMod.getBabyInfo();
                // Stored values are filled in only where the field is still empty, so data the
                // user already entered is kept.
                if (CheckUtils.isEmpty(babyInfo.name)) {
                    babyInfo.name = spfUtil.getPrefsStr(DefineBaseActivity.SHARESPF_KID_NAME, "");
                }
                if (CheckUtils.isEmpty(babyInfo.identificationId)) {
                    babyInfo.identificationId = spfUtil.getPrefsStr(DefineBaseActivity.SHARESPF_KID_NO, "");
                }
            }
            initBabyInfoFormItemList(familyInfoMod.getBabyInfo());
        }

        // Runs for both form types, so the gender picker is filled whichever rows were built.
        genderList.addAll(FamilyFormInfoUtils.getAlertListByStringArray(R.array.gender_list));

    }

    /**
     * Must run after mItemData has been filled; it shows the list and hides the empty layer.
     */
    protected void initRecyclerView() {
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new FamilyFormItemFactory());

        binding.contentLayer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentLayer.recyclerView.setAdapter(mAdapter);
        mAdapter.setData(mItemData);

        binding.contentLayer.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayer.llEmptyLayer.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    //表单项操作监听
    ItemModBean.OnItemOpListener itemOpListener = new ItemModBean.OnItemOpListener() {
        // Handles clicks on picker rows: gender and district open fixed lists, while street and
        // committee lists depend on the district, and the street where needed, already chosen in
        // the same address group.
        @Override
        public void onItemClickListener(View view, int itemId) {

            switch (itemId) {
                case FamilyInfoId.FAMILY_INFO_BAOBAO_GENDER://性别
                    showAlert(itemId, genderList);
                    break;

                case FamilyInfoId.FAMILY_INFO_HUJI_QUYU://户籍区域
                    // true limits the registered-address districts to the cutoff applied in
                    // getQuYuAlertList.
                    showAlert(itemId, getQuYuAlertList(true));
                    break;

                case FamilyInfoId.FAMILY_INFO_HUJI_JIEDAO://户籍街道
                    showStreetAlert(itemId, familyInfoMod.getBabyInfo().hujiAreaCode);
                    break;

                case FamilyInfoId.FAMILY_INFO_HUJI_JUWEIHUI://户籍居委会
                    showCommitteeAlert(itemId,
                            familyInfoMod.getBabyInfo().hujiAreaCode,
                            familyInfoMod.getBabyInfo().hujiStreetId);
                    break;

                case FamilyInfoId.FAMILY_INFO_NOW_QUYU://现住址区域
                    showAlert(itemId, getQuYuAlertList(false));
                    break;

                case FamilyInfoId.FAMILY_INFO_NOW_JIEDAO://现住址街道
                    showStreetAlert(itemId, familyInfoMod.getBabyInfo().nowAreaCode);
                    break;

                case FamilyInfoId.FAMILY_INFO_NOW_JUWEIHUI://现住址居委会
                    showCommitteeAlert(itemId,
                            familyInfoMod.getBabyInfo().nowAreaCode,
                            familyInfoMod.getBabyInfo().nowStreetId);
                    break;

            }

        }

        @Override
        public void onItemInputChange(int itemId, String value) {
            // Typed text is wrapped with the same string as both display value and code, because
            // the shared instance accepts updates only as AlertItemBean.
            familyInfoMod.updateBabyInfoByItemId(itemId, new AlertItemBean(value, value));
        }

        @Override
        public boolean isCanEditor(int itemId) {
            // Only the name and ID rows can be locked; every other row stays editable.
            if (isCanEditNameAndIdentification) {
                return true;
            } else {
                if (itemId == FamilyInfoId.FAMILY_INFO_BAOBAO_NAME || itemId == FamilyInfoId.FAMILY_INFO_BAOBAO_ID) {
                    return false;
                }
            }

            return true;
        }
    };

    //创建初始化表单数据
    private void initBabyInfoFormItemList(BabyInfoBean babyInfo) {
        // Full form: a notice section, then name, ID and gender, then registered district, street,
        // committee and street address, then current district and address. Picker rows show names
        // looked up from the stored codes, which become empty strings when a code is not found.
        ItemModBean itemArray[] = new ItemModBean[]{
                ItemModBean.createSection(0, R.string.kt_make_sure_info_really),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_BAOBAO_NAME, R.drawable.icon_name,
                        R.string.kt_s_label_xingming, R.string.kt_s_hint_haizixingming, babyInfo.name, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_BAOBAO_ID, R.drawable.icon_identification_id,
                        R.string.kt_s_label_shenfenzhenghaoma, R.string.kt_s_hint_shenfenzhenghaoma, babyInfo.identificationId, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_BAOBAO_GENDER, R.drawable.icon_gender, R.string.kt_s_label_xingbie,
                        0, FamilyFormInfoUtils.getGenderStr(babyInfo.gender),
                        E_ItemOpt.eShowAlert, itemOpListener).setHasLine(false),

                //户籍信息
                ItemModBean.createSection(0, R.string.kt_s_section_huji),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_QUYU, R.drawable.icon_area,
                        R.string.kt_s_label_quyu, 0, getAreaName(babyInfo.hujiAreaCode),
                        E_ItemOpt.eShowAlert, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_JIEDAO, R.drawable.icon_street, R.string.kt_s_label_jiedao,
                        0, getStreetName(babyInfo.hujiAreaCode, babyInfo.hujiStreetId),
                        E_ItemOpt.eShowAlert, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_JUWEIHUI, R.drawable.icon_committee,
                        R.string.kt_s_label_juweihui, 0,
                        getCommitteeName(babyInfo.hujiAreaCode, babyInfo.hujiStreetId, babyInfo.hujiCommitteeId),
                        E_ItemOpt.eShowAlert, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_XIANGXIDIZHI, R.drawable.icon_address, R.string.kt_s_label_xiangxidizhi,
                        R.string.kt_s_hint_dizhi, babyInfo.hujiAddress, itemOpListener).setHasLine(false),


                //现住址
                ItemModBean.createSection(0, R.string.kt_s_section_now_address),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_NOW_QUYU, R.drawable.icon_area,
                        R.string.kt_s_label_quyu, 0, getAreaName(babyInfo.nowAreaCode),
                        E_ItemOpt.eShowAlert, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_NOW_XIANGXIDIZHI, R.drawable.icon_address, R.string.kt_s_label_xiangxidizhi,
                        R.string.kt_s_hint_dizhi, babyInfo.nowAddress, itemOpListener).setHasLine(false),
        };

        // Appends to any rows already present.
        for (ItemModBean item : itemArray) {
            mItemData.add(item);
        }
    }

    //创建初始化表单数据
    private void initBabyInfoSimpleFormItemList(BabyInfoBean babyInfo) {
        // Modify-mode form: the registered-address section only.
        ItemModBean itemArray[] = new ItemModBean[]{
                //户籍信息
                ItemModBean.createSection(0, R.string.kt_s_section_huji),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_QUYU, R.drawable.icon_area,
                        R.string.kt_s_label_quyu, 0, getAreaName(babyInfo.hujiAreaCode),
                        E_ItemOpt.eShowAlert, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_JIEDAO, R.drawable.icon_street, R.string.kt_s_label_jiedao,
                        0, getStreetName(babyInfo.hujiAreaCode, babyInfo.hujiStreetId),
                        E_ItemOpt.eShowAlert, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_JUWEIHUI, R.drawable.icon_committee,
                        R.string.kt_s_label_juweihui, 0,
                        getCommitteeName(babyInfo.hujiAreaCode, babyInfo.hujiStreetId, babyInfo.hujiCommitteeId),
                        E_ItemOpt.eShowAlert, itemOpListener),

                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_HUJI_XIANGXIDIZHI, R.drawable.icon_address, R.string.kt_s_label_xiangxidizhi,
                        R.string.kt_s_hint_dizhi, babyInfo.hujiAddress, itemOpListener).setHasLine(false),

        };

        for (ItemModBean item : itemArray) {
            mItemData.add(item);
        }
    }

    /**
     * 根据区域值获取街道名称列表
     *
     * @param areaCode 区域code
     */
    protected void showStreetAlert(final int itemId, final String areaCode) {
        // Without a district there is nothing to look up streets in, so the user is prompted and
        // no picker opens.
        if (CheckUtils.isEmpty(areaCode)) {
            KTToast.show(this, "请先选择区域");
            return;
        }

        final List<AlertItemBean> list = getStreetAlertList(areaCode);
        showAlert(itemId, list);
    }

    /**
     * 根据区域值获取产生居委会名称列表
     *
     * @param areaCode  区域code
     * @param streetId 街道ID
     */
    protected void showCommitteeAlert(final int itemId, final String areaCode, final String streetId) {
        // The district is checked before the street, so the message names the first missing level.
        if (CheckUtils.isEmpty(areaCode)) {
            KTToast.show(this, "请先选择区域");
            return;
        }

        if (CheckUtils.isEmpty(streetId)) {
            KTToast.show(this, "请先选择所属街道");
            return;
        }


        final List<AlertItemBean> list = getCommitteeAlertList(areaCode, streetId);
        showAlert(itemId, list);
    }

    /**
     * Returns name and code pairs in configuration order. For the registered address the loop
     * stops right after adding the entry with code 310106; for example, districts [A, 310106, B]
     * give [A, 310106] for the registered address and all three for the current address.
     */
    private List<AlertItemBean> getQuYuAlertList(boolean isHuKou) {
        final List<AlertItemBean> list = new ArrayList<>();

        if (!CheckUtils.isEmpty(mAreaConfig.areas)) {
            for (AreaBean area : mAreaConfig.areas) {

                // This test comes before the general add, so the cutoff entry is added once and
                // then the loop ends.
                if (isHuKou && area.area.equals("310106")) {//户籍区域列表到黄浦区为止
                    list.add(new AlertItemBean(area.name, area.area));
                    break;
                }
                list.add(new AlertItemBean(area.name, area.area));

            }
        }

        return list;
    }

    /**
     * Returns null for an empty code, and an empty list when the district is unknown or has no
     * streets.
     */
    private List<AlertItemBean> getStreetAlertList(String areaCode) {
        if (CheckUtils.isEmpty(areaCode)) {
            return null;
        }
        final List<AlertItemBean> list = new ArrayList<>();

        final AreaBean area = mAreaConfig.getArea(areaCode);

        if (area != null && !CheckUtils.isEmpty(area.streets)) {
            for (StreetBean streetBean : area.streets) {
                list.add(new AlertItemBean(streetBean.name, streetBean.streetId));
            }
        }

        return list;

    }

    /**
     * Returns an empty list when either the district or the street is not found, or the street has
     * no committees.
     */
    private List<AlertItemBean> getCommitteeAlertList(String areaCode, String streetId) {
        final List<AlertItemBean> list = new ArrayList<>();

        final AreaBean area = mAreaConfig.getArea(areaCode);
        if (area != null && !CheckUtils.isEmpty(area.streets)) {
            final StreetBean street = area.getStreetById(streetId);
            if (street != null && !CheckUtils.isEmpty(street.committees)) {
                for (CommitteeBean committee : street.committees) {
                    list.add(new AlertItemBean(committee.name, committee.committeeId));
                }
            }
        }

        return list;

    }

    /**
     * Label i comes from list entry i, so the selected index maps straight back to the chosen
     * item. Nothing opens when the list is reported empty.
     */
    protected void showAlert(final int itemId, final List<AlertItemBean> list) {
        if (!CheckUtils.isEmpty(list)) {
            final String strAlerts[] = new String[list.size()];
            for (int i = 0; i < list.size(); ++i) {
                strAlerts[i] = list.get(i).showValue;
            }
            MMAlert.showAlert(this, strAlerts, new MMAlert.OnAlertSelectId() {
                @Override
                public void onClick(int which) {
                    // Indexes at or beyond the list size are ignored and leave the model
                    // unchanged.
                    if (which < list.size()) {
                        updateBabyInfo(itemId, list.get(which));
                    }
                }
            });
        }
    }

    /**
     * Updates only the first row with a matching id. Input rows are not notified, so a row the
     * user is typing in is not rebound.
     */
    protected void updateItemValue(int itemId, String value) {
        for (int i = 0; i < mItemData.size(); ++i) {
            if (mItemData.get(i).id == itemId) {
                mItemData.get(i).value = value;
                if (mItemData.get(i).optType != E_ItemOpt.eInput) {
                    mAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    protected void updateBabyInfo(int itemId, AlertItemBean item) {
        // Changes only the model; on-screen rows are updated through babyInfoItemListener.
        familyInfoMod.updateBabyInfoByItemId(itemId, item);
    }

    /**
     * Returns an empty string when the code matches no district, which leaves the row blank.
     */
    protected String getAreaName(String code) {
        if (mAreaConfig.getArea(code) != null) {
            return mAreaConfig.getArea(code).name;
        }
        return "";
    }

    /**
     * Returns an empty string if either the district or the street is not found.
     */
    protected String getStreetName(String areaCode, String streetId) {
        final AreaBean area = mAreaConfig.getArea(areaCode);
        if (area != null) {
            final StreetBean street = area.getStreetById(streetId);
            if (street != null) {
                return street.name;
            }
        }
        return "";
    }

    /**
     * Returns an empty string as soon as any of the three lookups fails.
     */
    protected String getCommitteeName(String areaCode, String streetId, String committeeId) {
        final AreaBean area = mAreaConfig.getArea(areaCode);
        if (area != null) {
            final StreetBean street = area.getStreetById(streetId);
            if (street != null) {
                final CommitteeBean committee = street.getCommitteeById(committeeId);
                if (committee != null) {
                    return committee.name;
                }
            }
        }
        return "";
    }

    /**
     * 操作宝宝数据的接口对象
     */
    FamilyInfoFormMod.OnOperateBabyInfoItem babyInfoItemListener = new FamilyInfoFormMod.OnOperateBabyInfoItem() {
        // Writes values reported by the shared instance into the matching row.
        @Override
        public void onUpdateBabyInfoItem(int itemId, String value) {
            updateItemValue(itemId, value);

        }
    };

    /**
     * Saves the draft and unregisters the listener before leaving. In offline mode the account is
     * reset and the login choice screen is opened above a cleared stack, instead of a normal back
     * step.
     */
    @Override
    public void onBackPressed() {
        FamilyFormInfoUtils.saveBabyInfo(familyInfoMod.getBabyInfo());
        familyInfoMod.unRegisterBabyInfoOperate();
        if (isOffLine) {//如果是离线的
            AccountDao.resetAccount();
            KtRouterUtil.getLoginChoiceActHelper().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).startActivity(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared form state so it does not outlast this screen.
        FamilyInfoFormMod.clear();
        super.onDestroy();
    }

    protected void modifyAccountInfo() {

        // Submits only the child's details, passing null for the other two parts. onFailed returns
        // false, so this callback does nothing further on failure.
        TaskPoolManager.execute(FamilyInfoFormProtocol.accountInfoModify(
                familyInfoMod.getBabyInfo(), null, null), this, this, new TaskPoolCallback<String>() {
            @Override
            public void onSucceed(String result) {
                FamilyInfoFormMod.clear();
                // The flag key is the constant plus the current user id, so only this user's
                // offline-confirm flag is reset.
                spfUtil.putBooleanPrefs(DefineBaseActivity.SHARESPF_ALREADY_OFFLINE_CONFIRM + AccountDao.getCurrentUserId(), false);
                // After the update, a fresh sign-in takes the user to the main screen.
                signInAgain();
            }

            @Override
            public boolean onFailed(int errorId, HztException e) {

                return false;
            }
        }, true);
    }

    protected void signInAgain() {
        // The saved account name also serves as the preference key for its encrypted key, which is
        // decrypted for the sign-in call below.
        final String account = spfUtil.getPrefsStr(BaseActivity.SHARESPF_SINGLN_ACCOUNT_KEY, "");
        final String key = spfUtil.getPrefsStr(account, "");

        TaskPoolManager.execute(LoginProtocol.signIn(account, EncryptionUtil.decrypt(key),
                ClientStat.getFastJsonString(this, account)), this, this, new TaskPoolCallback<SignInBean>() {
            @Override
            public void onSucceed(SignInBean result) {
                // Skipped if the activity has already been destroyed by the time the result
                // arrives.
                if (HHActivityDestroyMg.isDestroyActivity(ActFillBabyInfoForm.this)) return;

                // Updates these shared flags and starts push before opening the main screen with
                // the server's first-login text.
                TaskPoolCallbackImpl.isShowResign = false;
                HztNetworkException.isFinishSignIn = true;
                HztApp.startPush(true, selfActy);
                KtRouterUtil.getMainActivityHelper().setFirstLoginText(result.firstLoginText).startActivity(ActFillBabyInfoForm.this);
                finish();

            }

            @Override
            public boolean onFailed(int errorId, HztException e) {

                // Returning true here and below marks the failure as handled in this callback.
                if (HHActivityDestroyMg.isDestroyActivity(ActFillBabyInfoForm.this)) return true;
                // 错误码50000时清除账号信息
                if (errorId == 50000) {
                    // Error code 50000 clears the stored account; any other error goes to
                    // onException.
                    AccountDao.clean();
                } else {
                    onException(errorId, e, -1);
                }

                return true;
            }
        }, true);
    }


    /**
     * 加载行政区配置文件
     */
    protected void loadAreaStreetList() {

        // The task result itself is unused; the configuration is read from FamilyFormInfoUtils
        // once the task succeeds.
        TaskPoolManager.execute(FamilyInfoFormProtocol.getAreaStreetList(), this, this,
                new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object result) {

                        // Must be set before any row is built, because the name lookups and
                        // pickers read mAreaConfig.
                        mAreaConfig = FamilyFormInfoUtils.getAreaConfig();

                        // In the register flow the bound-account lookup decides whether name and
                        // ID are prefilled and locked.
                        if (isRegister) {//注册流程下要对已有小孩信息进行绑定

                            loadBindAccountInfo();

                        } else {
                            initPreDate(false);
                            initRecyclerView();
                        }

                    }

                    @Override
                    public boolean onFailed(int errorId, HztException e) {

                        return false;
                    }
                }, true);
    }

    /**
     * 加载已有的小孩信息
     */
    protected void loadBindAccountInfo() {

        TaskPoolManager.execute(FamilyInfoFormProtocol.getBindAccountInfo(), this, this,
                new SimpleTaskPoolCallback<AccountBindInfo>() {
                    @Override
                    public void onSucceed(AccountBindInfo result) {

                        // The bound account replaces the name and ID, and gender is taken from the
                        // ID through IdCardUtil.
                        BabyInfoBean babyInfo = familyInfoMod.getBabyInfo();
                        babyInfo.name = result.name;
                        babyInfo.identificationId = result.identificationId;
                        final IdCardUtil idCardUtil = new IdCardUtil(result.identificationId);
                        babyInfo.gender = idCardUtil.getSexValue();

                        // Set before initPreDate so the rows are locked from the start.
                        isCanEditNameAndIdentification = false;

                        initPreDate(true);
                        initRecyclerView();

                    }

                    @Override
                    public boolean onFailed(int errorId, HztException e) {
                        // On failure the form is still built, using the stored preference
                        // defaults, before the base class handles the error.
                        initPreDate(false);
                        initRecyclerView();

                        return super.onFailed(errorId, e);
                    }
                }, true);
    }


}
