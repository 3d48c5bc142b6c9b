/*
 * Shows a read-only list of a family's registration information. onCreate takes the cached area
 * config, and if it has no areas it first requests the area and street list and reads the config
 * again; only then is the adapter set up and the account register info fetched. The answer's
 * appStatus picks the rows: 1 shows the baby's details, a dash line and four rows per guardian,
 * and 2 shows only the four household-registration address rows. Rows are appended to mItemData
 * before the adapter is told to refresh, and area, street and committee codes are turned into
 * names through mAreaConfig.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.FamilyFormItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaConfig;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyFormBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardianBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.protocol.FamilyInfoFormProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

@RouterClass
public class ActFamilyInfo extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {
    
    
    /**
     * Created in setupRecyclerView, which loadFormData always calls before loadRegisterInfo, so
     * the callbacks that notify it find it set.
     */
    private SimpleRecyclerViewAdapter<List<ItemModBean>, ItemModBean> mAdapter;
    /**
     * Row list given to the adapter by setData; the init methods append to it and then call
     * notifyDataSetChanged.
     */
    private List<ItemModBean> mItemData = new ArrayList<>();
    
    /**
     * Null until loadAreaConfig runs; used to turn area codes and street and committee ids into
     * display names.
     */
    private AreaConfig mAreaConfig;
    
    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }
    
    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                    .setTitle(R.string.kt_s_family_info_form)
                    .setCommonLeftImgBtnByActionFinish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        // loadAreaConfig must come first, because loadFormData decides from mAreaConfig whether
        // the area list still has to be requested.
        loadAreaConfig();
        loadFormData();
    }
    
    protected void loadAreaConfig() {
        mAreaConfig = FamilyFormInfoUtils.getAreaConfig();
    }
    
    protected void setupRecyclerView() {
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new FamilyFormItemFactory());
        binding.contentLayer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentLayer.recyclerView.setAdapter(mAdapter);
        mAdapter.setData(mItemData);
        // Shows the list and hides the empty layer as soon as the adapter is attached, before any
        // rows have arrived.
        binding.contentLayer.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayer.llEmptyLayer.setVisibility(View.GONE);
    }
    
    protected void loadRegisterInfo() {
        TaskPoolManager.execute(FamilyInfoFormProtocol.getAccountRegisterInfo(), this, this, new TaskPoolCallback<FamilyFormBean>() {
            @Override
            public void onSucceed(FamilyFormBean bean) {
                if (null != bean) {
                    // A missing household area code is set to the fixed code "310106" before any
                    // row is built, so the area, street and committee lookups all use it.
                    if (CheckUtils.isEmpty(bean.hujiAreaCode)) {
                        bean.hujiAreaCode = "310106";
                    }
                    // appStatus 1 builds the full list and 2 builds the address-only list; any
                    // other value, or a null bean, adds no rows and the list stays empty.
                    if (bean.appStatus == 1) {
                        initFullFormItemList(bean);
                    } else if (bean.appStatus == 2) {
                        initModifyFormItemList(bean);
                    }
                }
            }
    
            @Override
            public boolean onFailed(int errCode, HztException result) {
                return false;
            }
        }, true);
    }
    
    
    /**
     * Each row is a string resource filled with one value, and codes go through
     * FamilyFormInfoUtils first. For a bean with two guardians this adds nine baby rows and a dash
     * line, then four rows per guardian, 18 rows in all.
     */
    private void initFullFormItemList(FamilyFormBean bean) {
        // 初始化宝贝信息
        ItemModBean[] babyInfoItem = new ItemModBean[]{
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_name, bean.name)),// 宝贝姓名
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_id, bean.identificationId)), // 身份证
            ItemModBean.createSimpleItem(getString(R.string.kt_s_gender, FamilyFormInfoUtils.getGenderStr(bean.gender))), // 性别
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujiquyu,
                FamilyFormInfoUtils.getAreaNameByCode(mAreaConfig, bean.hujiAreaCode))), // 户籍行政区域
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujijiedao,
                FamilyFormInfoUtils.getStreetNameById(mAreaConfig, bean.hujiAreaCode, bean.hujiStreetId))),// 户籍街道
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujijuwei,
                FamilyFormInfoUtils.getCommitteeNameById(mAreaConfig, bean.hujiAreaCode, bean.hujiStreetId, bean.hujiCommitteeId))),// 户籍居委
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujidizhi, bean.hujiAddress)),// 户籍地址
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_nowquyu,
                FamilyFormInfoUtils.getAreaNameByCode(mAreaConfig, bean.nowAreaCode))),// 现在居住地址
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_nowdizhi, bean.nowAddress)),//住址详情
            ItemModBean.createDashLine()
        };
        mItemData.addAll(Arrays.asList(babyInfoItem));
        
        // 初始化监护人信息
        for (int i = 0; i < bean.guardians.size(); i++) {
            GuardianBean guardianBean = bean.guardians.get(i);
            ItemModBean[] guardianInfoItem = new ItemModBean[]{
                ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_qinshu_name, guardianBean.name)),   // 亲属姓名
                ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_lianxidianhua, guardianBean.mobile)),// 联系电话
                ItemModBean.createSimpleItem(getString(R.string.kt_s_gender, FamilyFormInfoUtils.getGenderStr(guardianBean.gender))),// 性别
                ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_yuhaiziguanxi,
                    FamilyFormInfoUtils.getRelationStr(guardianBean.relation))),// 与孩子关系
            };
            mItemData.addAll(Arrays.asList(guardianInfoItem));
        }
        // A single refresh runs after all baby and guardian rows are appended.
        mAdapter.notifyDataSetChanged();
    }
    
    
    /**
     * Builds only the four household-registration rows (area, street, committee, address), with no
     * baby identity, guardian or dash line rows.
     */
    private void initModifyFormItemList(FamilyFormBean bean) {
        ItemModBean[] addressItem = new ItemModBean[]{
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujiquyu, FamilyFormInfoUtils.getAreaNameByCode(mAreaConfig, bean.hujiAreaCode))), // 户籍行政区域
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujijiedao,
                FamilyFormInfoUtils.getStreetNameById(mAreaConfig, bean.hujiAreaCode, bean.hujiStreetId))),// 户籍街道
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujijuwei,
                FamilyFormInfoUtils.getCommitteeNameById(mAreaConfig, bean.hujiAreaCode, bean.hujiStreetId, bean.hujiCommitteeId))),// 户籍居委
            ItemModBean.createSimpleItem(getString(R.string.kt_s_baby_hujidizhi, bean.hujiAddress)),// 户籍地址
        };
        mItemData.addAll(Arrays.asList(addressItem));
        mAdapter.notifyDataSetChanged();
    }
    
    protected void loadFormData() {
        // The list is requested only when the config is null or has no areas; otherwise the
        // adapter and the register request start at once.
        if (null != mAreaConfig && !CheckUtils.isEmpty(mAreaConfig.areas)) {
            setupRecyclerView();
            loadRegisterInfo();
        } else {
            TaskPoolManager.execute(FamilyInfoFormProtocol.getAreaStreetList(), this, this, new TaskPoolCallback() {
                @Override
                public void onSucceed(Object result) {
                    // mAreaConfig is read again from FamilyFormInfoUtils after the request, and it
                    // is not checked for emptiness a second time.
                    mAreaConfig = FamilyFormInfoUtils.getAreaConfig();
                    setupRecyclerView();
                    loadRegisterInfo();
                }
    
                @Override
                public boolean onFailed(int errCode, HztException result) {
                    // On failure neither setupRecyclerView nor loadRegisterInfo runs, so no rows
                    // are shown.
                    return false;
                }
            }, true);
        }
    }
}
