/*
 * Edits the guardian list held by the shared FamilyInfoFormMod. Each guardian gets a view group: a
 * title row plus four form rows. Row events carry the guardian id into guardianOpListener, which
 * only calls formMod; formMod then reports changes back through guardianInfoListener, which
 * updates the views. Five maps keyed by guardian id hold each guardian's views and models, and
 * they are filled and emptied together. The Next button saves a complete list and opens the remark
 * step. Back saves the draft and unregisters from formMod.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.BaseFamilyFormItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.FamilyFormTitleHolder;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AlertItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoFormMod;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoId;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardianBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean.E_ItemOpt;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.IGuardianOpListener;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActFillGuardiansInfoFormBinding;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormTitleBinding;
import com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.toast.KTToast;

/*
 * 填写监护人信息（表单第二步）
 */
@RouterClass
public class ActFillGuardiansInfoForm extends BaseDataBindingActivity<ActFillGuardiansInfoFormBinding> {

    /**
     * 是否是离线的，传给下一步的备注信息页
     */
    @RouterField("isOffLine")
    protected boolean isOffLine = false;

    /**
     * 是否是注册（宝宝信息页一并传入）
     */
    @RouterField("isRegister")
    protected boolean isRegister = false;

    /**
     * Set in onCreate from FamilyInfoFormMod.getInstance(). The guardian data is read from and
     * written through it rather than kept in this activity.
     */
    FamilyInfoFormMod formMod;

    /**
     * Filled in onCreate from string arrays. An option's index here is the index the picker
     * reports in showAlert.
     */
    List<AlertItemBean> genderList = new ArrayList<>();
    List<AlertItemBean> relationList = new ArrayList<>();

    /**
     * 每个监护人一组视图（标题和四行表单），key为监护人id
     */
    private Map<String, View> mGuardianViews = new HashMap<>();
    /**
     * Every map below uses the guardian id as its key. In mItems and mItemHolders, index i of the
     * array and of the holder list refer to the same form row.
     */
    private Map<String, FamilyFormTitleHolder> mTitleHolders = new HashMap<>();
    private Map<String, ItemModBean> mTitleItems = new HashMap<>();
    private Map<String, List<BaseFamilyFormItemHolder>> mItemHolders = new HashMap<>();
    private Map<String, ItemModBean[]> mItems = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_fill_guardians_info_form;
    }

    @Override
    protected void initViews2() {
        // The Next handler reads formMod only when tapped. This is why it can be set up here,
        // before onCreate assigns formMod.
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_s_title_guardians_info)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTextBtn(3, R.string.common_next, v -> {
                    // Every guardian must be complete (name, mobile, gender and relation).
                    if (formMod.getGuardiansInfo().isFinish()) {
                        // The list is saved before the next step opens, and isOffLine is passed on
                        // to that step.
                        FamilyFormInfoUtils.saveGuardiansInfo(formMod.getGuardiansInfo());
                        KtRouterUtil.getActFillRemarkInfoFormHelper().setIsOffLine(isOffLine).startActivity(v.getContext());
                    } else {
                        KTToast.show(v.getContext(), "请完善监护人信息！");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before formMod is assigned, which is fine because the toolbar handler reads formMod
        // only later, on a tap.
        initViews2();

        genderList.addAll(FamilyFormInfoUtils.getAlertListByStringArray(R.array.gender_list));
        relationList.addAll(FamilyFormInfoUtils.getAlertListByStringArray(R.array.relation_list));

        formMod = FamilyInfoFormMod.getInstance();
        // Registered before any guardian can change, since adds, deletions and picks reach the
        // screen only through this listener.
        formMod.registerGuardianInfoOperate(guardianInfoListener);

        // The first guardian stays; later ones can be deleted.
        List<GuardianBean> guardians = formMod.getGuardiansInfo().guardians;
        if (!CheckUtils.isEmpty(guardians)) {
            for (int i = 0; i < guardians.size(); i++) {
                // Groups are built in list order, so on-screen order matches the numbering done by
                // refreshTitles.
                addGuardianViews(guardians.get(i).setCanDelete(i > 0));
            }
        }
        // Runs after all groups exist, because refreshTitles only updates guardians that already
        // have a title holder.
        refreshTitles();

        // A new guardian gets a random UUID as its map key. Its views are built when formMod calls
        // guardianInfoListener.addGuardian, not here.
        binding.addGuardianLayer.setOnClickListener(v ->
                formMod.addGuardian(new GuardianBean().setId(UUID.randomUUID().toString()).setCanDelete(true)));
    }

    /**
     * 添加一个监护人的标题和表单行：姓名、联系方式、性别、与宝宝关系
     */
    protected void addGuardianViews(GuardianBean guardian) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // One vertical group per guardian, so removing the group removes its title and all four
        // rows at once.
        LinearLayout group = new LinearLayout(this);
        group.setOrientation(LinearLayout.VERTICAL);
        // All five rows of this guardian share one listener that carries its id.
        ItemModBean.OnItemOpListener listener = itemOpListenerOf(guardian.id);

        // The bindings are inflated straight into the group, so children are ordered title first,
        // then the rows in array order.
        KtCellFamilyFormTitleBinding titleBinding = KtCellFamilyFormTitleBinding.inflate(inflater, group, true);
        ItemModBean titleItem = ItemModBean.createTitle(guardian.title, guardian.canDelete, listener);
        mTitleItems.put(guardian.id, titleItem);
        mTitleHolders.put(guardian.id, new FamilyFormTitleHolder(titleBinding).setData(titleItem));

        // Array order must match the holder list built below, because onUpdateGuardianInfoItem
        // uses the same index i for both. Gender and relation show strings converted from the
        // stored values, and their eShowAlert rows open a picker. Only the last row has its line
        // turned off.
        ItemModBean[] items = new ItemModBean[]{
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_QINSHU_NAME, R.drawable.icon_name,
                        R.string.kt_s_label_xingming, R.string.kt_s_hint_jianhurenxingming, guardian.name, listener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_QINSHU_LIANXIDIANHUA, R.drawable.kt_icon_contact,
                        R.string.kt_s_label_lianxifangshi, R.string.kt_s_hint_lianxidianhua, guardian.mobile, listener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_QINSHU_GENDER, R.drawable.icon_gender, R.string.kt_s_label_xingbie,
                        0, FamilyFormInfoUtils.getGenderStr(guardian.gender), E_ItemOpt.eShowAlert, listener),
                ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_QINSHU_YUHAIZIGUANXI, R.drawable.icon_fuyangzhe,
                        R.string.kt_item_label_relationship, 0, FamilyFormInfoUtils.getRelationStr(guardian.relation),
                        E_ItemOpt.eShowAlert, listener).setHasLine(false),
        };
        List<BaseFamilyFormItemHolder> holders = new ArrayList<>();
        for (ItemModBean item : items) {
            KtCellFamilyInfoItemBinding itemBinding = KtCellFamilyInfoItemBinding.inflate(inflater, group, true);
            holders.add(new BaseFamilyFormItemHolder(itemBinding).setData(item));
        }
        mItemHolders.put(guardian.id, holders);
        mItems.put(guardian.id, items);
        mGuardianViews.put(guardian.id, group);
        // Appended at the end, matching the guardian's place in the list.
        binding.guardiansLayer.addView(group);
    }

    /**
     * 标题按顺序编号：监护人1、监护人2……
     */
    protected void refreshTitles() {
        // Numbers come from list position. For example, after the second of three guardians is
        // deleted, the former third one is retitled with number 2.
        List<GuardianBean> guardians = formMod.getGuardiansInfo().guardians;
        for (int i = 0; i < guardians.size(); i++) {
            // addTitle stores the formatted title on the bean and returns the bean.
            GuardianBean guardian = guardians.get(i).addTitle(getString(R.string.kt_s_guardian_title, i + 1));
            if (mTitleHolders.containsKey(guardian.id)) {
                // The title model's value is replaced and rebound so the holder shows the new
                // number.
                mTitleHolders.get(guardian.id).setData(mTitleItems.get(guardian.id).setValue(guardian.title));
            }
        }
    }

    /**
     * 表单行的操作带上所属监护人的id
     */
    private ItemModBean.OnItemOpListener itemOpListenerOf(String guardianId) {
        // Adapts the generic row callbacks to guardianOpListener, adding the guardian id that the
        // row itself does not know.
        return new ItemModBean.OnItemOpListener() {
            @Override
            public void onItemClickListener(View v, int itemId) {
                guardianOpListener.OnItemClickListener(itemId, guardianId);
            }

            @Override
            public void onItemInputChange(int itemId, String value) {
                guardianOpListener.onItemInputChange(itemId, guardianId, value);
            }
        };
    }

    IGuardianOpListener guardianOpListener = new IGuardianOpListener() {
        @Override
        public void onItemInputChange(int itemId, String guardianId, String value) {
            // Typed text is stored as an AlertItemBean whose two fields are both that text.
            formMod.updateGuardianInfo(guardianId, itemId, new AlertItemBean(value, value));
        }

        @Override
        public void OnItemClickListener(int itemId, String guardianId) {
            // A click on any other row id is ignored. Deleting goes through formMod, which calls
            // back onDeleteGuardianInfo to remove the views.
            switch (itemId) {
                case FamilyInfoId.FAMILY_INFO_QINSHU_GENDER:
                    showAlert(guardianId, itemId, genderList);
                    break;
                case FamilyInfoId.FAMILY_INFO_QINSHU_YUHAIZIGUANXI:
                    showAlert(guardianId, itemId, relationList);
                    break;
                case FamilyInfoId.FAMILY_INFO_TITLE://删除监护人
                    formMod.removeGuardian(guardianId);
                    break;
            }
        }
    };

    protected void showAlert(final String guardianId, final int itemId, final List<AlertItemBean> list) {
        // Picker labels come from showValue, so the chosen index points back into the same list.
        final String[] strAlerts = new String[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            strAlerts[i] = list.get(i).showValue;
        }
        MMAlert.showAlert(this, strAlerts, which -> {
            // Indexes at or beyond the list size are ignored, so only a listed option is ever
            // stored.
            if (which < list.size()) {
                formMod.updateGuardianInfo(guardianId, itemId, list.get(which));
            }
        });
    }

    /**
     * 监护人数据变更后刷新界面；输入行显示的就是输入的内容，不重新设置
     */
    FamilyInfoFormMod.OnOperateGuardianInfoItem guardianInfoListener = new FamilyInfoFormMod.OnOperateGuardianInfoItem() {
        @Override
        public void onUpdateGuardianInfoItem(String guardianId, int itemId, String itemValue) {
            // Every row whose id matches is updated, and the model value is set even for input
            // rows.
            ItemModBean[] items = mItems.get(guardianId);
            for (int i = 0; i < items.length; i++) {
                if (items[i].id == itemId) {
                    items[i].value = itemValue;
                    if (items[i].optType != E_ItemOpt.eInput) {
                        mItemHolders.get(guardianId).get(i).setValue(itemValue);
                    }
                }
            }
        }

        @Override
        public void onDeleteGuardianInfo(String id) {
            // remove returns the group that is being taken off the screen. The other maps are then
            // cleared for the same id, and the remaining guardians are renumbered.
            binding.guardiansLayer.removeView(mGuardianViews.remove(id));
            mTitleHolders.remove(id);
            mTitleItems.remove(id);
            mItemHolders.remove(id);
            mItems.remove(id);
            refreshTitles();
        }

        @Override
        public void addGuardian(GuardianBean bean) {
            // Views are built first, so the following refreshTitles can number the new title.
            addGuardianViews(bean);
            refreshTitles();
        }
    };

    @Override
    public void onBackPressed() {
        // The draft is kept, so coming back to this step shows what was entered.
        FamilyFormInfoUtils.saveGuardiansInfo(formMod.getGuardiansInfo());
        // Unregistered after the save, so formMod stops calling back into this activity once it
        // has left.
        formMod.unRegisterGuardianInfoOperate();
        super.onBackPressed();
    }
}
