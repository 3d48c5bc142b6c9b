/*
 * Shows one growth-archive page item as a standalone card fragment. getFragmentInstance fills the
 * fields and also stores them in the arguments; onCreate restores them from the arguments when the
 * fields are empty, then caches the context, the host activity and a 12 dp radius. onCreateView
 * inflates the card root, gives it the tiled background and routes root clicks to the listener.
 * bindData then rebuilds the content view for the item type and hands it the item's data.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GAPageItemData;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.recyclerHelper.GAAddRecordItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.utils.GATemplateUtils;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtGaRecordAddItemBinding;
import com.renvizo.earlyEducation.databinding.KtGaRecordItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.CurvedAndTiledDrawable;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.utils.ViewUtils;

public class FragmentGATemplate extends Fragment {

    Context context;
    BaseActivity activity;
    KtGaRecordItemBinding binding;

    /**
     * Template id within the item type, taken from the merge type modulo 100; it is passed to
     * GATemplateUtils when the story content view is built.
     */
    int templateId;
    E_TemplateType itemType;
    /**
     * Only onItemClick is called from this class, and only after a null check.
     */
    IOperateListener listener;

    /**
     * Adapter position of the item; passed back in clicks and given to the content holder's
     * setData.
     */
    int position;
    int radiusPx;
    /**
     * Width handed to GATemplateUtils for the story content view; restored from the arguments when
     * the fragment is recreated.
     */
    int rootViewWidth;
    GAPageItemData pageItem;
    /**
     * Holder for the view inside contentLayer; replaced each time addViews runs.
     */
    SimpleRecyclerViewHolder contentHolder = null;

    /**
     * Argument keys; the put calls in getFragmentInstance and the reads in onCreate must use the
     * same constants.
     */
    private static final String ARG_PAGE_ITEM = "pageItem";
    private static final String ARG_ROOT_VIEW_WIDTH = "rootViewWidth";
    private static final String ARG_POSITION = "position";

    /**
     * Fields are set directly on the new instance, and kept in its arguments for a recreated one.
     * templateId is the low two digits of the merge type: merge type 305 gives template 5.
     */
    public static FragmentGATemplate getFragmentInstance(GAPageItemData data, IOperateListener listener, int rootViewWidth, int position) {
        FragmentGATemplate fragmentGATemplate = new FragmentGATemplate();
        fragmentGATemplate.pageItem = data;
        fragmentGATemplate.itemType = data.itemType;
        fragmentGATemplate.templateId = data.getMergeType() % 100;
        fragmentGATemplate.listener = listener;
        fragmentGATemplate.rootViewWidth = rootViewWidth;
        fragmentGATemplate.position = position;
        // Only the Bundle copies survive recreation; the direct field writes above are lost with
        // the instance.
        Bundle args = new Bundle();
        // The item is stored through Java serialization, so the objects it holds must be
        // serializable as well.
        args.putSerializable(ARG_PAGE_ITEM, data);
        args.putInt(ARG_ROOT_VIEW_WIDTH, rootViewWidth);
        args.putInt(ARG_POSITION, position);
        fragmentGATemplate.setArguments(args);
        return fragmentGATemplate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates the fragment with the no-argument constructor: the fields come
        // back from the arguments, and the listener stays null.
        if (pageItem == null) {
            pageItem = (GAPageItemData) getArguments().getSerializable(ARG_PAGE_ITEM);
            // Derived the same way as in getFragmentInstance, so a recreated fragment builds the
            // same content.
            itemType = pageItem.itemType;
            templateId = pageItem.getMergeType() % 100;
            rootViewWidth = getArguments().getInt(ARG_ROOT_VIEW_WIDTH);
            position = getArguments().getInt(ARG_POSITION);
        }
        // Cached here because addViews uses them, and onCreate runs before onCreateView in the
        // fragment lifecycle.
        context = getContext();
        activity = (BaseActivity) getActivity();
        radiusPx = ViewUtils.dipToPx(context, 12f);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.kt_ga_record_item, container, false);

        // Same drawable and 12 dp value that RecordItemFactory gives its list cards.
        CurvedAndTiledDrawable drawable = new CurvedAndTiledDrawable(context, R.drawable.ga_template_bg_bitmap,
                ViewUtils.dipToPx(context, 12f));
        binding.clRoot.setBackground(drawable);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, position);
            }
        });

        // bindData clears contentLayer and calls addViews again, so the content view built by this
        // first call is replaced.
        addViews();
        bindData();

        return binding.getRoot();
    }

    private void addViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout contentLayer = binding.contentLayer;

        // Story items get a template view from GATemplateUtils, and both add types share the
        // add-record layout.
        switch (itemType) {
            case eChengZhangGuShi: {
                contentHolder = GATemplateUtils.getStoryItemViewHolder(activity, contentLayer, templateId,
                        false, rootViewWidth, true);
                break;
            }
            case eAddChengZhangGuShi:
            case eAddQiMoJiYu: {
                KtGaRecordAddItemBinding factoryBinding = DataBindingUtil.inflate(inflater, R.layout.kt_ga_record_add_item, contentLayer, false);
                // The holder takes the item's own add type, so it shows the matching label.
                contentHolder = new GAAddRecordItemHolder(factoryBinding, itemType);
                break;
            }
        }

        binding.contentLayer.addView(contentHolder.itemView);
    }

    /**
     * Public so callers can refresh the card. It rebuilds the content view before binding, so it
     * needs binding, which onCreateView sets.
     */
    public void bindData() {

        binding.contentLayer.removeAllViews();
        addViews();

        switch (this.itemType) {
            case eChengZhangGuShi: {
                // Story cards bind the template parsed from the story's detail text, so
                // buildSubFields must have run first.
                contentHolder.setData(pageItem.story.detailObj, position);
                break;
            }
            case eAddChengZhangGuShi: {
                // Add cards bind the page item itself, because the add holder reads studentName
                // and canEdit from it.
                contentHolder.setData(pageItem, position);
                break;
            }
            case eAddQiMoJiYu: {
                contentHolder.setData(pageItem, position);
                break;
            }
        }
    }

    /**
     * Callbacks to the host; the card click passes the clicked view and the item position.
     */
    public interface IOperateListener {
        void onItemClick(View view, int position);

        void toRelateStu(int position);

        void toImport(int position);
    }

}
