/*
 * Shows a single text box for writing a remark, pre-filled with any passed text, and returns what
 * the user typed to the caller under CALL_BACK_REMARK_DATA with RESULT_OK. The routed fields are
 * filled from extras that ActGAAddRemarkHelper puts under the same key strings. onCreate fills in
 * default title and hint first, then builds the toolbar, which reads title, then sets up the edit
 * text, which reads hintText and limit. A positive limit attaches InputTextWatch, which cuts the
 * text down to that many characters.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActGaAddRemarkBinding;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActGAAddRemark extends BaseDataBindingActivity<ActGaAddRemarkBinding> {

    /**
     * Initial text for the field; it is applied only when it is not empty.
     */
    @RouterField("inputText")
    public String inputText;
    /**
     * Only values above 0 attach a length limit, so a negative value also means no limit.
     */
    @RouterField("limit")
    public int limit;//0代表無限制
    @RouterField("inputType")
    public E_TemplateType inputType;
    @RouterField("title")
    public String title;
    @RouterField("hintText")
    public String hintText;
    @RouterField("isCtmLabel")
    public boolean isCtmLabel = false;
    @RouterField("existLabels")
    public ArrayList<String> existLabels;
    /**
     * When true, the confirm button refuses empty text instead of returning it.
     */
    @RouterField("isHaveToInput")
    public boolean isHaveToInput;

    public static final int REQUEST_CODE_CHOOSE_TEXT_TEMPLATE = 701;
    public final static String CALL_BACK_REMARK_DATA = "call_back_remark_data";

    @Override
    protected void initViews2() {
        // Text button 3 is the confirm action; it reads the current text at click time rather than
        // tracking edits.
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(title).setTextBtn(3, com.renvizo.earlyEducation.R.string.common_sure, (v -> {
                    String result = binding.etTextInput.getText().toString();
                    if (!isHaveToInput) {
                        returnResult(result);
                    } else {
                        // With input required, empty text shows a toast built from the title and
                        // keeps the page open, so title must already hold its fallback by the time
                        // of the click.
                        if (CheckUtils.isEmpty(result))
                            KTToast.show(v.getContext(), "请添加" + title);
                        else
                            returnResult(result);
                    }
                }));
    }

    /**
     * Empty text is returned as-is when input is not required, so callers can receive "" as a
     * valid result.
     */
    protected void returnResult(String result) {
        Intent intent = new Intent();
        intent.putExtra(CALL_BACK_REMARK_DATA, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_ga_add_remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews2 and setupEditText, or the toolbar title and hint would be set
        // from null or empty values.
        initDefaultText();
        initViews2();
        setupEditText();
    }

    /**
     * A null or empty routed title or hint is replaced by the growth story label and hint
     * resources; each one falls back on its own.
     */
    protected void initDefaultText() {
        //成长故事
        String defaultTitle = getString(com.renvizo.earlyEducation.R.string.kt_ga_label_chengzhanggushi);
        String defaultHintText = getString(com.renvizo.earlyEducation.R.string.kt_ga_hint_chengzhanggushi);
        if (CheckUtils.isEmpty(title))
            title = defaultTitle;
        if (CheckUtils.isEmpty(hintText))
            hintText = defaultHintText;
    }

    protected void setupEditText() {
        binding.etTextInput.setHint(hintText);
        if (!CheckUtils.isEmpty(inputText)) {
            binding.etTextInput.setText(inputText);
        }
        // For example, limit 200 attaches a watcher that trims any text over 200 characters, while
        // limit 0 leaves the field unbounded.
        if (limit > 0) {
            binding.etTextInput.addTextChangedListener(new InputTextWatch(limit, binding.etTextInput));
        }
        // The template link is always hidden on this page, whatever inputType is.
        binding.tvAddRemarkTemplate.setVisibility(View.INVISIBLE);
        // Only eOther lowers the minimum height to one line; other types keep the layout's
        // minimum.
        if (inputType == E_TemplateType.eOther) {
            binding.etTextInput.setMinLines(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQUEST_CODE_CHOOSE_TEXT_TEMPLATE is handled; the chosen
        // template, read under the same CALL_BACK_REMARK_DATA key, replaces the whole input text
        // rather than being appended.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_TEXT_TEMPLATE) {
            String chooseTemplate = data.getStringExtra(CALL_BACK_REMARK_DATA);
            binding.etTextInput.setText(chooseTemplate);
        }
    }
}
