/*
 * Hosts a web page for reordering and deleting the growth stories of one student record, with a
 * native toolbar Edit/Done button. The button and the page stay in step in two directions: native
 * code sends setCanEdit(...) and deleteItem(...) through executeJs, and the page calls the native
 * functions registered by name in registerNativeInterfaces. mIsDataOrderChanged marks a reorder
 * the page has not yet saved and triggers a confirmation on back. mIsDataChanged records that the
 * page reported any change, so leaving sets RESULT_OK.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory;

import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseHybridWebActivity;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import kt.api.ui.Logger.ktlog;
import kt.api.ui.dialog.AppDialog;

@RouterClass
public class ActGASortStoryWeb extends BaseHybridWebActivity {

    @RouterField("studentRecordId")
    private String studentRecordId;

    /**
     * Edit state as last set natively or reported by the page; it decides the button label and
     * what a click does.
     */
    private boolean mIsInEdit;
    boolean mIsDataOrderChanged;
    boolean mIsDataChanged;

    /**
     * While editing with an unsaved reorder, the click only asks the page to leave edit mode;
     * mIsInEdit and the label change later, when the page calls appCanEdit.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIsInEdit) {
                if (mIsDataOrderChanged)
                    saveSortResult();
                else
                    changeEditState(!mIsInEdit, false);
            } else {
                changeEditState(!mIsInEdit, false);
            }
        }
    };

    @Override
    protected void initViews2() {
        toolbarView = findViewById(R.id.toolbar);
        toolbarHelper = ToolbarHelper.build(this, toolbarView)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.s_gb_sort)
                .setTextBtn(3, R.string.common_edit, editClickListener);
        if (titleTheme != -1) {
            toolbarHelper.setTheme(titleTheme);
        }
    }

    @Override
    protected boolean validateUrl() {
        // Overwrites url with the sort page address plus studentRecordId as a query before the
        // base check, so any routed url is ignored here.
        url = HztApp.SYSTEM_HOST + "share/app/hpzj-archives-sort.html?studentRecordId=" + studentRecordId;
        return super.validateUrl();
    }

    @Override
    protected void initWebView() {
        super.initWebView();
    }

    @Override
    public void onBackPressed() {
        // 判断是否需要进入保存流程
        if (mIsDataOrderChanged) {
            // An unsaved reorder asks for confirmation before leaving; otherwise the page closes
            // at once.
            showConfirmQuitOnActionDialog();
        } else {
            backWithResult();
        }
    }

    private void backWithResult() {
        // Without a reported change no result is set, so the caller gets whatever result the
        // activity already had.
        if (mIsDataChanged)
            setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * setFromWeb true skips sending setCanEdit back to the page, since the page itself reported
     * this state.
     */
    final void changeEditState(boolean inEdit, boolean setFromWeb) {
        mIsInEdit = inEdit;
        int btnTxtRes = mIsInEdit ? R.string.common_done : R.string.common_edit;
        toolbarHelper.setTextBtn(3, btnTxtRes, editClickListener);
        if (!setFromWeb)
            setCanEdit(mIsInEdit);
    }

    /**
     * 退出本页面前的确认对话框
     */
    private void showConfirmQuitOnActionDialog() {
        AppDialogHelper.get(this, R.string.ga_quit_story_sort_confirm_msg, new AppDialog.OnClickListener() {
            @Override
            public void onDialogClick(int dialogButton) {
                // Only button code -1 goes on to leave; any other code does nothing here.
                if (dialogButton == -1) {
                    backWithResult();
                }
            }
        })
                .show();
    }

    /**
     * position comes straight from the page's confirmDeleteItem call and is passed back unchanged
     * to the page's deleteItem.
     */
    final void showConfirmDeleteStoryDialog(final int position) {
        AppDialogHelper.get(this, R.string.ga_delete_story_confirm_msg, new AppDialog.OnClickListener() {
            @Override
            public void onDialogClick(int dialogButton) {
                if (dialogButton == -1) {
                    deleteItem(position);
                }
            }
        })
                .show();
    }


    private BaseHybridWebActivity.NativeVoidInterface mShowLoading = new BaseHybridWebActivity.NativeVoidInterface() {
        @Override
        public void doFun(int actionId, String oriUrl, String data) {
            showProgressLayer();
        }
    };
    private BaseHybridWebActivity.NativeVoidInterface mHideLoading = new BaseHybridWebActivity.NativeVoidInterface() {
        @Override
        public void doFun(int actionId, String oriUrl, String data) {
            closeProgressLayer();
        }
    };
    private BaseHybridWebActivity.NativeVoidInterface mNotifyDataChanged = new BaseHybridWebActivity.NativeVoidInterface() {
        @Override
        public void doFun(int actionId, String oriUrl, String data) {
            mIsDataChanged = true;
        }
    };
    /**
     * Data "1" means the page saved the order: the change is recorded and the pending flag
     * cleared. Any other integer or unparseable text, such as "0" or "abc", marks the order as
     * unsaved.
     */
    private BaseHybridWebActivity.NativeVoidInterface mDataSort = new BaseHybridWebActivity.NativeVoidInterface() {
        @Override
        public void doFun(int actionId, String oriUrl, String data) {
            Boolean result = null;
            try {
                result = Integer.parseInt(data) == 1;
            } catch (Exception e) {
                ktlog.e(e);
            }
            if (result != null && result) {
                mIsDataChanged = true;
                mIsDataOrderChanged = false;
            } else {
                mIsDataOrderChanged = true;
            }
        }
    };
    private BaseHybridWebActivity.NativeVoidInterface mConfirmDeleteItem = new BaseHybridWebActivity.NativeVoidInterface() {
        @Override
        public void doFun(int actionId, String oriUrl, String data) {
            // -1 stays when data is not an integer, so bad input and negative positions both skip
            // the dialog.
            int position = -1;
            try {
                position = Integer.parseInt(data); // 要删除项的位置
            } catch (Exception e) {
                ktlog.e(e);
            }
            if (position >= 0)
                showConfirmDeleteStoryDialog(position);
        }
    };
    private BaseHybridWebActivity.NativeVoidInterface mAppCanEdit = new BaseHybridWebActivity.NativeVoidInterface() {
        @Override
        public void doFun(int actionId, String oriUrl, String data) {
            // Unlike dataSort, unparseable data here is ignored rather than treated as false; "1"
            // enters edit mode and any other integer leaves it.
            Boolean result = null;
            try {
                result = Integer.parseInt(data) == 1;
            } catch (Exception e) {
                ktlog.e(e);
            }
            if (result != null) {
                // 编辑状态变化
                changeEditState(result, true);
            }
        }
    };

    @Override
    protected void registerNativeInterfaces() {
        super.registerNativeInterfaces();

        // 需要把要调用的函数注册到map里，将函数和要执行的内容关联在一起，
        // 且本地函数对应的方法名在web端不能变，否则调用失败，只能跟固定方法名对应
        nativeInterfaces.put("showLoading", mShowLoading);
        nativeInterfaces.put("hideLoading", mHideLoading);
        nativeInterfaces.put("notifyDataChanged", mNotifyDataChanged);
        nativeInterfaces.put("dataSort", mDataSort);
        nativeInterfaces.put("confirmDeleteItem", mConfirmDeleteItem);
        nativeInterfaces.put("appCanEdit", mAppCanEdit);
    }

    /**
     * 删除成长故事
     */
    private void deleteItem(int position) {
        // For example, position 3 runs deleteItem(3) in the page.
        executeJs("deleteItem(" + position + ")");
    }

    /**
     * 保存拖动排序结果
     */
    private void saveSortResult() {
        // Saving only turns edit mode off in the page; the page reports the outcome through
        // dataSort.
        setCanEdit(false);
    }

    /**
     * 设置可否编辑
     */
    private void setCanEdit(boolean canEdit) {
        executeJs("setCanEdit(" + canEdit + ")");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_web_activity;
    }
}
