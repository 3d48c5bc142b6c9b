package com.renvizo.earlyEducation.codes.protocol;

import java.io.FileNotFoundException;

/**
 * Resumable upload of one local file to the file server given at sign-in (chunks to
 * s/file/{type}/part/). fileType is the type letter as an int: 'i' image, 'v' video, 'a' audio,
 * 'b' binary. After execute(), getResultObj().optString("url") is the file's address.
 */
public class FileUploadTask extends BaseFileUploadTaskForAliyun {

    public FileUploadTask(int fileType, String filePath, int requestedWidth, int requestedHeight,
                          AbstractProtocol.ProgressListener progressListener, long maxSize) throws FileNotFoundException {
        super(fileType, filePath, requestedWidth, requestedHeight, progressListener, maxSize);
    }

    public FileUploadTask(int fileType, String filePath, int requestedWidth, int requestedHeight,
                          AbstractProtocol.ProgressListener progressListener, long maxSize, long maxDuration) throws FileNotFoundException {
        super(fileType, filePath, requestedWidth, requestedHeight, progressListener, maxSize, maxDuration);
    }
}
