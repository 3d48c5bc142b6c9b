package com.renvizo.earlyEducation.codes.ui.activity.news;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.NoticeItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.NoticeItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.news.protocol.NewsProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.databinding.ActSearchBinding;
import com.renvizo.earlyEducation.databinding.KtSearchHistoryItemBinding;
import com.renvizo.earlyEducation.databinding.KtSearchViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.SearchViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

/**
 * Search screen for notices that shows a keyword history list for the current account and swaps in
 * a results list when a search succeeds. Submitting a query or tapping a history entry goes
 * through toSearch. toSearch first moves the keyword to the front of the history and saves it in
 * shared preferences under the account's userId, then runs NewsProtocol.search; on success it
 * highlights matches and shows the results adapter. Typing any text swaps back to history. One
 * RecyclerView is shared by both adapters, so checkEmpty is called after each swap or data change
 * to keep the empty layer in step with the adapter in use.
 */
@RouterClass
public class ActNewsSearch extends BaseDataBindingActivity<ActSearchBinding> {
    /**
     * Cap on saved keywords: when a new keyword arrives and 10 are already stored, the last one is
     * dropped before the new one is added at the front.
     */
    private static final int MAX_HISTORY_SIZE = 10;
    /**
     * Shared-preference table name; the key inside it is the account's userId, so each account
     * keeps its own history.
     */
    private static final String SPF_TABLE_NOTICE_SEARCH_HISTORY = "spf_table_notice_search_history";

    /**
     * The router can preset this list, but initHistoryData clears and replaces it whenever saved
     * history parses to a non-null list.
     */
    @RouterField("history")
    private ArrayList<String> mHistory = new ArrayList<>();
    private KtSearchViewBinding mSearchViewBinding;
    private Account mAccount;
    private SearchViewHelper mSearchHelper;
    /**
     * Backing list of the results adapter; it is cleared and refilled in place on each search.
     */
    private List<NoticeItemBean> mData = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private SimpleRecyclerViewAdapter<List<NoticeItemBean>, NoticeItemBean> mDataAdapter;
    private SimpleRecyclerViewAdapter<List<String>, String> mHistoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    protected void initViews2() {
        // The search view is inflated first because the toolbar's center view is that binding's
        // root.
        initSearchView();
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar);
        toolbarHelper.setCenterCustomView(mSearchViewBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are built only after this check, since initHistoryData and every history save read
        // mAccount.userId.
        mAccount = AccountDao.getCurrent();
        if (mAccount == null) {
            KTToast.show(this, R.string.invalidate_data);
            finish();
            return;
        }

        initViews2();
        initViews();
    }

    private void initSearchView() {
        // llEmptyLayer serves only as the layout-params parent (attachToRoot is false); the view
        // is then placed in the toolbar.
        mSearchViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kt_search_view, binding.content.llEmptyLayer, false);
        mSearchHelper = new SearchViewHelper(this, mSearchViewBinding)
                .setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Empty queries only show a tip; returning false in both branches leaves
                        // SearchView's default submit handling in place.
                        if (CheckUtils.isEmpty(query)) {
                            KTToast.show(ActNewsSearch.this, R.string.search_empty_tips);
                            return false;
                        }
                        toSearch(query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Any edit to the query while results are shown switches back to history;
                        // when history is already showing, nothing changes.
                        if (mRecyclerView.getAdapter() == mDataAdapter) {
                            mRecyclerView.setAdapter(mHistoryAdapter);
                            checkEmpty();
                        }
                        return false;
                    }
                });
    }

    private void initViews() {
        initHistoryData();
        mHistoryAdapter = new SimpleRecyclerViewAdapter<>();
        mHistoryAdapter.setFactory(new HistoryItemFactory());
        mHistoryAdapter.setData(mHistory);

        mDataAdapter = new SimpleRecyclerViewAdapter<>();
        mDataAdapter.setFactory(new NoticeItemFactory());
        mDataAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // pos indexes mData, the list given to this adapter below, and the item's link
                // opens in the hybrid web activity.
                KtRouterUtil.getHybridWebActivityHelper()
                        .setLoadUrl(mData.get(pos).link)
                        .setTitle(v.getContext().getResources().getString(R.string.new_detail_title))
                        .startActivity(v.getContext());
            }
        });
        mDataAdapter.setData(mData);

        mRecyclerView = binding.content.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // History is the first list shown.
        mRecyclerView.setAdapter(mHistoryAdapter);

        binding.content.tvEmptyTips.setText(R.string.common_no_thing);
        checkEmpty();
    }

    private void checkEmpty() {
        // Checks whichever adapter is installed, so the same call serves both the history and the
        // results list.
        boolean isEmpty = mRecyclerView.getAdapter().getItemCount() == 0;
        if (isEmpty) {
            binding.content.llEmptyLayer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each view's layout space while it is hidden.
            mRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            binding.content.llEmptyLayer.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initHistoryData() {
        // The empty default means no saved history; JSON that fails to parse is logged and the
        // in-memory list is left as it was.
        String historyJson = SpfUtil.readObject(this, SPF_TABLE_NOTICE_SEARCH_HISTORY, mAccount.userId, "");
        if (!CheckUtils.isEmpty(historyJson)) {
            try {
                List<String> history = JSON.parseArray(historyJson, String.class);
                if (history != null) {
                    mHistory.clear();
                    mHistory.addAll(history);
                }
            } catch (Exception e) {
                ktlog.e(e);
            }
        }
    }

    private void saveHistoryAndUpdate(String keyword) {
        if (CheckUtils.isEmpty(keyword)) {
            return;
        }

        // Linear scan for an exact, case-sensitive match; with history [a, b, c] and keyword b,
        // idx is 1 and the list becomes [b, a, c] with no change in size.
        int idx = -1;
        for (int i = 0; i < mHistory.size(); i++) {
            if (keyword.equals(mHistory.get(i))) {
                idx = i;
                break;
            }
        }

        if (idx != -1) {
            mHistory.remove(idx);
            mHistory.add(0, keyword);
        } else {
            // With 10 entries the last is removed, leaving 9, and adding the keyword at index 0
            // brings the count back to 10.
            if (mHistory.size() >= MAX_HISTORY_SIZE) {
                mHistory.remove(mHistory.size() - 1);
            }
            mHistory.add(0, keyword);
        }

        // The whole list is rewritten as one JSON array on every change.
        SpfUtil.writeObject(this, SPF_TABLE_NOTICE_SEARCH_HISTORY, mAccount.userId, JSON.toJSONString(mHistory));
        mHistoryAdapter.notifyDataSetChanged();
        checkEmpty();
    }

    private void toSearch(final String keyword) {
        // History is updated before the request, so a keyword is saved even if the search then
        // fails.
        saveHistoryAndUpdate(keyword);

        TaskPoolManager.execute(NewsProtocol.search(keyword), this, this,
                new SimpleTaskPoolCallback<List<NoticeItemBean>>() {
                    @Override
                    public void onSucceed(final List<NoticeItemBean> data) {
                        // Old results are cleared even when the new result is empty, so an empty
                        // search ends with the empty layer showing.
                        mData.clear();
                        if (!CheckUtils.isEmpty(data)) {
                            // Highlighting edits the beans in place before they join mData.
                            highLightSearchResult(data, keyword);
                            mData.addAll(data);
                        }

                        // The adapter is swapped only when history is showing, and the notify
                        // below runs in both cases.
                        if (mRecyclerView.getAdapter() != mDataAdapter) {
                            mRecyclerView.setAdapter(mDataAdapter);
                        }
                        mDataAdapter.notifyDataSetChanged();
                        checkEmpty();

                        // Hiding the keyboard is posted to the search view's message queue, so it
                        // runs after the current UI work.
                        mSearchHelper.mSearchView.post(new Runnable() {
                            @Override
                            public void run() {
                                SystemUtil.hideInput(ActNewsSearch.this);
                            }
                        });
                    }
                }, true);
    }

    // Wraps the first occurrence of the keyword in title and summary with a colored font tag
    private void highLightSearchResult(List<NoticeItemBean> data, String keyword) {
        String searchResult = "<font color=\"#ff3c28\">" + keyword + "</font>";
        // Pattern.quote and quoteReplacement make the keyword match and insert literally, so
        // characters such as . or $ are not read as regex syntax; for example, keyword a.b turns
        // title x a.b y into x <font color="#ff3c28">a.b</font> y.
        String keywordPattern = Pattern.quote(keyword);
        String replacement = Matcher.quoteReplacement(searchResult);
        for (NoticeItemBean notice : data) {
            // contains makes the same literal match, so replaceFirst runs only where it will
            // change the text.
            if (!CheckUtils.isEmpty(notice.title) && notice.title.contains(keyword)) {
                notice.title = notice.title.replaceFirst(keywordPattern, replacement);
            }
            if (!CheckUtils.isEmpty(notice.summary) && notice.summary.contains(keyword)) {
                notice.summary = notice.summary.replaceFirst(keywordPattern, replacement);
            }
        }
    }

    /**
     * Result rows reuse the notice cell layout and holder from the main list.
     */
    private class NoticeItemFactory extends SimpleRecyclerViewFactory<NoticeItemBean> {
        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            return new NoticeItemHolder(DataBindingUtil.inflate(
                    getLayoutInflater(), R.layout.main_list_cell_item, parent, false));
        }
    }

    private class HistoryItemFactory extends SimpleRecyclerViewFactory<String> {
        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            return new HistoryItemHolder(DataBindingUtil.inflate(
                    getLayoutInflater(), R.layout.kt_search_history_item, parent, false));
        }
    }

    /**
     * Listeners are set once per holder and read getAdapterPosition at click time, so a recycled
     * row acts on the entry it currently shows.
     */
    private class HistoryItemHolder extends SimpleRecyclerViewHolder<KtSearchHistoryItemBinding, String> {
        public HistoryItemHolder(KtSearchHistoryItemBinding binding) {
            super(binding);
            binding.ivDeleteIcon.setOnClickListener(deleteHistoryClickListener);
            binding.tvText.setOnClickListener(searchHistoryClickListener);
        }

        @Override
        public void bindData(Context context) {
            mItemBinding.tvText.setText(mItemData);
        }

        private View.OnClickListener deleteHistoryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toDeleteHistory checks bounds, so a click that reports position -1 during a
                // layout change is ignored.
                toDeleteHistory(getAdapterPosition());
            }
        };

        private View.OnClickListener searchHistoryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // The same bounds check guards against a stale or -1 position before the history
                // list is indexed.
                if (pos >= 0 && pos < mHistory.size()) {
                    toSearch(mHistory.get(pos));
                }
            }
        };
    }

    /**
     * Removes one entry, saves the shortened list, and uses notifyItemRemoved instead of a full
     * refresh; indexes out of range do nothing.
     */
    private void toDeleteHistory(int idx) {
        if (idx >= 0 && idx < mHistory.size()) {
            mHistory.remove(idx);
            SpfUtil.writeObject(this, SPF_TABLE_NOTICE_SEARCH_HISTORY, mAccount.userId, JSON.toJSONString(mHistory));
            mHistoryAdapter.notifyItemRemoved(idx);
            checkEmpty();
        }
    }
}
