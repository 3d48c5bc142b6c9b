/*
 * Shows the waiting screen after a family form is submitted, in either an under-review or a
 * review-failed state chosen by verifyState. While under review, the button opens the family
 * information screen. After a failure, the screen shows the stored failure reason, and the button
 * requests a new review and then reopens the online apply host. Back resets the account and
 * returns to the login choice screen instead of going back normally.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import android.content.Intent;
import android.os.Bundle;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.databinding.ActFillWaitBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import kt.api.tools.utils.sharedpreferences.SpfUtil;

/**
  * @ClassName: ActFillWait
  * @Description: 填报申请流程等待界面
  */


@RouterClass
public class ActFillWait extends BaseDataBindingActivity<ActFillWaitBinding> {

	/**
	 * Only 2 means failed; every other value, including the default 0, shows the under-review
	 * state.
	 */
	@RouterField("verifyState")
	public int verifyState = 0 ;	// 2:审核失败( VerifyFail )

	@RouterField("message")
	public String mMessage = "";

	/**
	 * Set once in initView from verifyState and read by the button's click handler.
	 */
	boolean 	isVerifyFail = false ;


	//----- 初始化顶部标题栏
	@Override
	protected void initViews2() {
		toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
												   .setTitle(R.string.kt_s_registration)
												   .setCommonLeftImgBtnByActionOnBackPress() ;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_fill_wait;
	}

	@Override protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		initViews2();
		initView();
	}

	//----- 页面状态显示初始化
	protected void initView(){


		// The failure reason comes from this preference file, not from the router's message; it is
		// empty if nothing is stored.
		SpfUtil spfUtil = new SpfUtil(ActFillWait .this, DefineBaseActivity.SHARESPF_SINGLN);
		isVerifyFail = (verifyState == 2) ;
		binding.ivBg   . setBackgroundResource(isVerifyFail ? R.drawable.bg_sign_in_wait : R.drawable.bg_offline_check ) ;

		String verifyCause = spfUtil.getPrefsStr(BaseActivity.SHARESPF_VERIFY_CAUSE, "") ;
		binding.tvInfo1.setText( isVerifyFail ? R.string.kt_s_verify_fail : R.string.kt_s_verify_audit );
		// The condition is negated here: under review shows the waiting tip, and failure shows
		// verifyCause.
		binding.tvInfo2.setText( !isVerifyFail ? getString(R.string.kt_s_verify_audio_tips_wait) : verifyCause );
		binding.tvBtn  .setText( isVerifyFail ? R.string.kt_s_to_reset : R.string.kt_s_check_family_info );

		binding.tvInfo1.setTextColor(getResources().getColor( isVerifyFail ? R.color.c_ffff3c28 : R.color.c_ff2a81d4 ));

		// 设置按钮
		binding.tvBtn.setOnClickListener(view -> {
			if( isVerifyFail ) {
				submitResetAudit() ;    // 重新审核
			}else{       			// 审核中--查看家庭资料
				KtRouterUtil.getActFamilyInfoHelper() .startActivity(view.getContext());
			}
		});
	}

	//----- 退出时候执行的操作
	@Override
	public void onBackPressed() {
		//重置account初始状态
		AccountDao.resetAccount() ;
		// super.onBackPressed is not called; this screen starts the login choice screen with
		// CLEAR_TOP and then finishes itself.
		KtRouterUtil.getLoginChoiceActHelper().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) .startActivity(this);
		finish() ;
	}

	protected void submitResetAudit(){

		// On success it opens the apply host and finishes this screen; nothing extra is done here
		// on failure.
		TaskPoolManager.execute(LoginProtocol.accountResetAudit(), this, this, new TaskPoolCallback() {
			@Override
			public void onSucceed(Object data) {
				KtRouterUtil.getActOnlineApplyHostHelper().startActivity(ActFillWait.this) ;
				ActFillWait.this.finish();
			}

			@Override
			public boolean onFailed(int code, HztException exception) {
				return false;
			}
		}, true);

	}

}
