/*
 * Binds QaItemBean rows into the kt_question_item_view layout for a MultiType list.
 * onCreateViewHolder delegates to createItemHolder and onBindViewHolder delegates to bindItem, so
 * a subclass can swap the layout or the binding separately. Each row shows the question and, for
 * non-common questions, an answered or unanswered label, then opens a detail screen with the
 * question and answer on click.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.QaItemBean;
import com.renvizo.earlyEducation.databinding.KtQuestionItemViewBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;

import me.drakeet.multitype.ItemViewBinder;

public class QaItemBinder extends ItemViewBinder<QaItemBean, RecyclerView.ViewHolder> {

    /**
     * Keeps the row's data binding so bindItem can reach its views without lookups.
     */
    class ItemHolder extends RecyclerView.ViewHolder{
        public KtQuestionItemViewBinding binding;
        ItemHolder(KtQuestionItemViewBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull QaItemBean item) {
        // createItemHolder is declared to return ItemHolder, so this cast holds for every holder
        // this binder creates.
        bindItem((ItemHolder) holder, item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    /**
     * 可根据情况，重写此方法创建不同xml的holder。
     */
    @NonNull
    protected ItemHolder createItemHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent){
        KtQuestionItemViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.kt_question_item_view, parent, false);
        return new ItemHolder(binding);
    }

    protected  void bindItem(@NonNull ItemHolder holder, @NonNull final QaItemBean item){
        final Context context = holder.binding.getRoot().getContext();
        // The question text is inserted into a format string resource.
        holder.binding.questionTv.setText(String.format(context.getString(R.string.kt_q_c), item.question));
        // Common questions hide the state label. Other questions pick one of two label and colour
        // pairs, with a null or "" answer, checked by TextUtils.isEmpty, counting as unanswered.
        if(item.isCommonQ){
            holder.binding.answerStateTv.setVisibility(View.GONE);
        }else {
            holder.binding.answerStateTv.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(item.answer)){
                holder.binding.answerStateTv.setText(R.string.kt_weihuida);
                holder.binding.answerStateTv.setTextColor(context.getResources().getColor(R.color.ktc_DEF53641));
            }else {
                holder.binding.answerStateTv.setText(R.string.kt_yihuida);
                holder.binding.answerStateTv.setTextColor(context.getResources().getColor(R.color.ktc_FF29AB91));
            }
        }
        // The last item swaps the normal divider for the end divider; INVISIBLE rather than GONE
        // keeps the space of the hidden one.
        holder.binding.line.setVisibility(item.isEndQ ? View.INVISIBLE : View.VISIBLE);
        holder.binding.endLine.setVisibility(item.isEndQ ? View.VISIBLE : View.INVISIBLE);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The context comes from the row's root view, and the item's question and answer are
            // passed unchanged to the detail screen.
            KtRouterUtil.getActQaDetailHelper().setQuestion(item.question).setAnswer(item.answer).startActivity(context);
        });
    }

}
