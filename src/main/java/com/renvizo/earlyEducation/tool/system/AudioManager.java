package com.renvizo.earlyEducation.tool.system;

import java.io.File;

/**
 * 音频管理者
 *
 */
public class AudioManager extends MediaManager {

    /**
     * Created eagerly when the class loads, so getInstance() never returns null.
     */
    private static AudioManager mInstance = new AudioManager();

    /**
     * get the singleton instance of Audio
     * @return the instance
     */
    public static AudioManager getInstance() {
        return mInstance;
    }

    protected AudioManager() {

    }

    /**
     * get the audio sub folder for audio
     * @return audio data dir
     */
    @Override
    protected String getSubFolder() {
        StringBuilder builder = new StringBuilder();
        builder.append(File.separator);
        builder.append("Audio");

        return builder.toString();
    }

    /**
     * get the file name
     * @param href the url href
     * @return the full file name
     */
    @Override
    protected String getTempFileName(String href) {
        // A null href means a new recording and gets a timestamped ".amr" name; any other href is
        // returned as is, with no extension added.
        if(href == null)
            return "temp_record_" + System.currentTimeMillis() + ".amr";
        else
            return href;
    }

    /**
     * get the audio file extension in sd card
     * @return ".amr"
     */
    @Override
    protected String getExtension() {
        return ".amr";
    }

}
