/*
 * Shows one school, passed in as a SchoolItemBean under the router key "schoolBean", in two tabs.
 * The description tab has the cover image, street, address, phone, email and introduction, and the
 * pictures tab is a three-column grid of images fetched by school id. onCreate sets up the
 * toolbar, builds both tabs and their panels in one container, fills the info panel from the bean,
 * and then requests the pictures. The current tab is held in the checked flags of tvTab1 and
 * tvTab2: selectTab sets those flags and the text colours, showTabContent toggles the panels, and
 * the picture callback refreshes visibility only while the pictures tab is checked. Tapping the
 * address offers two map apps, and tapping a picture opens a gallery.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolCenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.protocol.SchoolCenterProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode.SchoolItemBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActTabAndCententBinding;
import com.renvizo.earlyEducation.databinding.KtCellCenterInfoBinding;
import com.renvizo.earlyEducation.databinding.KtCellRecyclerViewAndEmptyViewBinding;
import com.renvizo.earlyEducation.databinding.KtItemPicBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.toast.KTToast;

@RouterClass
public class SchoolCenterDetailAct extends BaseDataBindingActivity<ActTabAndCententBinding> {

    /**
     * The tab ids are compared with == only. In selectTab any other value unchecks both tabs, and
     * in showTabContent any other value is treated as the pictures tab.
     */
    private static final int TAB_TYPE_DESC = 1;
    private static final int TAB_TYPE_PICS = 2;


    /**
     * Both panels are inflated once in setupTabs and stay in llContentContainer. Switching tabs
     * only changes their visibility.
     */
    KtCellCenterInfoBinding infoBinding;
    KtCellRecyclerViewAndEmptyViewBinding recyclerBinding;

    SimpleRecyclerViewAdapter<List<String>, String> picAdapter;
    /**
     * This list is refilled in place by loadPics and passed to the gallery as it is when a cell is
     * tapped.
     */
    ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The router fills this from the "schoolBean" extra that
     * SchoolCenterDetailActHelper.setSchoolBean stores. bindInfo and loadPics dereference it
     * without a check.
     */
    @RouterField("schoolBean")
    protected SchoolItemBean schoolItem;

    @Override
    protected int getLayoutId() {
        return R.layout.act_tab_and_centent;
    }

    @Override
    protected void initViews2() {

        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_item_label_fenzhongxinjieshao)
                .setCommonLeftImgBtnByActionOnBackPress();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();

        // setupTabs must run before bindInfo. bindInfo reads infoBinding and calls showTabContent,
        // which also reads recyclerBinding, and both stay null until setupTabs inflates them.
        setupTabs();

        bindInfo();

        loadPics();
    }


    protected void setupTabs() {

        binding.tvTab1.setText(R.string.kt_tab_label_desc);
        binding.tvTab2.setText(R.string.kt_tab_label_pic);

        // A tap sets the checked flags and the panel visibility together. This keeps the tvTab2
        // flag that loadPics reads in step with what is on screen.
        binding.tvTab1.setOnClickListener(v -> {
            selectTab(TAB_TYPE_DESC);
            showTabContent(TAB_TYPE_DESC);
        });

        binding.tvTab2.setOnClickListener(v -> {
            selectTab(TAB_TYPE_PICS);
            showTabContent(TAB_TYPE_PICS);
        });

        // Both panels are inflated with attachToRoot false and then added below in order, the info
        // panel first and the grid second.
        infoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.kt_cell_center_info, binding.llContentContainer, false);
        recyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.kt_cell_recycler_view_and_empty_view, binding.llContentContainer, false);

        binding.llContentContainer.addView(infoBinding.getRoot());
        binding.llContentContainer.addView(recyclerBinding.getRoot());

        picAdapter = new SimpleRecyclerViewAdapter<>();
        picAdapter.setFactory(new ItemFactory());
        picAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The gallery gets the whole picUrls list, focused on the tapped cell. Tapping the
                // second cell passes focus index 1.
                KtRouterUtil.getGalleryImageActHelper().setImageUrls(picUrls)
                        .setFocusIndex(position)
                        .setHasPageFlag(false)
                        .setHasLongClickEvent(false)
                        .startActivity(view.getContext());
            }
        });
        // With three columns, 7 pictures fill two full rows and put one picture in a third row.
        recyclerBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerBinding.recyclerView.setAdapter(picAdapter);
        recyclerBinding.tvEmptyTips.setText(R.string.common_no_thing);

        // Everything starts hidden. bindInfo's later call to showTabContent reveals the
        // description panel.
        infoBinding.vSchoolDescInfoLayer.setVisibility(View.INVISIBLE);
        recyclerBinding.llEmptyLayer.setVisibility(View.INVISIBLE);
        recyclerBinding.recyclerView.setVisibility(View.INVISIBLE);

        // This only marks tab 1 as checked and colours it. The panels are shown by bindInfo.
        selectTab(TAB_TYPE_DESC);
    }


    protected void loadPics() {

        // The request is keyed by schoolItem.schoolId, so a null schoolItem fails here.
        TaskPoolManager.execute(SchoolCenterProtocol.getSchoolPics(schoolItem.schoolId), this, this, new TaskPoolCallback<List<String>>() {
            @Override
            public void onSucceed(List<String> urls) {

                // Clearing before adding makes a repeated load replace the pictures, not add to
                // them.
                SchoolCenterDetailAct.this.picUrls.clear();
                SchoolCenterDetailAct.this.picUrls.addAll(urls);

                SchoolCenterDetailAct.this.picAdapter.setData(SchoolCenterDetailAct.this.picUrls);

                // While the description tab is showing, the grid stays hidden. New pictures appear
                // the next time tab 2 is chosen, through showTabContent.
                if (binding.tvTab2.isChecked()) {
                    updateTabEmptyState();
                }


            }

            @Override
            public boolean onFailed(int state, HztException e) {
                // A failure leaves picUrls as it was, which on first load is empty, so the
                // pictures tab then shows the no-data tip.
                return false;
            }
        }, true);
    }


    protected void bindInfo() {
        // The same drawable is used as both the placeholder and the error image for the cover.
        ImageLoad.build(this, infoBinding.ivCenterCover)
                .setLoadUrl(schoolItem.photo)
                .setLoadPlaceholderResId(R.drawable.default_bg_1_1)
                .setLoadErrorResId(R.drawable.default_bg_1_1)
                .load();
        infoBinding.tvInfo1.setText(schoolItem.street);
        infoBinding.tvInfo2.setText(schoolItem.addr);
        infoBinding.tvInfo3.setText(schoolItem.call);
        infoBinding.tvInfo4.setText(schoolItem.email);

        infoBinding.tvCenterDesc.setText(schoolItem.introduction);

        infoBinding.tvInfo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] items = getResources().getStringArray(R.array.maps_items);
                MMAlert.showAlert(v.getContext(), items, new MMAlert.OnAlertSelectId() {
                    @Override
                    public void onClick(int index) {
                        // Index 0 opens Baidu Map and index 1 opens Gaode Map, following the order
                        // of the maps_items array. Any other index does nothing.
                        if (index == 0) {
                            openBaiduMap(schoolItem.addr);
                        } else if (index == 1) {
                            openGaoDeMap(schoolItem.addr);
                        }
                    }
                });
            }
        });

        // This shows the description panel and hides the grid and its empty layer. It runs after
        // setupTabs has checked tab 1, so the checked flag and the panels agree.
        showTabContent(TAB_TYPE_DESC);
    }

    protected void selectTab(int tab) {

        binding.tvTab1.setChecked(tab == TAB_TYPE_DESC);
        // The selected tab uses text_color and the other tab uses text333, so exactly one tab is
        // highlighted for either valid id.
        binding.tvTab1.setTextColor(tab == TAB_TYPE_DESC ? getResources().getColor(R.color.text_color) : getResources().getColor(R.color.text333));

        binding.tvTab2.setChecked(tab == TAB_TYPE_PICS);
        binding.tvTab2.setTextColor(tab == TAB_TYPE_PICS ? getResources().getColor(R.color.text_color) : getResources().getColor(R.color.text333));

    }

    protected void showTabContent(int tabType) {
        infoBinding.vSchoolDescInfoLayer.setVisibility(tabType == TAB_TYPE_DESC ? View.VISIBLE : View.INVISIBLE);

        if (tabType == TAB_TYPE_DESC) {
            recyclerBinding.recyclerView.setVisibility(View.INVISIBLE);
            recyclerBinding.llEmptyLayer.setVisibility(View.INVISIBLE);
        } else {
            // On the pictures tab, visibility depends on whether picUrls is empty at the moment of
            // switching.
            updateTabEmptyState();
        }
    }

    protected void updateTabEmptyState() {
        // The two views always get opposite states. An empty list shows the tip, and any picture
        // shows the grid.
        recyclerBinding.llEmptyLayer.setVisibility(CheckUtils.isEmpty(picUrls) ? View.VISIBLE : View.INVISIBLE);
        recyclerBinding.recyclerView.setVisibility(CheckUtils.isEmpty(picUrls) ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Opens Gaode Map's keyword navigation to the address if the package com.autonavi.minimap is
     * installed, and otherwise shows a toast. Uri.encode escapes the address so characters such as
     * spaces or & stay inside the keyword value. Any exception, such as no activity matching the
     * URI, is only logged.
     */
    private void openGaoDeMap(String destname) {
        try {
            boolean installed = SystemUtil.checkApkExist(this, "com.autonavi.minimap");

            if (!installed) {
                KTToast.show(this, "请先安装高德地图。");
            } else {
                Intent intent = new Intent();
                intent.setData(Uri
                        .parse("androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(destname) + "&style=2"));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens Baidu Map's geocoder on the address if the package com.baidu.BaiduMap is installed,
     * and otherwise shows a toast. The address is escaped with Uri.encode, and any exception is
     * only printed.
     */
    private void openBaiduMap(String destname) {
        try {

            boolean installed = SystemUtil.checkApkExist(this, "com.baidu.BaiduMap");

            if (!installed) {
                KTToast.show(this, "请先安装百度地图。");
            } else {
                Intent intent = new Intent();
                intent.setData(Uri
                        .parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(destname)));
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every picture cell uses one layout, so getItemViewType always returns 0.
     */
    class ItemFactory implements RecyclerViewHolderFactory<String> {

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            KtItemPicBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kt_item_pic, parent, false);
            return new ItemHolder(itemBinding);
        }

        @Override
        public int getItemViewType(String string, int position) {
            return 0;
        }
    }

    class ItemHolder extends SimpleRecyclerViewHolder<KtItemPicBinding, String> {

        public ItemHolder(KtItemPicBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {

            // The bound item is the image URL itself. The default drawable covers both loading and
            // failure.
            ImageLoad.build(mItemBinding.getRoot().getContext(), mItemBinding.ivBg)
                    .setLoadUrl(mItemData)
                    .setLoadErrorResId(R.drawable.default_bg_1_1)
                    .setLoadPlaceholderResId(R.drawable.default_bg_1_1)
                    .load();
        }
    }
}
