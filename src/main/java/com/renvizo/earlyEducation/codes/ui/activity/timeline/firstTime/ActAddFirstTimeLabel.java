/*
 * Screen for entering a custom first-time label name, at most four characters, which is sent to
 * the server to create the item. The text watcher keeps mName in step with the input and enables
 * the confirm button only while it is non-empty. On success the created item is passed back to the
 * caller as the activity result under "extra.first_item".
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.protocol.FirstTimeProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActAddFirstTimeLabelBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.SimpleTextWatcher;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

@RouterClass
public class ActAddFirstTimeLabel extends BaseDataBindingActivity<ActAddFirstTimeLabelBinding> {

    /**
     * Injected by the router from the "name" extra and then overwritten on every edit, so it
     * always holds the current input.
     */
    @RouterField("name")
    private String mName;
    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.custom_first_time_title)
        ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the toolbar before the input and button, since both run right after the base
        // onCreate.
        initViews2();
        initViews();
    }

    private void initViews() {
        // The filter also applies to setText, so a preset name longer than four characters is cut
        // to four before it is shown.
        binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        binding.etText.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                mName = s.toString();
                checkSureBtnState();
            }
        });
        // Setting the text fires the watcher, which reassigns mName and refreshes the button
        // state.
        if(!CheckUtils.isEmpty(mName)){
            binding.etText.setText(mName);
        }
        // A negative state attribute means "not enabled", so the disabled button is gray and every
        // other state uses the text color.
        final StateListDrawable bg = new ViewUtils.StateListDrawableBuilder()
                .addState(R.color.textccc, R.color.textccc, -android.R.attr.state_enabled)
                .addState(R.color.text_color, R.color.text_color)
                .setCorner(ViewUtils.dipToPx(this, 26))
                .build(this);
        binding.tvSure.setBackground(bg);
        binding.tvSure.setOnClickListener(v -> toAddFirstItem());
        // Needed when no preset name was given: setText was skipped, the watcher never ran, and
        // the button must still start out disabled.
        checkSureBtnState();
    }

    private void checkSureBtnState(){
        binding.tvSure.setEnabled(!CheckUtils.isEmpty(mName));
    }

    private void toAddFirstItem(){
        TaskPoolManager.execute(FirstTimeProtocol.createFirstItem(mName),
                this,
                this,
                new SimpleTaskPoolCallback<FirstItemBean>() {
                    @Override
                    public void onSucceed(FirstItemBean data) {
                        toReturnResult(data);
                    }
                }, true);
    }

    /**
     * The server bean is given the local name and type 1 before it is returned. A null bean is
     * still returned as a null extra with RESULT_OK.
     */
    private void toReturnResult(FirstItemBean itemBean){
        if(itemBean!=null){
            itemBean.name = mName;
            itemBean.type = 1;
        }
        final Intent intent = new Intent();
        intent.putExtra("extra.first_item", itemBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_first_time_label;
    }
}
