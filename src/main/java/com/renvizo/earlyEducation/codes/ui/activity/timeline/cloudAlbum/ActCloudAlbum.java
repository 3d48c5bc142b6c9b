/*
 * Shows the cloud album home: two entry cards, one for the user's own album and one for the class
 * album, filled from the getPhotoHome request. Both cards start hidden, and a card is revealed
 * only when the reply holds a bean for it. Tapping a card reports a click event and opens
 * ActAlumPhotoLIst with type 1 or 2.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum;

import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean.PhotoHomeBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.protocol.TimelineAlbumProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActCloudAlbumBinding;
import com.renvizo.earlyEducation.databinding.KtCloudAlbumItemViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.tf.KTRoundCircleTransformation;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

@RouterClass
public class ActCloudAlbum extends BaseDataBindingActivity<ActCloudAlbumBinding> {

    /**
     * The ids are the roots of the two included card layouts. No firstId is set, so the list
     * screen gets a null firstId.
     */
    private View.OnClickListener mClickListener = v -> {
        switch (v.getId()) {
            case R.id.my_album_layer:
                AKClickEReportManager.clickEReportCLK("2002001");
                toAlbumList(1);
                break;
            case R.id.class_album_layer:
                AKClickEReportManager.clickEReportCLK("2002002");
                toAlbumList(2);
                break;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_cloud_album;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.timeline_cloud_album);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
        loadData();
    }

    private void initViews() {
        // If the request fails or returns nothing, both cards stay hidden.
        binding.myAlbumLayer.getRoot().setVisibility(View.GONE);
        binding.classAlbumLayer.getRoot().setVisibility(View.GONE);
        binding.myAlbumLayer.getRoot().setOnClickListener(mClickListener);
        binding.classAlbumLayer.getRoot().setOnClickListener(mClickListener);
    }

    /**
     * Type 1 goes with the own-album card and type 2 with the class card. The title string comes
     * from PhotoHomeBean for that type.
     */
    private void toAlbumList(int type) {
        // 个人 or 班级
        KtRouterUtil.getActAlumPhotoLIstHelper()
                .setTitle(getResources().getString(PhotoHomeBean.getNameResIdByType(type)))
                .setType(type)
                .startActivity(this);
    }

    private void loadData() {
        TaskPoolManager.execute(TimelineAlbumProtocol.getPhotoHome(), this, this,
                new SimpleTaskPoolCallback<List<PhotoHomeBean>>() {
                    @Override
                    public void onSucceed(List<PhotoHomeBean> dataResponse) {
                        handleData(dataResponse);
                    }
                }, true);
    }

    private void handleData(List<PhotoHomeBean> dataResponse) {
        if (CheckUtils.isEmpty(dataResponse)) return;

        for (PhotoHomeBean bean : dataResponse) {
            // Any bean that is not the user's own album fills the class card, so a later bean for
            // the same card overwrites an earlier one.
            handleItem(bean.isMineAlbum() ? binding.myAlbumLayer : binding.classAlbumLayer, bean);
        }
    }

    /**
     * The binding parameter shadows the activity's binding field, so only the given card is
     * filled.
     */
    private void handleItem(KtCloudAlbumItemViewBinding binding, PhotoHomeBean bean) {
        ImageLoad.build(this, binding.ivImg)
                .setTransformation(new KTRoundCircleTransformation(ViewUtils.dipToPx(this, 4), 0))
                .setLoadUrl(bean.icon)
                .setLoadErrorResId(R.drawable.default_bg_16_9)
                .setLoadPlaceholderResId(R.drawable.default_bg_16_9)
                .load();

        binding.tvTitle.setText(bean.getNameResIdByType());
        // Concatenating with an empty string turns count into text, so setText takes it as
        // characters rather than as a resource id.
        binding.tvCount.setText("" + bean.count);
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
