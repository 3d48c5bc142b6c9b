/*
 * Base for the main-screen tab fragments. It holds the title and tab icon id, and reads the audit
 * and user-status values that sign-in stores to tell whether a child is bound.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.databinding.ViewDataBinding;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BasicDataBindingFragment;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;

import kt.api.tools.utils.sharedpreferences.SpfUtil;

public abstract class BasicMainFragment<T extends ViewDataBinding> extends BasicDataBindingFragment<T> {

    String fragmentTitle;// fragment标题
    SpfUtil sharedPrefs;
    int tabIconResId;

    @Override
    public String getFragmentTitle() {
        return fragmentTitle;
    }

    public int getTabIconResId() {
        return tabIconResId;
    }

    public abstract int getFragmentType(int fragmentType);// fragment类型常量

    public boolean isBindChild() {
        // getUserStatus and getVerify read sharedPrefs, which this class only creates here, so
        // isBindChild must run before them.
        if (sharedPrefs == null)
            sharedPrefs = new SpfUtil(getContext(), DefineBaseActivity.SHARESPF_SINGLN);
        int userStatus = getUserStatus();
        int isVerify = getVerify();
        // Example: verify 1 is true whatever the status, while verify 3 also needs status 1. With
        // nothing stored, the defaults 3 and 0 give false.
        if (isVerify == 1 || (isVerify == 3 && userStatus == 1)) {
            return true;
        }
        return false;
    }

    public int getUserStatus() {
        return sharedPrefs.getPrefsInt(BaseActivity.SHARESPF_USER_STATUS, 0);
    }

    public int getVerify() {
        return sharedPrefs.getPrefsInt(BaseActivity.SHARESPF_ACCOUNT_ISVERIFY, 3);
    }

}
