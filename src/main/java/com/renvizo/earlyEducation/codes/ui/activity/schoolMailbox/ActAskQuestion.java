/*
 * Screen where the user types a question and sends it through CreateQuestionProtocol on the task
 * pool; on success a confirmation dialog appears whose button closes the screen. A text watcher
 * keeps a "length/300" counter in step with the input. A global layout listener compares the
 * visible window height with the display height captured in onCreate, and lifts the counter while
 * the soft keyboard covers part of the screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol.CreateQuestionProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.KtActAskQuestionBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import kt.api.tools.utils.ViewUtils;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActAskQuestion extends BaseDataBindingActivity<KtActAskQuestionBinding> {
    /**
     * Used only as the denominator in the counter text, for example 42/300.
     */
    private static final int MaxQuestionLen = 300;

    private int displayHeight;
    /**
     * Runs on every layout pass. With displayHeight 1920 and a visible frame 1000 tall,
     * heightOffset is 920, which exceeds 1920 / 3 = 640, so the keyboard counts as shown and the
     * counter moves by -920 / 5 = -184 pixels at once; otherwise it animates back to 0.
     */
    ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> {
        Rect visibleBounds = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleBounds);
        int heightOffset = displayHeight - (visibleBounds.bottom - visibleBounds.top);
        boolean isImeShown = heightOffset > (displayHeight / 3);
        if (isImeShown) {
            binding.characterCountTv.animate().translationY(-heightOffset / 5).setDuration(0).start();
        } else {
            binding.characterCountTv.animate().translationY(0).start();
        }
    };

    @RouterField("defaultQuestion")
    public String defaultQuestion;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(getString(R.string.kt_woyaotiwen))
                .setCommonLeftImgBtnByActionFinish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();

        binding.sendQuestionBtn.setOnClickListener(v -> {
            // Only zero-length input is rejected with a toast; text made of spaces is still sent.
            if (binding.questionEt.getText().length() > 0){
                TaskPoolManager.execute(new CreateQuestionProtocol(binding.questionEt.getText()
                        .toString()), this,
                        this, new TaskPoolCallback() {
                            @Override
                            public void onSucceed(Object result) {
                                AppDialogHelper.get(ActAskQuestion.this,
                                        getString(R.string.kt_nidetiwenyichenggongsongda), -1,
                                        R.string.common_sure, i -> finish())
                                        .show();
                            }

                            @Override
                            public boolean onFailed(int reqId, HztException e) {
                                return false;
                            }
                        }, true);
            } else {
                KTToast.show(this, R.string.kt_qingshurutiwenneirong);
            }
        });

        binding.questionEt.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the length from the edit text itself rather than from the callback's
                // arguments, so the count covers the whole current text.
                int len = binding.questionEt.getText().length();
                binding.characterCountTv.setText(len + "/" + MaxQuestionLen);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watcher is already attached, so setText here also fires onTextChanged, and the
        // explicit counter update writes the same value.
        if (!TextUtils.isEmpty(defaultQuestion)) {
            binding.questionEt.setText(defaultQuestion);
            binding.characterCountTv.setText(defaultQuestion.length() + "/" + MaxQuestionLen);
        } else {
            binding.characterCountTv.setText("0/" + MaxQuestionLen);
        }

        // Must be set before the listener below is attached, because the listener compares each
        // visible frame against this height.
        displayHeight = ViewUtils.getDisplayHeight(this);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kt_act_ask_question;
    }
}
