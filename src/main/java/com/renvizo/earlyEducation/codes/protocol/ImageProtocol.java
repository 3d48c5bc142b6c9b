/*
 * Downloads one image at a chosen size. The URL is normalized and given a size suffix, and the
 * file goes to the path the given ImageManager assigns for that URL and size. Thumbnails are
 * cropped once saved. DownloadProgressListener forwards progress to an activity's progress bar on
 * the UI thread.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.tool.system.DownloadedImageManager;
import com.renvizo.earlyEducation.tool.system.ImageManager;

import java.util.Map;

import kt.api.tools.glide.ImageShrink;

public class ImageProtocol extends DownloadProtocol {

    private String url;
    private ImageShrink shrink;

    public ImageProtocol(ImageManager imageManager, String url, ImageShrink shrink) {
        this(imageManager, url, shrink, null);
    }

    /**
     * @param imageManager       要保存图片的ImageManager
     */
    public ImageProtocol(ImageManager imageManager, String url,
                         ImageShrink shrink, DownloadProgressListener progressListener) {
        // The local path depends on both url and shrink, so each size is stored separately.
        super(url, imageManager.getImagePath(url, shrink), progressListener);
        this.shrink = shrink;
        this.url = url;
    }

    @Override
    protected String getUrl() {
        // The normalized URL replaces the field, so later calls normalize an already normalized
        // value.
        url = ImageManager.getNormalUrl(url);
        String requestUrl = url;
        // ORIGINAL requests the plain URL, MEDIUM adds /m and THUMBNAIL adds /t.
        switch (shrink) {
            case ORIGINAL:
                break;
            case MEDIUM:
                requestUrl += "/m";
                break;
            case THUMBNAIL:
                requestUrl += "/t";
                break;
            default:
                break;
        }
        return requestUrl;
    }

    @Override
    protected void fillParams(Map<String, Object> params) {

    }

    @Override
    protected void onDownloadComplete(String savePath) {
        // Only thumbnails are processed further, after the temp file has been renamed into place.
        switch (shrink) {
            case ORIGINAL:
                break;
            case MEDIUM:
                break;
            case THUMBNAIL:
                DownloadedImageManager.getInstance().cropImage(savePath);
                break;
            default:
                break;
        }
    }

    public static class DownloadProgressListener implements ProgressListener {
        public BaseActivity activity;

        public DownloadProgressListener(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(final int progress) {
            // A null activity drops progress updates.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (activity != null) {
                        // The check runs on the UI thread, so an activity that stopped showing
                        // after the update was posted is skipped.
                        if (activity.isShowing()) {
                            activity.setProgressBarProgress(progress);
                        }
                    }
                }
            });
        }
    }
}
