/*
 * Lists the branch schools for the current profile. A hint line shows the profile's street, and
 * the list comes from SchoolCenterProtocol.getSchoolAreaList. Each SchoolBean is shown as a row
 * with its name, phone number and address. onCreate wires the toolbar, the hint, the adapter and
 * the layout manager, shows the empty state, and then starts the request. On success the fetched
 * items replace the contents of the schools field, the adapter is given that same list, and
 * updateEmptyState switches between the empty layer and the list.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolCenter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.mode.SchoolBean;
import com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.protocol.SchoolCenterProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.databinding.ActListAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtSchoolItemBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

@RouterClass
public class CenterListAct extends BaseDataBindingActivity<ActListAndEmptyBinding> {

    /**
     * The adapter is created in onCreate and stays null before that, so loadSchoolAreas and the
     * item views depend on onCreate having run.
     */
    SimpleRecyclerViewAdapter<List<SchoolBean>, SchoolBean> adapter;

    /**
     * This is the one list that both the adapter shows and updateEmptyState checks. It is refilled
     * in place rather than replaced, so both keep looking at the same object.
     */
    List<SchoolBean> schools = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_list_and_empty;
    }

    @Override
    protected void initViews2() {

        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_item_label_fenzhongxinjieshao)
                .setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews2 is called here after super.onCreate because it reads binding.toolbar, which
        // has to be set up by then.
        initViews2();

        binding.tvProfileStreet.setVisibility(View.VISIBLE);
        // Html.fromHtml renders the markup in kt_hint_tips_10 with the current profile's street
        // filled in. ProfileDao.getCurrent() is dereferenced directly, so a current profile must
        // exist when this screen opens.
        binding.tvProfileStreet.setText(Html.fromHtml(getString(R.string.kt_hint_tips_10, ProfileDao.getCurrent().street)));

        adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setFactory(new ItemFactory());
        // 列表项点击不做处理
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, int index) {
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.tvEmptyTips.setText(R.string.common_no_thing);

        // This runs before the request while schools is still empty. With 0 items the empty layer
        // is VISIBLE and the list is INVISIBLE until data arrives.
        updateEmptyState();
        loadSchoolAreas();
    }


    protected void loadSchoolAreas() {
        TaskPoolManager.execute(SchoolCenterProtocol.getSchoolAreaList(), this, this, new TaskPoolCallback<List<SchoolBean>>() {
            @Override
            public void onSucceed(List<SchoolBean> schools) {
                // Clearing first makes a repeated load replace the list instead of adding to it.
                // Loading 3 schools twice leaves 3 rows, not 6.
                CenterListAct.this.schools.clear();

                CenterListAct.this.schools.addAll(schools);
                // The adapter gets the activity's own list, not the callback's list, so later
                // in-place changes stay shared.
                adapter.setData(CenterListAct.this.schools);
                updateEmptyState();

            }

            @Override
            public boolean onFailed(int state, HztException e) {
                // A failure returns false and leaves schools and the view visibility as they were,
                // so an empty screen keeps showing the no-data tip.
                return false;
            }
        }, true);

    }


    protected void updateEmptyState() {
        // The two views always get opposite states, and INVISIBLE is used instead of GONE, so both
        // keep their space in the layout.
        binding.llEmptyLayer.setVisibility(CheckUtils.isEmpty(schools) ? View.VISIBLE : View.INVISIBLE);
        binding.recyclerView.setVisibility(CheckUtils.isEmpty(schools) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Every school row uses one layout, so getItemViewType always returns 0.
     */
    class ItemFactory implements RecyclerViewHolderFactory<SchoolBean> {

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            KtSchoolItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.kt_school_item, parent, false);
            return new ItemHolder(itemBinding);
        }

        @Override
        public int getItemViewType(SchoolBean bean, int position) {
            return 0;
        }
    }

    class ItemHolder extends SimpleRecyclerViewHolder<KtSchoolItemBinding, SchoolBean> {

        public ItemHolder(KtSchoolItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {

            // Name, phone and address are copied straight from the bound SchoolBean, with no
            // formatting or null handling.
            mItemBinding.tvSchoolName.setText(mItemData.name);
            mItemBinding.tvSchoolMobile.setText(mItemData.mobile);
            mItemBinding.tvSchoolAddress.setText(mItemData.address);

        }
    }
}
