/*
 * Shows one question and its answer, both passed in as router fields that ActQaDetailHelper sets
 * under the keys question and answer. onCreate sets up the toolbar, then inserts each value into
 * its own format string resource.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import android.os.Bundle;
import android.text.TextUtils;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.KtActQaDetailBinding;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

@RouterClass
public class ActQaDetail extends BaseDataBindingActivity<KtActQaDetailBinding> {
    @RouterField("question")
    public String question;
    @RouterField("answer")
    public String answer;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(getString(R.string.kt_tiwenxiangqing))
                .setCommonLeftImgBtnByActionFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();

        binding.questionTv.setText(String.format(getString(R.string.kt_q_c), question));
        // A null or empty answer is replaced by the kt_zanwuhuida string before formatting, so the
        // answer line never holds an empty value.
        if (TextUtils.isEmpty(answer)){
            answer = getString(R.string.kt_zanwuhuida);
        }
        binding.answerTv.setText(String.format(getString(R.string.kt_a_c), answer));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kt_act_qa_detail;
    }
}
