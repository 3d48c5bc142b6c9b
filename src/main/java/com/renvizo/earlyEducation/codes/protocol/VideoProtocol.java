package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.tool.system.VideoManager;

/**
 * Downloads a video to the path VideoManager derives from its URL.
 */
public class VideoProtocol extends DownloadProtocol {

    public VideoProtocol(String url, ProgressListener progressListener) {
        super(url, VideoManager.getInstance().getFilePath(url), progressListener);
    }
}
