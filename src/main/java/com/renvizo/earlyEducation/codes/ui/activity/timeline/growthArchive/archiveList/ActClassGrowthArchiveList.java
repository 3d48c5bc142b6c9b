/*
 * Shows a paged list of time-diary records with pull-to-refresh and load-more. onCreate reads the
 * current profile, sets up the toolbar and recycler, then loads the first page. Refresh calls
 * loadArchives(0) and load-more calls loadArchives(1); both request LOADING_ITEM_COUNT records
 * from GrowthArchive2Protocol starting at an offset. The toolbar plus button opens a dialog that
 * creates a named record and then reloads from the start. Tapping a row opens its detail web page;
 * a long press confirms and deletes it. archives is the list bound to recyclerHelper and shared by
 * all of these paths.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.common.GAListItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.ArchiveBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.BaseListItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.StateDialog;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.protocol.GrowthArchive2Protocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActFindChildCollectViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.DividerItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActClassGrowthArchiveList extends BaseDataBindingActivity<ActFindChildCollectViewBinding> {
    /**
     * The page size is used both in each request and in recyclerHelper.setPageSize, so the helper
     * and the server agree on what a full page is.
     */
    public static final int LOADING_ITEM_COUNT = 10;
    SimpleRecyclerViewAdapter adapter;
    List<ArchiveBean> archives = new ArrayList<>();
    RecyclerAndEmptyViewHelper recyclerHelper;

    Profile currentProfile;

    @Override protected int getLayoutId() {
        return R.layout.act_find_child_collect_view;
    }

    @Override protected void initViews2() {

        // This is captured because inside the nested anonymous listener, this would refer to the
        // listener instead of the activity.
        final ActClassGrowthArchiveList activity = this;
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                                     .setCommonLeftImgBtnByActionOnBackPress()
                                     .setTitle(R.string.timeline_diary);
        toolbarHelper.setImageButton(3, R.drawable.add_pic_plus, view -> {
            final StateDialog dialog = StateDialog.create(activity);
            dialog.setCustomView(R.layout.ctm_cell_edit).setState(2)
                  .setOnClickListener(new StateDialog.SimpleOnClickListener() {
                      @Override public boolean onSure(View v) {
                          EditText editText = (EditText) dialog.getCustomView().findViewById(R.id.item_name);
                          // The input is trimmed, so a name made only of spaces counts as empty.
                          String name = editText.getText().toString().trim();
                          // An empty name shows a toast and returns true without creating
                          // anything. A valid name starts createArchive and returns false.
                          if (TextUtils.isEmpty(name)) {
                              KTToast.show(activity, R.string.kt_ga_archive_name_is_empty);
                              return true;
                          }
                          activity.createArchive(name);
                          return false;
                      }
                  }).show();
        });
    }

    /**
     * The order matters: the toolbar and recyclerHelper must exist before loadArchives(0), whose
     * callback calls the helper.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentProfile = ProfileDao.getCurrent();
        initViews2();
        initRecyclerView();
        loadArchives(0);
    }


    protected void initRecyclerView() {
        adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setFactory(new GAListItemFactory());
        final ActClassGrowthArchiveList act = this;
        // pos is used directly as an index into archives. The detail page is opened by timeDiaryId
        // with authentication required.
        adapter.setOnItemClickListener((v, pos) -> {
            AKClickEReportManager.clickEReportCLK("2003001");
            ArchiveBean item = act.archives.get(pos);
            KtRouterUtil.getActGARecordDetailHostWebHelper()
                        .setStudentRecordId(item.timeDiaryId)
                        .setNeedAuth(true)
                        .startActivity(v.getContext());
        });
        adapter.setOnItemLongClickListener((v, pos) -> {
            showDeleteConfirmDialog(pos);
        });

        // The helper wires pull-to-refresh to reload from offset 0 and load-more to fetch the next
        // page, and uses the same page size as the requests.
        recyclerHelper = new RecyclerAndEmptyViewHelper(binding.recyclerContainer, adapter,
                new LinearLayoutManager(this)).setEmptyTips(R.string.s_nothing_here)
                                              .setPageSize(LOADING_ITEM_COUNT)
                                              .setRefreshListener(() -> act.loadArchives(0))
                                              .setLoadMoreListener(() -> act.loadArchives(1))
                                              .setFooterBackgroundTransparent();

        // Fifteen dp of padding goes on the left, top and right with none at the bottom. The
        // decoration adds a 10 dp gap between cards with no divider image.
        final int dp15 = ViewUtils.dipToPx(this, 15.0F);
        binding.recyclerContainer.recyclerView.setPadding(dp15, dp15, dp15, 0);
        binding.recyclerContainer.recyclerView.addItemDecoration(
                new DividerItemDecoration(this, 0).setDividerHeight(ViewUtils.dipToPx(this, 10.0F))
                                                  .disableDividerPic());

        recyclerHelper.setData(archives);
        // The help row opens a hybrid web page at SYSTEM_HOST plus a fixed path, with audio
        // autoplay allowed.
        binding.helpLayer.getRoot().setOnClickListener(v -> {
            KtRouterUtil.getHybridWebActivityHelper().setCanAutoPlayAudio(true) // 允许音频播放
                        .setLoadUrl(HztApp.SYSTEM_HOST + "share/app/time-diary-help.html")
                        .setTitle(v.getContext().getString(R.string.help)).startActivity(act);
        });
    }

    private void showDeleteConfirmDialog(int pos) {
        // Cancel is registered as -2 with no listener. Only the sure button, -1, calls
        // deleteArchive.
        AppDialog dialog = AppDialogHelper.get(this)
                                          .addMessage(R.string.kt_ga_delete_tips_1)
                                          .addButton(-2, R.string.common_cancel, null)
                                          .addButton(-1, R.string.common_sure,
                                                  new AppDialog.OnClickListener() {
                                                      @Override public void onDialogClick(int which) {
                                                          if (which == -1) {
                                                              deleteArchive(pos);
                                                          }
                                                      }
                                                  });
        dialog.show();
    }

    // refresh: 0 reloads from the first item, 1 loads the next page
    protected void loadArchives(final int refresh) {
        // The offset is 0 on refresh; otherwise it is the current size of archives. For example,
        // with 10 rows loaded, load-more requests offset 10 and count 10.
        TaskPoolManager.execute(GrowthArchive2Protocol.getTimeDiaryRecordList(
                refresh == 0 ? 0 : archives.size(), LOADING_ITEM_COUNT),
                this, this, new TaskPoolCallback<List<ArchiveBean>>() {
                    @Override public void onSucceed(List<ArchiveBean> result) {
                        if (!CheckUtils.isEmpty(result)) {
                            // Every row in the page gets the same itemType before it reaches the
                            // adapter.
                            setItemType(result, 10001);
                        }
                        if (refresh == 1) {
                            // An empty or null next page marks load-more as finished, and nothing
                            // is appended.
                            if (CheckUtils.isEmpty(result)) {
                                recyclerHelper.setTLoadMoreTheEnd();
                                return;
                            }
                            recyclerHelper.appendPage(result);
                        } else {
                            // A null refresh result keeps the old rows. An empty but non-null list
                            // clears them, so the empty tips appear. Either way the spinner stops.
                            if (result != null) {
                                archives.clear();
                                archives.addAll(result);
                                recyclerHelper.setData(archives);
                            }
                            recyclerHelper.setRefreshFinish();
                        }
                    }

                    @Override public boolean onFailed(int errorCode, HztException e) {
                        // A failed next-page load resets the footer state; a failed refresh stops
                        // the spinner.
                        if (refresh == 1) {
                            recyclerHelper.setLoadMoreFailed();
                        } else {
                            recyclerHelper.setRefreshFinish();
                        }
                        return false;
                    }
                });
    }


    /**
     * The method accepts a list of any BaseListItemBean subtype and overwrites itemType on each
     * element in place.
     */
    protected void setItemType(List<? extends BaseListItemBean> result, int typeValue) {
        for (BaseListItemBean bean : result) {
            bean.itemType = typeValue;
        }
    }


    protected void deleteArchive(final int pos) {
        // This rejects stale or negative positions. With an empty list, size minus 1 is -1, so
        // every pos is rejected.
        if (pos < 0 || pos > archives.size() - 1) {
            return;
        }
        final ArchiveBean archive = archives.get(pos);
        TaskPoolManager.execute(GrowthArchive2Protocol.deleteRecord(archive.timeDiaryId), this, this,
                new TaskPoolCallback() {
                    @Override public void onSucceed(Object result) {
                        // The row is removed locally only after the server confirms the delete, at
                        // the position the archive has then.
                        int current = archives.indexOf(archive);
                        if (current >= 0) {
                            recyclerHelper.remove(current);
                        }
                    }

                    @Override public boolean onFailed(int errorCode, HztException e) {
                        return false;
                    }
                }, true);
    }

    protected void createArchive(final String name) {
        TaskPoolManager.execute(GrowthArchive2Protocol.createRecord(name), this, this, new SimpleTaskPoolCallback() {
            @Override public void onSucceed(Object result) {
                // After a successful create, the list reloads from offset 0 instead of inserting
                // locally, so the new record appears where the server orders it.
                loadArchives(0);
            }
        }, true);
    }


}
