/*
 * Shows one growth archive record in a hybrid web page and links that page to native screens. On
 * creation it builds the page URL from studentRecordId, binds the layout and fetches the record
 * detail. A successful fetch turns each story into a page item and adds an add-story item at the
 * end, all kept in mData. The page calls back through the viewGAItem interface with a type and a
 * position, which opens the story editor, the template picker or a story view. The bottom menu
 * opens the sort, music and link screens, and onActivityResult either reloads everything, patches
 * one story in the page, or stores the new music.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.ActGAMusicList;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.protocol.GrowthArchive2Protocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GAPageItemData;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GARecordDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GAStoriesBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseHybridWebActivity;
import com.renvizo.earlyEducation.databinding.ActGaRecordDetailHostWebBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.Logger.ktlog;

import org.json.JSONException;

@RouterClass
public class ActGARecordDetailHostWeb extends BaseHybridWebActivity {
    /**
     * Both are set under these keys by ActGARecordDetailHostWebHelper; studentRecordId feeds the
     * page URL and the detail request.
     */
    @RouterField("studentName")
    protected String studentName;
    @RouterField("studentRecordId")
    protected String studentRecordId;

    /**
     * Stays null until the first detail load succeeds; the menu listener ignores clicks while it
     * is null.
     */
    protected GARecordDetailBean recordDetail;

    private ActGaRecordDetailHostWebBinding mBinding;

    /**
     * 成长档案
     */
    private static final int GA_ITEM_TYPE_BABY_INFO = 1;
    /**
     * Item type codes exchanged with the page script. STORY tags the payload of modifyGAItem, and
     * REPLY in a viewGAItem call opens the story view instead of clickItem.
     */
    private static final int GA_ITEM_TYPE_STORY = 2;
    private static final int GA_ITEM_TYPE_REMARK = 3;
    private static final int GA_ITEM_TYPE_REPLY = 4;
    private static final int GA_ITEM_TYPE_ADD_STORY = 5;
    private static final int GA_ITEM_TYPE_ADD_REMARK = 6;

    /**
     * Page items in display order, one per story followed by the add-story item; positions sent by
     * the page index into this list.
     */
    List<GAPageItemData> mData = new ArrayList<>();
    /**
     * Index in mData of the item last opened from the page. applyStoryResult writes the edited
     * story back at this index, so it has to point at the same item when the editor returns.
     */
    protected int selectedPosition = -1;

    /**
     * onActivityResult acts on 100, 101, 107 and 108.
     */
    public static final int REQUEST_CODE_ADD_CHENGZHANGGUSHI = 100;
    public static final int REQUEST_CODE_MODIFY_CHENGZHANGGUSHI = 101;
    public static final int REQUEST_CODE_ADD_QIMOJIYU = 102;
    public static final int REQUEST_CODE_MODIFY_QIMOJIYU = 103;
    public static final int REQUEST_CODE_MODIFY_BABYINFO = 104;
    public static final int REQUEST_CODE_IMPORT_RECORD_STORY = 105;
    public static final int REQUEST_CODE_RELATE_STUDENT = 106;
    public static final int REQUEST_CODE_SORT_STORY = 107;
    public static final int REQUEST_CODE_MODIFY_MUSIC = 108;

    //----- 类覆盖方法 -----

    @Override
    protected int getLayoutId() {
        return R.layout.act_ga_record_detail_host_web;
    }

    //----- 数据结构 -----

    private static final String TAG = "ActGARecordDetailHostWeb";

    //----- 重写覆盖方法

    @Override
    protected boolean validateUrl() {
        // The binding is made here because initViews2 and initWebView read their views from it.
        // The page URL ends with studentRecordId as the query value.
        mBinding = DataBindingUtil.bind(findViewById(R.id.cl_root));
        url = HztApp.SYSTEM_HOST + "share/app/hpzj-archives-host.html?studentRecordId=" + studentRecordId;
        return super.validateUrl();
    }

    @Override
    protected void initViews2() {
        // toolbarView and toolbarHelper are inherited fields; the left toolbar button acts as back
        // press.
        toolbarView = mBinding.toolbar;
        toolbarHelper = ToolbarHelper.build(this, mBinding.toolbar).
                setCommonLeftImgBtnByActionOnBackPress().
                setTitle(getString(R.string.timeline_diary));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The detail request starts after super.onCreate. Until it returns, mData is empty and
        // menu clicks are ignored.
        loadRecordDetail();
    }

    /**
     * 初始化webview
     */
    @Override
    protected void initWebView() {
        initViews2();
        progressBar = mBinding.webLoadProgress;
        webView = mBinding.webView;
        errorLayout = mBinding.rlErrorLayout;
        // Tapping the error layout reloads the page.
        errorLayout.setOnClickListener(v -> reloadPage());

        webView.setBackgroundColor(this.getResources().getColor(R.color.primary));
        // The error text is opaque white, ARGB 0xffffffff.
        mBinding.errorTips.setTextColor(0xffffffff);

        // Returning true consumes every long click, so the WebView's default long-press handling
        // never runs.
        webView.setOnLongClickListener(v -> true);

        bindMenuClicks();
    }

    // 恢复网络异常页面
    @Override
    protected void resetLoadError() {
        super.resetLoadError();
        int color = this.getResources().getColor(R.color.primary);

        // %08X prints the int as eight unsigned hex digits in ARGB order; for example, opaque red
        // (-65536) becomes #FFFF0000.
        String hexColor = String.format("#%08X", color & 0xFFFFFFFF);
        // A random number is assigned to a throwaway variable, so each executed script text
        // differs from the last.
        jsExecutor.execute("window.themeColor=\"" + hexColor + "\";var nouse123=" + Math.random() + ";");

    }

    /**
     * 绑定底部菜单
     */
    protected void bindMenuClicks() {
        mBinding.tvMenu1.setOnClickListener(menuClickListener);
        mBinding.tvMenu4.setOnClickListener(menuClickListener);
        mBinding.tvMenu5.setOnClickListener(menuClickListener);
    }

    /**
     * Every menu action reads ids or a link from recordDetail, so clicks before a successful load
     * do nothing.
     */
    View.OnClickListener menuClickListener = view -> {
        if (recordDetail == null)
            return;
        switch (view.getId()) {
            case R.id.tv_menu_1:
                openSortStory();
                break;
            case R.id.tv_menu_4:
                openMusicList();
                break;
            case R.id.tv_menu_5:
                openLink();
                break;
        }
    };

    //----- 方法 -----

    /**
     * 加载档案详情
     */
    protected void loadRecordDetail() {
        // Runs the detail request through TaskPoolManager; on success the callback swaps in the
        // new bean and rebuilds mData.
        TaskPoolManager.execute(GrowthArchive2Protocol.getStudentRecordDetail(studentRecordId),
                ActGARecordDetailHostWeb.this, ActGARecordDetailHostWeb.this,
                new TaskPoolCallback<GARecordDetailBean>() {
                    @Override
                    public void onSucceed(GARecordDetailBean bean) {
                        // A null bean leaves the current record and items as they are.
                        if (bean != null) {
                            GARecordDetailBean previous = recordDetail;
                            try {
                                // Any exception while building is logged, and mData and
                                // recordDetail keep their previous contents.
                                recordDetail = bean;
                                // buildSubFields runs on the new bean before buildPageData reads
                                // its stories and add-story item.
                                recordDetail.buildSubFields();
                                buildPageData();
                            } catch (JSONException e) {
                                recordDetail = previous;
                                ktlog.e(e);
                            } catch (Exception e) {
                                recordDetail = previous;
                                ktlog.e(e);
                            }
                        }
                    }

                    @Override
                    public boolean onFailed(int requestFlag, HztException e) {
                        // Nothing changes on failure, so any record and items from an earlier load
                        // stay in place.
                        return false;
                    }
                }, true);
    }

    /**
     * 创建页面展示数据
     */
    protected void buildPageData() {
        // Items are collected in tempList and copied into mData only after all of them are built.
        // This is what keeps mData intact when building throws partway.
        List<GAPageItemData> tempList = new ArrayList<>();
        // For example, two stories give three items: positions 0 and 1 are stories and position 2
        // is the add-story item.
        for (GAStoriesBean bean : recordDetail.stories) {
            GAPageItemData data = new GAPageItemData();
            data.itemType = E_TemplateType.eChengZhangGuShi;
            data.story = bean;

            fillStudentInfo(data);

            tempList.add(data);
        }

        // 控件：增加模板
        GAPageItemData item = recordDetail.getAddStoryItem();
        fillStudentInfo(item);
        tempList.add(item);

        if (tempList.size() - 3 >= 0)
            tempList.size();
        mData.clear();
        mData.addAll(tempList);
    }

    /**
     * 填入学生信息
     */
    protected void fillStudentInfo(GAPageItemData data) {
        // Each item carries the student name and record id, so the viewGAItem reply branch can
        // read the record id from the item alone.
        data.studentName = studentName;
        data.studentRecordId = studentRecordId;
    }

    /**
     * 成长档案排序
     */
    protected void openSortStory() {
        /// 过滤掉不能排序的条目
        List<GAPageItemData> tempList = new ArrayList<>(mData);
        for (int i = tempList.size() - 1; i >= 0; i--) {
            GAPageItemData itemData = tempList.get(i);
            if (itemData.itemType == E_TemplateType.eAddChengZhangGuShi ||
                    itemData.itemType == E_TemplateType.eAddQiMoJiYu) {
                tempList.remove(i);
            }
        }

        // The sort screen receives the record's timeDiaryId; a successful sort triggers a full
        // reload in onActivityResult.
        KtRouterUtil.getActGASortStoryWebHelper().
                setStudentRecordId(recordDetail.timeDiaryId).
                setNeedAuth(true).
                startActivityForResult(this, REQUEST_CODE_SORT_STORY);
    }

    /**
     * 背景音乐列表
     */
    protected void openMusicList() {
        // Passes the current musicId and the record id; the chosen music returns under
        // REQUEST_CODE_MODIFY_MUSIC.
        KtRouterUtil.getActGAMusicListHelper().
                setMusicId(recordDetail.musicId).
                setRecordId(recordDetail.timeDiaryId).
                startActivityForResult(this, REQUEST_CODE_MODIFY_MUSIC);
    }

    /**
     * 点击友链
     */
    protected void openLink() {
        // Reports the click with a fixed event code, then opens the record's link in a web screen
        // that may autoplay audio.
        AKClickEReportManager.clickEReportCLK("2003002");
        KtRouterUtil.getHybridWebActivityHelper().
                setCanAutoPlayAudio(true).
                setLoadUrl(recordDetail.link).
                setTitle(getResources().getString(R.string.timeline_diary)).
                startActivity(this);
    }

    //---

    /**
     * 查看（编辑）成长故事
     */
    final void clickItem(int position) {
        // Positions outside mData are ignored, including the -1 that viewGAItem passes when it
        // cannot parse its data.
        if (!isValidatePosition(position))
            return;

        selectedPosition = position;
        GAPageItemData item = mData.get(position);
        // Only add-story and story items open a screen; every other type does nothing.
        switch (item.itemType) {
            case eAddChengZhangGuShi:
                openAddStory();
                break;
            case eChengZhangGuShi:
                selectedPosition = position;
                openStoryEditor(item);
                break;
            default:
                break;
        }
    }

    /**
     * 选择模板
     */
    protected void openAddStory() {
        // Opens the template picker for this record. On RESULT_OK under
        // REQUEST_CODE_ADD_CHENGZHANGGUSHI, the detail is reloaded and the page is refreshed.
        KtRouterUtil.getActGASelectTemplateHelper().
                setStudentRecordId(recordDetail.timeDiaryId).
                setActionType(1).
                startActivityForResult(ActGARecordDetailHostWeb.this, REQUEST_CODE_ADD_CHENGZHANGGUSHI);
    }

    /**
     * 编辑模板
     */
    protected void openStoryEditor(GAPageItemData item) {
        // The editor receives the story's parsed template, its template id and its story id. An
        // edited template comes back under REQUEST_CODE_MODIFY_CHENGZHANGGUSHI and is applied at
        // selectedPosition.
        KtRouterUtil.getActGATemplateStoryHelper().
                setTemplateId(item.story.detailObj.tid).
                setData(item.story.detailObj).
                setStudentRecordId(recordDetail.timeDiaryId).
                setStoryId(item.story.storyId).
                setActionType(2).
                startActivityForResult(ActGARecordDetailHostWeb.this, REQUEST_CODE_MODIFY_CHENGZHANGGUSHI);
    }

    //---

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are dropped, so data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_ADD_CHENGZHANGGUSHI:
            case REQUEST_CODE_SORT_STORY:
                // Adding or reordering stories shifts positions, so the record is fetched again
                // and the page is told to reload every item rather than patch one.
                loadRecordDetail();
                toRefreshHtml();
                break;
            case REQUEST_CODE_MODIFY_CHENGZHANGGUSHI:
                // 当编辑了模板内容，则更新该item数据
                applyStoryResult(data);
                break;
            case REQUEST_CODE_MODIFY_MUSIC:
                // 背景音乐发生变化
                recordDetail.musicId = data.getStringExtra(ActGAMusicList.EXTRA_MUSIC_ID);
                recordDetail.musicUrl = data.getStringExtra(ActGAMusicList.EXTRA_MUSIC_URL);
                break;
        }
    }

    /**
     * 用新建或者编辑的模板结果更新当前item的数据
     */
    protected void applyStoryResult(Intent data) {
        // The edited template replaces both the parsed detailObj and its JSON text in detail,
        // keeping the two in step. The updated story is then pushed to the page with its position.
        GATemplateBean newData = (GATemplateBean) data.getSerializableExtra(EXTRA_OBJECT);
        mData.get(selectedPosition).story.detailObj = newData;
        mData.get(selectedPosition).story.detail = JSON.toJSONString(newData);
        toModifyGAItem(GA_ITEM_TYPE_STORY, getStoryData(mData.get(selectedPosition).story));
    }


    /**
     * Returns -1 for text that is not an integer, which isValidatePosition rejects.
     */
    private int getPosition(String indexStr) {
        int position = -1;
        try {
            position = Integer.parseInt(indexStr);
        } catch (Exception e) {
            ktlog.e(e);
        }
        return position;
    }

    //---- JS交互 ------------------------------------------------------------------------------------------------------

    private BaseHybridWebActivity.NativeVoidInterface viewGAItem = new BaseHybridWebActivity.NativeVoidInterface() {
        @Override
        public void doFun(final int requestCnt, String data, String params) {
            // Both start at -1, so a missing or unparsable field leaves an invalid position that
            // clickItem ignores.
            int position = -1;
            int type = -1;
            try {
                JSONObject object = JSON.parseObject(data);
                // getInteger returns a boxed Integer, so a missing key throws on unboxing and
                // lands in the catch.
                type = object.getInteger("type");
                position = object.getInteger("position");
            } catch (Exception e) {
                ktlog.e(e);
            }

            // A REPLY at a valid position opens the story view with action type 3 and does not
            // wait for a result. Every other call goes to clickItem, whatever its type.
            if (type == GA_ITEM_TYPE_REPLY && isValidatePosition(position)) {
                GAPageItemData item = mData.get(position);
                KtRouterUtil.getActGATemplateStoryHelper().
                        setActionType(3).
                        setStudentRecordId(item.studentRecordId).
                        setStoryId(item.story.storyId).
                        setTemplateId(item.story.detailObj.tid).
                        setData(item.story.detailObj).
                        startActivity(ActGARecordDetailHostWeb.this);
            } else {
                clickItem(position);
            }
        }
    };

    /**
     * 判断位置是否有效
     */
    final boolean isValidatePosition(int position) {
        // When mData is empty, as before the first load, every position is invalid.
        return !CheckUtils.isEmpty(mData) && position >= 0 && position < mData.size();
    }

    // ----- 从native发送参数给H5
    private String getStoryData(GAStoriesBean bean) {
        // For example, selectedPosition 1 gives {"position":1,"data":{...}}, with fastjson
        // serializing the story bean.
        JSONObject object = new JSONObject();
        object.put("position", selectedPosition);
        object.put("data", bean);
        return object.toJSONString();
    }

    private void toModifyGAItem(int type, String data) {
        // data is spliced in as raw text, so it must already be JSON; for example, type 2 gives
        // modifyGAItem({"type": 2,"data":{...}}).
        String str = "{\"type\": " + type + ",\"data\":" + data + "}";
        executeJs("modifyGAItem(" + str + ")");
    }

    private void toRefreshHtml() {
        // Asks the page script to reload all items.
        executeJs("refreshAll()");
    }

    //----- 方法 -----

    /**
     * 注册Js接口
     */
    @Override
    protected void registerNativeInterfaces() {
        super.registerNativeInterfaces();

        // The page script calls the handler by this name. super runs first, so this entry is added
        // next to whatever the base class registers.
        nativeInterfaces.put("viewGAItem", viewGAItem);
    }
}
