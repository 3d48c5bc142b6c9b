/*
 * Shows a class-activity sign-up page: a web view displays the activity's page, and a bottom bar
 * shows and handles the user's booking state. onCreate checks the routed signUpId, sets up the
 * toolbar and web view, then calls loadData. loadData fetches the sign-up status. A successful
 * fetch passes the status to setSignUpStatus and loads the returned link into the web view. The
 * isLoading flag is shared by the load-state overlay's retry tap and the status request, so only
 * one fetch runs at a time.
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.activity.protocol.ActivityProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SignUpClassBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SignUpStatusBean;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewActivity;
import com.renvizo.earlyEducation.databinding.KtActClassActivitySignupBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;
import kt.router.api.Router;

@RouterClass("kt.class.signUp")
public class ActClassActivitySignUp extends BaseWebViewActivity {

    /**
     * Uses the same key that ActClassActivitySignUpHelper.setSignUpId writes. If it is empty after
     * injection, the screen closes before making any request.
     */
    @RouterField("signUpId")
    public String signUpId;

    private KtActClassActivitySignupBinding mBinding;
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the emptiness check because that check reads signUpId.
        Router.inject(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.kt_act_class_activity_signup);
        // With no id there is nothing to load, so a toast is shown and the activity finishes; the
        // return skips view setup and the network call.
        if (CheckUtils.isEmpty(signUpId)) {
            KTToast.show(this, R.string.invalidate_data);
            finish();
            return;
        }
        // The order matters: the toolbar comes first, then the web view fields, and loadData comes
        // last because its success callback loads a URL into the web view.
        initViews2();
        initViews();
        loadData();
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, mBinding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.kt_baoming);
    }

    private void initViews() {
        // The inherited webView and progressBar fields are assigned before setupWebView() is
        // called.
        webView = mBinding.webview;
        progressBar = mBinding.webLoadProgress;
        setupWebView();

        // Tapping the load-state layer retries loadData; the isLoading guard turns extra taps
        // during a request into no-ops.
        mBinding.llLoadStateLayer.setOnClickListener(v -> loadData());
        // Both sign-up views stay invisible until a status response decides their text and colour.
        mBinding.tvSignUp.setVisibility(View.INVISIBLE);
        mBinding.layoutSignUp.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        // Once the page has loaded, the loading overlay is hidden and the scrollable content is
        // shown.
        mBinding.llLoadStateLayer.setVisibility(View.INVISIBLE);
        mBinding.scrollView.setVisibility(View.VISIBLE);
    }

    private void loadData() {
        // The guard is cleared only in onFailed, so a retry can start only after a failed request.
        if (isLoading)
            return;
        isLoading = true;
        mBinding.tvLoadStateText.setText(R.string.common_loading);
        TaskPoolManager.execute(ActivityProtocol.getSignUpStatus(signUpId), this, this, new SimpleTaskPoolCallback<SignUpStatusBean>() {
            @Override
            public void onSucceed(SignUpStatusBean bean) {
                // The bar is styled before the page loads, so the button state does not depend on
                // the web view finishing.
                setSignUpStatus(bean.status, bean.myClassRecruitId);
                loadUrlWithHeaders(bean.link, null);
                mBinding.tvSignUp.setVisibility(View.VISIBLE);
                isLoading = true;
            }

            @Override
            public boolean onFailed(int callbackCode, HztException exception) {
                // Clearing the flag lets the overlay tap start a new request; the base handler's
                // return value is passed through unchanged.
                isLoading = false;
                return super.onFailed(callbackCode, exception);
            }
        });
    }

    /**
     * 设置报名状态样式
     */
    private void setSignUpStatus(int status, String myClassRecruitId) {
        // Inside the anonymous callback, this would refer to the callback, so the activity is
        // captured here for execute, the dialog and finish.
        final ActClassActivitySignUp up = this;
        mBinding.layoutSignUp.setVisibility(View.VISIBLE);
        // Status 0 gives a light background and a click handler that sends the sign-up request.
        // Any other status gives a grey bar with no click action.
        if (status == 0) {  //0为可预约
            mBinding.tvSignUp.setText(R.string.kt_yuyuebaoming);
            mBinding.layoutSignUp.setBackgroundColor(getResources().getColor(R.color.c_ffa2eac7));
            mBinding.layoutSignUp.setOnClickListener(v -> {
                TaskPoolManager.execute(ActivityProtocol.signUpClass(signUpId), up,
                        up, new SimpleTaskPoolCallback<SignUpClassBean>() {
                            @Override
                            public void onSucceed(SignUpClassBean bean) {
                                // On success, the server's bean.msg is shown in a dialog, and its
                                // confirm button closes this screen.
                                AppDialog.createAppDialog(up.selfActy)
                                        .addTitle(R.string.kt_wanchengyuyuebaoming)
                                        .addMessage(bean.msg)
                                        .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, R.color.text_color)
                                        .addBtnListener(btnType -> up.finish())
                                        .show();
                            }
                        }, true);
            });
        } else {
            // The null check comes first, so a missing recruit id falls to the else branch without
            // an exception. Example: status 1 with myClassRecruitId equal to signUpId shows the
            // booked label; a different id shows the bookable label on a grey, inert bar.
            if (myClassRecruitId != null && myClassRecruitId.equals(signUpId)) {
                mBinding.tvSignUp.setText(R.string.kt_yiyuyue);
            } else {
                mBinding.tvSignUp.setText(R.string.kt_yuyuebaoming);
            }
            mBinding.layoutSignUp.setBackgroundColor(getResources().getColor(R.color.c_c9c9c9));
            // Removes any listener attached by an earlier status-0 call, so the grey bar cannot
            // send a request.
            mBinding.layoutSignUp.setOnClickListener(null);
        }
    }
}
