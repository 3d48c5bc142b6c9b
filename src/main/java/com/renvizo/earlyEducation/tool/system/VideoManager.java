/*
 * Supplies the video settings for MediaManager: a Video subfolder, the .mp4 extension and temp
 * names. One instance is created when the class loads and shared through getInstance.
 */
package com.renvizo.earlyEducation.tool.system;

import java.io.File;

public class VideoManager extends MediaManager {

    private static VideoManager mInstance = new VideoManager();


    public static VideoManager getInstance() {
        return mInstance;
    }

    private VideoManager() {
    }

    @Override
    protected String getSubFolder() {
        return File.separator + "Video";
    }

    /**
     * 获得文件的临时或者缓存名称
     *
     * @param key
     * @return
     */
    @Override
    protected String getTempFileName(String key) {

        // A null key gets a generated name from current milliseconds with .mp4. Any other key is
        // returned unchanged, so callers pass the full temp file name.
        if (key == null)
            key = "video_temp_" + System.currentTimeMillis() + ".mp4";

        return key;
    }

    /**
     * 获取文件后缀名
     *
     * @return
     */
    @Override
    protected String getExtension() {
        return ".mp4";
    }
}
