/*
 * Fragment base that inflates a data-binding layout in `onCreateView`, runs the `initViews` and
 * `initData` hooks, and returns the bound root. `Router` injects extras before inflation and saves
 * them with the instance state.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kt.router.api.Router;

/**
 * Fragment binding数据绑定基类
 */
public abstract class BasicDataBindingFragment<T extends ViewDataBinding> extends BasicFragment {

    protected T binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        //自动注入扩展类
        Router.inject(this, savedInstanceState);

        int mLayoutResId = getLayoutId();

        // A layout id of 0 or less skips binding. initViews and initData still run with binding
        // null, and the view from super.onCreateView is returned.
        if (mLayoutResId > 0) {
            binding = DataBindingUtil.inflate(inflater, mLayoutResId, container, false);
        }

        // Both hooks run before the view is attached, in a fixed order: initViews, then initData.
        initViews();

        initData();
        return binding != null ? binding.getRoot() : v;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Router.save(this, outState);
        super.onSaveInstanceState(outState);
    }



}
