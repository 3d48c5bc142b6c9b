/*
 * Base for resumable, chunked file uploads. A subclass's execute calls prepareFile to check or
 * compress the file and record its dimensions. It can then call fetchUploadedInfo and
 * computeUploadedBytes to learn how far the server already got, and calls prepareChunk before each
 * part to set the byte range. The fields offset, endOffset, totalSize, chunkSize, buffer and upId
 * carry the upload position between these steps and into PartProgressListener. The server's upload
 * id is stored per file path in a shared preferences store, so a later task for the same path can
 * resume; subclasses supply the status URL path through getUploadUrl.
 */
package com.renvizo.earlyEducation.codes.protocol;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.renvizo.earlyEducation.tool.system.ImageManager;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.util.ImageUtil;
import com.renvizo.earlyEducation.tool.util.VideoUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kt.api.tools.maths.Size;
import kt.api.tools.utils.FileUtil;
import kt.api.tools.utils.IOUtils;
import kt.api.ui.Logger.ktlog;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseFileUploadTask extends AbstractTask {
    /**
     * 文件类型：图片
     */
    public static final char FILE_TYPE_IMAGE = 'i';
    /**
     * 文件类型：视频
     */
    public static final char FILE_TYPE_VIDEO = 'v';
    /**
     * 文件类型：音频
     */
    public static final char FILE_TYPE_AUDIO = 'a';
    /**
     * 文件类型：二进制
     */
    public static final char FILE_TYPE_BINARY = 'b';

    /**
     * Holds the server's response data once a subclass records the finished upload; stays null
     * before that.
     */
    protected JSONObject resultObj;

    public static final int LENGTH_UNKNOWN = -1;
    /**
     * Passed as maxDuration by the shorter constructors; any maxDuration of zero or below turns
     * off the duration check in checkFileSizeAndDuration.
     */
    public static final int NO_LIMIT = -1;

    protected int width;
    protected int height;
    protected int audioLength;
    protected int fileType;
    protected String filePath;
    protected AbstractProtocol.ProgressListener progressListener;
    /**
     * First byte of the current chunk; endOffset is its last byte, inclusive, and totalSize is the
     * file length, so a chunk covers offset through endOffset.
     */
    protected long offset;
    protected long endOffset;
    protected long totalSize;
    protected long maxSize;
    protected int requestedWidth;
    protected int requestedHeight;
    protected long maxDuration;
    /**
     * Server-assigned upload id, loaded in the constructor from preferences keyed by the file
     * path; null means no earlier upload was recorded.
     */
    protected String upId;
    protected byte[] buffer;
    /**
     * Bytes per part, set from the network type and shrunk by prepareChunk for the final, shorter
     * chunk.
     */
    protected int chunkSize;
    private static final String TAG = "BaseFileUploadTask";
    /**
     * Static, so every task shares one store, and HztApp.context is read when this class is first
     * initialised.
     */
    protected static SharedPreferences preferences = HztApp.context.getSharedPreferences("file_upload_progress", Context.MODE_PRIVATE);

    public JSONObject getResultObj() {
        return resultObj;
    }

    protected static void putPreference(String key, String value) {
        // commit writes synchronously, so the change is stored before the upload loop moves on.
        preferences.edit().putString(key, value).commit();
    }

    protected static String getPreference(String key) {
        return preferences.getString(key, null);
    }

    protected static void removePreference(String key) {
        preferences.edit().remove(key).commit();
    }

    /**
     * @param fileType        文件类型
     * @param filePath        文件路径
     * @param requestedWidth  文件宽度
     * @param requestedHeight 文件高度
     * @param maxSize         文件最大大小
     * @throws FileNotFoundException
     */
    public BaseFileUploadTask(int fileType, String filePath, int requestedWidth, int requestedHeight, AbstractProtocol.ProgressListener progressListener, long maxSize) throws FileNotFoundException {
        this(fileType, filePath, requestedWidth, requestedHeight, progressListener, maxSize, NO_LIMIT);
    }

    public BaseFileUploadTask(int fileType, String filePath, int requestedWidth, int requestedHeight, AbstractProtocol.ProgressListener progressListener, long maxSize, long maxDuration) throws FileNotFoundException {
        super();
        this.fileType = fileType;
        upId = getPreference(filePath);
        this.filePath = filePath;
        // If neither limit is given, size is capped at 500 MiB (524,288,000 bytes); a positive
        // maxDuration with no maxSize leaves size unchecked, because the size check needs maxSize
        // > 0.
        if (maxSize <= 0 && maxDuration <= 0) {
            maxSize = 500L * 1024L * 1024L;
        }

        File file = new File(this.filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(this.filePath);
        }

        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.maxSize = maxSize;
        this.maxDuration = maxDuration;
        this.progressListener = progressListener;
        // larger chunks on Wi-Fi
        if (NetworkUtils.isWifi(HztApp.context)) {
            // 500,000 bytes per part on Wi-Fi versus 102,400 otherwise; chosen once here and not
            // re-checked if the network changes mid-upload.
            chunkSize = 512000;
        } else {
            chunkSize = 100 * 1024;
        }
    }

    /**
     * Must run before the upload. For an image or video with a negative requested width or height,
     * it derives the dimensions: images are compressed, which can replace filePath, and videos are
     * checked and measured. Otherwise the requested dimensions are used as given, so such videos
     * skip the size and duration check; audio is checked and its length taken from requestedWidth,
     * and binary files pass through unchanged.
     */
    protected void prepareFile() throws Exception {
        File file = new File(filePath);
        switch (fileType) {
            case FILE_TYPE_IMAGE:
            case FILE_TYPE_VIDEO:
                if (requestedWidth < 0 || requestedHeight < 0) {
                    Size srcSize;
                    if (fileType == FILE_TYPE_IMAGE) {
                        compressImageWidthAndHeight();
                    } else {
                        checkFileSizeAndDuration(file);

                        srcSize = VideoUtil.getVideoSize(filePath);
                        if (srcSize == null) {
                            throw new FileNotFoundException(filePath);

                        }
                        width = srcSize.w;
                        height = srcSize.h;
                    }
                } else {
                    width = requestedWidth;
                    height = requestedHeight;
                }
                break;
            case FILE_TYPE_AUDIO:
                checkFileSizeAndDuration(file);
                audioLength = requestedWidth;
        }
        if (filePath == null) {
            throw new FileNotFoundException();
        }
    }

    /**
     * Asks ImageUtil for a picture within maxSize; when that yields a different path and the
     * original lies under the temp directory, the original is deleted, since filePath now points
     * at the compressed copy.
     */
    private void compressImageWidthAndHeight() throws FileNotFoundException {
        // compress pictures to specified size
        ImageUtil.Image image = ImageUtil.compressPicture(filePath, maxSize);
        if (image == null) {
            throw new FileNotFoundException(filePath);
        } else {
            if (!image.url.equals(filePath) && filePath.contains(ImageManager.getTempDirectory())) {
                new File(filePath).delete();
            }
            filePath = image.url;
            width = image.picWidth;
            height = image.picHeight;
        }
    }

    /**
     * Duration is checked only when maxDuration > 0 and must be above 0 and no more than
     * maxDuration. Size fails once it reaches maxSize, so with maxSize 1000 a file of exactly 1000
     * bytes throws.
     */
    private void checkFileSizeAndDuration(File file) throws Exception {
        if (maxDuration > 0) {
            long duration = VideoUtil.getVideoDuration(filePath);
            if (duration > maxDuration || duration <= 0) {
                throw new HztException(40002, "File duration: " + duration + "s, expected: less then " + maxDuration + " s.", -1);
            }
        }

        if (maxSize > 0 && file.length() >= maxSize) {
            throw new HztException(HztException.ERROR_FILE_SIZE_EXCEEDED, "File size: " + file.length() + "bytes, expected: less then " + maxSize + " bytes.", -1);
        }
    }

    /**
     * Walks the server's parts in part-number order, hashing the same number of bytes from the
     * start of the local file for each part. It adds up the lengths of the leading parts whose MD5
     * matches, and stops at the first mismatch, so the upload resumes right after the last
     * contiguous verified part. It returns 0 if hashing or reading fails.
     */
    protected long computeUploadedBytes(UploadedInfo uploadedInfo) throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        FileInputStream input = null;
        BufferedInputStream bfi = null;
        try {
            input = new FileInputStream(file);
            bfi = new BufferedInputStream(input);
            long offset = 0;

            for (UploadedPart part : uploadedInfo.parts) {
                MessageDigest mdInst = MessageDigest.getInstance("md5");
                int tmpLen;
                byte[] tmp = new byte[4096];
                // Reads each part in 4096-byte blocks plus a remainder; for example, a partSize of
                // 10,000 gives times 2 and left 1808.
                int times = part.partSize / tmp.length;
                int left = part.partSize % tmp.length;
                int totalLen = 0;

                for (int i = 0; i < times; i++) {
                    tmpLen = bfi.read(tmp, 0, tmp.length);
                    if (tmpLen != -1) {
                        mdInst.update(tmp, 0, tmpLen);
                        totalLen += tmpLen;
                    }
                }
                // Runs even when left is 0; a zero-length read returns 0 and adds nothing to the
                // hash or to totalLen.
                tmpLen = bfi.read(tmp, 0, left);
                if (tmpLen != -1) {
                    mdInst.update(tmp, 0, tmpLen);
                    totalLen += tmpLen;
                }

                byte[] digest = mdInst.digest();
                String hashString = FileUtil.md5BytesToString(digest);
                if (hashString.equalsIgnoreCase(part.md5)) {
                    offset += totalLen;
                } else {
                    break;
                }
            }

            return offset;
        } catch (NoSuchAlgorithmException e) {
            ktlog.e(e);
        } catch (IOException e) {
            ktlog.e(e);
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(bfi);
        }

        return 0;
    }

    /**
     * Sets endOffset to the inclusive last byte of the next chunk, and near the end of the file
     * clamps it to totalSize - 1, shrinking chunkSize and buffer to match. Example: totalSize
     * 250,000, chunkSize 102,400 and offset 204,800 give endOffset 249,999 and chunkSize 45,200.
     */
    protected void prepareChunk() {
        endOffset = offset + chunkSize - 1;
        if (endOffset >= totalSize) {
            endOffset = totalSize - 1;
            chunkSize = (int) (endOffset + 1 - offset);
            buffer = new byte[chunkSize];
        }
    }

    /**
     * Runs a GET synchronously against getUploadUrl and returns the parts the server already
     * stores.
     */
    protected UploadedInfo fetchUploadedInfo() throws Exception {
        FileUploadedPartProtocol protocol = new FileUploadedPartProtocol();
        protocol.execute();
        return protocol.resultUploadedInfo;
    }

    /**
     * Parses the status response into the upload id, a default part size and the stored parts; any
     * part without its own partSize takes the default.
     */
    protected class FileUploadedPartProtocol extends FileServerAbstractProtocol {
        private UploadedInfo resultUploadedInfo;

        public FileUploadedPartProtocol() {
            method = Method.GET;
        }

        @Override
        protected void handleJson(JSONObject jsonObject) throws Exception {
            UploadedInfo res = new UploadedInfo();
            JSONObject dataObj = jsonObject.optJSONObject("data");
            res.upId = dataObj.optString("upid");
            res.defaultSize = dataObj.optInt("defaultPartSize");

            JSONArray partsArray = dataObj.optJSONArray("parts");
            int size = partsArray.length();
            for (int i = 0; i < size; i++) {
                JSONObject partObj = partsArray.optJSONObject(i);
                UploadedPart partInfo = new UploadedPart();
                partInfo.num = partObj.optInt("partNum");
                partInfo.md5 = partObj.optString("md5");
                partInfo.partSize = partObj.optInt("partSize", res.defaultSize);
                res.parts.add(partInfo);
            }

            // Sorted by part number so that computeUploadedBytes can match parts against the file
            // from front to back.
            Collections.sort(res.parts, new Comparator<UploadedPart>() {
                @Override
                public int compare(UploadedPart lhs, UploadedPart rhs) {
                    return lhs.num - rhs.num;
                }
            });
            this.resultUploadedInfo = res;
        }

        @Override
        protected String getUrl() {
            return getFileServerUrl() + getUploadUrl();
        }

        @Override
        protected void fillParams(Map<String, Object> params) {
        }
    }

    protected abstract String getUploadUrl();


    /**
     * Maps one part's 0 to 100 progress onto the whole file. Example: offset 204,800, chunkSize
     * 102,400, totalSize 409,600 and a part at 50 give (204,800 + 51,200) * 100 / 409,600 = 62.
     */
    protected class PartProgressListener implements AbstractProtocol.ProgressListener {
        @Override
        public void onProgressChanged(int actPercentOfThis) {
            if (progressListener != null) {
                int actProgress = (int) (100L * (offset + actPercentOfThis * chunkSize / 100) / totalSize);
                ktlog.d(TAG, "actProgress of this file: " + actProgress);
                progressListener.onProgressChanged(actProgress);
            }
        }
    }

    protected static class UploadedPart {
        public int num;
        public int partSize;
        public String md5;
    }

    /**
     * Server state for one upload: its id, the default part size, and the parts in the order
     * fetched.
     */
    protected static class UploadedInfo {
        public String upId;
        public List<UploadedPart> parts = new ArrayList<>();
        public int defaultSize;
    }
}
