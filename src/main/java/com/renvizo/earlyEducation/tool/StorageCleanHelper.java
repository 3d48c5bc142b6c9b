/*
 * Deletes cached files on a background task, either all of them or only those untouched for 30
 * days, from directories chosen by bit flags; for FLAG_IMAGE that is the image disk cache
 * directory. The static mRunningTask allows one clean at a time: the synchronized entry point
 * starts a task only when none is running, and the completion callback clears it. The task first
 * collects file paths recursively, then deletes them one by one, checking for cancellation between
 * steps.
 */
package com.renvizo.earlyEducation.tool;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.task.TaskUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kt.api.tools.glide.HztGlideModule;
import kt.api.tools.utils.FileUtil;
import kt.api.tools.utils.date.DateUtil;
import kt.api.ui.Logger.ktlog;

public class StorageCleanHelper {

	/**
	 * 30 × 24 × 60 × 60 = 2,592,000 fits in an int. The trailing L makes the final × 1000 a long
	 * product, 2,592,000,000 ms, which is larger than the int maximum.
	 */
	public static final long OLDEST_FILE_LAST_MODIFIED = 30 * 24 * 60 * 60 * 1000L;

	/**
	 * Distinct bits (8, 4, 2, 1) let callers OR several flags together.
	 */
	public static final int FLAG_READING = 1 << 3;
	public static final int FLAG_VIDEO = 1 << 2;
	public static final int FLAG_AUDIO = 1 << 1;
	public static final int FLAG_IMAGE = 1;


	static StorageCleanTask mRunningTask;

	public static TaskUtil.TaskThread cleanAllCachedFiles(int flags, OnStorageCleanedListener l) {
		return cleanCachedFiles(flags, true, l);
	}

	public static TaskUtil.TaskThread cleanOldCachedFiles(int flags, OnStorageCleanedListener l) {
		return cleanCachedFiles(flags, false, l);
	}

	private static synchronized TaskUtil.TaskThread cleanCachedFiles(int flags, boolean isAll, final OnStorageCleanedListener l) {
		if (flags == 0) {
			// 0 means the default value 7 (video, audio and image); FLAG_READING is included only
			// when a caller asks for it.
			flags = FLAG_VIDEO | FLAG_AUDIO | FLAG_IMAGE;
		}
		if (mRunningTask == null) {
			mRunningTask = new StorageCleanTask(flags, isAll);
			return TaskUtil.executeProtocol(mRunningTask, new TaskUtil.ProtocolCompletion() {
				@Override
				public void onComplete(final int taskCode, HztException e) {
					// Code 50000 is logged as canceled and skips storing the manual-clean time.
					// The listener is called and the slot is cleared in both cases.
					if (taskCode == 50000) {
						ktlog.d("Canceled");
					} else {
						HztApp.preferences
								.edit()
								.putLong("com.haizitong.minhangdev.cache_clean_manual_time", System.currentTimeMillis())
								.commit();
					}
					if (l != null) {
						l.onStorageCleaned();
					}
					mRunningTask = null;
				}
			});
		} else if (l != null) {
			// A clean is already running, so no new task starts and the caller is told at once;
			// null is returned on this path.
			l.onStorageCleaned();
		}
		return null;
	}

	public static class StorageCleanTask extends AbstractTask {

		private int flags;
		private boolean isAll;
		private long mOneMonthAgo;

		private StorageCleanTask(int flags, boolean isAll) {
			this.flags = flags;
			this.isAll = isAll;
			// The cutoff is fixed when the task is built; files last modified before it count as
			// old.
			this.mOneMonthAgo = System.currentTimeMillis() - OLDEST_FILE_LAST_MODIFIED;
		}

		@Override
		public void execute() throws Exception {
			throwIfCanceled();
			List<String> filePathsToBeRemoved = new ArrayList<String>();
			if (hasFlag(FLAG_IMAGE)) {
				filePathsToBeRemoved.add(HztGlideModule.getImageDiskDir());
			}
			throwIfCanceled();
			hasFlag(FLAG_AUDIO);
			throwIfCanceled();
			hasFlag(FLAG_VIDEO);
			throwIfCanceled();
			hasFlag(FLAG_READING);
			ktlog.d("Preparing file list to be cleaned.");
			List<String> filesToBeRemoved = new ArrayList<String>();
			for (String filePath : filePathsToBeRemoved) {
				throwIfCanceled();
				File fileDir = new File(filePath);
				if (fileDir.exists()) {
					filesToBeRemoved.addAll(getFilesInDir(fileDir, isAll));
				}
			}
			ktlog.d("Files to be removed: " + filesToBeRemoved.size());
			for (String filePath : filesToBeRemoved) {
				throwIfCanceled();
				ktlog.d("Deleting file -- " + filePath);
				FileUtil.fileDelete(filePath);
			}
		}

		private List<String> getFilesInDir(File dir, boolean needAll) {
			List<String> paths = new ArrayList<String>();
			for (File file : dir.listFiles()) {
				if (file.isDirectory()) {
					paths.addAll(getFilesInDir(file, needAll));
				} else {
					Calendar c = Calendar.getInstance();
					c.setTimeInMillis(file.lastModified());
					ktlog.d(DateUtil.DataUtilFormatEnum.STDDateFormat.getDateFormat().format(c.getTime()));
					// Directories are never added to the list themselves, only their files, so
					// emptied folders stay on disk.
					if (needAll || file.lastModified() < mOneMonthAgo) {
						ktlog.d("Adding file -- " + file.getAbsolutePath());
						paths.add(file.getAbsolutePath());
					}
				}
			}
			return paths;
		}

		private boolean hasFlag(int flag) {
			return (flags & flag) != 0;
		}
	}

	public interface OnStorageCleanedListener {
		public void onStorageCleaned();
	}
}
