package kt.api.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import kt.api.ui.Logger.ktlog;

/**
 * Utility to decode bitmaps efficiently and correctly
 *  
 */
public class BitmapUtil {

    private static final String TAG = "BitmapUtil";
    
    /**
     * Returns a power of two that keeps both halved sides above the request. For example,
     * 4000x3000 requested at 1000x750 halves to 2000x1500 and yields 2, because 2000/2 is not
     * above 1000.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) throws IllegalArgumentException {
        // Raw height and width of image
        final int width = options.outWidth;
        final int height = options.outHeight;

        // outWidth/outHeight stay -1 when the bounds pass could not read the image.
        if (width == -1 || height == -1) {
            throw new IllegalArgumentException("Error occurred when trying to decoding the image bounds.");
        }
        ktlog.d(TAG, String.format("Calculate orig: %d x %d, requested: %d x %d", width, height, reqWidth, reqHeight));
        
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
    
    /**
     * Returns null for a null or empty path or a missing file. Otherwise it returns the options
     * even if the bounds decode failed, in which case outWidth/outHeight are -1.
     */
    public static BitmapFactory.Options decodeBounds(String filePath) {
        // Decode dimensions
        if (filePath != null && filePath.length() > 0) {
            File file = new File(filePath);
            if (!file.exists()) {
                ktlog.d(TAG, "File does not exist. - " + filePath);
                return null;
            }

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            return options;
        }
        return null;
    }

    public static Bitmap decodeFile(String pathName, int reqWidth, int reqHeight) {
        return decodeFile(pathName, reqWidth, reqHeight, null);
    }

    /**
     * Decode image given file path. This method firstly call decodeBounds to get dimension of image, then decide the sampleSize &
     * finally call decode with the decode option. If a options entity with a positive inSampleSize is assigned, that sampleSize
     * is used directly; the assigned options is updated with the sampleSize finally used.
     * 
     * @return decoded image
     */
    public static Bitmap decodeFile(String pathName, int reqWidth, int reqHeight, BitmapFactory.Options options) {
        BitmapFactory.Options opts = decodeBounds(pathName);
        if (opts == null) {
            return null;
        }

        // A -1 in either dimension means full size is requested, so the sample size stays at 1.
        if (reqWidth == -1 || reqHeight == -1) {
            reqWidth = opts.outWidth;
            reqHeight = opts.outHeight;
        }

        // Actual decode options, make sure inJustDecodeBounds always false
        Bitmap bmp = null;
        // The options object came from the bounds pass and must now decode pixels.
        opts.inJustDecodeBounds = false;

        // Calculate sampleSize if options is not assigned, otherwsie just use the assigned options
        if (options == null || options.inSampleSize <= 0) {
            opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
        } else {
            opts.inSampleSize = options.inSampleSize;
        }

        // Each OutOfMemoryError doubles the sample size and retries, trading resolution for
        // memory.
        while (bmp == null) {
            try {
                ktlog.d(TAG, "decoding with inSampleSize = " + opts.inSampleSize);
                bmp = BitmapFactory.decodeFile(pathName, opts);
                if (bmp == null) {
                    break;
                }
            } catch (OutOfMemoryError err) {
                ktlog.d(TAG, "decode failed while inSampleSize = " + opts.inSampleSize);
                opts.inSampleSize *= 2;
            }
        }
        
        // The sample size actually used is written back so callers can scale coordinates.
        if (options != null) {
            options.inSampleSize = opts.inSampleSize;
        }
        return bmp;
    }

    /**
     * Returns null for a null URI, an unopenable stream or FileNotFoundException.
     */
    private static BitmapFactory.Options decodeBounds(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        InputStream input = null;
        BufferedInputStream buf = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return null;
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            buf = new BufferedInputStream(input);
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(buf, null, opts);
            return opts;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(buf);
            IOUtils.closeQuietly(input);
        }
        return null;
    }
    
    public static Bitmap decodeUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        // The content stream is read twice, once for bounds and once for pixels, because the
        // bounds pass consumes it.
        BitmapFactory.Options opts = decodeBounds(context, uri);
        if (opts == null) {
            return null;
        }

        Bitmap bmp = null;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
        while (bmp == null) {
            InputStream input = null;
            BufferedInputStream buf = null;
            try {
                // The stream is reopened on every retry since a failed decode has consumed the
                // previous one.
                input = context.getContentResolver().openInputStream(uri);
                if (input == null) {
                    return null;
                }
                buf = new BufferedInputStream(input);

                bmp = BitmapFactory.decodeStream(buf, null, opts);
                if (bmp == null) {
                    break;
                }
            } catch (OutOfMemoryError ex) {
                ktlog.d(TAG, "Decode failed while inSampleSize = " + opts.inSampleSize);
                opts.inSampleSize *= 2;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                IOUtils.closeQuietly(buf);
                IOUtils.closeQuietly(input);
            }
        }
        return bmp;
    }
}
