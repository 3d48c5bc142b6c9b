/*
 * Sets the content view through data binding, using the layout id a subclass supplies, once
 * BaseActivity's onCreate has finished. It also carries `Router` extras through `onCreate` and
 * state saving. A binding-status check is read from shared preferences.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.router.api.Router;

public abstract class BaseDataBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    protected T binding;

    SpfUtil spfUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.inject(this, savedInstanceState);
        // binding stays null until super.onCreate of this class returns, so subclasses should
        // touch it only after that call.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Router.save(this, outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 是否绑定关系
     */
    public boolean isBindChild() {
        // getUserStatus and getVerify read spfUtil without a null check, so they need isBindChild
        // to have run once on this instance.
        if (spfUtil == null) {
            spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);
        }
        int user_status = getUserStatus();
        int verify = getVerify();
        // A verify value of 1 returns true whatever the status is. Otherwise the status decides:
        // with verify at its default of 3, a status of 1 gives true and the default of 0 gives
        // false.
        if (verify == 1) {
            return true;
        } else {
            return user_status == 1;
        }
    }

    public int getUserStatus() {
        return spfUtil.getPrefsInt(BaseActivity.SHARESPF_USER_STATUS, 0);
    }

    public int getVerify() {
        return spfUtil.getPrefsInt(BaseActivity.SHARESPF_ACCOUNT_ISVERIFY, 3);
    }

    protected abstract int getLayoutId();

}
