/*
 * Shows an editable list of father and mother name and phone rows, backed by the shared
 * FamilyInfoFormMod instance, and submits the registration when the toolbar's done button is
 * tapped. Typing in a row goes into the model through itemOpListener, and the model pushes values
 * back through babyInfoOperateListener into updateItemValue, which redraws the matching row.
 * onCreate builds the toolbar, then loads the model and fills the row list, and only then builds
 * the adapter. After a successful upload it broadcasts a notification and either offers to bind a
 * card or closes.
 */
package com.renvizo.earlyEducation.codes.ui.activity.registration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.FamilyFormItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AlertItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoFormMod;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoId;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardianBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardiansInfo;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.activity.registration.protocol.RegistrationProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.util.MiscUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kt.api.tools.notification.NotificationManager;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActParentForm extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {


    /**
     * Set in initPreDate from FamilyInfoFormMod.getInstance(); null until then.
     */
    FamilyInfoFormMod formMod;
    /**
     * Holds the rows in display order; the adapter gets this list, and updateItemValue changes its
     * elements in place.
     */
    private List<ItemModBean> mItemData = new ArrayList<>();
    private SimpleRecyclerViewAdapter<List<ItemModBean>, ItemModBean> mAdapter;

    /**
     * Registered with formMod in initPreDate and removed in onDestroy; it forwards each value the
     * model reports to updateItemValue.
     */
    FamilyInfoFormMod.OnOperateBabyInfoItem babyInfoOperateListener = this::updateItemValue;

    ItemModBean.OnItemOpListener itemOpListener = new ItemModBean.OnItemOpListener() {
        @Override
        public void onItemInputChange(int ID, String data) {
            // The row ID tells the model which guardian field changed; the typed text is passed as
            // both arguments of AlertItemBean.
            formMod.updateParentInfoByItemId(ID,new AlertItemBean(data,data));

        }

        // Row taps are ignored on this screen.
        @Override
        public void onItemClickListener(View view, int ID) {

        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void initViews2() {

        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_jiazhangxinxi)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTextBtn(3, R.string.common_done, view -> {

                    // 保存
                    // relation 1: father, relation 2: mother

                    if (!formMod.getGuardiansInfo().getBeanByRelation(GuardianBean.RELATION_DAD).isFinish()) {
                        KTToast.show(ActParentForm.this, R.string.kt_qingshurufuqindexingming);
                        return;
                    } else if (!formMod.getGuardiansInfo().getBeanByRelation(GuardianBean.RELATION_MOM).isFinish()) {
                        KTToast.show(ActParentForm.this, R.string.kt_qingshurumuqindexingming);
                        return;

                    } else if (!MiscUtils.checkMobile(formMod.getGuardiansInfo().getMobileByRelation(GuardianBean.RELATION_DAD))) {
                        KTToast.show(ActParentForm.this, R.string.kt_fuqindedianhuageshibuzhengque);
                        return;

                    } else if (!MiscUtils.checkMobile(formMod.getGuardiansInfo().getMobileByRelation(GuardianBean.RELATION_MOM))) {
                        KTToast.show(ActParentForm.this, R.string.kt_muqindedianhuageshibuzhengque);
                        return;
                    }

                    // Reached only when all four checks pass.
                    uploadForm();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formMod is assigned later, in initPreDate, but the done handler reads it only when
        // tapped.
        initViews2();
        // Must run before initViews so that mItemData already holds the rows when the adapter
        // receives it.
        initPreDate();
        initViews();
    }
    private void initPreDate() {
        formMod = FamilyInfoFormMod.getInstance();
        formMod.registerBabyInfoOperate(babyInfoOperateListener);

        GuardiansInfo guardiansInfo = formMod.getGuardiansInfo();

        // make sure a father and a mother entry exist
        if (guardiansInfo.getBeanByRelation(GuardianBean.RELATION_DAD) == null) {
            // Adds a missing father entry, and below a missing mother entry, so validation and the
            // name and mobile lookups always find both; the current time in milliseconds, as a
            // string, is the first argument.
            guardiansInfo.guardians.add(GuardianBean.createBean(Calendar.getInstance().getTimeInMillis() + "", 2, 1));
        }
        if (guardiansInfo.getBeanByRelation(GuardianBean.RELATION_MOM) == null) {
            guardiansInfo.guardians.add(GuardianBean.createBean(Calendar.getInstance().getTimeInMillis() + "", 1, 2));
        }

        initFormItemList(guardiansInfo);
    }


    private void initViews() {

        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new FamilyFormItemFactory());

        binding.contentLayer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentLayer.recyclerView.setAdapter(mAdapter);

        mAdapter.setData(mItemData);


        binding.contentLayer.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayer.llEmptyLayer.setVisibility(View.GONE);

    }

    /**
     * Linear search for the first row whose id matches; an unknown ID changes nothing. The value
     * is stored on the row either way, but only rows that are not input rows are redrawn with
     * notifyItemChanged.
     */
    protected void updateItemValue(int ID, String data) {
        for (int i = 0; i < mItemData.size(); i++) {
            if (mItemData.get(i).id == ID) {
                mItemData.get(i).value = data;

                if (mItemData.get(i).optType != ItemModBean.E_ItemOpt.eInput) {
                    mAdapter.notifyItemChanged(i);

                }
                break;
            }
        }
    }
    private void initFormItemList(GuardiansInfo guardians) {
        // IDs are given consecutively from FAMILY_INFO_DAD_NAME: father name gets the base, father
        // mobile base+1, mother name base+2, mother mobile base+3; the section and space rows take
        // no ID from this counter. Reordering these rows changes which ID each field gets, and
        // onItemInputChange and updateItemValue find rows by that ID.
        int id = FamilyInfoId.FAMILY_INFO_DAD_NAME;
        ItemModBean[] tempArray = {
                ItemModBean.createSection(0, R.string.kt_s_in_section_base_info)


                , ItemModBean.createItem(id++, R.drawable.kt_icon_dad, R.string.kt_fuqinxingming, R.string.kt_qingshurufuqindexingming, guardians.getNameByRelation(GuardianBean.RELATION_DAD), itemOpListener)
                , ItemModBean.createItem(id++, R.drawable.kt_icon_contact, R.string.kt_lianxidianhua_, R.string.kt_qingshuruqingshudelianxidianhua, guardians.getMobileByRelation(GuardianBean.RELATION_DAD), itemOpListener)


                , ItemModBean.createSpace()
                , ItemModBean.createItem(id++, R.drawable.kt_icon_mom, R.string.kt_muqinxingming, R.string.kt_qingshurumuqindexingming, guardians.getNameByRelation(GuardianBean.RELATION_MOM), itemOpListener)
                , ItemModBean.createItem(id++, R.drawable.kt_icon_contact, R.string.kt_lianxidianhua_, R.string.kt_qingshuruqingshudelianxidianhua, guardians.getMobileByRelation(GuardianBean.RELATION_MOM), itemOpListener)



        };
        // Appends rather than replaces, and runs once per onCreate.
        Collections.addAll(mItemData, tempArray);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener so the model no longer calls updateItemValue on this finished
        // screen.
        formMod.unRegisterBabyInfoOperate();
    }

    private void uploadForm() {

        // Sends the baby info and the guardian info together in one request; only success is
        // handled in this callback.
        TaskPoolManager.execute(RegistrationProtocol.postRegistrationInfo(formMod.getBabyInfo(), formMod.getGuardiansInfo()), ActParentForm.this, ActParentForm.this, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object data) {

                // Broadcasts the upload with no payload.
                NotificationManager.getInstance().sendMessage(NKey.NK_UPLOAD_REGISTRATION_FORM, null);
                Profile profile = ProfileDao.getCurrent();
                // Offers card binding only when a current profile exists and has an empty cardId;
                // with no profile, or with a card already set, the screen just closes.
                if (profile != null && TextUtils.isEmpty(profile.cardId)) {
                    showBindCardDialog();
                } else {
                    finish();
                }
            }
        }, true);
    }

    private void showBindCardDialog() {
        // Button -1 leads to binding and button -2 declines.
        AppDialog.createAppDialog(this)
                .addMessage(getString(R.string.kt_tishibangdinghaoqingka))
                .addButton(-1, Integer.valueOf(R.string.kt_qianqubangding), R.color.c_ff666666)
                .addButton(-2, Integer.valueOf(R.string.kt_zanbuxuyao), R.color.text_color)
                .addBtnListener(button -> {
                    // Either button closes this screen; -1 first opens the attendance card
                    // manager.
                    if (button == -1) {
                        KtRouterUtil.getActAttendanceCardManagerHelper().startActivity(selfActy);
                    }
                    finish();
                }).show();
    }
}
