/*
 * Image store with one shared instance that keeps files under an Images/Downloaded sub folder and
 * spreads them across subdirectories keyed by file-name prefix.
 */
package com.renvizo.earlyEducation.tool.system;

import java.io.File;

/**
 * 已下载的图片管理
 *
 */
public class DownloadedImageManager extends ImageManager {

    private static final DownloadedImageManager mInstance = new DownloadedImageManager();

    public static DownloadedImageManager getInstance() {
        return mInstance;
    }

    @Override
    protected String getStorageDirectory(String fileName) {
        // Uses the first two characters of the file name, so a name such as "ab12.jpeg" maps to
        // the media directory plus "ab". A name shorter than two characters throws.
        return getMediaDirectory() + fileName.substring(0, 2);
    }

    @Override
    protected String getSubFolder() {
        StringBuilder builder = new StringBuilder();
        builder.append(File.separator)
                .append("Images")
                .append(File.separator)
                .append("Downloaded");

        return builder.toString();
    }
}
