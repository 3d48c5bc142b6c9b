/*
 * Lists the user's custom first-time labels and lets the user delete them one at a time. onCreate
 * sets up the toolbar, binds the recycler view to the items list and then fetches every label
 * through FirstTimeProtocol.getFirstList. processData keeps only the custom entries. Tapping a
 * row's delete icon opens a confirm dialog. Confirming sends FirstTimeProtocol.deleteFirstItem,
 * and the row is removed once the server accepts. The items list is the one state that the loader,
 * the dialogs and the row holders share.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.protocol.FirstTimeProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtRightDeleteListItemViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.dialog.AppDialog;

@RouterClass
public class ActFirstTimeManage extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * This is the list handed to recyclerHelper.setData. It is cleared and refilled in place and
     * never replaced, so the helper keeps reading the same object.
     */
    List<FirstItemBean> items = new ArrayList<>();


    RecyclerAndEmptyViewHelper recyclerHelper;
    SimpleRecyclerViewAdapter adapter;


    @Override protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar).setCommonLeftImgBtnByActionOnBackPress()
                                     .setTitle(R.string.first_time_manager);
    }

    /**
     * The order matters: the recycler and its helper must exist before loadData, because the load
     * callback calls recyclerHelper.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
        loadData();
    }

    private void initViews() {
        adapter = new SimpleRecyclerViewAdapter<>();
        // ItemHolder is a non-static inner class, so the factory is given the outer class and this
        // activity, which an inner-class constructor needs as its enclosing instance.
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(R.layout.kt_right_delete_list_item_view,
                ItemHolder.class, ActFirstTimeManage.class, this));
        recyclerHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, adapter,
                new LinearLayoutManager(this), false);
        // The list is bound while still empty. processData fills it later and tells the helper to
        // refresh.
        recyclerHelper.setData(items);
    }


    private void loadData() {
        TaskPoolManager.execute(FirstTimeProtocol.getFirstList(), this, this,
                new SimpleTaskPoolCallback<List<FirstItemBean>>() {
                    @Override public void onSucceed(List<FirstItemBean> result) {
                        processData(result);
                    }
                }, true);
    }

    /**
     * Clearing first means a null or empty result shows the empty state instead of stale rows. For
     * example, a result of [default A, custom B, custom C] leaves items as [B, C]; all-default
     * input also ends in the empty state.
     */
    private void processData(List<FirstItemBean> result) {
        items.clear();
        if (CheckUtils.isEmpty(result)) {
            recyclerHelper.notifyAndCheckEmpty();
            return;
        }
        for (FirstItemBean bean : result) {
            if (bean.isCustom()) {
                items.add(bean);
            }
        }
        recyclerHelper.notifyAndCheckEmpty();
    }


    /**
     * The label's name is formatted into the confirm message. Only a click reported as which == -1
     * starts the delete; any other button does nothing.
     */
    private void showConfirmDeleteDialog(int position) {
        FirstItemBean item = items.get(position);
        String msg = getResources().getString(R.string.first_time_delete_confirm, item.name);
        AppDialog dialog = AppDialogHelper.get(this, msg, new AppDialog.OnClickListener() {
            @Override public void onDialogClick(int which) {
                if (which == -1) {
                    deleteFirstTime(position);
                }
            }
        });
        dialog.show();
    }

    /**
     * The item is taken when the dialog is confirmed. Its row is removed only in onSucceed, after
     * the server accepts the delete, at the position the item has then.
     */
    private void deleteFirstTime(final int position) {
        final FirstItemBean item = items.get(position);
        TaskPoolManager.execute(FirstTimeProtocol.deleteFirstItem(item.firstId),
                this, this, new SimpleTaskPoolCallback() {

                    @Override public void onSucceed(Object result) {
                        // FirstItemBean declares no equals, so indexOf matches this exact object.
                        // If a reload has replaced the list in the meantime, current is -1 and
                        // nothing is removed.
                        int current = items.indexOf(item);
                        if (current >= 0) {
                            recyclerHelper.remove(current);
                        }
                    }
                }, true);
    }

    public class ItemHolder extends SimpleRecyclerViewHolder<KtRightDeleteListItemViewBinding, FirstItemBean> {

        /**
         * One listener per holder is reused across rebinds, because it reads the position at click
         * time instead of capturing it at bind time.
         */
        private View.OnClickListener deleteClickListener = v -> {
            int position = getAdapterPosition();
            // getAdapterPosition returns a negative value while the holder is not bound to an
            // adapter position, so such clicks are ignored.
            if (position < 0) {return;}
            showConfirmDeleteDialog(position);
        };

        public ItemHolder(KtRightDeleteListItemViewBinding itemBinding) {
            super(itemBinding);
        }

        @Override public void bindData(Context context) {
            mItemBinding.tvText.setText(mItemData.name);
            mItemBinding.ivDeleteIcon.setOnClickListener(deleteClickListener);
        }
    }
}
