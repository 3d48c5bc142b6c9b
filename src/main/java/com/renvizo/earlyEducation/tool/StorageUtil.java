/*
 * Works out where the app keeps its data, image cache and camera photos. External or internal
 * storage is chosen from a static mounted flag, which is read from the external storage state at
 * class load and can be overridden by setExtMediaMounted. The directory strings are also computed
 * at class load; checkSDKCompact rewrites the external ones on Android 6.0 and later, so it must
 * run before the path getters for that to take effect. Each getter creates its directory before
 * returning it, and isStorageNearlyFull measures free space in the app data folder.
 */
package com.renvizo.earlyEducation.tool;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import kt.api.ui.Logger.ktlog;

/**
 * 一些跟存储有关的常用工具集
 */
public class StorageUtil {

    //没错，就是100M
    public static final long MAX_STORAGE_SIZE_IN_BYTE = 100 * 1024 * 1024L;
    // 根据是否有存储卡判断， 默认采用程序内置内存
    private static boolean mExtMediaMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    /**
     * Root used by getOriginalMediaPath; on Android 6.0 and later, checkSDKCompact points it at
     * the app's external directory or at the internal directory.
     */
    private static File mExtMediaRootPath = Environment.getExternalStorageDirectory(); //sd卡路径
    private static String mExtStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + ".JZHztEarlyEducation" + File.separator;

    // 固定写在data/data下面
    private static String mIntStorageDirectory = Environment.getDataDirectory().getAbsolutePath()
            + File.separator + "data" + File.separator + "com.haizitong.jz_earlyeducations" + File.separator;

    private static String mExtPhotoLibDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "DCIM" + File.separator + "Camera" + File.separator;

    private static String mIntPhotoLibDirectory = Environment.getDataDirectory().getAbsolutePath()
            + File.separator + "data" + File.separator + "com.haizitong.jz_earlyeducations" + File.separator;

    /**
     * Starts as the internal directory. checkSDKCompact sets it to the external cache directory's
     * parent when that directory exists.
     */
    private static String mAndroidAppDirectory = mIntStorageDirectory;

    public static void setExtMediaMounted(boolean isMounted) {
        mExtMediaMounted = isMounted;
    }

    public static boolean isExtMediaMounted() {
        return mExtMediaMounted;
    }

    /**
     * Android 6.0及以上改用应用外部缓存目录的上级目录作为外部存储目录
     */
    public static void checkSDKCompact(Context ctx) {
        // 外部缓存目录可能为null
        File extFileDir = ctx.getExternalCacheDir();
        File extAppDir = null;

        if (extFileDir != null) {
            // The parent of the external cache directory is the app's own external directory, one
            // level above cache.
            extAppDir = extFileDir.getParentFile();
        }

        if (extAppDir != null
                && extAppDir.exists()) {
            mAndroidAppDirectory = extAppDir.getAbsolutePath() + File.separator;
        } else {
            mAndroidAppDirectory = mIntStorageDirectory;
        }

        // Before Android 6.0 only mAndroidAppDirectory changes; the external and photo paths keep
        // their class-load values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (extAppDir != null
                    && extAppDir.exists()) {
                mExtStorageDirectory = extAppDir.getAbsolutePath() + File.separator;
                mExtMediaRootPath = extAppDir;
            } else {
                // Without an app external directory, the external paths fall back to internal
                // storage, so external and internal then resolve to the same folder.
                mExtStorageDirectory = mIntStorageDirectory;
                mExtMediaRootPath = new File(mIntStorageDirectory);
            }

            mExtPhotoLibDirectory = mExtStorageDirectory + "Camera" + File.separator;
            StorageUtil.ensureDirectory(mExtPhotoLibDirectory);
            // The .nomedia marker keeps the media scanner from indexing the photos saved here.
            createNoMediaFile(mExtPhotoLibDirectory);
            Log.d("StorageUtil", "ext:" + mExtStorageDirectory + ", int:" + mIntStorageDirectory);
        }
    }

    /**
     * 判断该路径是否存在， 不存在则创建
     */
    public static void ensureDirectory(String pathName) {
        File path = new File(pathName);
        // mkdirs also creates any missing parent directories.
        if (!path.isDirectory() || !path.exists()) {
            path.mkdirs();
        }
    }

    private static boolean createNoMediaFile(String pathName) {
        boolean success = false;
        if (new File(pathName).isDirectory()) {
            String noMediaPath = pathName + File.separator + ".nomedia";
            try {
                // createNewFile returns false when the marker already exists, so success is true
                // only on the first call for a folder.
                success = new File(noMediaPath).createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    public static String getImageCachePath() {
        String cachePath;
        if (StorageUtil.isExtMediaMounted()) {
            cachePath = mExtStorageDirectory + "imageCache" + File.separator;
        } else {
            cachePath = mIntStorageDirectory + "imageCache" + File.separator;
        }
        ensureDirectory(cachePath);
        return cachePath;
    }

    /**
     * 如果外部存储已挂载则放在外部存储上， 否则放在ROM中（data/data/目录）
     */
    public static String getAppDataFolder() {
        String path;
        if (isExtMediaMounted()) {
            path = StorageUtil.mExtStorageDirectory;
        } else {
            path = StorageUtil.mIntStorageDirectory;
        }
        ensureDirectory(path);
        createNoMediaFile(path);
        return path;
    }

    /**
     * 照片图库路径
     */
    public static String getPhotoLibPath() {
        String path;
        if (isExtMediaMounted()) {
            path = StorageUtil.mExtPhotoLibDirectory;
        } else {
            path = StorageUtil.mIntPhotoLibDirectory;
        }
        ensureDirectory(path);
        return path;
    }

    /**
     * 如果手机空间不足的话返回 true
     */
    public static boolean isStorageNearlyFull() {
        String tweetCacheDir = getAppDataFolder();
        StatFs sf;
        try {
            sf = new StatFs(tweetCacheDir);
            long blockSize = sf.getBlockSize();
            long availCount = sf.getAvailableBlocks();
            long totalSpaceInByte = availCount * blockSize;
            ktlog.d("StorageCleanHelper", "=== isStorageNearlyFull -- " + totalSpaceInByte / 1024 / 1024 + " MB");
            // Available blocks × block size is compared with 100 MB (104,857,600 bytes). For
            // example, 25,000 free blocks of 4,096 bytes give 102,400,000 bytes, so the storage
            // counts as nearly full.
            return totalSpaceInByte <= MAX_STORAGE_SIZE_IN_BYTE;
        } catch (IllegalArgumentException e) {
            // StatFs rejects a path it cannot use with IllegalArgumentException, and that case is
            // reported as not full.
            return false;
        }
    }

    /**
     * 外部存储已挂载时返回根目录下的媒体目录，否则返回null
     */
    public static String getOriginalMediaPath() {
        String filePath = null;

        File rootPath = null;
        if (isExtMediaMounted()) {
            rootPath = mExtMediaRootPath;
        }

        if (rootPath != null) {
            // Yields <root>/HztApp/ and creates it; nothing is created when external media is not
            // mounted.
            filePath = rootPath.toString() + File.separator + "HztApp" + File.separator;
            ensureDirectory(filePath);
        }
        return filePath;
    }


}
