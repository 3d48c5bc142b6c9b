package com.renvizo.earlyEducation.tool.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.Locale;

import kt.api.tools.maths.Size;
import kt.api.ui.Logger.ktlog;

/**
 * Reads frames, size and length of local video files.
 */
public class VideoUtil {
    private static final String TAG = "VideoUtil";
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".3gpp", ".mov", ".mpeg", ".mpg",
            ".m4v", ".avi", ".mkv", ".webm", ".wmv", ".flv", ".ts"};

    /**
     * A frame of the video: a thumbnail (at most 512x384) when small, else a full-size frame.
     * Null when the file cannot be read.
     */
    public static Bitmap getVideoFileBitmap(String path, boolean small) {
        if (path == null) {
            return null;
        }
        if (small) {
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            ktlog.w(TAG, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * Width and height as shown, so a video recorded rotated by 90 degrees has them swapped.
     * Null when the file cannot be read.
     */
    public static Size getVideoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int w = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                return new Size(h, w);
            }
            return new Size(w, h);
        } catch (RuntimeException e) {
            ktlog.w(TAG, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * Length in whole seconds, rounded up; 0 when it cannot be read.
     */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            long ms = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return (ms + 999) / 1000;
        } catch (RuntimeException e) {
            ktlog.w(TAG, e);
            return 0;
        } finally {
            release(retriever);
        }
    }

    /**
     * Judged by the file extension.
     */
    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String ext : VIDEO_EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
