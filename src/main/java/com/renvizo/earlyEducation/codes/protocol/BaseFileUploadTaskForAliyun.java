/*
 * Concrete chunked uploader. execute prepares the file, then tries to resume from a saved upload
 * id by checking the server's stored parts. It then posts one chunk per FilePartUploadProtocol
 * until a response carries a file URL. The id returned with the first part is saved under the file
 * path so a failed run can resume; it is removed when the upload finishes or the server answers
 * 409. Each chunk is read into the shared buffer at offset inside fillParams.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.tool.exception.HztException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;

import kt.api.tools.utils.FileUtil;
import kt.api.ui.Logger.ktlog;

import org.json.JSONObject;

public class BaseFileUploadTaskForAliyun extends BaseFileUploadTask {
    private static final String TAG = "BaseFileUploadTaskForAliyun";

    public BaseFileUploadTaskForAliyun(int fileType, String filePath, int requestedWidth, int requestedHeight, AbstractProtocol.ProgressListener progressListener, long maxSize) throws FileNotFoundException {
        this(fileType, filePath, requestedWidth, requestedHeight, progressListener, maxSize, NO_LIMIT);
    }

    public BaseFileUploadTaskForAliyun(int fileType, String filePath, int requestedWidth, int requestedHeight, AbstractProtocol.ProgressListener progressListener, long maxSize, long maxDuration) throws FileNotFoundException {
        super(fileType, filePath, requestedWidth, requestedHeight, progressListener, maxSize, maxDuration);
    }

    @Override
    public void execute() throws Exception {
        prepareFile();

        // True for a fresh upload, so the server-issued id is saved once; a resumed upload already
        // has its id stored.
        boolean needSaveUpid = true;
        if (upId != null) {
            try {
                UploadedInfo uploadedInfo = fetchUploadedInfo();
                offset = computeUploadedBytes(uploadedInfo);
                needSaveUpid = false;
            } catch (HztException e) {
                // A 400 from the status query drops the id and restarts at byte 0; needSaveUpid
                // stays true so the new id replaces the stale saved one, and any other error
                // propagates.
                if (e.getCode() == HztException.HTTP_STATUS_400) {
                    upId = null;
                    offset = 0;
                } else {
                    throw e;
                }
            }
        }

        // Checked again because prepareFile may have replaced filePath with a compressed copy.
        File file = new File(filePath);
        if (!file.exists()) {
            throw new HztException(HztException.FILE_ERROR, "File not found: " + filePath, -1);
        }

        totalSize = file.length();
        prepareChunk();
        try {
            // Allocated after prepareChunk, so a file smaller than one chunk gets a buffer exactly
            // its length.
            buffer = new byte[chunkSize];
            while (true) {
                FilePartUploadProtocol fileProtocol = new FilePartUploadProtocol();
                fileProtocol.execute();
                // The id arrives in a part's response, so it is stored right after the first post
                // that returns one.
                if (needSaveUpid && upId != null && upId.length() > 0) {
                    needSaveUpid = false;
                    putPreference(filePath, upId);
                }
                if (fileProtocol.finished) {
                    removePreference(filePath);
                    break;
                }
                // The next chunk starts just after the previous inclusive end.
                offset = endOffset + 1;
                prepareChunk();
            }
        } catch (HztException e) {
            // A 409 discards the id and the saved entry, so the next attempt starts a new upload.
            if (e.getCode() == HztException.HTTP_STATUS_409) {
                upId = null;
                removePreference(filePath);
            }
            throw e;
        } catch (Exception e) {
            // Any other failure keeps the id stored, so a retry can resume from the server's
            // parts.
            if (upId != null && upId.length() > 0) {
                putPreference(filePath, upId);
            }
            throw e;
        } finally {
            if (buffer != null) {
                buffer = null;
            }
        }
    }

    @Override
    protected String getUploadUrl() {
        // Used by the status query, which execute runs only when upId is set.
        return "s/file/upload/" + upId + "/";
    }

    private class FilePartUploadProtocol extends FileServerAbstractProtocol {
        public boolean finished = false;

        public FilePartUploadProtocol() {
            method = Method.POST;
            progressListener = new PartProgressListener();
        }

        @Override
        protected void handleJson(JSONObject jsonObject) throws Exception {
            parseOldFileServerObject(jsonObject);
        }

        private void parseOldFileServerObject(JSONObject jsonObject) throws Exception {
            JSONObject dataObj = jsonObject.optJSONObject("data");
            // Only the first id reported is adopted; an id already known from a resume is not
            // overwritten.
            String serverUpId = dataObj.optString("upid", null);
            if (upId == null && serverUpId != null) {
                upId = serverUpId;
            }
            String fileUrl = dataObj.optString("url", null);
            // A url in the response marks the end of the upload: the data object becomes the task
            // result, tagged with the type letter and with the known dimensions or audio length.
            if (fileUrl != null) {
                resultObj = dataObj;
                resultObj.put("type", String.valueOf((char) fileType));
                if (fileType == FILE_TYPE_AUDIO) {
                    resultObj.put("len", (int) audioLength);
                } else if (fileType == FILE_TYPE_IMAGE || fileType == FILE_TYPE_VIDEO) {
                    if (width > 0) {
                        resultObj.put("width", width);
                    }
                    if (height > 0) {
                        resultObj.put("height", height);
                    }
                }
                this.finished = true;
            }
            if (progressListener != null) {
                progressListener.onProgressChanged(100);
            }
        }

        private static final String UPLOAD_URL_FORMAT = "s/file/%c/part/";

        @Override
        protected String getUrl() {
            // %c formats the int fileType as its character; a video therefore posts to
            // s/file/v/part/.
            return getFileServerUrl() + String.format(UPLOAD_URL_FORMAT, fileType);
        }

        private static final int LONGER_TIMEOUT = 60000;

        @Override
        protected void fillParams(Map<String, Object> params) {
            // checked exceptions are passed on unchanged although this override declares none
            try {
                RandomAccessFile raf = null;
                try {
                    raf = new RandomAccessFile(filePath, "r");
                    raf.seek(offset);
                    // Fills the shared buffer with the bytes starting at offset, up to chunkSize
                    // of them.
                    raf.read(buffer, 0, chunkSize);
                } catch (FileNotFoundException e) {
                    throw new HztException(HztException.FILE_ERROR, e, -1);
                } catch (IOException e) {
                    throw new HztException(HztException.FILE_ERROR, e, -1);
                } finally {
                    if (raf != null) {
                        try {
                            raf.close();
                        } catch (IOException e) {
                        }
                    }
                }

                params.put("file", buffer);
                // Inclusive byte range; the first chunk of a 250,000-byte file off Wi-Fi is
                // 0-102399/250000.
                String range = String.format("%d-%d/%d", offset, endOffset, totalSize);
                params.put("range", range);
                ktlog.d(TAG, "Range: " + range);
                if (upId != null) {
                    params.put("upid", upId);
                }
                // Only the last chunk carries the whole-file MD5 and the media dimensions or audio
                // length.
                if (endOffset == (totalSize - 1)) {
                    params.put("md5", FileUtil.genFileMd5(filePath));

                    if (fileType == FILE_TYPE_IMAGE || fileType == FILE_TYPE_VIDEO) {
                        params.put("picWidth", width);
                        params.put("picHeight", height);
                    } else if (fileType == FILE_TYPE_AUDIO) {
                        params.put("len", audioLength);
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * The cast to T is erased at runtime, so the original throwable, such as an HztException,
         * propagates unwrapped; the RuntimeException return type lets the caller write throw.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
