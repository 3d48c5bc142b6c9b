/*
 * Downloads an image at original size into the DownloadedImageManager cache, then copies it to an
 * album or save path and registers it with the album. Progress goes to an activity held through a
 * WeakReference, so the task does not keep it reachable. cancel stops the running download.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.system.DownloadedImageManager;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.util.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.FileUtil;

public class ImageDownloadTask extends AbstractTask {
    public String mSaveUrl; // 被下载文件路径
    public String mSavePath; // 相册保存路径
    private ImageProtocol protocol;
    private WeakReference<BaseActivity> mWeakAct;

    public ImageDownloadTask(String downloadUrl, String albumSavePath, BaseActivity activity) {
        this.mSaveUrl = downloadUrl;
        this.mSavePath = albumSavePath;
        mWeakAct = new WeakReference<>(activity);
    }

    @Override
    public void execute() throws Exception {
        // If the activity has already been collected, get returns null and the listener ignores
        // all progress.
        protocol = new ImageProtocol(DownloadedImageManager.getInstance(), mSaveUrl, ImageShrink.ORIGINAL, new ImageProtocol.DownloadProgressListener(mWeakAct.get()));
        protocol.execute();
        String filePath = DownloadedImageManager.getInstance().getImagePathIfExist(mSaveUrl, ImageShrink.ORIGINAL);
        // A download that left no cached file ends the task quietly, without an error.
        if (filePath == null || !new File(filePath).exists()) {
            return;
        }
        String savePath;
        // An album path is resolved through the manager; without one, the save path is derived
        // from the URL.
        if (mSavePath != null)
            savePath = DownloadedImageManager.getInstance().getAlbumSavedPath(mSavePath);
        else
            savePath = DownloadedImageManager.getInstance().getSavedPath(mSaveUrl);
        // An existing file at the target is kept, so repeated saves of the same image do nothing.
        if (!FileUtil.fileExists(savePath)) {
            try {
                FileUtil.copyFile(savePath, filePath);
                ImageUtil.associateImageToAlbum(savePath);
            } catch (IllegalArgumentException e) {
                // IllegalArgumentException maps to code 100000, while IO and any other failure map
                // to IO_SAVE_FILE_EXCEPTION.
                throw new HztException(100000, -1);
            } catch (IOException e) {
                throw new HztException(HztException.IO_SAVE_FILE_EXCEPTION, -1);
            } catch (Exception e){
                throw new HztException(HztException.IO_SAVE_FILE_EXCEPTION, -1);
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // Only a protocol that is not already canceled is canceled and released.
        if (protocol != null && !protocol.isCanceled()) {
            protocol.cancel();
            protocol = null;
        }
    }
}
