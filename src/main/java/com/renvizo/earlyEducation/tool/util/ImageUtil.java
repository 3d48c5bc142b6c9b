/*
 * Image helpers for the app: fitting sizes to a target or the screen, decoding a large file down
 * toward a base length, registering or removing a file in the MediaStore image table, and
 * compressing a photo for upload. compressPicture is the main path: it reads the bounds,
 * straightens 90/270-degree EXIF rotation through getBitmapDegree and rotateBitmapByDegree, then
 * re-encodes as JPEG with a falling quality from getCompressPercentage until the file is under the
 * limit. Results travel as the nested Image holder, which converts to and from JSON. Several
 * methods read the shared ToolManager.mContext, so it must be set before they are called.
 */
package com.renvizo.earlyEducation.tool.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.system.ImageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.BitmapUtil;
import kt.api.tools.utils.FileUtil;
import kt.api.tools.utils.IOUtils;
import kt.api.ui.Logger.ktlog;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 定制的用于显示图片的工具类
 */
public class ImageUtil {

	private static final String IMAGE_MIME_TYPE = "image/jpeg";
	public static int MAX_PHOTO_SHOW_HEIGHT;
    public static final int multiPhotoDisplayMargin = 10;
    /**
     * 1 MiB (1,048,576 bytes), the unit for the quality thresholds in getCompressPercentage.
     */
    private static final long SIZE_1_M = 1024 * 1024;
	private static final Uri STORAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

	public static DisplayMetrics getDisplayMetrics() {
		// Without a context there are no metrics; adjustSizeToScreen dereferences the result, so
		// it needs the context set.
		if (ToolManager.mContext == null) {
			return null;
		}
		return ToolManager.mContext.getResources().getDisplayMetrics();
	}

	/**
	 * 按本屏幕尺寸调整尺寸。
	 * @param outSize 返回结果，0=width，1=height。必须初始化并大小至少为2.
	 */
	public static void adjustSizeToScreen(int srcWidth, int srcHeight, int[] outSize) {
		adjustSizeToTarget(srcWidth, srcHeight, getDisplayMetrics().widthPixels, getDisplayMetrics().heightPixels, outSize);
	}

	/**
	 * 调整尺寸。
	 * 比较易于明白，不依赖本屏幕。
	 * @param outSize	0：width，1：height
	 */
	public static void adjustSizeToTarget(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int[] outSize) {
		if (outSize == null) {
			throw new IllegalArgumentException("outResized must be initialized.");
		}

		if (srcWidth == dstWidth && srcHeight == dstHeight) {
			outSize[0] = srcWidth;
			outSize[1] = srcHeight;
			return;
		}

		// The width ratio is taken from the heights and the height ratio from the widths; the
		// branch below relies on this pairing.
		float wRatio = dstHeight / (float)srcHeight;
		float hRatio = dstWidth / (float)srcWidth;
		
		// When either ratio enlarges, the smaller is used, otherwise the larger. Example 100x200
		// into 50x50: wRatio=0.25, hRatio=0.5, so 0.5 gives 50x100. Example 10x20 into 100x100:
		// wRatio=5, hRatio=10, so 5 gives 50x100.
		float ratio = wRatio > 1 || hRatio > 1 ? Math.min(wRatio, hRatio) : Math.max(wRatio, hRatio);
		if (ratio == hRatio) {
			outSize[0] = dstWidth;
			outSize[1] = outSize[0] * srcHeight / srcWidth;
		} else {
			outSize[1] = dstHeight;
			outSize[0] = outSize[1] * srcWidth / srcHeight;
		}

	}

	/**
	 * 缩放Drawable，最终宽高为dstWidth和dstHeight，也就是不保持宽高比，会导致变形
	 */
	public static BitmapDrawable resizeImage(Bitmap bitmap, int dstWidth, int dstHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = ((float)dstWidth / width);
		float scaleHeight = ((float)dstHeight / height);
		matrix.postScale(scaleWidth, scaleHeight);
		// Builds the scaled copy from the full source area; the input bitmap is recycled below
		// when a new one is returned, so callers must not reuse it.
		Bitmap barcodeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		if (barcodeBitmap != bitmap) {
			bitmap.recycle();
		} else {
			ktlog.d("ImageUtil", "Same bitmap object, should not recycle");
		}
		return new BitmapDrawable(barcodeBitmap);
	}
	
	/**
	 * 按minLength缩放图片。<br/><br/>
	 * InSampleSize：缩小至 1/x <p/>
	 * 先用InSampleSize解码，再用Matrix缩放，返回bitmap
	 * @param path
	 * @param minLength 缩放的基准长度
	 * @param type MAX_SIZE时较长边缩放到minLength，MIN_SIZE时较短边缩放到minLength
	 * @return 失败时返回null
	 */
	public static Bitmap getLargeBitmap(String path, int minLength, ImageSizeType type) {
		if (path == null || path.length() <= 0) {
			return null;
		}
		
		Bitmap bitmap;
		try {
			// 第一次decode: 先试水
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Bounds-only pass: fills outWidth/outHeight without allocating pixels, so
			// inSampleSize can be chosen before the real decode.
			options.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(path);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				IOUtils.closeQuietly(in);
			}
			// Sampling only applies when both sides reach minLength; otherwise the file is decoded
			// at full size and only the Matrix scale below resizes it.
			if (minLength <= options.outWidth
					&& minLength <= options.outHeight) {
				// 设置缩小尺寸至 1/scale
				float w = options.outWidth / (float)minLength;
				float h = options.outHeight / (float)minLength;
				// Example 4000x3000 with minLength 1000: scaleW=4, scaleH=3, so MAX_SIZE samples
				// by 4 and MIN_SIZE by 3.
				int scaleW = (int)Math.ceil(w);
				int scaleH = (int)Math.ceil(h);
				if (scaleW > 1 || scaleH > 1) {
					if (type== ImageSizeType.MAX_SIZE) {
						options.inSampleSize = Math.max(scaleW, scaleH);
					} else {
						options.inSampleSize = Math.min(scaleW, scaleH);
					}
				}

				//重新根据采样大小解析图片
				options.inJustDecodeBounds = false;
				in = new FileInputStream(path);
				try {
					bitmap = BitmapFactory.decodeStream(in, null, options);
				} finally {
					IOUtils.closeQuietly(in);
				}
			} else {
				in = new FileInputStream(path);
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					IOUtils.closeQuietly(in);
				}
			}
			
			// A null decode fails at getWidth here; it is wrapped and caught by the outer handler,
			// so the method returns null.
			try {
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				float scale;
				if (type== ImageSizeType.MAX_SIZE) {
					// MAX_SIZE takes the smaller factor so the longer side lands on minLength;
					// MIN_SIZE takes the larger so the shorter side does.
					scale = Math.min(minLength / (float)width, minLength / (float)height);
				} else {
					scale = Math.max(minLength / (float)width, minLength / (float)height);
				}
				Matrix matrix = new Matrix();
				matrix.postScale(scale, scale);
				Bitmap newbitmap = Bitmap.createBitmap(
						bitmap, 0, 0, width, height, matrix, true);
				if (newbitmap != bitmap) {
					bitmap.recycle();
				} else {
					ktlog.d("ImageUtil", "Same bitmap object, should not recycle");
				}
				bitmap = newbitmap;
			} catch (Exception e) {
				throw new HztException(HztException.FILE_ERROR, e, -1);
			}
		} catch(Exception e) {
			e.printStackTrace();
			bitmap = null;
		}
		return bitmap;
	}


	/**
	 * 关联图片
	 * @param imageFilePath 图片的绝对路径
	 */
	public static void associateImageToAlbum(String imageFilePath) {
		if (imageFilePath != null) {
			ContentValues values = new ContentValues(4);
			ContentResolver resolver = ToolManager.mContext.getContentResolver();
			long now = System.currentTimeMillis();
			// The current time in milliseconds serves as both title and date taken.
			values.put(MediaStore.Images.Media.TITLE, now);
			values.put(MediaStore.Images.Media.DATE_TAKEN, now);
			values.put(MediaStore.Images.Media.MIME_TYPE, IMAGE_MIME_TYPE);
			values.put(MediaStore.Images.Media.DATA, imageFilePath);
			resolver.insert(STORAGE_URI, values);
		}
	}

	/**
	 * 解绑图片
	 * @param imageFilePath 图片的绝对路径
	 */
	public static void disassociateImageToAlbum(String imageFilePath) {
		if (imageFilePath != null) {
			ContentResolver resolver = ToolManager.mContext.getContentResolver();
			try {
				// Removes only rows that are image/jpeg with exactly this path; a failure is
				// logged, not thrown.
				resolver.delete(STORAGE_URI, "mime_type=? and _data=?", new String[] { IMAGE_MIME_TYPE,
						imageFilePath });
			} catch (Exception e) {
				ktlog.e("mt", "delete disassociate image to album failed!", e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * 压缩图片, 返回Image对象
	 */
	@SneakyThrows
	public static Image compressPicture(String path, long size) {
		String tempPath = path;
		List<String> pathList = new ArrayList<String>();
		File file = new File(path);
		if (!file.isFile()){
			return null;
		}
		// GIFs are returned untouched with their decoded bounds, since re-encoding as JPEG would
		// drop animation.
		if(path != null && path.endsWith(".gif")){
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			ktlog.d("gif: " + path + ", not to compress, width=" + options.outWidth + ", height=" + options.outHeight);
			return new Image(path, options.outWidth, options.outHeight);
		}
		// 无法读取图片尺寸时抛出异常
		BitmapFactory.Options options = BitmapUtil.decodeBounds(path);
		if(options==null){
			throw new HztException(40001, path, -1);
		}

		// Only 90 and 270 trigger the rotation pass; 0 and 180 keep the original file as the
		// source.
		int degree = getBitmapDegree(path);
		ktlog.d("degree = "+degree);
		long timeStart = System.currentTimeMillis();
		// Measured before rotation, so the loop condition below starts from the original file's
		// size.
		long byteSize = file.length();
		//如果有旋转角度 旋转
		if( degree == 90 || degree == 270){
			Bitmap bitmap = BitmapUtil.decodeFile(path, 1600, 1600,options);
			bitmap = rotateBitmapByDegree(bitmap,degree);
			if(bitmap==null){
				throw new HztException(40001, path, -1);
			}
			File cacheFile = new File(ImageManager.getTempDirectory(),String.valueOf(System.currentTimeMillis())+"_temp_file__upload.png");
			FileOutputStream	fos = null;
			try {
				fos = FileUtil.openOutputStream(cacheFile);
				// Rotated pixels are written as quality-100 JPEG into the temp directory and
				// become the source for every later pass.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				// 之后的压缩从旋转后的图片解码
				path =cacheFile.getAbsolutePath();
				tempPath = path;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}finally {
				IOUtils.closeQuietly(fos);
				if(bitmap!=null && !bitmap.isRecycled()){
					bitmap.recycle();
				}
			}
		}
		if(byteSize >= size) {
			options.inJustDecodeBounds = false;
			// Starting quality depends on the file size; each pass drops it by 10 and stops once
			// quality would fall below 60.
			int percent = getCompressPercentage(byteSize);
			int i = percent;
			// Each pass decodes from the same source path, not the last output, so quality losses
			// don't stack. Example 5 MiB with size 1 MiB: tries 75, then 65, then stops at 55.
			while (byteSize >= size) {
				// The first pass's tempPath is the source file, so only later passes queue the
				// previous output for deletion; the last output is kept.
				if (i != percent) {
					pathList.add(tempPath);
				}
				Bitmap bitmap = BitmapUtil.decodeFile(path, 1600, 1600,options);
				if(bitmap==null){
					throw new HztException(40001, tempPath, -1);
				}
				File cacheFile = new File(ImageManager.getTempDirectory(),String.valueOf(System.currentTimeMillis())+"_temp_file_"+i+"_upload.png");
				FileOutputStream	fos = null;
				try {
					fos = FileUtil.openOutputStream(cacheFile);
					bitmap.compress(Bitmap.CompressFormat.JPEG, i, fos);
					tempPath =cacheFile.getAbsolutePath();
					byteSize = cacheFile.length();
					ktlog.d("compress image: "+i);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}finally {
					IOUtils.closeQuietly(fos);
					if(bitmap!=null && !bitmap.isRecycled()){
						bitmap.recycle();
					}
				}

				i -= 10;
				if(i < 60) {
					break;
				}
			}
			if(pathList != null && pathList.size() > 0){
				for(String p : pathList){
					FileUtil.fileDelete(p);
				}
			}
		}
		// Bounds are read from whichever file won, so the returned size matches the file that is
		// returned.
		BitmapFactory.Options options2 = new BitmapFactory.Options();
		options2.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(tempPath, options2);
		
		ktlog.d("compress time: " + (System.currentTimeMillis() - timeStart));
		return new Image(tempPath,  options2.outWidth, options2.outHeight);
	}

	/**
	 * 读取旋转角度，
	 * @param photoPath 图片的绝对路径
	 * @return 旋转角度  0、90 、180、270
	 */

	public static int getBitmapDegree(String photoPath) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(photoPath);
			// 读取图片中相机方向信息
			int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Any other orientation value, or a failure reading EXIF, leaves 0.
			switch (ori) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (Exception e) {
			ktlog.e(e);
		}
		return degree;
	}

	/**
	 * 旋转图片
	 * @param bitmap  原始图片
	 * @param degrees 旋转角度
	 * @return 旋转后的图片
	 */
	public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degrees) {
		if(bitmap==null){
			return null;
		}
		// 根据传入的旋转角度，生成旋转矩阵
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),bitmap.getHeight(), matrix, true);

		// The input is recycled once a distinct bitmap is produced, so callers must switch to the
		// returned one.
		if(newBitmap != bitmap){
			// 重点将原先的bitmap recycle掉
			if(!bitmap.isRecycled()){
				bitmap.recycle();
			}
		}
		return newBitmap;
	}
	private static int getCompressPercentage(long size) {
		int result;
		// Above 10 MiB starts at 60 (one pass), above 4 MiB at 75, otherwise 70.
		if (size > 10 * SIZE_1_M) {
			result = 60;
		} else if (size > 4 * SIZE_1_M) {
			result = 75;
		} else {
			result = 70;
		}
		return result;
	}

	/**
	 * File path and pixel size passed back from compressPicture; also round-tripped through JSON
	 * under the keys url, picWidth and picHeight.
	 */
	public static class Image {

		public String url;
		public int picWidth;
		public int picHeight;

		public Image(String filePath, int picWidth, int picHeight) {
			url = filePath;
			this.picWidth = picWidth;
			this.picHeight = picHeight;
		}

		/**
		 * 使用BitmapFactory创建对象
		 */
		public static Image create(String filePath) {
			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(filePath, options);
				return new Image(filePath, options.outWidth, options.outHeight);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

		}

		public JSONObject toJSONObject() {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("url", url);
				jsonObject.put("picWidth", picWidth);
				jsonObject.put("picHeight", picHeight);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return jsonObject;
		}

		/**
		 * 从json中获取Image对象
		 */
		public static Image fromJSON(JSONObject jsonObject) {
			// Missing keys fall back to the optString/optInt defaults, an empty url and zero
			// sizes.
			String url = jsonObject.optString("url");
			int picWidth = jsonObject.optInt("picWidth");
			int picHeight = jsonObject.optInt("picHeight");
			return new Image(url, picWidth, picHeight);
		}

	}


	/**
	 *	图片放大缩小的标识，取最大边，取最小边
	 */
	public enum ImageSizeType{
	    /**
	     * MAX_SIZE fits the longer side to the base length, MIN_SIZE the shorter side.
	     */
	    MAX_SIZE,MIN_SIZE;
    }

}
