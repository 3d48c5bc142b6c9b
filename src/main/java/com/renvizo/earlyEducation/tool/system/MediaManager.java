/*
 * Builds local file paths for one kind of media: a subclass supplies the subfolder, the extension,
 * the temp file name and an optional custom suffix, and the methods here join those with folders
 * from StorageUtil. Keyed paths hash the key with MD5 into the subclass folder under the app data
 * folder, and that folder is created on each lookup. Temp paths share a k_temp_files folder. Album
 * and saved paths append a name to the photo-library or original-media root and return null when
 * that root is null. Timestamp paths are named by current milliseconds, so two calls in the same
 * millisecond give the same path.
 */
package com.renvizo.earlyEducation.tool.system;

import android.net.Uri;
import android.text.TextUtils;

import com.renvizo.earlyEducation.tool.StorageUtil;
import com.renvizo.earlyEducation.tool.util.MiscUtils;

import java.io.File;
import java.util.Calendar;

public abstract class MediaManager {

    protected static void createDirectory(String str) {
        StorageUtil.ensureDirectory(str);
    }

    protected String md5Of(String str) {
        return MiscUtils.makeMD5(str);
    }

    /*
    通过子类的配置生成本地路径
     */
    protected String getMediaDirectory() {
        String appDataFolder = StorageUtil.getAppDataFolder();
        // The subfolder string is appended exactly as the subclass returns it, and a trailing
        // separator is added so a file name can be joined directly.
        String dir = appDataFolder + getSubFolder() + File.separator;
        // Because the directory is created here, getFilePath, getFilePathIfExist, deleteVideo and
        // getCacheDirectory all make sure the folder exists before a path is used.
        createDirectory(dir);
        return dir;
    }

    /**
     * 获取临时文件目录下的文件路径
     *
     * @param key
     * @return
     */
    public String getTempFilePath(String key) {
        // The file name comes from getTempFileName unhashed, so the key is used as given.
        String dir = StorageUtil.getAppDataFolder() + "k_temp_files" + File.separator;
        // The temp folder is shared by every subclass, unlike getMediaDirectory, which uses the
        // subclass folder.
        createDirectory(dir);
        return dir + getTempFileName(key);
    }

    /**
     * 判断path是否临时文件
     *
     * @param path
     * @return true 临时文件
     * false 非临时文件
     */
    public boolean isTempFile(String path) {

        // The folder name may appear anywhere in the path for a true result; path must not be
        // null.
        if (path.contains("k_temp_files")) {
            return true;
        }

        return false;
    }

    /*
     获取一个本地唯一文件存储路径。
     通过子类的getSubFolder返回的路径保存
     */
    public String getFilePath(String str) {
        // A given key always maps to the same name, the MD5 of the key with no extension, in the
        // subclass folder.
        return getMediaDirectory() + md5Of(str);
    }

    /**
     * 获取后缀名的文件路径
     *
     * @param fileName
     * @param ext
     * @return
     */
    public String ensureSuffixFilePath(String fileName, String ext) {
        String path = getFilePath(fileName);

        // A null or empty ext leaves the hashed path unchanged and touches no file.
        if (TextUtils.isEmpty(ext)) {
            return path;
        }

        String extendPath = path + "." + ext;
        File old = new File(path);
        File extend = new File(extendPath);
        // An already suffixed file wins; otherwise an existing unsuffixed file is renamed to the
        // suffixed name; if neither exists or the rename fails, the plain hashed path comes back.
        // Example: with ext mp4, <md5>.mp4 is returned when it exists, else <md5> is renamed to
        // <md5>.mp4 if present.
        if (extend.exists()) {
            return extendPath;
        } else {
            if (old.exists()) {
                if (old.renameTo(extend)) {
                    return extendPath;
                }
            }
        }

        return path;
    }

    /**
     * 获取缓存文件名称
     *
     * @return
     */
    protected abstract String getTempFileName(String key);

    /**
     * 获取文件后缀名
     *
     * @return
     */
    protected abstract String getExtension();

    /**
     * 获取自定制文件后缀。如果返回空值，则使用{@link #getExtension()}。
     *
     * @param key
     * @return
     */
    protected String getCustomSuffix(String key) {
        return null;
    }

    /*
    获取文件存储的子目录。
     */
    protected abstract String getSubFolder();

    /*
    获取文件路径,但是如果文件不存在则返回null。
     */
    public String getFilePathIfExist(String key) {
        // A null key returns null instead of being hashed.
        if (key == null) {
            return null;
        } else {
            String fileName = md5Of(key);
            String dir = getMediaDirectory();
            try {
                File file = new File(dir, fileName);
                // Same MD5 name as getFilePath, but the file must already exist for an absolute
                // path to be returned.
                return file.exists() ? file.getAbsolutePath() : null;
            } catch (NullPointerException e) {
                return null;
            }
        }
    }

    /**
     * 获取本地保存路径
     *
     * @param dbUrl 数据库存储数据
     * @return
     */
    public String getAlbumSavedPath(String dbUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        String filePath = StorageUtil.getPhotoLibPath();
        if (filePath != null) {
            // dbUrl is appended to the root unhashed, followed by the subclass extension; for
            // example, root + "abc" + ".mp4".
            return stringBuilder.append(filePath)
                    .append(dbUrl)
                    .append(getExtension())
                    .toString();
        }
        return null;
    }

    /**
     * 获取本地保存路径
     *
     * @param dbUrl 数据库存储数据
     * @return 完整的路径包括文件名
     */
    public String getCustomSavedPath(String dbUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        String filePath = StorageUtil.getOriginalMediaPath();
        if (filePath != null) {
            return stringBuilder.append(filePath)
                    .append(dbUrl)
                    .append(getExtension())
                    .toString();
        }
        return null;
    }

    /**
     * 获取图片库中以时间戳命名的文件路径
     *
     * @return
     */
    private String getUniqueFilePath() {
        // Example: at 123456 ms with extension .mp4 the name is 123456.mp4 in the photo library
        // folder.
        String fileName = String.valueOf(System.currentTimeMillis()) + getExtension();
        return StorageUtil.getPhotoLibPath() + fileName;
    }

    /**
     * 创建照片文件的Uri
     *
     * @return
     */
    public Uri createPhotoUri() {
        return Uri.fromFile(new File(getUniqueFilePath()));
    }

    public File createPhotoFile() {
        return new File(getUniqueFilePath());
    }


    public File createTempImageFile() {

        String fileName = String.valueOf(System.currentTimeMillis()) + getExtension();
        // The folder comes from ImageManager's temp directory rather than the photo library; only
        // a File object is made, and nothing is written to disk.
        String dir = ImageManager.getTempDirectory();
        return new File(dir, fileName);

    }


    /**
     * 获取当前时间戳
     *
     * @return
     */
    protected String getTimestamp() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * 获取以时间戳命名的保存路径
     *
     * @param dbUrl 数据库存储数据
     * @return
     */
    public String getSavedPath(String dbUrl) {
        StringBuffer fileName = new StringBuffer();

        //文件名使用时间戳命名
        String timestamp = getTimestamp();
        String filePath = StorageUtil.getOriginalMediaPath();
        if (filePath != null) {
            // A non-empty custom suffix for dbUrl overrides getExtension. dbUrl only drives that
            // choice and is not part of the name; for example, root + "123456" + ".mp4" when the
            // suffix is null.
            String extension = getCustomSuffix(dbUrl);
            extension = TextUtils.isEmpty(extension) ? getExtension() : extension;
            return fileName.append(filePath)
                    .append(timestamp)
                    .append(extension)
                    .toString();
        }

        return null;
    }

    public void deleteVideo(String key) {
        // Targets the same MD5 name as getFilePath. The result of delete is not checked, and any
        // exception is caught and dropped.
        String fileName = md5Of(key);
        String path = getMediaDirectory();
        try {
            File file = new File(path, fileName);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    public String getCacheDirectory() {
        // Returns the subclass folder and creates it if needed.
        return getMediaDirectory();
    }
}
