/*
 * Downloads a URL to a local path through a temporary .dltmp file, resuming from a partial temp
 * file with an HTTP Range request. The constructor sets the resume point from the temp file, and
 * addHeaders sends it. handleHeaders reads the server's Content-Range to learn the real start and
 * total size. readBody then writes the body at that start and decides whether to move the temp
 * file into place. Errors while saving are kept in mException and thrown only after readBody
 * checks the result; subclasses hook in through beforeReadBody and onDownloadComplete.
 */
package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.net.OkHttpHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kt.api.ui.Logger.ktlog;

import okhttp3.Headers;

/**
 * 下载文件
 *
 */
public class DownloadProtocol extends AbstractProtocol {
    private static final String TAG = "DownloadProtocol";
    private String mUrl;
    private String mLocalPath; //下载文件保存路径
    private long mTotalSize;

    private String mTempFilePath;
    private long mLocalStartPos;//本地文件下载的开始位置
    private long mRealStartPos;//服务器分配的开始位置
    /**
     * Matches a header value such as "bytes 3976-9999/10000" and captures start, end and total.
     */
    private Pattern mContentRangeValuePattern = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");

    private HztException mException;
    private ProgressListener mDownloadProgressListener;

    private long downloadedSize;

    public DownloadProtocol(String url, String srcPath) {
        useCache = false;
        forceRefresh = true;
        method = Method.GET;

        mUrl = url;
        mLocalPath = srcPath;
        mTempFilePath = getTempFileName(mLocalPath);

        mDownloadProgressListener = null;
        mTotalSize = 0;

        // The temp file is prepared at once, so constructing the protocol already touches the file
        // system.
        ensureTempFile();
    }

    public DownloadProtocol(String url, String srcPath,
            ProgressListener listener) {
        this(url, srcPath);
        mDownloadProgressListener = listener;
    }

    /**
     * Resumes 1024 bytes before the end of an existing temp file, so its last kilobyte is fetched
     * again; for example, a 5000-byte temp file gives start 3976, and anything under 1024 bytes
     * restarts at 0. A missing temp file is created, and its parent directories are made if the
     * first attempt fails.
     */
    private void ensureTempFile() {
        File temp = new File(mTempFilePath);
        if (temp.exists()) {
            mLocalStartPos = temp.length() - 1024;
            if (mLocalStartPos < 0) {
                mLocalStartPos = 0;
            }
        } else {
            try {
                temp.createNewFile();
            } catch (IOException e) {
                temp.getParentFile().mkdirs();
                try {
                    temp.createNewFile();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            mLocalStartPos = 0;
        }
    }

    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Override
    protected void addHeaders(Map<String, String> headers) {
        // Sends an open-ended range from the local start, for example "bytes=3976-".
        String range = "bytes=" + mLocalStartPos + "-";
        ktlog.i("Range" + range);
        headers.put("Range", range);
    }

    /**
     * Only Content-Range is used. Without it, mRealStartPos and mTotalSize keep their values, 0 on
     * a first call, and readBody treats a zero total as a server without range support.
     */
    @Override
    protected void handleHeaders(Headers headers) {
        for (String key : headers.names()) {
            if (key.equalsIgnoreCase("Content-Range")) {
                String value = headers.get(key);
                ktlog.i("Header:" + key + "Value:" + value);
                Matcher matcher = mContentRangeValuePattern.matcher(value);
                if (matcher.find()) {
                    MatchResult result = matcher.toMatchResult();
                    String start = result.group(1);
                    String end = result.group(2);
                    String total = result.group(3);

                    mRealStartPos = Long.parseLong(start);
                    mTotalSize = Long.parseLong(total);
                    ktlog.i("handleHeaders, s " + start + "; " + "e " + end
                            + "; " + "total: " + total);
                }
            }
        }
    }

    @Override
    public void execute() throws Exception {
        // HztException is passed on unchanged, and other exceptions propagate as well.
        try {
            super.execute();
        } catch (HztException e) {
            throw e;
        }
    }

    @Override
    protected void readBody(InputStream inputStream) throws Exception {
        String tag = TAG + "-" + httpHelper.hashCode();
        if (inputStream != null) {
            beforeReadBody();
            // saveFile stores its errors in mException instead of throwing, so this line always
            // gets back the byte count written.
            downloadedSize = saveFile(inputStream, mTempFilePath);

            File locFile = new File(mLocalPath);

            long tempFileSize = 0;
            File tempFile = new File(mTempFilePath);
            if (tempFile.exists()) {
                tempFileSize = tempFile.length();
            }
            ktlog.d(tag, "Downloaded: " + downloadedSize + "B, tempFileSize: "
                    + tempFileSize + "B, Total: " + mTotalSize + "B");

            // Without a known total, a clean save counts as complete and replaces any existing
            // file at mLocalPath, while a failed save deletes the temp file and throws.
            if (0 == mTotalSize) {
                ktlog.d(TAG, "Range is not supported");
                if (null != mException) {
                    tempFile.delete();
                    throw mException;
                } else {
                    result = mLocalPath;
                    if (locFile.exists()) {
                        locFile.delete();
                    }
                    tempFile.renameTo(locFile);
                    onDownloadComplete(mLocalPath);
                }

            } else {
                // With a known total, the temp file is moved into place only when its size equals
                // the total. A short file with no error is kept for a later resume.
                if (tempFileSize == mTotalSize) {
                    result = mLocalPath;
                    if (locFile.exists()) {
                        locFile.delete();
                    }
                    tempFile.renameTo(locFile);
                    onDownloadComplete(mLocalPath);
                } else {
                    if (null != mException) {
                        throw mException;
                    }
                }
            }
        }
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public String getTempFileName() {
        return mTempFilePath;
    }

    /**
     * Writes the body at mRealStartPos, the offset the server reports, not at the local resume
     * point. Progress uses the Content-Range total and falls back to contentLength; for example,
     * start 3976, 1024 bytes read and total 10000 give (5000*100)/10000 = 50. If the file cannot
     * be opened, its directories and file are created but nothing is written in this call. Any
     * failure is classified into mException, and the streams are closed either way.
     */
    private long saveFile(InputStream inputStream, String savePath) {
        long dlSize = 0;
        long total = mTotalSize == 0 ? contentLength : mTotalSize;
        ktlog.i("total: " + total);
        RandomAccessFile out = null;
        try {
            File file = new File(savePath);
            try {
                // The "rwd" mode makes each write of file content reach the storage device before
                // returning.
                out = new RandomAccessFile(file, "rwd");
            } catch (FileNotFoundException e) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            if (out != null) {
                out.seek(mRealStartPos);
                int availableLen = 4 * 1024;
                byte[] buffer = new byte[availableLen];
                int realLen;
                while (-1 != (realLen = inputStream.read(buffer))) {
                    out.write(buffer, 0, realLen);
                    dlSize = dlSize + realLen;
                    if (mDownloadProgressListener != null) {
                        int percent = (int) ((mRealStartPos + dlSize) * 100 / total);
                        mDownloadProgressListener.onProgressChanged(percent);
                    }
                }
            }
        } catch (Exception e) {
            mException = OkHttpHelper.classifyException(httpHelper.isAborted(), e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                inputStream.close();
            } catch (Exception e) {
                //ignore
            }
        }
        return dlSize;
    }

    /**
     * The .dltmp suffix keeps the partial download separate from the final file.
     */
    private String getTempFileName(String saveFileName) {
        return saveFileName + ".dltmp";
    }

    /**
     * Called after the temp file has been renamed to savePath; it does nothing by default.
     */
    protected void onDownloadComplete(String savePath) {

    }

    /**
     * Called once the reply headers are handled, just before the body is saved.
     */
    protected void beforeReadBody() {
    }

    @Override
    protected void fillParams(Map<String, Object> params) {

    }
}
