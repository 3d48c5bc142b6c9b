/*
 * Shows the current user's profile as a form of section headers and rows, and lets the user edit
 * the form and submit it. Startup is a chain: the profile comes from ProfileDao or, if absent,
 * from the network; then the area and street list is fetched. Only after that does initPreDate
 * copy the profile into the FamilyInfoFormMod baby info and build mItemData, and initViews attach
 * the adapter. Picker rows open MMAlert lists and input rows report typed text, and both write
 * into the model, which reports back through updateItemValue to refresh the row. The toolbar
 * button toggles edit mode, and cancelling rebuilds every row from the profile.
 */
package com.renvizo.earlyEducation.codes.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.FamilyFormItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AlertItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaConfig;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.CommitteeBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoFormMod;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.StreetBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.protocol.FamilyInfoFormProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.personal.protocol.PersonalInfoProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.KtActPersonalInfoBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.RegexUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActPersonalInfo extends BaseDataBindingActivity<KtActPersonalInfoBinding> {

    /**
     * Rows shown by the adapter, in display order. initBabyInfoFormItemList only appends to this
     * list, so restoreForm clears it before each rebuild.
     */
    private List<ItemModBean> mItemData = new ArrayList<>();
    /**
     * Stays null until the area list has loaded, so code that can run before then must check it.
     */
    private SimpleRecyclerViewAdapter<List<ItemModBean>, ItemModBean> mAdapter;

    private AreaConfig mAreaConfig;
    /**
     * True while the form is editable. isCanEditor returns this flag whatever the row id, and it
     * also decides whether the submit button is visible.
     */
    private boolean mIsModify;

    /**
     * Source of the initial form values; each rebuild of the rows copies these fields over the
     * baby info again.
     */
    Profile profile;

    FamilyInfoFormMod familyInfoMod;
    /**
     * Gender choices for row 702, appended once from R.array.gender_list in initPreDate.
     */
    List<AlertItemBean> alertItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.kt_act_personal_info;
    }

    @Override
    protected void initViews2() {
        // The toolbar and its toggle button exist from the start, before any data has arrived.
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionFinish() // 返回按钮
                .setTitle(R.string.kt_title_profile_info)
                .setTextBtn(3, R.string.kt_xiugai, view -> {
                    // The button can be pressed before the area list has loaded, while there is no
                    // adapter yet; in that case it does nothing.
                    if (mAdapter == null) {
                        return;
                    }
                    // Leaving edit mode throws away edits: restoreForm rebuilds the rows from
                    // profile, and the keyboard opened by an input row is closed.
                    if (mIsModify) {
                        restoreForm();
                        hideKeyboard(view);
                    }

                    // 更改设置
                    mIsModify = !mIsModify;
                    // The submit button is visible only in edit mode.
                    binding.submitTv.setVisibility(mIsModify ? View.VISIBLE : View.GONE);
                    // A full refresh is needed because each row asks isCanEditor, which now
                    // returns the new mIsModify. restoreForm does not notify the adapter itself.
                    mAdapter.notifyDataSetChanged();

                    // 设置按钮
                    toolbarHelper.changeTextBtnContent(3, getString(mIsModify ? R.string.common_cancel : R.string.kt_xiugai));
                });
    }


    /**
     * Closes the soft keyboard for the window the view is attached to. Does nothing if the input
     * method service is unavailable.
     */
    public static void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();

        profile = ProfileDao.getCurrent();
        // With no cached profile, the network fetch runs first and continues to loadAreaStreetList
        // on success. Otherwise the area list is loaded straight away.
        if (profile == null) {
            loadProfile();
            return;
        }

        loadAreaStreetList();
    }

    protected void loadProfile() {
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), this, this, new TaskPoolCallback<Profile>() {
            @Override
            public void onSucceed(Profile p) {
                // Must be set before loadAreaStreetList, because initBabyInfo later reads every
                // field from it.
                profile = p;
                loadAreaStreetList();
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                return false;
            }
        }, true);
    }

    protected void loadAreaStreetList() {
        TaskPoolManager.execute(FamilyInfoFormProtocol.getAreaStreetList(), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object o) {
                // The result object is ignored, and the configuration is read through
                // FamilyFormInfoUtils instead. Order matters: initPreDate fills mAreaConfig and
                // mItemData before initViews hands the list to the adapter.
                initPreDate();
                initViews();
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                return false;
            }
        }, true);
    }

    /**
     * ......................................... 数据区 ..............................................
     */

    private void initPreDate() {

        // 添加数据
        mAreaConfig = FamilyFormInfoUtils.getAreaConfig();

        familyInfoMod = FamilyInfoFormMod.getInstance();
        // Registering updateItemValue lets the model's item updates refresh the matching row;
        // onDestroy unregisters it.
        familyInfoMod.registerBabyInfoOperate(babyInfoOperateListener);
        // mAreaConfig has to be set first, because the row builder resolves area, street and
        // committee names through it.
        initBabyInfoFormItemList(familyInfoMod.getBabyInfo());
        // This appends, so the gender choices are added once per run of initPreDate.
        alertItems.addAll(FamilyFormInfoUtils.getAlertListByStringArray(R.array.gender_list));
    }

    /**
     * ......................................... UI区 ..............................................
     */

    private void initViews() {
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new FamilyFormItemFactory());

        binding.contentLayer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentLayer.recyclerView.setAdapter(mAdapter);
        mAdapter.setData(mItemData);
        binding.contentLayer.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayer.llEmptyLayer.setVisibility(View.GONE);

        binding.submitTv.setOnClickListener(view -> {
            // isFinish decides whether the baby info is complete. Only then is it posted, and on
            // success a one-button notice dialog closes the screen when that button is pressed.
            if (familyInfoMod.getBabyInfo().isFinish()) {
                // 发送宝宝信息
                TaskPoolManager.execute(PersonalInfoProtocol.postPersonalInfo(familyInfoMod.getBabyInfo()), this, this, new SimpleTaskPoolCallback(){
                    @Override
                    public void onSucceed(Object t) {
                        AppDialog.createAppDialog(selfActy)
                                .addTitle(Integer.valueOf(R.string.kt_wenxintixing))
                                .addMessage(Integer.valueOf(R.string.kt_yitijiaozhiyuanfangshenhe))
                                .addButton(-1, Integer.valueOf(R.string.kt_zhidaole), R.color.text_color)
                                .addBtnListener(__ -> ActPersonalInfo.this.finish())
                                .show();
                    }
                }, true);
            } else if (CheckUtils.isEmpty(familyInfoMod.getBabyInfo().identificationId) || RegexUtil.isRealIDCard(familyInfoMod.getBabyInfo().identificationId)) {
                // With an empty identificationId, or one that RegexUtil.isRealIDCard accepts, the
                // incomplete-information toast is shown. Any other ID gets the ID-format toast.
                KTToast.show(view.getContext(), "请完善宝宝信息！");
            } else {
                KTToast.show(view.getContext(), "身份证格式不正确！");
            }
        });
    }

    /**
     * Drops all rows and rebuilds them. Because initBabyInfo first copies the profile over the
     * baby info, any unsaved change in the model is reverted too. The caller must notify the
     * adapter afterwards, as the toolbar handler does.
     */
    private void restoreForm() {
        // 清空item
        mItemData.clear();
        // 初始化
        initBabyInfoFormItemList(familyInfoMod.getBabyInfo());
    }

    /**
     * ......................................... 控制区 ..............................................
     */

    private void initBabyInfoFormItemList(BabyInfoBean babyInfo) {
        initBabyInfo(babyInfo);
        // Row ids match the cases in itemOpListener: eInput rows are typed into and eShowAlert
        // rows open a picker. Sections use id 0, and the last row of each section has no divider
        // line. A display name is empty when its code is not found in mAreaConfig.
        ItemModBean[] items = new ItemModBean[]{
                ItemModBean.createSection(0, R.string.kt_gerenxinxiruyouwu),
                ItemModBean.createItem(700, R.string.kt_s_label_xingming, R.string.kt_s_hint_haizixingming, babyInfo.name, ItemModBean.E_ItemOpt.eInput, itemOpListener),
                ItemModBean.createItem(702, R.string.kt_s_label_xingbie, 0, FamilyFormInfoUtils.getGenderStr(babyInfo.gender), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(701, R.string.kt_s_label_shenfenzhenghaoma, R.string.kt_s_hint_shenfenzhenghaoma, babyInfo.identificationId, ItemModBean.E_ItemOpt.eInput, itemOpListener).setHasLine(false),
                ItemModBean.createSection(0, R.string.kt_haizihujidizhi),
                ItemModBean.createItem(703, R.string.kt_s_label_quyu, 0, getAreaName(babyInfo.hujiAreaCode), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(704, R.string.kt_s_label_jiedao, 0, getStreetName(babyInfo.hujiAreaCode, babyInfo.hujiStreetId), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(705, R.string.kt_s_label_juweihui, 0, getCommitteeName(babyInfo.hujiAreaCode, babyInfo.hujiStreetId, babyInfo.hujiCommitteeId), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(706, R.string.kt_s_label_xiangxidizhi, R.string.kt_s_hint_dizhi, babyInfo.hujiAddress, ItemModBean.E_ItemOpt.eInput, itemOpListener).setHasLine(false),
                ItemModBean.createSection(0, R.string.kt_xianjuzhudizhi),
                ItemModBean.createItem(707, R.string.kt_s_label_quyu, 0, getAreaName(babyInfo.nowAreaCode), ItemModBean.E_ItemOpt.eShowAlert, itemOpListener),
                ItemModBean.createItem(710, R.string.kt_s_label_xiangxidizhi, R.string.kt_s_hint_dizhi, babyInfo.nowAddress, ItemModBean.E_ItemOpt.eInput, itemOpListener).setHasLine(false)
        };
        // Appends to whatever the list already holds, which is why restoreForm clears it first.
        Collections.addAll(mItemData, items);
    }

    /**
     * 初始化宝宝信息
     */
    private void initBabyInfo(BabyInfoBean babyInfo) {
        // Needs a non-null profile; the startup chain sets it before the area list is requested.
        babyInfo.name = profile.name;
        babyInfo.gender = profile.gender;
        babyInfo.identificationId = profile.identificationId;
        babyInfo.hujiAreaCode = profile.hujiAreaCode;
        babyInfo.hujiStreetId = profile.hujiStreetId;
        babyInfo.hujiCommitteeId = profile.hujiCommitteeId;
        babyInfo.hujiAddress = profile.hujiAddress;
        babyInfo.nowAreaCode = profile.nowAreaCode;
        babyInfo.nowStreetId = profile.nowStreetId;
        babyInfo.nowCommitteeId = profile.nowCommitteeId;
        babyInfo.nowAddress = profile.nowAddress;

        // An empty huji area code falls back to "310106". getQuYuAlertList also ends the huji area
        // picker at that same code.
        if(CheckUtils.isEmpty(babyInfo.hujiAreaCode)){
            babyInfo.hujiAreaCode = "310106";
        }
    }

    protected void updateItemValue(int itemId, String showValue) {
        // Linear scan by row id that stops at the first match; an id with no row is ignored.
        for (int i = 0; i < mItemData.size(); i++) {
            if (mItemData.get(i).id == itemId) {
                mItemData.get(i).value = showValue;
                // Only picker rows are redrawn. Input rows get the new value stored without a
                // rebind, since their field already holds the typed text.
                if(mItemData.get(i).optType != ItemModBean.E_ItemOpt.eInput){
                    mAdapter.notifyItemChanged(i);
                }
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the form is only set up once the profile and area data have loaded
        if (familyInfoMod != null) {
            familyInfoMod.unRegisterBabyInfoOperate();
        }
        // The shared model is cleared even when the form was never built.
        FamilyInfoFormMod.clear();
    }

    /**
     * ......................................... 交互区 ..............................................
     */

    protected void showStreetAlert(final int itemId, String areaCode) {
        // Street choices depend on the chosen area, so an empty area code shows a toast instead of
        // the picker.
        if (CheckUtils.isEmpty(areaCode)) {
            KTToast.show(this, "请先选择区域");
        } else {
            showAlert(itemId, getStreetAlertList(areaCode));
        }
    }

    protected void showCommitteeAlert(final int itemId, String areaCode, String streetId) {
        // Checks go area first, then street, so the toast names the first missing level.
        if (CheckUtils.isEmpty(areaCode)) {
            KTToast.show(this, "请先选择区域");
        } else if (CheckUtils.isEmpty(streetId)) {
            KTToast.show(this, "请先选择所属街道");
        } else {
            showAlert(itemId, getCommitteeAlertList(areaCode, streetId));
        }
    }

    /**
     * With isHJ false, every configured area is offered. With isHJ true, the list stops right
     * after the area with code "310106": for areas in the order A, 310106, C it returns A and
     * 310106. If that code is absent, all areas are returned.
     */
    private List<AlertItemBean> getQuYuAlertList(boolean isHJ) {
        List<AlertItemBean> alertList = new ArrayList<>();
        if (!CheckUtils.isEmpty(mAreaConfig.areas)) {
            for (AreaBean area : mAreaConfig.areas) {
                if (isHJ && area.area.equals("310106")){
                    alertList.add(new AlertItemBean(area.name, area.area));
                    return  alertList;
                }
                alertList.add(new AlertItemBean(area.name, area.area));
            }
        }

        return alertList;
    }

    private List<AlertItemBean> getStreetAlertList(String areaCode) {
        // Returns null rather than an empty list for an empty code; showAlert treats both cases as
        // nothing to show.
        if (CheckUtils.isEmpty(areaCode)) {
            return null;
        }
        List<AlertItemBean> alertList = new ArrayList<>();
        AreaBean selectedArea = mAreaConfig.getArea(areaCode);
        if (selectedArea != null && !CheckUtils.isEmpty(selectedArea.streets)) {
            for (StreetBean street : selectedArea.streets) {
                alertList.add(new AlertItemBean(street.name, street.streetId));
            }
        }
        return alertList;
    }

    private List<AlertItemBean> getCommitteeAlertList(String areaCode, String streetId) {
        // The list is empty when the area, the street or its committees are missing, and showAlert
        // then opens nothing.
        List<AlertItemBean> alertList = new ArrayList<>();
        AreaBean selectedArea = mAreaConfig.getArea(areaCode);
        if (selectedArea != null && !CheckUtils.isEmpty(selectedArea.streets)) {
            StreetBean selectStreet = selectedArea.getStreetById(streetId);
            if (selectStreet != null && !CheckUtils.isEmpty(selectStreet.committees)) {
                for (CommitteeBean committee : selectStreet.committees) {
                    alertList.add(new AlertItemBean(committee.name, committee.committeeId));
                }
            }
        }
        return alertList;
    }

    protected void showAlert(final int itemId, final List<AlertItemBean> alerts) {
        // A null or empty choice list opens no dialog.
        if (CheckUtils.isEmpty(alerts)) {
            return;
        }
        // Labels are each choice's showValue, in the same order, so the picked index maps straight
        // back to alerts.
        String[] tempArray = new String[alerts.size()];
        for (int i = 0; i < alerts.size(); i++) {
            tempArray[i] = alerts.get(i).showValue;
        }
        MMAlert.showAlert(this, tempArray, (index) -> {
            // An index past the last choice is dropped rather than read out of range.
            if (index >= alerts.size()) {
                return;
            }
            updateBabyInfo(itemId, alerts.get(index));
        });
    }

    /**
     * ......................................... 回调区 ..............................................
     */

    ItemModBean.OnItemOpListener itemOpListener = new ItemModBean.OnItemOpListener() {
        @Override
        public void onItemClickListener(View view, int itemId) {
            // Only picker row ids are handled. Input rows and any other id fall through with no
            // action, since there is no default case.
            switch (itemId) {
                case 702: // gender
                    showAlert(itemId, alertItems);
                    break;
                case 703: // registered residence area
                    // The huji area picker gets the list cut at "310106", while the
                    // current-residence picker (707) gets every area.
                    showAlert(itemId, getQuYuAlertList(true));
                    break;
                case 704: // registered residence street
                    // Street and committee pickers read the codes already stored in the baby info,
                    // so they depend on choices made earlier in the area and street rows.
                    showStreetAlert(itemId, familyInfoMod.getBabyInfo().hujiAreaCode);
                    break;
                case 705: // registered residence committee
                    showCommitteeAlert(itemId, familyInfoMod.getBabyInfo().hujiAreaCode, familyInfoMod.getBabyInfo().hujiStreetId);
                    break;
                case 707: // current residence area
                    showAlert(itemId, getQuYuAlertList(false));
                    break;
                case 708: // current residence street
                    showStreetAlert(itemId, familyInfoMod.getBabyInfo().nowAreaCode);
                    break;
                case 709: // current residence committee
                    showCommitteeAlert(itemId, familyInfoMod.getBabyInfo().nowAreaCode, familyInfoMod.getBabyInfo().nowStreetId);
                    break;
            }
        }

        @Override
        public void onItemInputChange(int itemId, String showValue) {
            // Typed text is passed as both the shown and the stored value, so input rows go
            // through the same model update as picker choices.
            familyInfoMod.updateBabyInfoByItemId(itemId, new AlertItemBean(showValue, showValue));
        }

        @Override
        public boolean isCanEditor(int itemId) {
            // One flag governs every row, so toggling it requires the full adapter refresh done in
            // the toolbar handler.
            return mIsModify;
        }
    };

    /**
     * Method reference registered in initPreDate and removed in onDestroy; the model calls it with
     * a row id and the text to show.
     */
    FamilyInfoFormMod.OnOperateBabyInfoItem babyInfoOperateListener = this::updateItemValue;

    protected void updateBabyInfo(int itemId, AlertItemBean bean) {
        // Picker choices are applied to the baby info field that belongs to itemId.
        familyInfoMod.updateBabyInfoByItemId(itemId, bean);
    }

    /**
     * ......................................... 工具区 ..............................................
     */

    protected String getAreaName(String areaCode) {
        // Gives an empty string when the code has no area, so rows with unknown or empty codes
        // show blank.
        if (mAreaConfig.getArea(areaCode) != null) {
            return mAreaConfig.getArea(areaCode).name;
        }
        return "";
    }

    protected String getStreetName(String areaCode, String streetId) {
        // Walks area, then street; a missing level at any step gives an empty string.
        AreaBean selectArea = mAreaConfig.getArea(areaCode);
        if (selectArea != null) {
            StreetBean selectStreet = selectArea.getStreetById(streetId);
            if (selectStreet != null) {
                return selectStreet.name;
            }
        }
        return "";
    }

    protected String getCommitteeName(String areaCode, String streetId, String committeeId) {
        // Same walk one level deeper, through the street's committees.
        AreaBean selectArea = mAreaConfig.getArea(areaCode);
        if (selectArea != null) {
            StreetBean selectStreet = selectArea.getStreetById(streetId);
            if (selectStreet != null) {
                CommitteeBean committee = selectStreet.getCommitteeById(committeeId);
                if (committee != null) {
                    return committee.name;
                }
            }
        }
        return "";
    }
}
