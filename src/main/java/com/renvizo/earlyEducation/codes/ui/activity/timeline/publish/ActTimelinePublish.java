/*
 * Lets the user write up to 200 characters, attach either up to nine images or one video,
 * optionally pick a "first time" item, and publish them as a note. The single list mMediaData
 * feeds the grid adapter directly. It also carries a trailing add tile whenever more images can be
 * added, and mCurrentItemType tracks what the list holds: 0 for nothing, 1 for images, 2 for a
 * video. Picker results come back through onActivityResult and change the list and type together.
 * PublishTask uploads local files in the background, then sends the note, and a successful publish
 * broadcasts a notification and closes the screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.publish;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.FileUploadTask;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.bean.MediaItem;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.protocol.TimelinePublishProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActTimelinePublishBinding;
import com.renvizo.earlyEducation.databinding.KtPublishItemViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.SimpleTextWatcher;
import com.renvizo.earlyEducation.tool.ctmView.DividerGridItemDecoration;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.util.MMAlartHelper;
import com.renvizo.earlyEducation.tool.util.VideoUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.toast.KTToast;

import org.json.JSONObject;

@RouterClass
public class ActTimelinePublish extends BaseDataBindingActivity<ActTimelinePublishBinding> {


	/**
	 * Request codes passed to pickers; onActivityResult routes each result by these values.
	 */
	public static final int REQUEST_CHOOSE_IMAGE = 100;

	public static final int REQUEST_CHOOSE_VIDEO = 200;

	public static final int REQUEST_CHOOSE_FIRST_ITEM = 300;

	private static final int MAX_INPUT_LENGTH = 200;



	/**
	 * Upload limits passed to FileUploadTask: 500 × 1024 bytes per image, 200 × 1024 × 1024 bytes
	 * per video, and 5 × 60 = 300 seconds of video.
	 */
	public static final long UPLOAD_PIC_SIZE_LIMIT = 500 * 1024L;


	public static final long UPLOAD_VIDEO_SIZE_LIMIT = 200 * 1024 * 1024L;

	public static final int UPLOAD_VIDEO_LENGTH_IN_SECONDS = 5 * 60;




	public static final String EXTRA_FIRST_ITEM = "extra.first_item";


	public static final int ACTION_INDEX_NONE = -1;



	/**
	 * Can be prefilled through the router, so initViews must first bring it into the add-tile form
	 * the rest of the class expects.
	 */
	@RouterField("mediaData")
	private ArrayList<MediaItem> mMediaData = new ArrayList<>();



	/**
	 * One shared add tile, so remove(mAddMediaItem) and the isAddIcon checks find it wherever it
	 * sits.
	 */
	private MediaItem mAddMediaItem = MediaItem.createAddItem();


	@RouterField("currentItemType")
	private int mCurrentItemType = 0;


	@RouterField("firstItemBean")
	private FirstItemBean mFirstItemBean;


	/**
	 * When 0 or above, initViews runs that add-menu action straight away, as if the user had
	 * picked it.
	 */
	@RouterField("actionIndex")
	private int mActionIndex = ACTION_INDEX_NONE;



	/**
	 * Mirrors the text field on every edit, so isModified and PublishTask read it without touching
	 * the view.
	 */
	private String mUserInput = "";



	SimpleRecyclerViewAdapter adapter;


	@Override
	protected void initViews2() {
		toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
				.setCommonLeftImgBtnByActionOnBackPress()
				.setTextBtn(3, R.string.common_publish, v -> checkPublish());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The toolbar is built before initViews so the publish button exists before the list is
		// filled.
		initViews2();
		initViews();
	}

	private void initViews() {
		binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
		binding.etText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				mUserInput = s.toString();
				// The length filter stops input at 200, so this toast fires only when the text
				// reaches exactly that limit.
				if (mUserInput != null && mUserInput.length() == MAX_INPUT_LENGTH) {
					KTToast.show(ActTimelinePublish.this, R.string.up_to_input_limit);
				}
			}
		});

		adapter = new SimpleRecyclerViewAdapter<>();
		adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(
				0, R.layout.kt_publish_item_view, MediaItemHolder.class,
				ActTimelinePublish.class, this)
				.setViewTypeGetter((position, list) -> {
					return 0;
				}));
		binding.rvPhotos.addItemDecoration(new DividerGridItemDecoration(ViewUtils.dipToPx(this, 3)));
		binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 4));
		binding.rvPhotos.setAdapter(adapter);


		// Normalises router-supplied data. Say three images arrive: the type becomes that of the
		// first item, and since 3 < 9 and the last entry is not the add tile, the tile is
		// appended, giving four entries.
		if (mMediaData == null) {
			mMediaData = new ArrayList<>();

		} else if (mMediaData.size() > 0) {
			MediaItem firstItem = mMediaData.get(0);
			mCurrentItemType = firstItem.type;
			if (firstItem.isImg() && mMediaData.size() < 9) {
				if (!mMediaData.get(mMediaData.size() - 1).isAddIcon()) {
					mMediaData.add(mAddMediaItem);
				}
			}

		} else {
			mMediaData.add(mAddMediaItem);
		}
		adapter.setData(mMediaData);


		binding.clFirstTimeLayer.setOnClickListener(v -> toSelectFirstTimeItem());

		updateFirstItemState();


		if (mActionIndex >= 0) {

			// Nothing has been picked yet, so the menu handler is given the full nine free slots.
			MMAlartHelper.handlePublishMenu(true, mActionIndex, this, 9);
		}
	}

	@Override
	public void onBackPressed() {
		if (isModified()) {
			showBackConfirmDialog();
		} else {
			super.onBackPressed();
		}
	}

	private boolean isModified() {

		boolean b1 = !CheckUtils.isEmpty(mUserInput);
		// True for two or more entries, or for one entry that is not the add tile, such as a
		// single video.
		boolean b2 = mMediaData.size() > 1 || mMediaData.size() == 1 && !mMediaData.get(0).isAddIcon();
		boolean b3 = mFirstItemBean != null;
		return b1 || b2 || b3;
	}

	private void showBackConfirmDialog() {
		AppDialogHelper.get(this, R.string.publish_back_confirm, i -> {
			if (i == DialogInterface.BUTTON1) {
				finish();
			}
		}).show();
	}

	private void checkPublish() {

		// Taking media first, with no text check, means a list holding only the add tile counts as
		// empty.
		if (CheckUtils.isEmpty(mMediaData) || mMediaData.get(0).isAddIcon()) {
			KTToast.show(this, R.string.publish_tips);
			return;
		}

		// On success the note-publish notification is sent before the screen is closed.
		TaskPoolManager.execute(new PublishTask(), this, this, new SimpleTaskPoolCallback() {
			@Override
			public void onSucceed(Object result) {

				NotificationManager.getInstance().sendMessage(NKey.NK_PUBLISH_NOTE, null);

				finish();
			}
		}, true);
	}


	private void toSelectFirstTimeItem() {

		KtRouterUtil.getActFirstTimeLabelSelectHelper()
				.setCurrentSelectedFirstId(mFirstItemBean == null ? null : mFirstItemBean.firstId)
				.startActivityForResult(this, REQUEST_CHOOSE_FIRST_ITEM);
	}




	/**
	 * Removing a video leaves the list empty, so the add tile comes back and the type resets.
	 * Removing an image from a full list of nine images leaves eight and no tile, so the tile is
	 * appended. Once only the tile remains, the type resets to 0.
	 */
	private void toRemoveItem(int position, boolean isVideo) {

		mMediaData.remove(position);
		if (isVideo) {
			mMediaData.add(mAddMediaItem);
			mCurrentItemType = 0;

		} else {

			if (!mMediaData.get(mMediaData.size() - 1).isAddIcon()) {
				mMediaData.add(mAddMediaItem);
			}
			if (mMediaData.size() == 1) {
				mCurrentItemType = 0;
			}
		}

		adapter.notifyDataSetChanged();
	}

	private void showAddItemMenu() {
		boolean isEmpty = mCurrentItemType == 0;
		MMAlert.showAlert(this, MMAlartHelper.getPublishMenu(isEmpty), i -> {
			// Works out how many more files the picker may return. With images, the size includes
			// the add tile: three images plus the tile give 1 + 9 − 4 = 6 slots. With a video the
			// count stays 1.
			int leftCount = 1;
			switch (mCurrentItemType) {
				case 0: leftCount = 9; break;
				case 1: leftCount += 9 - mMediaData.size(); break;
				case 2: break;
				default: leftCount = 0; break;
			}

			MMAlartHelper.handlePublishMenu(isEmpty, i, this, leftCount);
		});
	}




	private void toShowItem(int position) {

	}


	private void updateFirstItemState() {


		if (mFirstItemBean == null) {
			binding.tvFirstTimeText.setText("");
		} else {
			binding.tvFirstTimeText.setText(mFirstItemBean.name);
		}


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed pickers are ignored, so none of the branches below run without
		// RESULT_OK.
		if (resultCode != RESULT_OK) {return;}

		if (requestCode == 21) {

			if (data != null) {

				String path = data.getStringExtra(EXTRA_STRING);
				// A type extra of 2 marks a video; a missing extra falls back to −1 and is treated
				// as an image.
				boolean isVideo = data.getIntExtra(EXTRA_TYPE, -1) == 2;
				if (path == null || path.length() <= 0) {return;}

				if (isVideo) {
					MediaItem videoItem = new MediaItem(2);
					videoItem.url = path;
					videoItem.isLocal = true;
					videoItem.type = 2;
					addVideoItem(videoItem);

				} else {
					List<String> list = new ArrayList<>();
					list.add(path);
					addImageItem(list);
				}
			}

		} else if (requestCode == REQUEST_CHOOSE_IMAGE) {

			// Matisse returns the paths of every chosen file, and addImageItem appends them all.
			addImageItem(Matisse.obtainPathResult(data));

		} else if (requestCode == REQUEST_CHOOSE_VIDEO) {

			List<String> list = Matisse.obtainPathResult(data);
			if (!CheckUtils.isEmpty(list)) {

				MediaItem videoItem = new MediaItem(2);
				// Only the first chosen path is used, since a note holds a single video.
				videoItem.url = list.get(0);
				videoItem.isLocal = true;
				addVideoItem(videoItem);
			}

		} else if (requestCode == REQUEST_CHOOSE_FIRST_ITEM) {

			// Reads the returned item; the selection screen is launched with the current id so it
			// can show it as selected.
			mFirstItemBean = (FirstItemBean) data.getSerializableExtra(EXTRA_FIRST_ITEM);
			updateFirstItemState();
		}
	}

	private void addVideoItem(MediaItem videoItem) {
		// A video replaces everything, add tile included, so no further files can be added while
		// it is there.
		mMediaData.clear();
		mMediaData.add(videoItem);
		mCurrentItemType = 2;
		adapter.notifyDataSetChanged();
	}

	private void addImageItem(List<String> list) {
		if (!CheckUtils.isEmpty(list)) {
			// The tile is taken out first so the new images come before it, then put back only
			// while there are fewer than nine entries.
			mMediaData.remove(mAddMediaItem);

			for (String url : list) {
				mMediaData.add(new MediaItem(1, url));
			}

			if (mMediaData.size() < 9) {
				mMediaData.add(mAddMediaItem);
			}
			mCurrentItemType = 1;
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_timeline_publish;
	}

	public class MediaItemHolder extends SimpleRecyclerViewHolder<KtPublishItemViewBinding, MediaItem> {

		public MediaItemHolder(KtPublishItemViewBinding itemBinding) {
			super(itemBinding);
		}

		@Override
		public void bindData(Context context) {

			// Listeners are set on every bind because holders are reused for other positions.
			mItemBinding.ivPic.setOnClickListener(showMediaClickListener);

			if (mItemData.isAddIcon()) {

				mItemBinding.ivDeleteIcon.setVisibility(View.INVISIBLE);
				mItemBinding.ivPlusIcon.setVisibility(View.VISIBLE);
				mItemBinding.ivPlusIcon.setImageResource(R.drawable.kt_icon_add);
				mItemBinding.ivPic.setImageDrawable(null);
				mItemBinding.ivPic.setBackgroundColor(context.getResources().getColor(R.color.c_ffebebeb));

			} else {

				mItemBinding.ivDeleteIcon.setVisibility(View.VISIBLE);
				mItemBinding.ivDeleteIcon.setOnClickListener(deleteClickListener);
				mItemBinding.ivPic.setBackground(null);
				if (mItemData.isImg()) {

					mItemBinding.ivPlusIcon.setVisibility(View.INVISIBLE);

					ImageLoad.build(context, mItemBinding.ivPic)
							.setLoadUrl(mItemData.url)
							.load();

				} else {

					mItemBinding.ivPlusIcon.setVisibility(View.VISIBLE);
					mItemBinding.ivPlusIcon.setImageResource(R.drawable.kt_icon_video_small);

					if (mItemData.isLocal) {
						// A local video is shown by a frame taken from the file; a remote one
						// loads from its url with "/t" appended.
						Bitmap bitmap = VideoUtil.getVideoFileBitmap(mItemData.url, true);
						mItemBinding.ivPic.setImageBitmap(bitmap);

					} else {

						ImageLoad.build(context, mItemBinding.ivPic)
								.setLoadUrl(mItemData.url + "/t")
								.load();
					}
				}
			}
		}

		private View.OnClickListener deleteClickListener = v -> {
			int position = getAdapterPosition();
			// Skips clicks on a holder that has no adapter position, which RecyclerView reports as
			// −1.
			if (position < 0) {return;}
			getOuter().toRemoveItem(position, mItemData.isVideo());
		};

		private View.OnClickListener showMediaClickListener = v -> {
			int position = getAdapterPosition();
			if (mItemData.isAddIcon()) {
				getOuter().showAddItemMenu();

			} else {
				getOuter().toShowItem(position);
			}
		};

		private ActTimelinePublish getOuter() {
			return ActTimelinePublish.this;
		}
	}

	private class PublishTask extends AbstractTask {

		@Override
		public void execute() throws Exception {
			// Leaves out the trailing add tile so only real files are uploaded.
			int fileCount = mMediaData.size(); // 最后一个 item 是图标
			if (mMediaData.get(mMediaData.size() - 1).isAddIcon()) {
				fileCount--;
			}
			for (int i = 0; i < fileCount; i++) {

				MediaItem item = mMediaData.get(i);
				// Checked before each upload so a cancel stops the loop between files.
				throwIfCanceled();

				// Entries already on the server are skipped, and each upload below marks its item
				// as remote, so earlier uploads are not repeated.
				if (!item.isLocal) {continue;}

				long sizeLimit = item.isImg() ? UPLOAD_PIC_SIZE_LIMIT : UPLOAD_VIDEO_SIZE_LIMIT;
				long timeLimit = item.isImg() ? -1L : UPLOAD_VIDEO_LENGTH_IN_SECONDS;

				FileUploadTask uploadTask = new FileUploadTask(item.getFileType(), item.url, -1, -1, null, sizeLimit, timeLimit);

				uploadTask.execute();


				JSONObject resultObj = uploadTask.getResultObj();
				if (resultObj != null) {
					// Replaces the local path with the server url from the upload response.
					item.url = resultObj.optString("url", null);
					item.isLocal = false;
				}
			}


			String firstId = mFirstItemBean == null ? null : mFirstItemBean.firstId;

			List<SimpleFileBean> fileBeanList = new ArrayList<>();
			for (MediaItem item : mMediaData) {
				if (item.isAddIcon()) {continue;}
				fileBeanList.add(item.transfer());
			}

			// The type of the first entry is sent as the type of the whole note, which holds
			// because images and a video never share the list.
			JSONProtocol protocol = TimelinePublishProtocol.createNote(mUserInput, mMediaData.get(0).getFileType(), firstId, fileBeanList);
			protocol.execute();

			result = protocol.result;
		}
	}

}
