/*
 * Configures Glide to decode images as RGB_565 and keep its disk cache in an imageCache folder
 * under the static dataFloder path. It logs Glide's default memory cache and bitmap pool sizes.
 * dataFloder must be set through setDataFloder before Glide builds its disk cache. If it is not,
 * the path becomes "null/imageCache".
 */
package kt.api.tools.glide;

import android.content.Context;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;

import kt.api.R;
import kt.api.ui.Logger.ktlog;

public class HztGlideModule implements GlideModule{

    public static String dataFloder ;

    public static void setDataFloder(String str){
        dataFloder = str;
    }


    public static String getImageDiskDir(){
        // Plain concatenation: a dataFloder of "/sdcard/app" gives "/sdcard/app/imageCache", and
        // an unset null field gives the relative path "null/imageCache".
        return dataFloder+ File.separator+"imageCache";
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Glide stores its request under this id instead of the default view tag, leaving
        // View.setTag free for the app.
        ViewTarget.setTagId(R.id.glide_imageview_tag);//例如，图片跟随列表View的重用而错位等异常
        // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // but drops transparency.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
        //设置图片缓存路径
        builder.setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {

                // The path is read when build runs, not when applyOptions runs, so a dataFloder
                // set in between is still used.
                File cacheLocation = new File(HztGlideModule.getImageDiskDir());
                ktlog.i("ImageCacheDir","ImageCacheDir :"+cacheLocation);
                // mkdirs also creates missing parent folders. Its result is not checked; the
                // following logs show whether the folder exists.
                if (!cacheLocation.isDirectory()||!cacheLocation.exists()){
                    cacheLocation.mkdirs();
                }
                ktlog.i("ImageCacheDir",""+cacheLocation.exists());
                ktlog.i("ImageCacheDir",""+cacheLocation.isDirectory());
                // Caps the disk cache at 246579200 bytes, about 235 MiB.
                return DiskLruCacheWrapper.get(cacheLocation,246579200);
            }
        });

        // The calculator derives Glide's default sizes from the device's memory. The values are
        // only logged and not passed to the builder, so Glide keeps its defaults.
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        ktlog.w("sxp","MemoryCacheSize :"+Formatter.formatFileSize(context,defaultMemoryCacheSize));
        ktlog.w("sxp","BitmapPoolSizee :"+Formatter.formatFileSize(context,defaultBitmapPoolSize));

    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }

}
