/*
 * Lets the user pick background music for a record from a list with a fixed no-music row at
 * position 0, followed by tracks fetched from the server. Tapping a row stores its id and
 * position, redraws the check marks and previews the track through the shared HztApp.voiceUtil
 * player, which is stopped on pause and on destroy. The toolbar confirm button sends the chosen id
 * for mRecordId to the server. On success it returns the id and url as the activity result.
 * onCreate builds the toolbar and list before fetching, because the fetch callback appends through
 * the helper made in initViews.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.bean.MusicBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.protocol.MusicListProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.ClassManageCreatedItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellTextChoiceHeaderViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.renvizo.earlyEducation.tool.util.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActGAMusicList extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * Result extra keys are prefixed with the app's package name, and callers read the chosen id
     * and url back under these keys.
     */
    public static final String EXTRA_MUSIC_ID = SystemUtil.getPackageName() + ".ga.music.id";
    public static final String EXTRA_MUSIC_URL = SystemUtil.getPackageName() + ".ga.music.url";

    /**
     * Filled from the route parameter of the same name that ActGAMusicListHelper puts, and it
     * seeds the initial selection.
     */
    @RouterField("musicId")
    private String mMusicId;
    /**
     * Identifies the record whose background music is saved in updateBackgroundMusic.
     */
    @RouterField("recordId")
    private String mRecordId;

    /**
     * Id of the row that shows the check mark; while it is null, the no-music row is the checked
     * one.
     */
    private String mSelectedMusicId;
    /**
     * Index into mData used to read the url for the result; it stays 0, the placeholder row, until
     * a click or initSelectedPosition changes it.
     */
    private int mSelectedPosition;

    private SimpleRecyclerViewAdapter mAdapter;
    private RecyclerAndEmptyViewHelper mRecyclerViewHelper;
    private List<MusicBean> mData = new ArrayList<>();
    /**
     * Records the tapped row as the selection and rebinds every row so only it shows a check, then
     * starts a preview of it.
     */
    private OnRecyclerViewItemClickListener mItemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            mSelectedPosition = position;
            MusicBean bean = mData.get(position);
            mSelectedMusicId = bean.musicId;
            mAdapter.notifyDataSetChanged();

            playMusic(bean);
        }
    };
    /**
     * Hides the progress layer that playMusic shows once the player is prepared or fails, adding a
     * toast on failure.
     */
    private VoiceUtil.VoicePlayingStatusChangedAdapter mMusicStateAdapter = new VoiceUtil.VoicePlayingStatusChangedAdapter() {
        @Override
        public void onPrepare() {
            closeProgressLayer();
        }

        @Override
        public void onError() {
            closeProgressLayer();
            KTToast.show(ActGAMusicList.this, R.string.play_error);
        }
    };

    /**
     * Adds a back button and a confirm text button that saves the current selection through
     * updateBackgroundMusic.
     */
    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.ga_background_music)
                .setTextBtn(3, R.string.common_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateBackgroundMusic();
                    }
                })
        ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view setups must run before fetchMusicList, whose callback appends to
        // mRecyclerViewHelper.
        initViews2();
        initViews();

        fetchMusicList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any preview when the screen leaves the foreground so it does not keep playing
        // behind other screens.
        if (HztApp.voiceUtil.isPlaying()) {
            HztApp.voiceUtil.stopVoicePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (HztApp.voiceUtil.isPlaying()) {
            HztApp.voiceUtil.stopVoicePlay();
        }
    }

    private void initViews() {
        // The check starts on the id passed in, and a null id leaves the no-music row checked.
        mSelectedMusicId = mMusicId;

        // Placeholder at index 0 for the no-music choice; ItemFactory renders position 0 with
        // NoMusicItemHolder, so any fetched track sits at index 1 or later.
        mData.add(new MusicBean());

        mAdapter = new SimpleRecyclerViewAdapter();
        mAdapter.setFactory(new ItemFactory());
        mAdapter.setOnItemClickListener(mItemClickListener);

        mRecyclerViewHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, mAdapter, new LinearLayoutManager(this), false)
                .setData(mData);

        binding.contentLayer.recyclerView.setBackgroundColor(getResources().getColor(R.color.c_fff6f6f6));

    }

    /**
     * A row without a url, as judged by CheckUtils.isEmpty, stops any running preview instead of
     * playing. Otherwise a progress layer covers the screen until mMusicStateAdapter reports
     * prepare or error.
     */
    private void playMusic(MusicBean bean) {
        if (CheckUtils.isEmpty(bean.url)) {
            if (HztApp.voiceUtil.isPlaying()) {
                HztApp.voiceUtil.stopVoicePlay();
            }
            return;
        }
        showProgressLayer();
        HztApp.voiceUtil.playUrl(this, bean.url, false, bean.musicId, mMusicStateAdapter);
    }

    /**
     * Saves mSelectedMusicId for mRecordId, and only on success are the result set and the screen
     * closed. The url is read from mData at mSelectedPosition, so if the starting id matched no
     * row, that is the placeholder's url.
     */
    private void updateBackgroundMusic() {
        TaskPoolManager.execute(MusicListProtocol.setMusic(mRecordId, mSelectedMusicId), this, this, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object data) {

                Intent intent = new Intent();
                intent.putExtra(EXTRA_MUSIC_ID, mSelectedMusicId);
                intent.putExtra(EXTRA_MUSIC_URL, mData.get(mSelectedPosition).url);
                ActGAMusicList.this.setResult(RESULT_OK, intent);
                finish();
            }
        }, true);
    }

    /**
     * Fetched tracks are appended after the placeholder, and an empty result leaves only the
     * no-music row. The selected position is resolved only after the append, once the track
     * indexes exist.
     */
    private void fetchMusicList() {
        TaskPoolManager.execute(MusicListProtocol.getMusicList(), this, this, new SimpleTaskPoolCallback<List<MusicBean>>() {
            @Override
            public void onSucceed(List<MusicBean> data) {
                if (!CheckUtils.isEmpty(data)) {
                    mRecyclerViewHelper.append(data);

                    initSelectedPosition();
                }
            }
        }, true);
    }

    /**
     * Finds the index of mSelectedMusicId in mData, stopping at the first match. For example, with
     * mData of placeholder, A and B and the id of B, the loop stops at i = 2. With a null id or no
     * match, nothing is set and mSelectedPosition keeps its value.
     */
    private void initSelectedPosition() {
        for (int i = 0; i < mData.size(); i++) {
            if (mSelectedMusicId != null && mSelectedMusicId.equals(mData.get(i).musicId)) {
                mSelectedPosition = i;
                break;
            }
        }
    }

    /**
     * Row for a fetched track, reusing the class-management item layout and restyling it in the
     * constructor.
     */
    private class MusicItemHolder extends SimpleRecyclerViewHolder<ClassManageCreatedItemBinding, MusicBean> {

        public MusicItemHolder(ClassManageCreatedItemBinding itemView) {
            super(itemView);
            Context context = itemView.getRoot().getContext();
            int padding = ViewUtils.dipToPx(context, 15);

            RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) itemView.classManageArrow.getLayoutParams();
            arrowLp.width = ViewUtils.dipToPx(context, 24);
            arrowLp.height = arrowLp.width;
            arrowLp.rightMargin = padding;
            // setMarginEnd exists only from API 17, so older devices rely on rightMargin alone.
            if (Build.VERSION.SDK_INT >= 17) {
                arrowLp.setMarginEnd(arrowLp.rightMargin);
            }
            itemView.classManageArrow.setPadding(0, 0, 0, 0);
            itemView.classManageArrow.setLayoutParams(arrowLp);
            itemView.classManageArrow.setImageResource(R.drawable.ga_choice_selected);
            // The check icon starts hidden, and bindData shows it for the selected row.
            itemView.classManageArrow.setVisibility(View.INVISIBLE);

            RelativeLayout.LayoutParams text = (RelativeLayout.LayoutParams) itemView.classManageTvItem.getLayoutParams();
            text.leftMargin = padding;
            itemView.classManageTvItem.setLayoutParams(text);
            itemView.classManageTvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            itemView.classManageTvItem.setTextColor(getResources().getColor(R.color.c_87p000));

            LinearLayout.LayoutParams temp = (LinearLayout.LayoutParams) itemView.classItemTemp.getLayoutParams();
            temp.leftMargin = padding;
            temp.rightMargin = 0;
            itemView.classItemTemp.setLayoutParams(temp);
            itemView.classItemTemp.setBackgroundColor(getResources().getColor(R.color.c_12p000));

            // Fixes each row at 50dp high on a white background and clears the root's own
            // background.
            ViewGroup.LayoutParams rl = itemView.classManageLayout.getLayoutParams();
            rl.height = ViewUtils.dipToPx(context, 50);
            itemView.classManageLayout.setLayoutParams(rl);
            itemView.classManageLayout.setBackgroundColor(getResources().getColor(R.color.white));
            itemView.getRoot().setBackground(null);
        }

        @Override
        public void bindData(Context context) {
            mItemBinding.classManageTvItem.setText(mItemData.name);
            // The check is shown only when this track's id equals the current selection.
            mItemBinding.classManageArrow.setVisibility(mItemData.musicId.equals(mSelectedMusicId) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Row for the no-music placeholder at position 0.
     */
    private class NoMusicItemHolder extends SimpleRecyclerViewHolder<KtCellTextChoiceHeaderViewBinding, MusicBean> {

        public NoMusicItemHolder(KtCellTextChoiceHeaderViewBinding itemView) {
            super(itemView);

            itemView.ivIcon.setImageResource(R.drawable.ga_choice_selected);
        }

        @Override
        public void bindData(Context context) {
            mItemBinding.tvText.setText(R.string.ga_no_music);
            // Checked exactly when no music id is selected.
            mItemBinding.ivIcon.setVisibility(mSelectedMusicId == null ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Picks holders by position rather than by the row's data.
     */
    private class ItemFactory implements RecyclerViewHolderFactory {

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SimpleRecyclerViewHolder holder;
            // Position 0 maps to view type 0 and gets the no-music row, and any other position has
            // a non-zero type and gets a track row.
            if (viewType == 0) {
                KtCellTextChoiceHeaderViewBinding mViewBinding = DataBindingUtil.inflate(inflater, R.layout.kt_cell_text_choice_header_view, parent, false);
                holder = new NoMusicItemHolder(mViewBinding);
            } else {
                ClassManageCreatedItemBinding mViewBinding = DataBindingUtil.inflate(inflater, R.layout.class_manage_created_item, parent, false);
                holder = new MusicItemHolder(mViewBinding);
            }
            return holder;
        }

        @Override
        public int getItemViewType(Object data, int position) {
            // Returning the position gives each row its own view type, so only position 0 has type
            // 0.
            return position;
        }
    }

}
