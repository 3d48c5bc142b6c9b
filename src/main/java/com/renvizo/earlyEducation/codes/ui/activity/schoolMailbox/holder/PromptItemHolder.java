/*
 * Shows a suggested question in a keyword cell and colours the part of it that matches the current
 * keyword red. The keyword comes from the holder's config object, which must implement the nested
 * IOperate interface. The row text is always the StringItemBean's question field, with or without
 * a highlight.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.StringItemBean;
import com.renvizo.earlyEducation.databinding.KtCellKeywordItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleHolderLayout;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

@SimpleHolderLayout(R.layout.kt_cell_keyword_item)
public class PromptItemHolder extends SimpleRecyclerViewHolder<KtCellKeywordItemBinding, StringItemBean> {

    public PromptItemHolder(KtCellKeywordItemBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context context) {
        // The cast throws ClassCastException if the config given to this holder does not implement
        // IOperate.
        String keyword = ((IOperate) getConfig(null)).getKeyWord();
        if (!TextUtils.isEmpty(keyword)) {
            // Only the first occurrence is coloured: for the question "apply fee apply" and the
            // keyword "apply", start is 0 and the span covers 0 to 5.
            int start = mItemData.question.indexOf(keyword);
            if (start > -1) {
                SpannableString spannableString = new SpannableString(mItemData.question);
                spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.c_red_dot)), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mItemBinding.keywordTv.setText(spannableString);
            } else
                mItemBinding.keywordTv.setText(mItemData.question);
        } else
            mItemBinding.keywordTv.setText(mItemData.question);
    }

    /**
     * Supplies the keyword that bindData highlights in each bound row.
     */
    public interface IOperate {
        String getKeyWord();
    }
}
