/*
 * Binds a bottom confirm-button row in the evaluation list, typed to that list's row model. The
 * click listener given to the constructor is attached to the button on each bind, and the item
 * data is not used.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateRvItemBean;
import com.renvizo.earlyEducation.databinding.KtItemBottomBtnBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class EvaluateBottomBtnHolder extends SimpleRecyclerViewHolder<KtItemBottomBtnBinding, EvaluateRvItemBean> {

    protected View.OnClickListener mOnClickListener;

    public EvaluateBottomBtnHolder(KtItemBottomBtnBinding binding, View.OnClickListener listener) {
        super(binding);

        mOnClickListener = listener;
    }

    @Override
    public void bindData(Context mContext) {
        // A null listener from the constructor leaves the button with no click handler.
        mItemBinding.tvBtnConfirm.setOnClickListener(mOnClickListener);
    }
}
