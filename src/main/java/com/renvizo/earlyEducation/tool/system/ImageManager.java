package com.renvizo.earlyEducation.tool.system;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.renvizo.earlyEducation.tool.StorageUtil;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.io.File;
import java.io.FileOutputStream;

import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.BitmapUtil;
import kt.api.tools.utils.FileUtil;
import kt.api.tools.utils.IOUtils;
import kt.api.ui.Logger.ktlog;

/**
 * 图片管理者
 *
 */
public abstract class ImageManager extends MediaManager {

    private static final String URL_GRAY_SUFFIX = "-gray";

    /**
     * get the image sub folder
     * @return image data dir
     */
    @Override
    protected String getSubFolder() {
        StringBuilder builder = new StringBuilder();
        builder.append(File.separator);
        builder.append(getImageDir());

        return builder.toString();
    }

    /**
     * get the file name
     * @param href the given href
     * @return the full file name including extension
     */
    @Override
    protected String getTempFileName(String href) {
        if(href == null)
            return "temp_pic_" + System.currentTimeMillis() + ".jpeg";
        else
            return href;
    }

    /**
     * 裁剪时会读取图片两次
     * */
    public void cropImage(String currentPath){
        // Square images are left untouched; others are replaced in place by their centred square
        // crop.
        File temp = null;
        File out = null;
        FileOutputStream outWriter = null;
        Bitmap src = null;
        Bitmap dst = null;
        try {
            BitmapFactory.Options option = BitmapUtil.decodeBounds(currentPath);

            if(option.outWidth == option.outHeight)
                return;		// no need to zoom;
            else{       // 非方形进行正方形截图<四边截取块>
                temp = new File(currentPath+".bak");
                out = new File(currentPath);

                // The original is moved aside to "<path>.bak", decoded from there, and the crop is
                // written back under the original name.
                out.renameTo(temp);
                src = BitmapUtil.decodeFile(currentPath+".bak", -1, -1);

                dst = zoomBitmap(src);
                outWriter = FileUtil.openOutputStream(out);

                dst.compress(Bitmap.CompressFormat.JPEG, 100, outWriter);

                // The backup is deleted only after compression returns; if anything before this
                // throws, the ".bak" file is moved back to the original name.
                temp.delete();
            }
        }
        catch(Exception ex){
            restoreBackup(temp, out);
            throw new HztException(HztException.FILE_ERROR, ex, -1);
        }
        catch(OutOfMemoryError outOfMemoryError){
            restoreBackup(temp, out);
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to be
            // wrapped with code 70000.
            throw new HztException(HztException.OUT_OF_MEMORY_ERROR, outOfMemoryError, HztException.OUT_OF_MEMORY_ERROR);
        }
        finally {
            BitmapUtil.recycleBitmap(src);
            BitmapUtil.recycleBitmap(dst);
            IOUtils.closeQuietly(outWriter);
        }
    }

    private static void restoreBackup(File temp, File out) {
        if (temp != null && temp.exists()) {
            out.delete();
            temp.renameTo(out);
        }
    }

    /**
     * 将第一帧的图像插入sdcard
     * @param videoUrl 视频地址
     * @param imageSize 图片大小
     * @param frameBitmap 第一帧的图片
     */
    public void insertVideoFrameImage(String videoUrl, ImageShrink imageSize, Bitmap frameBitmap) {

        FileOutputStream out = null;
        try {
            // get file name
            String fileName = getFileName(videoUrl, imageSize);

            String outPath = getStorageDirectory(fileName);
            File outImageFile = new File(outPath, fileName);
            File parentDir = outImageFile.getParentFile();
            // Parent folders are created only when the target is missing; an existing file is
            // overwritten.
            if (!outImageFile.exists()) {
                parentDir.mkdirs();
            }

            out = FileUtil.openOutputStream(outImageFile);
            // Frames are stored at JPEG quality 80, while cropImage uses 100.
            frameBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        catch (Exception ex) {
            throw new HztException(HztException.FILE_ERROR, ex, -1);
        }
        finally {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * get the file name
     * @param href the source url href
     * @param imageSize the image format
     * @return the full file name
     */
    private String getFileName(String href, ImageShrink imageSize) {
        String fileName;
        // Without a size the name is the bare md5 with no extension; with one it is md5 + size
        // text + ".jpeg".
        if(imageSize == null) {
            fileName = md5Of(href);
        }
        else {
            // append image size and extension
            fileName = md5Of(href) + imageSize.toString() + getExtension();
        }

        return fileName;
    }

    /**
     * get the image path
     * @param href the source url href
     * @param imageSize the image format
     * @return the path store local
     */
    public String getImagePath(String href, ImageShrink imageSize) {
        String fileName = getFileName(href, imageSize);

        return getStorageDirectory(fileName) + File.separator + fileName;
    }

    /**
     * get the image if exist or return null
     * @param href the source url href
     * @param imageSize the image format
     */
    public String getImagePathIfExist(String href, ImageShrink imageSize) {
        String path = getImagePath(href, imageSize);
        File file = new File(path);
        // Returns null rather than a path when nothing has been stored yet for this href and size.
        if(file.exists() == false)
            return null;

        return path;
    }

    /**
     * 获取临时目录
     */
    public static String getTempDirectory() {
        StringBuilder builder = new StringBuilder();
        String sdRoot = StorageUtil.getAppDataFolder();

        builder.append(sdRoot);
        // No separator is inserted between the app data folder and "Images", and the result always
        // ends with a separator.
        builder.append(getImageDir());
        builder.append(File.separator).append("Temp").append(File.separator);

        String path = builder.toString();
        createDirectory(path);
        return path;
    }

    /**
     * not implemented! please use getImagePathIfExist()
     * @param key the source url
     * @return never return anything
     */
    @Override
    public String getFilePathIfExist(String key) {
        throw new UnsupportedOperationException();
    }

    /**
     * not implemented! please use getImagePath()
     * @param key the source url href
     * @return never return anything
     */
    @Override
    public String getFilePath(String key) {
        throw new UnsupportedOperationException();
    }

    /**
     * custom save path
     * @param key the source url href
     * @return the save path
     */
    @Override
    public String getCustomSavedPath(String key) {
        StringBuilder builder = new StringBuilder();

        String photoPath = StorageUtil.getOriginalMediaPath();
        if(photoPath != null) {
            // Key and ".jpeg" are appended directly to the media path; null is returned when that
            // path is unavailable.
            builder.append(photoPath).append(key).append(getExtension());
            return builder.toString();
        }
        return null;
    }

    /**
     * 产生图片的名称
     */
    public static String generateImageName() {
        return "HZT_IMG_" +System.currentTimeMillis() ;
    }

    private String getUniqueFilePath(){
        // The name is the current time in milliseconds plus ".jpeg", so two calls within the same
        // millisecond give the same path.
        String uniqueFileName = String.valueOf(System.currentTimeMillis());
        String extension = getExtension();
        uniqueFileName = uniqueFileName + extension;
        String path = new StringBuilder()
                .append(StorageUtil.getPhotoLibPath())
                .append(uniqueFileName)
                .toString();
        return path;
    }

    /**
     * 现在照相的uri地址
     */
    @Override
    public Uri createPhotoUri() {
        String filePath = getUniqueFilePath();
        File file = new File(filePath);
        return Uri.fromFile(file);
    }

    /**
     * 返回现在照相的file
     */
    @Override
    public File createPhotoFile() {
        String filePath = getUniqueFilePath();
        return new File(filePath);
    }
    /**
     * 对Bitmap实现裁剪中间
     * */
    private static Bitmap zoomBitmap(Bitmap src) {
        int orgWidth = src.getWidth();
        int orgHeight = src.getHeight();

        if (orgWidth != orgHeight) {
            // The side is the shorter edge and the square is centred. For 400x300 the side is 300
            // and the source rect is left 50, right 350, top 0, bottom 300.
            int retWidth = orgWidth <= orgHeight ? orgWidth : orgHeight;
            Bitmap result = Bitmap.createBitmap(retWidth, retWidth, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            Rect rect = new Rect();
            RectF rectF = new RectF();
            rect.left = (orgWidth - retWidth) / 2;
            rect.right = rect.left + retWidth;
            rect.top = (orgHeight - retWidth) / 2;
            rect.bottom = rect.top + retWidth;

            rectF.left = 0;
            rectF.right = retWidth;
            rectF.top = 0;
            rectF.bottom = retWidth;

            canvas.drawBitmap(src, rect, rectF, null);
            return result;
        }
        else
            return src;
    }
    /**
     * 删除所有的临时文件
     */
    public static void removeAllTempFile(){
        try{
            String path = getTempDirectory();
            File file = new File(path);
            // Any failure, including creating the temp directory, is swallowed, so this never
            // throws.
            removeFile(file.listFiles());
        }catch(Exception e){
        }
    }

    /**
     * listFiles() returns null for a non-directory or on an I/O error, which ends the recursion
     * here.
     */
    private static void removeFile(File[] files){
        if(files == null || files.length <= 0)
            return;
        for (File file: files) {
            if(file.isDirectory()){
                // Children are deleted first because File.delete fails on a directory that is not
                // empty.
                removeFile(file.listFiles());
            }
            ktlog.i(String.format("File removed: %s.", file.getName()));
            file.delete();
        }
    }

    /**
     * 判断是否是灰度图
     */
    static boolean isGrayUrl(String url){
        return url.contains(URL_GRAY_SUFFIX);
    }

    /**
     * 获取正常的url
     */
    public static String getNormalUrl(String url){
        if(!isGrayUrl(url) || !url.endsWith(URL_GRAY_SUFFIX)){
            return url;
        }
        // Cuts the last five characters when the url ends with "-gray". For example,
        // "a.jpg-gray" becomes "a.jpg".
        return url.substring(0, url.length() - URL_GRAY_SUFFIX.length());
    }

    /**
     * 添加水印
     */
    public static Bitmap WaterMark(int targetWidth,Bitmap b,Bitmap watermark){
        int w = b.getWidth();
        int h = b.getHeight();

        float t = targetWidth*1.0f;
        float scaleWidth = t/w;
        // This reduces to scaleWidth, so the aspect ratio is kept. For 1000x500 with targetWidth
        // 500 the scale is 0.5 and the result is 500x250.
        float scaleHigh = h*scaleWidth/h;
        Matrix m = new Matrix();
        m.postScale(scaleWidth, scaleHigh);
        b = Bitmap.createBitmap(b, 0, 0, w, h, m, true);
        w = b.getWidth();
        h = b.getHeight();
        int markw =watermark.getWidth();
        int markh =watermark.getHeight();

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(b, 0, 0, null); // 在 0，0坐标开始画入src

        // The watermark is centred. A 100x50 mark on 500x250 is drawn at (200, 100).
        canvas.drawBitmap(watermark, (w-markw)/2.0f,(h-markh)/2.0f, null);// 在src的中央画入水印

        canvas.save();
        canvas.restore();
        return result;
    }

    private static String getImageDir() {
        return "Images";
    }

    /**
     * get the image file extension in sd card
     * @return ".jpeg"
     */
    @Override
    protected String getExtension() {
        return ".jpeg";
    }

    /**
     * Subclasses choose the folder for each file from its name.
     */
    protected abstract String getStorageDirectory(String fileName);

}
