/*
 * Shows schools in a vertical list grouped under street headers. onCreate sets up the toolbar and
 * runs SchoolListProtocol through TaskPoolManager. Success and failure both end in setSchoolList,
 * which either shows the empty view or builds a MultiTypeAdapter over the items from buildItems.
 * Only the two bean types registered there have binders, so buildItems must emit nothing else.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.binder.SchoolItemBinder;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.binder.StreetItemBinder;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode.SchoolItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode.StreetItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.protocol.SchoolListProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.KtActSchoolListBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@RouterClass
public class ActSchoolList extends BaseDataBindingActivity<KtActSchoolListBinding>
{

    @Override
    protected int getLayoutId()
    {
        return R.layout.kt_act_school_list;
    }

    @Override
    protected void initViews2()
    {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar).setTitle(getString(R.string.kt_fenzhongxinjieshao)).setCommonLeftImgBtnByActionFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        initViews2();

        loadSchoolList();

    }

    void loadSchoolList()
    {
        TaskPoolManager.execute(new SchoolListProtocol(),this,this,new TaskPoolCallback<List<SchoolItemBean>>()
        {
            @Override
            public void onSucceed(List<SchoolItemBean> schoolItemBeans)
            {
                setSchoolList(schoolItemBeans);
            }

            @Override
            public boolean onFailed(int id, HztException e)
            {
                // A failed load is treated as no data, so the empty view appears; false is
                // returned to TaskPoolManager.
                setSchoolList(null);

                return false;
            }
        },true);
    }

    void setSchoolList(List<SchoolItemBean> schoolItemBeans)
    {
        // A null list (after a failure) and an empty list both show noneData and hide scrollView.
        if (schoolItemBeans == null || schoolItemBeans.size() == 0)
        {
            binding.noneData.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        }
        else
        {
            binding.noneData.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);

            // With nested scrolling off, the RecyclerView does not pass nested scroll events to a
            // parent.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));

            MultiTypeAdapter adapter = new MultiTypeAdapter();
            // Each bean class is tied to its binder, and a new adapter is built on every call.
            adapter.register(SchoolItemBean.class,new SchoolItemBinder());
            adapter.register(StreetItemBean.class,new StreetItemBinder());

            adapter.setItems(buildItems(schoolItemBeans));

            binding.recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }

    }

    // Groups schools by street, each group headed by a street item
    Items buildItems(List<SchoolItemBean> schoolItemBeans)
    {
        // LinkedHashMap keeps streets in the order each first appears. For example, schools 1, 2,
        // 3 on streets A, B, A give header A with 1 and 3, then header B with 2. A null street
        // becomes a key of its own.
        Map<String,List<SchoolItemBean>> listMap = new LinkedHashMap<>();

        for (SchoolItemBean bean:schoolItemBeans)
        {
            if (!listMap.containsKey(bean.street))
                listMap.put(bean.street,new ArrayList<>());

            listMap.get(bean.street).add(bean);
        }

        Items items = new Items();

        for (Map.Entry<String,List<SchoolItemBean>> entry:listMap.entrySet())
        {
            items.add(new StreetItemBean(entry.getKey()));

            List<SchoolItemBean> list = entry.getValue();

            // Each group holds at least one school, since a list is only created just before a
            // school is added to it, so the last index exists. Setting isBottom on it hides that
            // row's divider in SchoolItemBinder.
            list.get(list.size() -1).isBottom = true;

            items.addAll(list);
        }

        return items;
    }
}
