/*
 * Passes DownloadProtocol the URL, AudioManager's file path for that same URL, and the progress
 * listener.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.tool.system.AudioManager;

/**
 * 音频下载地址
 */

public class AudioProtocol extends DownloadProtocol {

    public AudioProtocol(String url, ProgressListener progressListener) {
        super(url, AudioManager.getInstance().getFilePath(url), progressListener);
    }

}
