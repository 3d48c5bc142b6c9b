/*
 * Shows a paged list of notes under a fixed header of three tiles, fetching pages from
 * NoteProtocol through TaskPoolManager. onCreate builds the toolbar, the header and the list, then
 * loads the first page. Scrolling to the end calls loadData(false), which asks for the next page
 * starting at notes.size(). The notes list is the adapter's own data, so processData changes it in
 * place and then notifies the adapter. Two notifications feed in: a delete request carrying a row
 * position opens a confirm dialog and then deletes the note, and a publish event reloads from
 * offset 0.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.bean.NoteBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean.PhotoHomeBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.protocol.NoteProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActTimelineBinding;
import com.renvizo.earlyEducation.databinding.KtTimelineHeaderBinding;
import com.renvizo.earlyEducation.databinding.KtTimelineHeaderItemBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;

@RouterClass
public class ActTimeline extends BaseDataBindingActivity<ActTimelineBinding> {
  /**
   * Number of notes requested per page. A load-more page shorter than this marks the end of the
   * list.
   */
  private static final int PAGE_SIZE = 10;

  /**
   * The adapter is given this same instance, so it is only ever mutated and never reassigned.
   */
  List<NoteBean> notes = new ArrayList<>();
  RecyclerAndEmptyViewHelper recyclerHelper;
  SimpleRecyclerViewAdapter adapter;
  KtTimelineHeaderBinding headerBinding;

  /**
   * Each row holds a background drawable, an icon drawable and a title string. Rows are read by
   * index in initHeader, so their order must match first time, album, diary.
   */
  int[][] headerItemResIds = {{R.drawable.kt_bg_timeline_first_time, R.drawable.kt_icon_timeline_first_time, R.string.timeline_baby_first_time},
    {R.drawable.kt_bg_timeline_album, R.drawable.kt_icon_timeline_album, R.string.mine_album},
    {R.drawable.kt_bg_timeline_diary, R.drawable.kt_icon_timeline_diary, R.string.timeline_diary}};

  {
    // The instance initializer runs before onCreate, so the listener already exists when
    // initHeader attaches it. Each case sends a click report code and then opens its screen; the
    // album tile opens photo list type 1 with that type's title.
    mHeaderItemClickListener = view -> {
      switch (view.getId()) {
        case R.id.first_time_layer:
          AKClickEReportManager.clickEReportCLK("2001000");
          KtRouterUtil.getActBabyFirstTimeListHelper().startActivity(view.getContext());
          break;
        case R.id.album_layer:
          AKClickEReportManager.clickEReportCLK("2002000");
          KtRouterUtil.getActAlumPhotoLIstHelper().setTitle(getResources().getString(PhotoHomeBean.getNameResIdByType(1))).setType(1).startActivity(ActTimeline.this);
          break;
        case R.id.diary_layer:
          AKClickEReportManager.clickEReportCLK("2003000");
          KtRouterUtil.getActClassGrowthArchiveListHelper().startActivity(view.getContext());
          break;
      }
    };
  }

  /**
   * The field has no initializer of its own, so the value assigned in the block above is kept.
   */
  private View.OnClickListener mHeaderItemClickListener;

  @Override
  protected int getLayoutId() {
    return R.layout.act_timeline;
  }

  @Override
  protected void initViews2() {
    toolbarHelper = ToolbarHelper.build(this, binding.toolbar).setCommonLeftImgBtnByActionOnBackPress().setTitle(R.string.kt_timeline);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Order matters here: the views and recyclerHelper must exist before loadData, because its
    // callbacks use recyclerHelper.
    initViews2();

    initViews();

    loadData(true);
  }

  private void initViews() {
    initHeader();

    adapter = new SimpleRecyclerViewAdapter();
    adapter.setFactory(
      new SuperSimpleRecyclerViewHolderFactory<>(0, R.layout.kt_timeline_item_view, TimelineItemHolder.class)
        .setViewTypeGetter((args0, args1) -> 0));

    // The header view scrolls with the list, pull-to-refresh is off, and reaching the end loads
    // the next page.
    recyclerHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, adapter, new LinearLayoutManager(this), true, false).setCtmHeaderView(headerBinding.getRoot()).setRefreshDisable()
      .setLoadMoreListener(() -> loadData(false)).forceShow();
    adapter.setData(notes);

    binding.ivPublish.setOnClickListener(view -> {
      KtRouterUtil.getActTimelinePublishHelper().startActivity(view.getContext());
    });
  }

  private void initHeader() {
    // The header is inflated with llEmptyLayer only as the layout parent and is not attached to
    // it; the helper places it instead.
    headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kt_timeline_header, binding.contentLayer.llEmptyLayer, false);
    KtTimelineHeaderItemBinding[] kthibs = new KtTimelineHeaderItemBinding[]{headerBinding.firstTimeLayer, headerBinding.albumLayer, headerBinding.diaryLayer};
    KtTimelineHeaderItemBinding ktHIB;
    // Index i pairs each header binding with the same row of headerItemResIds.
    for (int i = 0; i < kthibs.length; i++) {
      ktHIB = kthibs[i];
      ktHIB.ivBackground.setImageResource(headerItemResIds[i][0]);
      ktHIB.ivIcon.setImageResource(headerItemResIds[i][1]);
      ktHIB.tvText.setText(headerItemResIds[i][2]);
      ktHIB.getRoot().setOnClickListener(mHeaderItemClickListener);
    }
  }

  private void loadData(final boolean refresh) {
    // The offset is 0 on refresh and notes.size() otherwise. For example, after two full pages the
    // next request starts at 20.
    TaskPoolManager.execute(NoteProtocol.getNoteList(PAGE_SIZE, refresh ? 0 : notes.size()), this, this, new SimpleTaskPoolCallback<List<NoteBean>>() {
      @Override
      public void onSucceed(List<NoteBean> noteBeans) {
        processData(refresh, noteBeans);
      }

      @Override
      public boolean onFailed(int code, HztException e) {
        // Only a failed load-more resets the footer. A failed refresh goes straight to the default
        // failure handling.
        if (!refresh) {
          recyclerHelper.setLoadMoreFailed();
        }
        return super.onFailed(code, e);
      }
    }, true);
  }

  private void processData(boolean refresh, List<NoteBean> noteBeans) {
    // An empty result clears the list on refresh, but on load-more it only marks the end.
    if (CheckUtils.isEmpty(noteBeans)) {
      if (refresh) {
        recyclerHelper.clear();
      } else {
        recyclerHelper.setTLoadMoreTheEnd();
      }
    } else {
      if (refresh) {
        notes.clear();
      } else {
        // drop already loaded notes that come back in this page
        Set<String> noteIds = new HashSet<>();
        for (NoteBean nb : noteBeans) {
          noteIds.add(nb.noteId);
        }

        // Iterates backwards so removing by index doesn't skip the next element. For example, with
        // notes a,b,c and a page c,d, c is removed and then appended again, giving a,b,c,d.
        for (int i = notes.size() - 1; i >= 0; i--) {
          if (noteIds.contains(notes.get(i).noteId)) {
            notes.remove(i);
          }
        }

        // Applies only to load-more. A page of 7 ends loading, while a full page of 10 resets the
        // footer so the next scroll fetches again.
        if (CheckUtils.size(noteBeans) < PAGE_SIZE) {
          recyclerHelper.setTLoadMoreTheEnd();
        } else {
          recyclerHelper.setLoadMoreInitial();
        }
      }
      // Page notes go after the kept ones in server order, and the whole list is redrawn.
      notes.addAll(noteBeans);
      adapter.notifyDataSetChanged();
    }
  }

  private void toDeleteNote(final int position) {
    // The note is taken when the request is sent, and its position is looked up again when it completes.
    final NoteBean note = notes.get(position);
    TaskPoolManager.execute(NoteProtocol.deleteNote(note.noteId), this, this, new SimpleTaskPoolCallback() {
      @Override
      public void onSucceed(Object objects) {
        // The list may have shifted while the request ran. If the note is no longer found, indexOf
        // gives -1 and nothing is removed.
        int current = notes.indexOf(note);
        if (current >= 0) {
          recyclerHelper.remove(current);
        }
      }
    }, true);
  }

  private void showDeleteNoteConfirmDialog(final int position) {
    // Only the positive button deletes. The position is the one received with the notification.
    AppDialogHelper.get(this, R.string.delete_note_confirm, (index) -> {
      if (index == DialogInterface.BUTTON_POSITIVE) {
        toDeleteNote(position);
      }
    }).show();
  }

  @Override
  protected List<NotificationObj> getNotificationList() {
    // Adds to the parent's registrations, and starts a new list if the parent returns null.
    List<NotificationObj> list = super.getNotificationList();
    if (list == null) {
      list = new ArrayList<>();
    }
    list.add(NotificationManager.getInstance().registerNotifier(NKey.NK_DELETE_NOTE, this, new NotificationCallbackImpl<Integer>() {
      @Override
      public void onMessage(Integer position) {
        // Rejects null or out-of-range positions before notes.get could throw.
        if (position == null || position < 0 || position >= notes.size()) {
          return;
        }
        showDeleteNoteConfirmDialog(position);
      }
    }));
    list.add(NotificationManager.getInstance().registerNotifier(NKey.NK_PUBLISH_NOTE, this, new NotificationCallbackImpl<Object>() {
      @Override
      public void onMessage(Object obj) {
        // A new note may belong anywhere in the list, so the list is reloaded from offset 0.
        loadData(true);
      }
    }));
    return list;
  }
}
