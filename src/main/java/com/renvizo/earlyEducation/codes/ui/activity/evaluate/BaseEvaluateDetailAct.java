/*
 * Base screen for evaluation detail pages. It inflates act_evaluate_detail, sets up a toolbar
 * titled by getPageTitle, and binds an adapter to the items list that subclasses fill. onCreate
 * calls initViews2 and then setupRecyclerView. Subclasses must supply the holder factory. They may
 * override the layout manager, decoration and click-listener hooks, which by default give a
 * vertical linear list with no decoration and no click listener.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActEvaluateDetailBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEvaluateDetailAct<T> extends BaseDataBindingActivity<ActEvaluateDetailBinding> {

    @RouterField("id")
    public String id;
    @RouterField("title")
    public String title;

    /**
     * Created in setupRecyclerView, so it is null until onCreate has run.
     */
    SimpleRecyclerViewAdapter adapter;
    /**
     * The list handed to the adapter in setupRecyclerView. ActEvaluateDetail edits it in place and
     * then notifies the adapter, rather than assigning a new list.
     */
    List<T> items = new ArrayList<>();

    /**
     * Returns the route title by default; it may be null when no title was passed.
     */
    protected String getPageTitle() {
        return title;
    }

    @Override
    protected void initViews2() {
        // Toolbar
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(getPageTitle())
                .setCommonLeftImgBtnByActionFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        setupRecyclerView();
    }

    protected void setupRecyclerView() {
        adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setFactory(createItemFactory());
        OnRecyclerViewItemClickListener itemClickListener = createItemClickListener();
        // Hooks that return null leave the adapter or RecyclerView without that feature.
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        binding.recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        binding.recyclerView.setAdapter(adapter);
        // Binds the still-empty list; rows appear only after a subclass fills it and notifies the
        // adapter.
        adapter.setData(items);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    protected OnRecyclerViewItemClickListener createItemClickListener() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_evaluate_detail;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected abstract RecyclerViewHolderFactory createItemFactory();
}
