/*
 * Shows the remark section of a multi-screen family information form as a list of input and choice
 * rows, edited against a shared form model. Typed text and dialog choices go into the model
 * through updateRemarkInfo. The model reports changes back through the registered remark listener,
 * which writes the new text into the matching row and refreshes it. The done button works in one
 * of two ways. In offline mode it submits the whole form to register an account and then signs in.
 * Otherwise it saves the baby, guardian and remark data locally, clears the model and returns to
 * the online apply host.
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
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AlertItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyRemarkBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoFormMod;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoId;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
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
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallbackImpl;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.alert.MMAlert;

/**
 * desc   : 备注信息
 */
@RouterClass
public class ActFillRemarkInfoForm extends BaseDataBindingActivity< ActRecyclerViewAndEmptyBinding > {


	/**
	 * Filled by the router from the "isOffLine" parameter and keeps false unless a value is
	 * supplied; it picks which branch the done button takes.
	 */
	@RouterField("isOffLine") protected boolean isOffLine=false;
	
	/**
	 * Created in initRecyclerView; updateItemValue uses it to refresh single rows by position.
	 */
	private SimpleRecyclerViewAdapter< List< ItemModBean >, ItemModBean > mAdapter;
	/**
	 * Rows in display order; an index here is the adapter position that updateItemValue passes to
	 * notifyItemChanged.
	 */
	private List< ItemModBean >                                           mItemData = new ArrayList< ItemModBean >();
	
	/**
	 * Option lists for the eight choice rows, filled from string arrays in initPreDate; the item
	 * click switch hands each one to showOptionAlert.
	 */
	List<AlertItemBean> birthWayList = new ArrayList< AlertItemBean >() ;
	List<AlertItemBean> feedWayList = new ArrayList< AlertItemBean >() ;
	List<AlertItemBean> supporterList = new ArrayList< AlertItemBean >() ;
	List<AlertItemBean> onlyChildList = new ArrayList< AlertItemBean >() ;
	List<AlertItemBean> parityList = new ArrayList< AlertItemBean >() ;
	List<AlertItemBean> householdList = new ArrayList< AlertItemBean >() ;
	List<AlertItemBean> activeDayList = new ArrayList< AlertItemBean >() ;
	List<AlertItemBean> healthList = new ArrayList< AlertItemBean >() ;
	
	/**
	 * Opened on the same preference file in initPreDate and later read by signInAfterRegister for
	 * the stored account and password.
	 */
	SpfUtil spfUtil ;
	/**
	 * Shared instance from FamilyInfoFormMod.getInstance, set in initPreDate; the toolbar's done
	 * handler and every listener read it.
	 */
	FamilyInfoFormMod formMod ;

	// 备注信息变更监听
	FamilyInfoFormMod.OnOperateRemarkInfoItem remarkInfoListener= new FamilyInfoFormMod.OnOperateRemarkInfoItem() {
		// The model calls this after a remark value changes, so the row text follows the model
		// rather than the dialog.
		@Override public void onUpdateRemarkInfoItem( int id, String strValue ) {
			updateItemValue(id, strValue);
		}
	};
	
	// item 操作监听
	ItemModBean.OnItemOpListener itemOpListener = new ItemModBean.OnItemOpListener() {
		// Only the eight choice ids open a dialog; any other id, such as an input row, matches no
		// case and nothing happens.
		@Override public void onItemClickListener( View view, int id ) {
			// 718 ~ 725: 选择类 item
			switch ( id ) {
				
				case FamilyInfoId.FAMILY_INFO_REMARK_SHENGCHANFANGSHI:
					showOptionAlert(id, birthWayList);
					break;
				case FamilyInfoId.FAMILY_INFO_REMARK_WEIYANGFANGSHI:
					showOptionAlert(id, feedWayList);
					break;
				case FamilyInfoId.FAMILY_INFO_REMARK_FUYANGZHE:
					showOptionAlert(id, supporterList);
					break;
				case FamilyInfoId.FAMILY_INFO_REMARK_DUSHENGZINV:
					showOptionAlert(id, onlyChildList);
					break;
				case FamilyInfoId.FAMILY_INFO_REMARK_TAICI:
					showOptionAlert(id, parityList);
					break;
				case FamilyInfoId.FAMILY_INFO_REMARK_HUJI:
					showOptionAlert(id, householdList);
					break;
				case FamilyInfoId.FAMILY_INFO_REMARK_HUODONGRI:
					showOptionAlert(id, activeDayList);
					break;
				case FamilyInfoId.FAMILY_INFO_REMARK_JIANKANGQINGKUANG:
					showOptionAlert(id, healthList);
					break;
			}
		}

		// Typed text is stored straight into the model, with the same string passed as both
		// constructor arguments of AlertItemBean.
		@Override public void onItemInputChange( int id, String newValue ) {
			formMod.updateRemarkInfo(id, new AlertItemBean(newValue, newValue));
		}
	};
	
	@Override protected int getLayoutId() {
		return R.layout.act_recycler_view_and_empty;
	}
	
	@Override protected void initViews2() {
		// The done handler reads formMod only when clicked, so it relies on initPreDate having run
		// by then.
		toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
												   .setTitle(R.string.kt_s_title_remark)
												   .setCommonLeftImgBtnByActionFinish()
												   .setTextBtn(3, R.string.common_done, view -> {

														 // Offline: register the account from the whole form
														 // and then sign in; the model is cleared only after
														 // registration succeeds.
														 if( isOffLine ) {
														      submitAccount();
														 } else {

															 // Online: persist all three form sections locally,
															 // then clear the shared model and bring back the
															 // apply host, with FLAG_ACTIVITY_CLEAR_TOP dropping
															 // activities above it if it is already in the task.
															 FamilyFormInfoUtils.saveBabyInfo(formMod.getBabyInfo());
															 FamilyFormInfoUtils.saveGuardiansInfo(formMod.getGuardiansInfo());
															 FamilyFormInfoUtils.saveRemarkInfo(formMod.getBabyRemarkInfo());

															 FamilyInfoFormMod.clear();
															 KtRouterUtil.getActOnlineApplyHostHelper()
																		 .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
																		 .startActivity(view.getContext());

		                                }

												   } );
		                                }
	
	/**
	 * Order matters: initPreDate fills mItemData and registers with the model before
	 * initRecyclerView gives that list to the adapter.
	 */
	@Override protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		initViews2();
		initPreDate();
		initRecyclerView();
	}
	
	/**
	 * Fills the option lists with addAll, so they gain entries each time this runs. Then it
	 * attaches to the shared model and builds the rows from the model's current remark values.
	 */
	private void initPreDate() {

		spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);

		birthWayList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.birthway_list) );
		feedWayList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.feedway_list) );
		supporterList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.supporter_list) );
		onlyChildList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.onlychild_list) );
		parityList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.parity_list) );
		householdList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.household_list) );
		activeDayList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.activeday_list) );
		healthList.addAll( FamilyFormInfoUtils.getAlertListByStringArray(R.array.health_list) );

		// The form model is shared across the fill-form screens. The listener stays registered
		// until onBackPressed or onDestroy.
		formMod = FamilyInfoFormMod.getInstance() ;
		// From here on, model updates reach updateItemValue until the listener is unregistered.
		formMod .registerRemarkInfoOperate(remarkInfoListener);

		// 初始化完备注资料界面item
		initItemList(formMod.getBabyRemarkInfo());

	}
	
	/**
	 * The list is shown and the empty layer hidden without any check, since initItemList always
	 * adds twelve rows.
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
	
	/**
	 * Builds twelve rows in fixed order: three input rows, eight choice rows and one final input
	 * row. Each choice row's shown text comes from getStringFormArray, using its string array and
	 * the stored value. The three numeric fields are appended to "" so that they become the row's
	 * text.
	 */
	private void initItemList( BabyRemarkBean babyRemark ) {
		
		ItemModBean[] items = {
				
			ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_REMARK_TIZHONG, R.drawable.icon_birth_weight, R.string.kt_s_label_chushengtizhong, R.string.kt_s_hint_tizhong, babyRemark.birthWeight + "", itemOpListener),
			ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_REMARK_SHENGAO, R.drawable.icon_birth_height, R.string.kt_s_label_chushengshengao, R.string.kt_s_hint_shengao, babyRemark.birthHeight + "", itemOpListener),
			ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_REMARK_PINGFEN, R.drawable.icon_pingfen, R.string.kt_s_label_pingfen, R.string.kt_s_hint_pingfen, babyRemark.birthScore + "", itemOpListener),

			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_SHENGCHANFANGSHI, R.drawable.icon_birthway, R.string.kt_s_label_shengchanfangshi, FamilyFormInfoUtils.getStringFormArray(R.array.birthway_list, babyRemark.birthWay), itemOpListener),
			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_WEIYANGFANGSHI, R.drawable.icon_feedway, R.string.kt_s_label_weiyangfangshi, FamilyFormInfoUtils.getStringFormArray(R.array.feedway_list, babyRemark.feedWay), itemOpListener),
			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_FUYANGZHE, R.drawable.icon_fuyangzhe, R.string.kt_s_label_fuyangzhe, FamilyFormInfoUtils.getStringFormArray(R.array.supporter_list, babyRemark.supporter), itemOpListener),
			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_DUSHENGZINV, R.drawable.icon_dushengzinv, R.string.kt_s_label_dushengzinv, FamilyFormInfoUtils.getStringFormArray(R.array.onlychild_list, babyRemark.isOnlyChild), itemOpListener),
			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_TAICI, R.drawable.icon_taici, R.string.kt_s_label_taici, FamilyFormInfoUtils.getStringFormArray(R.array.parity_list, babyRemark.parity), itemOpListener),

			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_HUJI, R.drawable.icon_huji, R.string.kt_s_label_huji, FamilyFormInfoUtils.getStringFormArray(R.array.household_list, babyRemark.household), itemOpListener),
			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_HUODONGRI, R.drawable.icon_huodongri, R.string.kt_s_label_huodongri, FamilyFormInfoUtils.getStringFormArray(R.array.activeday_list, babyRemark.activeDay), itemOpListener),
			ItemModBean.createAlertItem(FamilyInfoId.FAMILY_INFO_REMARK_JIANKANGQINGKUANG, R.drawable.icon_health, R.string.kt_s_label_youerjiankang, FamilyFormInfoUtils.getStringFormArray(R.array.health_list, babyRemark.health), itemOpListener),

			ItemModBean.createItem(FamilyInfoId.FAMILY_INFO_REMARK_YOUHEJIBING, R.drawable.icon_youhejibing, R.string.kt_s_label_youhejibing, R.string.common_xuantianxiang, babyRemark.demand, itemOpListener),
			
		};
		
		// Appends without clearing, so rows from an earlier call would stay in front.
		for ( ItemModBean item : items ) {
			mItemData.add(item);
		}
		
	}
	
	/**
	 * Does nothing when CheckUtils.isEmpty reports the list empty. Labels are taken from showValue
	 * in list order, so the dialog index maps straight back to alertList. With three options,
	 * indexes 0 to 2 save a choice and an index of 3 or more is ignored.
	 */
	protected void showOptionAlert( final int id, List<AlertItemBean> alertList ) {
		if ( CheckUtils.isEmpty(alertList) ) return;

		String[] showDatas = new String[alertList.size()];
		for ( int i = 0; i < alertList.size(); i++ ) {
			showDatas[ i ] = alertList.get( i ).showValue;
		}
		MMAlert.showAlert(this, showDatas, index -> {
			if( index < alertList.size() ) saveRemarkItem(id, alertList.get(index));
		} );
	}

	/**
	 * Updates the first row whose id matches; an unknown id changes nothing. Input rows are not
	 * refreshed, because their field already shows what was typed.
	 */
	protected void updateItemValue( int id, String strValue ) {

		for( int i = 0; i < mItemData.size(); i++ ) {
			if( mItemData.get(i).id != id ) continue;

			mItemData.get( i ).value = strValue;
			// 输入类 item 不在此刷新
			if( mItemData.get( i ).optType != ItemModBean.E_ItemOpt.eInput ) mAdapter.notifyItemChanged( i );
			return;
		}
	}

	/**
	 * The row text changes only when the model calls back through remarkInfoListener.
	 */
	protected void saveRemarkItem(final int id, AlertItemBean item ) {
		formMod.updateRemarkInfo(id, item);
	}

	// ---- 设置备注信息后的返回处理
	@Override public void onBackPressed() {
		// 暂存备注信息
		FamilyFormInfoUtils.saveRemarkInfo(formMod.getBabyRemarkInfo());
		// Detaches so the shared model stops calling this activity; onDestroy repeats this for the
		// other exits.
		formMod.unRegisterRemarkInfoOperate();
		super.onBackPressed();
	}

	@Override protected void onDestroy() {
		// Covers the toolbar back button and finishing after sign-in.
		if( formMod != null ) formMod.unRegisterRemarkInfoOperate();
		super.onDestroy();
	}

	/**
	 * 提交账号场景信息、创建账号,注册账号成功后，直接登录
	 */
	protected void submitAccount(){

		// Sends the baby info, a new list built from the model's guardians, and the remarks. On
		// failure the model is left untouched, so tapping done again resubmits the same data.
		TaskPoolManager.execute(FamilyInfoFormProtocol.accountSceneRegister(formMod.getBabyInfo(), new ArrayList<>(formMod.getGuardiansInfo().guardians), formMod.getBabyRemarkInfo()), this, this, new TaskPoolCallback() {
			@Override
			public void onSucceed(Object data) {
				FamilyInfoFormMod.clear() ;
				// The key is the confirm constant followed by the current user id, so the confirm
				// flag is reset per user.
				spfUtil.putBooleanPrefs(DefineBaseActivity.SHARESPF_ALREADY_OFFLINE_CONFIRM + AccountDao.getCurrentUserId(), false) ; //必须重新确认
				signInAfterRegister();
			}

			@Override
			public boolean onFailed(int code, HztException exception) {
				return false;
			}
		}, true);

	}

	/**
	 * 系统注册场景成功后、本地进行直接登录操作
	 */
	protected void signInAfterRegister(){

		// The password is stored under the account name as its key and decrypted here; if nothing
		// is stored, both values are empty strings.
		String account = spfUtil.getPrefsStr(BaseActivity.SHARESPF_SINGLN_ACCOUNT_KEY, "");
		String password = EncryptionUtil.decrypt(spfUtil.getPrefsStr(account, "")); // 解密用户密码

		TaskPoolManager.execute(LoginProtocol.signIn(account, password, ClientStat.getFastJsonString(this, account)), this, this, new TaskPoolCallback<SignInBean>() {
			@Override
			public void onSucceed(SignInBean data) {
				// The result can arrive after the activity has been destroyed, so no navigation or
				// state change happens then.
				if(HHActivityDestroyMg.isDestroyActivity(ActFillRemarkInfoForm.this)) {return;}

				// 登录成功恢复标示
				TaskPoolCallbackImpl.isShowResign = false;
				// These flags are reset before the main screen opens. Finishing afterwards removes
				// this form from the back stack.
				HztNetworkException.isFinishSignIn = true;
				HztApp.startPush(true, selfActy);

				KtRouterUtil.getMainActivityHelper()
						.setFirstLoginText(data.firstLoginText)
						.startActivity(ActFillRemarkInfoForm.this);

				ActFillRemarkInfoForm.this.finish();
			}

			@Override
			public boolean onFailed(int code, HztException exception) {
				if(HHActivityDestroyMg.isDestroyActivity(ActFillRemarkInfoForm.this)) {return true;}

				// A canceled sign-in clears the account data, and any other code goes to
				// onException; both paths return true.
				if( code == HztException.STATUS_CANCELED ) {
					AccountDao.clean() ;
				}else{
					onException(code, exception, -1) ;
				}
				return true;
			}
		}, true);

	}

	
}
