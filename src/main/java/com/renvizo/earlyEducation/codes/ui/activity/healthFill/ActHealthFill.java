/*
 * Screen for viewing and editing a health record as a list of input rows. On create it sets up the
 * toolbar with a hidden submit button and starts a load; on success it keeps the returned
 * HealthBasicBean, or a new empty one, builds one row per field, and only then creates the
 * adapter, shows the list and reveals the submit button. Each row's edits come back through
 * itemOpListener, which writes into that same bean, and submit posts the bean only when it reports
 * changes, then closes the screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.healthFill;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.healthFill.bean.HealthBasicBean;
import com.renvizo.earlyEducation.codes.ui.activity.healthFill.protocol.HealthBasicProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder.FamilyFormItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kt.api.ui.toast.KTToast;

@RouterClass
public class ActHealthFill extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * Backing list handed to the adapter in initView; initData appends to it, so it expects a
     * single load per instance.
     */
    private List<ItemModBean>                            mItemData = new ArrayList<>();
    /**
     * Created only in initView, after data arrives, so it is null until the first successful load.
     */
    private SimpleRecyclerViewAdapter<List<ItemModBean>, ItemModBean> mAdapter;

    /**
     * Shared by every row; rows report edits with the id given to createItem, which is a
     * HealthFieldType ordinal.
     */
    ItemModBean.OnItemOpListener itemOpListener = new ItemModBean.OnItemOpListener(){
        @Override
        public void onItemInputChange(int idx, String value) {
            // idx is the ordinal passed to createItem in initData, so values()[idx] recovers the
            // field: the bones row is created with ordinal 17, which maps back to bones and calls
            // setBones_. An idx outside 0..26 would throw ArrayIndexOutOfBoundsException.
            HealthFieldType type = HealthFieldType.values()[idx];
            switch (type){
                // The value string is stored as typed; no parsing or range check happens here, and
                // the only bound applied on this screen is InputMaxLen set on each row.
                case headCircum : mBean.setHeadCircum_(value); break;
                case bust : mBean.setBust_(value); break;
                case subcutaneousFat : mBean.setSubcutaneousFat_(value); break;
                case visionLeft : mBean.setVisionLeft_(value); break;
                case visionRight : mBean.setVisionRight_(value); break;
                case earLeft : mBean.setEarLeft_(value); break;
                case earRight : mBean.setEarRight_(value); break;
                case toothNum : mBean.setToothNum_(value); break;
                case dentalCaries : mBean.setDentalCaries_(value); break;
                case throatTonsil : mBean.setThroatTonsil_(value); break;
                case eyeEarNose : mBean.setEyeEarNose_(value); break;
                case oralCavity : mBean.setOralCavity_(value); break;
                case lymphNodes : mBean.setLymphNodes_(value); break;
                case heart : mBean.setHeart_(value); break;
                case lung : mBean.setLung_(value); break;
                case liver : mBean.setLiver_(value); break;
                case spleen : mBean.setSpleen_(value); break;
                case bones : mBean.setBones_(value); break;
                case skin : mBean.setSkin_(value); break;
                case genitals : mBean.setGenitals_(value); break;
                case mentalDeficiency : mBean.setMentalDeficiency_(value); break;
                case congenitalDefects : mBean.setCongenitalDefects_(value); break;
                case ageWeight : mBean.setAgeWeight_(value); break;
                case ageHeight : mBean.setAgeHeight_(value); break;
                case heightWeight : mBean.setHeightWeight_(value); break;
                case other : mBean.setOther_(value); break;
                case comAssess : mBean.setComAssess_(value); break;
            }
        }

        @Override
        public void onItemClickListener(View view, int idx) {

        }
    };

    /**
     * Set in requestData's success callback and never null after that; the submit handler and
     * itemOpListener both read it, so both rely on the load having succeeded.
     */
    private HealthBasicBean mBean;
    /**
     * Maximum input length applied to every row in initData.
     */
    private static final int InputMaxLen = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }


    /**
     * Builds the toolbar with a back button that finishes the activity, a title, and a text button
     * at index 3 that acts as submit.
     */
    @Override
    protected void initViews2() {
        //=========Toolbar
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionFinish()
                .setTitle(R.string.kt_jiankangjibenxinxi)
                .setTextBtn(3, R.string.kt_tijiao, view -> {
                    // isChanged decides whether anything is sent: an unchanged bean only shows a
                    // toast and the screen stays open. mBean is dereferenced here, which is why
                    // the button stays hidden until the load has set it.
                    if (mBean.isChanged()) {
                        // On success a confirmation toast is shown and the activity finishes; only
                        // onSucceed is overridden, so nothing in this class reacts to a failed
                        // post.
                        TaskPoolManager.execute(HealthBasicProtocol.postHealthData(mBean), selfActy, selfActy, new SimpleTaskPoolCallback() {
                            @Override
                            public void onSucceed(Object retData) {
                                KTToast.show(selfActy, R.string.kt_tijiaochenggong);
                                finish();
                            }
                        }, true);
                    } else {
                        KTToast.show(selfActy, R.string.kt_shujuweigaidong);
                    }
                })
        ;
        // INVISIBLE rather than GONE keeps the button's space in the toolbar; initView makes it
        // visible once mBean exists.
        toolbarHelper.setBtnVisible(3, View.INVISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar setup comes before requestData, so the submit button is already hidden when the
        // load starts.
        initViews2();
        requestData();
        // This tip stays on screen unless a successful load calls initView, which hides the empty
        // layer.
        binding.contentLayer.tvEmptyTips.setText(R.string.s_nothing_here);
    }

    /**
     * Runs only after initData has filled mItemData, so the adapter receives the full row list at
     * once; it then swaps the empty layer for the list and reveals the submit button.
     */
    private void initView() {
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new FamilyFormItemFactory());
        binding.contentLayer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentLayer.recyclerView.setAdapter(mAdapter);
        mAdapter.setData(mItemData);
        binding.contentLayer.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayer.llEmptyLayer.setVisibility(View.GONE);
        toolbarHelper.setBtnVisible(3, View.VISIBLE);
    }

    private void requestData() {
        // Only onSucceed is overridden, so initData and initView run only after a successful load;
        // otherwise the list is never built and submit stays hidden.
        TaskPoolManager.execute(HealthBasicProtocol.getHealthData(), this, this, new SimpleTaskPoolCallback<HealthBasicBean>() {
            @Override
            public void onSucceed(HealthBasicBean retData) {
                mBean = retData;
                // A null response is replaced with a new HealthBasicBean, so the rows and the
                // listener's setters work on an empty record instead of failing on null.
                if (mBean == null) mBean = new HealthBasicBean();
                // initData must come before initView, because initView hands mItemData to the
                // adapter.
                initData();
                initView();
            }
        }, true);
    }

    private void initData() {
        // One input row for each field from headCircum to bones, the first 18 HealthFieldType
        // constants; each row's id is the constant's ordinal, its starting text is the matching
        // field of mBean, and itemOpListener receives its edits. Only the first three rows have
        // their own hint resource; the other fifteen share one.
        ItemModBean[] _dataArr = {
                ItemModBean.createItem(HealthFieldType.headCircum.ordinal(), R.string.kt_touwei,R.string.kt_touwei_tip, mBean.headCircum, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.bust.ordinal(), R.string.kt_xiongwei, R.string.kt_xiongwei_tip, mBean.bust, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.subcutaneousFat.ordinal(), R.string.kt_pixiazhifang,  R.string.kt_pixiazhifang_tip,mBean.subcutaneousFat, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.visionLeft.ordinal(), R.string.kt_shilizuo, R.string.kt_dianjishuru, mBean.visionLeft, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.visionRight.ordinal(), R.string.kt_shiliyou, R.string.kt_dianjishuru, mBean.visionRight, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.earLeft.ordinal(), R.string.kt_tinglizuo, R.string.kt_dianjishuru, mBean.earLeft, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.earRight.ordinal(), R.string.kt_tingliyou, R.string.kt_dianjishuru, mBean.earRight, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.toothNum.ordinal(), R.string.kt_yachishumu, R.string.kt_dianjishuru, mBean.toothNum, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.dentalCaries.ordinal(), R.string.kt_quchi, R.string.kt_dianjishuru, mBean.dentalCaries, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.throatTonsil.ordinal(), R.string.kt_yanbiantaoti, R.string.kt_dianjishuru, mBean.throatTonsil, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.eyeEarNose.ordinal(), R.string.kt_yanerbi, R.string.kt_dianjishuru, mBean.eyeEarNose, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.oralCavity.ordinal(), R.string.kt_kouqiang, R.string.kt_dianjishuru, mBean.oralCavity, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.lymphNodes.ordinal(), R.string.kt_qianbiaolingbajie, R.string.kt_dianjishuru, mBean.lymphNodes, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.heart.ordinal(), R.string.kt_xintingzhen, R.string.kt_dianjishuru, mBean.heart, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.lung.ordinal(), R.string.kt_feitingzhen, R.string.kt_dianjishuru, mBean.lung, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.liver.ordinal(), R.string.kt_ganleixia, R.string.kt_dianjishuru, mBean.liver, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.spleen.ordinal(), R.string.kt_pileixia, R.string.kt_dianjishuru, mBean.spleen, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
                ItemModBean.createItem(HealthFieldType.bones.ordinal(), R.string.kt_guge, R.string.kt_dianjishuru, mBean.bones, ItemModBean.E_ItemOpt.eInput, itemOpListener).setInputMaxLen(InputMaxLen),
        };

        // Appends rather than replaces, so mItemData would keep rows from any earlier call.
        Collections.addAll(mItemData, _dataArr);
    }
}
