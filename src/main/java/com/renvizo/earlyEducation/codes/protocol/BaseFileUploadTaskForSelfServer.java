/*
 * Uploads a local file to the app's own file server in signed chunks, and resumes an earlier
 * upload when an upload id is already known. execute first asks the server how much of an existing
 * upload is stored. It then runs FilePartUploadProtocol repeatedly, each run sending the bytes
 * between offset and endOffset, and finishes with FileFinishUploadProtocol to merge the parts. The
 * inner protocols read and write the outer task's state (upId, offset, endOffset, totalSize,
 * buffer), and execute only runs them one after another. Every request is signed by addSign with
 * the RSA key loaded in the constructor.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.RsaUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.FileUtil;
import kt.api.ui.Logger.ktlog;

import org.json.JSONObject;

/**
 * 文件自己服务器的上传实现
 *
 */
public class BaseFileUploadTaskForSelfServer extends BaseFileUploadTask {
    private static final String TAG = BaseFileUploadTaskForSelfServer.class.getSimpleName();
    private PrivateKey mPrivateKey;
    private String mUserId;

    /**
     * Passes -1 as fillLength to the full constructor.
     */
    public BaseFileUploadTaskForSelfServer(int fileType, String filePath,
            int width, int height, AbstractProtocol.ProgressListener progressListener,
            long timeInterval) throws FileNotFoundException {
        this(fileType, filePath, width, height, progressListener, timeInterval, -1);
    }

    public BaseFileUploadTaskForSelfServer(int fileType, String filePath,
            int width, int height, AbstractProtocol.ProgressListener progressListener,
            long timeInterval, long fillLength) throws FileNotFoundException {
        super(fileType, filePath, width, height, progressListener, timeInterval, fillLength);
        mUserId = AccountDao.getCurrentUserId();
        try {
            // A key that fails to parse is only logged, leaving mPrivateKey null, and that null is
            // then passed to addSign for every request.
            mPrivateKey = RsaUtil.readPrivateKeyFromEncodedString(ToolManager.mFilePrivateKey);
        } catch (Exception e) {
            ktlog.e(e);
        }
    }

    @Override
    public void execute() throws Exception {
        prepareFile();
        boolean needToSave = true;
        // With a known upId, the server's stored progress sets the resume offset. The id is
        // already known, so needToSave is cleared and it is not saved again.
        if (upId != null) {
            try {
                offset = computeUploadedBytes(fetchUploadedInfo());
                needToSave = false;
            } catch (HztException e) {
                // A 400 for the stored id drops it and restarts from byte 0, so the first part
                // reply supplies a new upId, which is then saved. Any other HztException ends the
                // upload here.
                if (e.getCode() == HztException.HTTP_STATUS_400) {
                    upId = null;
                    offset = 0;
                } else {
                    throw e;
                }
            }
        }

        File file = new File(filePath);
        if (!file.exists()) {
            throw new HztException(HztException.FILE_ERROR, "File not found: " + filePath, -1);
        }
        // totalSize is read from disk after the resume check and feeds both the range parameter
        // and isFinishUpload.
        totalSize = file.length();

        prepareChunk();

        try {
            // One chunk-sized buffer is reused for every part, and fillParams refills it before
            // each request.
            buffer = new byte[chunkSize];
            while (!isFinishUpload()) {
                new FilePartUploadProtocol().execute();

                // The upId is saved under the file path as soon as the first part reply supplies
                // it, so a later run can resume even if this one fails midway.
                if (needToSave && (upId != null) && upId.length() > 0) {
                    putPreference(filePath, upId);
                    needToSave = false;
                }
                // The next part starts right after the last byte sent; for example, a part
                // covering 0-1023 moves offset to 1024.
                offset = endOffset + 1;

                prepareChunk();
            }

            new FileFinishUploadProtocol().execute();

            // After a successful merge, the saved upId is removed.
            removePreference(filePath);
        } catch (HztException e) {
            // A 409 discards the upload id and its saved entry, so the next attempt starts a new
            // upload. Other HztExceptions are rethrown without touching the saved entry.
            if (e.getCode() == HztException.HTTP_STATUS_409) {
                upId = null;
                removePreference(filePath);
            }
            throw e;
        } catch (Exception e) {
            // Any failure that is not an HztException keeps the upId saved, so the upload can
            // resume later.
            if ((upId != null) && upId.length() > 0) {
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
        return "file/upload/" + upId + "/";
    }

    /**
     * True only when offset has moved past the last byte and endOffset is that last byte; for
     * example, totalSize 1000 ends the loop with offset 1000 and endOffset 999.
     */
    private boolean isFinishUpload() {
        return offset == totalSize && endOffset + 1 == totalSize;
    }

    /**
     * Sends one chunk per instance and learns the upload id from the first reply.
     */
    private class FilePartUploadProtocol extends FileServerAbstractProtocol {

        private static final int LONGER_TIMEOUT = 60 * 1000;

        private static final String UPLOAD_URL_FORMAT = "file/%c/part/";

        public boolean finished = false;

        public FilePartUploadProtocol() {
            this.method = Method.POST;
            progressListener = new PartProgressListener();
        }

        @Override
        protected void handleJson(JSONObject jsonObject) throws Exception {
            parseOldFileServerObject(jsonObject);
        }

        /**
         * Only the first upid received is adopted, and later replies do not replace it. optString
         * with a null default yields null when the key is missing.
         */
        private void parseOldFileServerObject(JSONObject jsonObject) throws Exception {

            String pid = jsonObject.optJSONObject("data").optString(
                    "upid", null);

            if ((upId == null) && (pid != null)) {
                upId = pid;
            }

            if (progressListener != null) {
                progressListener.onProgressChanged(100);
            }
        }

        @Override
        protected String getUrl() {

            // %c turns the int fileType into a single character in the path, so fileType must hold
            // a valid character code.
            return getFileServerUrl() + String.format(UPLOAD_URL_FORMAT,
                    fileType);
        }

        @Override
        protected void fillParams(Map<String, Object> params) {
            try {
                RandomAccessFile file = null;
                try {
                    file = new RandomAccessFile(filePath, "r");

                    // Reads up to chunkSize bytes starting at offset into the shared buffer; the
                    // file is reopened and closed for every part.
                    try {
                        file.seek(offset);
                        file.read(buffer, 0, chunkSize);
                    } catch (FileNotFoundException e) {
                        throw new HztException(HztException.FILE_ERROR, e, -1);
                    } catch (IOException e) {
                        throw new HztException(HztException.FILE_ERROR, e, -1);
                    }
                } catch (FileNotFoundException e) {
                    throw new HztException(HztException.FILE_ERROR, e, -1);
                } finally {
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            //ignore
                        }
                    }
                }

                // The range is inclusive at both ends; for example, offset 0, endOffset 1023 and
                // totalSize 5000 give "0-1023/5000".
                String range = String.format("%d-%d/%d", offset, endOffset, totalSize);
                params.put("range", range);
                params.put("uid", mUserId);
                // appId is a fixed value sent with every part and merge request.
                params.put("appId", 52);
                ktlog.d(TAG, "Range: " + range);

                if (upId != null) {
                    params.put("upid", upId);
                }
                // Signing happens before the file bytes are added, so the digest covers only the
                // text fields plus the timestamp that addSign inserts.
                BaseFileUploadTaskForSelfServer.addSign(params, mPrivateKey, false);
                params.put("file", buffer);
            } catch (Throwable thrown) {
                // fillParams declares no checked exceptions, so the wrapped HztException is
                // rethrown unchecked and reaches the caller of execute as it is.
                throw sneakyRethrow(thrown);
            }
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the throwable leaves unchanged. The
            // RuntimeException return type only lets callers write throw in front of the call.
            throw (T) thrown;
        }

    }

    /**
     * Asks the server to merge the uploaded parts and builds resultObj from its reply.
     */
    private class FileFinishUploadProtocol extends FileServerAbstractProtocol {
        @Override
        protected String getUrl() {
            return getFileServerUrl()
                    + String.format("file/%c/merge/", fileType);
        }

        @Override
        protected void handleJson(JSONObject jsonObject) throws Exception {
            JSONObject dataObject = jsonObject.optJSONObject("data");

            // Without file_url, resultObj is left untouched. With it, the reply's data object
            // itself becomes resultObj and gains url, a one-character type and, where the reply
            // lacks them, the locally known length or dimensions.
            String fileUrl = dataObject.optString("file_url", null);
            if (fileUrl != null) {
                resultObj = dataObject;
                resultObj.put("url", fileUrl);
                resultObj.put("type", String.valueOf((char) fileType));
                if (fileType == FILE_TYPE_AUDIO) {
                    // Audio length is added only when it is positive and the server did not report
                    // timeLeng.
                    if (audioLength > 0 && !dataObject.has("timeLeng")) {
                        resultObj.put("len", audioLength);
                    }
                } else if (fileType == FILE_TYPE_IMAGE
                        || fileType == FILE_TYPE_VIDEO) {
                    if (width > 0 && !dataObject.has("width")) {
                        resultObj.put("width", width);
                    }
                    if (height > 0 && !dataObject.has("height")) {
                        resultObj.put("height", height);
                    }
                }
            }

            if (progressListener != null) {
                progressListener.onProgressChanged(100);
            }
        }

        @Override
        protected void fillParams(Map<String, Object> params) {
            params.put("upid", upId);
            params.put("uid", mUserId);
            params.put("appId", 52);
            // The MD5 is computed over the entire file, so the merge step reads the whole file
            // once more.
            String md5Value = FileUtil.genFileMd5(filePath);
            params.put("md5", md5Value);

            BaseFileUploadTaskForSelfServer.addSign(params, mPrivateKey, false);
        }
    }

    /**
     * Adds a timestamp, signs every entry sorted by key, and stores the signature under digest.
     * Keys are sorted in case-sensitive String order and joined as key=value with no separator, so
     * a merge request signs appId=52md5=…timestamp=…uid=…upid=…. Values become text through string
     * concatenation. Both callers pass urlEncode false, so the digest is stored as rsaSign returns
     * it. If signing throws, the error is only logged and no digest is added.
     */
    private static void addSign(Map<String, Object> params, PrivateKey privateKey, boolean urlEncode) {
        params.put("timestamp", System.currentTimeMillis() + "");
        List<String> keys = new ArrayList<>();
        for(Map.Entry<String, Object> entry : params.entrySet()) {
            keys.add(entry.getKey());
        }

        Collections.sort(keys);

        StringBuilder builder = new StringBuilder();
        for (String k : keys) {
            builder.append(k + "=" + params.get(k));
        }

        try {
            String str = RsaUtil.rsaSign(builder.toString(), privateKey);
            if (urlEncode) {
                params.put("digest", URLEncoder.encode(str, "UTF-8"));
            } else {
                params.put("digest", str);
            }
        } catch (Exception e) {
            ktlog.e(e);
        }
    }
}
