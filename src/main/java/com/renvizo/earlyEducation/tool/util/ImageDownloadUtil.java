/*
 * Saves an image, given by its URL or path, to the photo album and reports the result with a
 * toast. saveImage picks an album target path, then reuses the ORIGINAL-size file that
 * DownloadedImageManager already holds or queues an ImageDownloadTask on TaskPoolManager. For
 * queued work, DownloadCompleteCallback shows the success toast, or on failure deletes any cached
 * original before deferring to the base callback.
 */
package com.renvizo.earlyEducation.tool.util;

import android.util.Log;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.ImageDownloadTask;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.StorageUtil;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.system.DownloadedImageManager;
import com.renvizo.earlyEducation.tool.system.ImageManager;

import java.io.File;
import java.lang.ref.WeakReference;

import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.FileUtil;
import kt.api.ui.toast.KTToast;

public class ImageDownloadUtil {

    /**
     * A null or empty imagePath does nothing, and a null album path ends the call with no toast.
     */
    public static void saveImage(String imagePath, BaseActivity activity) {
        if(imagePath != null && imagePath.length() > 0){
            String fileName = ImageManager.generateImageName();
            String imagePath_originalShrink = DownloadedImageManager.getInstance().getImagePathIfExist(imagePath, ImageShrink.ORIGINAL);
            String albumSavedPath = null;
            // Without a generated name, the album path is derived from the image URL instead.
            if(fileName != null) {
                albumSavedPath = DownloadedImageManager.getInstance().getAlbumSavedPath(fileName);
            } else {
                albumSavedPath = DownloadedImageManager.getInstance().getSavedPath(imagePath);
            }
            if(albumSavedPath == null) {
                return;
            }
            // A non-null cached path means no download is needed.
            if (imagePath_originalShrink != null) {
                //图片已下载过
                try {
                    // The copy and album registration run only when the album file is missing, so
                    // saving the same image twice skips the copy but still shows the saved toast.
                    if (!FileUtil.fileExists(albumSavedPath)) {
                        FileUtil.copyFile(albumSavedPath, imagePath_originalShrink);
                        ImageUtil.associateImageToAlbum(albumSavedPath);
                    }
                    File file = new File(albumSavedPath);
                    String path = file.getAbsolutePath();
                    KTToast.show(activity, String.format(activity.getResources().getString(R.string.photo_saved), path), Toast.LENGTH_LONG);
                } catch (Exception e) {
                    KTToast.show(activity, R.string.photo_saved_failed, Toast.LENGTH_LONG);
                }
            } else {
                //图片未下载过
                TaskPoolManager.execute(new ImageDownloadTask(imagePath, fileName, activity), activity, activity,
                        new DownloadCompleteCallback(activity, imagePath), true);
            }
        }
    }

    /**
     * Holds the activity weakly so a pending download does not keep a closed activity alive; once
     * it is collected the toast is skipped.
     */
    private static class DownloadCompleteCallback extends SimpleTaskPoolCallback {
        WeakReference<BaseActivity> activityRef;
        String imageUrl;

        public DownloadCompleteCallback(BaseActivity activity, String imageUrl) {
            activityRef = new WeakReference<>(activity);
            this.imageUrl = imageUrl;
        }

        @Override
        public void onSucceed(Object result) {
            BaseActivity activity = activityRef.get();
            if(activity == null) {
                return;
            }
            // Shows the photo library directory, not the file path used in the cached branch.
            String picPath = StorageUtil.getPhotoLibPath();
            KTToast.show(activity, String.format(activity.getResources().getString(R.string.photo_saved), picPath), Toast.LENGTH_LONG);
        }

        @Override
        public boolean onFailed(int code, HztException e) {
            // Removes the ORIGINAL-size file recorded for this URL, if any, so a failed download
            // leaves nothing for getImagePathIfExist to find later; the return value comes from
            // the base callback.
            String filePath = DownloadedImageManager.getInstance().getImagePathIfExist(imageUrl, ImageShrink.ORIGINAL);
            if(filePath != null && filePath.length() > 0 && FileUtil.fileExists(filePath)) {
                FileUtil.fileDelete(filePath);
                Log.d("originalImageDownLoad", "Original picture delete");
            }
            return super.onFailed(code, e);
        }
    }
}
