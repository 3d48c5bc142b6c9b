/*
 * Shows one growth story laid out in the template chosen by templateId, editable unless the action
 * is view. onCreate checks the arguments, then initViews builds the template view holder and its
 * GATemplateHelper; the toolbar button has the helper check and upload images, then saveData runs.
 * Reply mode only returns the bean to the caller, while the other editable modes create or modify
 * the story on the server and return the bean only on success. Back presses and activity results
 * go to the helper once it exists.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.bumptech.glide.Glide;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATemplateHelper;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateImageValidator;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateTitleValidator;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.protocol.GATemplateProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.BaseTemplateStoryViewHolder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.utils.GATemplateUtils;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActGaTemplateBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.HashSet;
import java.util.Set;

import kt.api.tools.utils.ViewUtils;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActGATemplateStory extends BaseDataBindingActivity<ActGaTemplateBinding> {

    @RouterField("studentRecordId")
    private String mStudentRecordId;
    @RouterField("actionType")
    private int mActionType;
    @RouterField("storyId")
    private String mStoryId;
    @RouterField("data")
    private GATemplateBean mData;
    @RouterField("templateId")
    private int mTemplateId;

    private BaseTemplateStoryViewHolder mHolder;
    private GATemplateHelper mTemplateHelper;

    /**
     * ACTIONS holds exactly these four codes, and checkArguments rejects any other actionType.
     */
    public static final int ACTION_TYPE_CREATE = 1;
    public static final int ACTION_TYPE_REPLY = 4;
    public static final int ACTION_TYPE_VIEW = 3;
    public static final int ACTION_TYPE_MODIFY = 2;
    private static final Set<Integer> ACTIONS = new HashSet<>();

    /**
     * Both are set in checkArguments; mIsCreate is later overwritten in initViews from whether a
     * bean was passed.
     */
    private boolean mCanEdit;
    private boolean mIsCreate;

    static {
        ACTIONS.add(ACTION_TYPE_CREATE);
        ACTIONS.add(ACTION_TYPE_MODIFY);
        ACTIONS.add(ACTION_TYPE_VIEW);
        ACTIONS.add(ACTION_TYPE_REPLY);
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.kt_ga_title_chengzhanggushi);
        // initViews2 runs after checkArguments, so mCanEdit is already known; view mode gets no
        // button, reply mode shows a confirm label, the other modes a save label.
        if (mCanEdit) {
            int resId = mActionType == ACTION_TYPE_REPLY ? R.string.common_sure : R.string.common_save;
            toolbarHelper.setTextBtn(3, resId, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The helper is read at click time, so it is the one initViews set even though
                    // this method runs before initViews.
                    mTemplateHelper.checkAndUploadImage(listener);
                }
            });
        }
    }

    private GATemplateHelper.ImageUploadedListener listener = new GATemplateHelper.ImageUploadedListener() {
        @Override
        public void afterImageUploaded() {
            // Runs only after the helper reports that image uploads finished; getResult supplies
            // the bean to save.
            saveData(mTemplateHelper.getResult());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkArguments()) {
            KTToast.show(this, R.string.invalidate_data);
            finish();
            return;
        }

        initViews2();
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Before initViews has built the helper, or when the template was missing, back presses do
        // nothing rather than closing the screen.
        if (mTemplateHelper == null) {
            return;
        }
        mTemplateHelper.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mTemplateHelper == null) {
            return;
        }
        mTemplateHelper.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    protected void onDestroy() {
        // Clears Glide's memory cache when the screen goes away, releasing images this screen
        // loaded.
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_ga_template;
    }

    protected boolean checkArguments() {
        if (!ACTIONS.contains(mActionType)) {
            return false;
        }
        mCanEdit = mActionType != ACTION_TYPE_VIEW;
        mIsCreate = mActionType == ACTION_TYPE_CREATE;

        return true;
    }

    private void initViews() {
        int width = ViewUtils.getDisplayWidth(this);

        // The holder is sized to the display width; a null result is treated as an unknown
        // template id.
        mHolder = GATemplateUtils.getStoryItemViewHolder(this, binding.scrollView, mTemplateId, mCanEdit, width, false);
        if (mHolder == null) {
            KTToast.show(this, R.string.ga_template_not_exist);
            finish();
            return;
        }
        binding.scrollView.addView(mHolder.itemView);

        // Title and image validators are registered on the helper that checkAndUploadImage later
        // uses.
        mTemplateHelper = mHolder.getTemplateHelper()
                .addDataValidator(new GATemplateTitleValidator())
                .addDataValidator(new GATemplateImageValidator());

        // Create mode depends on whether a bean was passed, not on actionType: e.g. action type 2
        // with no data still creates a new story.
        mIsCreate = mData == null;
        if (mIsCreate) {
            mData = new GATemplateBean();
        }

        mHolder.setData(mData);
    }

    private void saveData(final GATemplateBean bean) {
        // Reply mode makes no server call; the caller receives the edited bean directly.
        if (mActionType == ACTION_TYPE_REPLY) {
            returnDetailData(bean);
            return;
        }
        // A modify request also sends mStoryId; the trailing true is passed through to
        // TaskPoolManager.
        TaskPoolManager.execute(mIsCreate ? GATemplateProtocol.createStory(mStudentRecordId, bean) :
                GATemplateProtocol.modifyStory(mStudentRecordId, mStoryId, bean), this, this, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object tag) {
                // The bean is returned only on success, so on failure the screen stays open with
                // the edits.
                returnDetailData(bean);
            }
        },true);
    }

    private void returnDetailData(GATemplateBean bean) {
        Intent data = new Intent();
        // ActGASelectTemplate relays this intent unchanged to its own caller.
        data.putExtra(EXTRA_OBJECT, bean);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
