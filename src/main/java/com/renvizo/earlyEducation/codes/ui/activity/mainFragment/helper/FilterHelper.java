/*
 * Builds a drop-down popup that stacks titled option grids, each allowing one choice. The
 * constructor inflates the popup once, and each addFilterData call appends a section whose
 * adapter, data and listener go into a FilterDataModule, kept in insertion order. show and
 * dismissPopup open and close the popup against the anchor view and fade the flag shape in or out.
 * Tapping a cell selects that item alone in its section, redraws it, notifies the section's
 * listener and closes the popup.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtCellFilterCellItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellFilterItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtMsgFlowFilterLabelViewBinding;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.SFPopupWindow;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.ViewUtils;

public class FilterHelper {
    private KtMsgFlowFilterLabelViewBinding mBinding;
    private SFPopupWindow mPopupWindow;
    private View dropDownView;
    /**
     * Sections in the order addFilterData added them; refresh indexes into this list.
     */
    private List<FilterDataModule> modules = new ArrayList<>();

    public FilterHelper(Context context, View dropDownView) {
        this.dropDownView = dropDownView;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kt_msg_flow_filter_label_view, null, false);
        mPopupWindow = new SFPopupWindow(mBinding.getRoot(), -1, -1);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Tapping the popup's root, where no cell takes the click, closes it.
        mBinding.getRoot().setOnClickListener(v -> dismissPopup());
    }

    /**
     * The isShowing guard stops a second call from restarting the 300 ms fade-out.
     */
    void dismissPopup() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mBinding.flagShape.animate().alpha(0).setDuration(300).start();
        }
    }

    public void show() {
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(dropDownView);
            mBinding.flagShape.animate().alpha(1).setDuration(300).start();
        }
    }

    /**
     * The click listener reads module.mDatas and module.mListener only when a cell is tapped, so
     * it relies on both being set later in this same call. The items' own selected flags decide
     * which cell starts highlighted.
     */
    public <T extends FilterDataGetter> void addFilterData(String title, List<T> mDatas, OnItemSelectedListener<T> mListener, ViewGroup container) {
        Context context = container.getContext();
        KtCellFilterItemViewBinding mItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kt_cell_filter_item_view, container, false);
        FilterDataModule module = new FilterDataModule();
        modules.add(module);
        mItemBinding.tvTitle.setText(title);
        module.mAdapter = new SimpleRecyclerViewAdapter<List<T>, T>();
        module.mAdapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(R.layout.kt_cell_filter_cell_item_view, ItemHolder.class));
        module.mAdapter.setOnItemClickListener((v, position) -> {
            // Clearing every flag first keeps one item selected per section; e.g. tapping position
            // 2 of [A*, B, C] leaves [A, B, C*].
            FilterDataGetter item = module.mDatas.get(position);
            for (FilterDataGetter data : module.mDatas) {
                data.setSelected(false);
            }
            item.setSelected(true);
            // Redraws every cell so ItemHolder.bindData reapplies the activated state from the new
            // flags.
            module.mAdapter.notifyDataSetChanged();
            module.mListener.onSelect(v, position, item);
            dismissPopup();
        });
        mItemBinding.recyclerView.setAdapter(module.mAdapter);
        mItemBinding.recyclerView.addItemDecoration(new DividerGridItemDecoration(ViewUtils.dipToPx(context, 0.5f)));
        module.mAdapter.setData(mDatas);
        module.mItemBinding = mItemBinding;
        module.mDatas = mDatas;
        module.mListener = mListener;
        mBinding.flagContainer.addView(mItemBinding.getRoot());
    }

    /**
     * module is a zero-based insertion index; with two sections, refresh(1) redraws the second and
     * refresh(2) does nothing.
     */
    public void refresh(int module) {
        if (modules.size() > module) {
            modules.get(module).mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Per-section state filled by addFilterData; raw field types let one list hold sections of
     * different item types.
     */
    public class FilterDataModule {
        public KtCellFilterItemViewBinding mItemBinding;
        public SimpleRecyclerViewAdapter mAdapter;
        public List<? extends FilterDataGetter> mDatas;
        public OnItemSelectedListener mListener;
    }

    public static class ItemHolder extends SimpleRecyclerViewHolder<KtCellFilterCellItemViewBinding, FilterDataGetter> {

        public ItemHolder(KtCellFilterCellItemViewBinding mItemBinding) {
            super(mItemBinding);
            // The activated state picks text_color; the empty state set matches every other case,
            // which gets text333.
            ColorStateList stateList = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_activated}, new int[]{}},
                    new int[]{mContext.getResources().getColor(R.color.text_color), mContext.getResources().getColor(R.color.text333)}
            );
            mItemBinding.tvText.setTextColor(stateList);
        }

        @Override
        public void bindData(Context context) {
            mItemBinding.tvText.setText(mItemData.getText());
            // Mirrors the selected flag into the activated state, which switches the text colour
            // set in the constructor.
            mItemBinding.tvText.setActivated(mItemData.isSelected());
        }
    }

    public interface FilterDataGetter {
        String getText();

        boolean isSelected();

        void setSelected(boolean selected);
    }

    public interface OnItemSelectedListener<T extends FilterDataGetter> {
        void onSelect(View v, int position, T data);
    }

}
