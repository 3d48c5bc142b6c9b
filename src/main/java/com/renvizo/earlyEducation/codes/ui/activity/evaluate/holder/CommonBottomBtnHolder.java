/*
 * Binds a bottom confirm-button row in the activity evaluation list. The click listener given to
 * the constructor is attached to the button on each bind, and the item data is not read.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateActivityItemBean;
import com.renvizo.earlyEducation.databinding.KtItemBottomBtnBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class CommonBottomBtnHolder extends SimpleRecyclerViewHolder<KtItemBottomBtnBinding, EvaluateActivityItemBean> {

    protected View.OnClickListener mOnClickListener;

    public CommonBottomBtnHolder(KtItemBottomBtnBinding binding, View.OnClickListener listener) {
        super(binding);

        mOnClickListener = listener;
    }

    @Override
    public void bindData(Context mContext) {
        // The same listener is reattached on every bind; a null listener leaves the button with no
        // click handler.
        mItemBinding.tvBtnConfirm.setOnClickListener(mOnClickListener);
    }
}
