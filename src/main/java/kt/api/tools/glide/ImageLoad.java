/*
 * A chained builder that collects image-source, caching, placeholder, error, transformation and
 * listener settings in fields, then turns them into one Glide request when load() is called. The
 * static build methods create an instance that holds the context weakly, and every setter stores
 * one value and returns the same builder. load() reads the fields in a fixed order. It takes the
 * source from a resource id first, then a bitmap, then a URL, and it delivers to the ImageView in
 * preference to the bitmap callback. Nothing is started unless a receiver is set and the context
 * is still usable.
 */
package kt.api.tools.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kt.api.R;
import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.glide.tf.KTTransformation;

public class ImageLoad {

    /**
     * Receives the decoded bitmap when no ImageView is set. The no-arg form stores -1 for both
     * sizes. load() only uses a size above zero and replaces anything else with
     * Target.SIZE_ORIGINAL, so new callback(0, 300) asks for original width and a height of 300.
     */
    public static abstract class onLoadBitMapCallback {
        private int width;
        private int height;

        public onLoadBitMapCallback() {
            this(-1, -1);
        }

        public onLoadBitMapCallback(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public abstract void callback(Bitmap bitmap);
    }

    /**
     * Both hooks return false by default. load() passes the returned value straight back to
     * Glide's RequestListener, where true means the listener has handled the target itself and
     * Glide should not set the image or error drawable.
     */
    public static abstract class OnRequestCallback {
        public boolean onException(Exception e) {
            return false;
        }

        public boolean onSuccess() {
            return false;
        }
    }

    // 图片默认宽高比 共5种
    public static enum DefaultImgIndex {
        /**
         * Each constant is an index into defaultImgs and cornerDefaultImgs. The size names and the
         * ratio names come in pairs sharing one index, so W_x_H_300_x_200 and WH_RATE_3_TO_2 both
         * give 3. Values run 0 to 4, matching the five entries of each array.
         */
        W_x_H_200_x_400(0), W_x_H_200_x_300(1), W_x_H_152_x_152(2), W_x_H_300_x_200(3), W_x_H_400_x_200(4),

        WH_RATE_1_TO_2(0), WH_RATE_2_TO_3(1), WH_RATE_1_TO_1(2), WH_RATE_3_TO_2(3), WH_RATE_2_TO_1(4);

        int value = 0;

        DefaultImgIndex(int v) {
            this.value = v;
        }

        public int get() {
            return this.value;
        }
    }

    // 缓存策略
    public static enum DiskCacheType {
        /**
         * Maps each choice onto the Glide DiskCacheStrategy of the same name. load() applies it
         * only when both the enum and its strategy are non-null.
         */
        ALL(DiskCacheStrategy.ALL), NONE(DiskCacheStrategy.NONE), SOURCE(DiskCacheStrategy.SOURCE),
        RESULT(DiskCacheStrategy.RESULT);

        DiskCacheStrategy strategy = null;

        DiskCacheType(DiskCacheStrategy v) {
            this.strategy = v;
        }

        public DiskCacheStrategy get() {
            return this.strategy;
        }
    }

    // 图片默认宽高比
    protected final static int[] defaultImgs = {R.drawable.kt_common_default_w200_h400, R.drawable.kt_common_default_w200_h300, R.drawable.kt_common_default_w152_h152,
            R.drawable.kt_common_default_w300_h200, R.drawable.kt_common_default_w400_h200};
    /**
     * Parallel to defaultImgs in the same index order, and used instead of it when cornerDefault
     * is true. Both arrays must keep five entries in DefaultImgIndex order, or an index lookup
     * will go out of bounds.
     */
    protected final static int[] cornerDefaultImgs = {R.drawable.kt_common_default_corner_w200_h400, R.drawable.kt_common_default_corner_w200_h300, R.drawable.kt_common_default_corner_w152_h152,
            R.drawable.kt_common_default_corner_w300_h200, R.drawable.kt_common_default_corner_w400_h200};
    protected ImageShrink shrink;
    /**
     * Used as the source only when loadResId is 0. It is re-encoded to PNG bytes before Glide sees
     * it.
     */
    protected Bitmap bitmap;

    protected boolean cornerDefault = false;

    /**
     * Held weakly so that a builder kept around does not pin an Activity in memory. Once the
     * context is collected, getContext returns null and load() gives up.
     */
    protected WeakReference<Context> contextRef = null;

    protected DiskCacheType diskCacheType = DiskCacheType.ALL;

    /**
     * Passed to Glide's thumbnail(), which first loads a copy at this fraction of the target size.
     * The default is 15 percent.
     */
    protected float thumbnailRatio = 0.15f;
    protected boolean thumbnailEnabled = true;

    /**
     * Zero means unset. A non-zero id wins over placeholderDrawable in load().
     */
    protected int placeholderResId = 0;
    protected Drawable placeholderDrawable = null;

    /**
     * Zero means unset. A non-zero id wins over errorDrawable in load().
     */
    protected int errorResId = 0;
    protected Drawable errorDrawable = null;

    protected String url = null;
    /**
     * A non-zero value takes precedence over both bitmap and url.
     */
    protected int loadResId = 0;

    protected boolean isGif = false;
    protected boolean animate = true;

    /**
     * Applied in list order. Each entry is given the context just before its transform() is
     * called.
     */
    protected List<KTTransformation> transformations = new ArrayList<>();

    protected ImageView imageView = null;

    protected onLoadBitMapCallback bitMapCallback = null;

    protected OnRequestCallback requestCallback = null;

    /**
     * Protected, so instances come from the build methods or from subclasses.
     */
    protected ImageLoad(Context c) {
        this.contextRef = new WeakReference<Context>(c);
    }

    public static ImageLoad build(Context c) {
        return new ImageLoad(c);
    }

    public static ImageLoad build(Context c, ImageView imgView) {
        return new ImageLoad(c).setLoadImageView(imgView);
    }

    public static ImageLoad build(Context c, onLoadBitMapCallback cb) {
        return new ImageLoad(c).setCallback(cb);
    }

    // 获取context
    private Context getContext() {
        // Returns null when there is no reference, when it has been collected, or when the
        // Activity is reported destroyed by HHActivityDestroyMg. load() treats null as a reason
        // not to start any request.
        if (this.contextRef == null) {
            return null;
        }

        Context c = this.contextRef.get();
        if (c == null) {
            return null;
        }

        if (c instanceof Activity) {
            if (HHActivityDestroyMg.isDestroyActivity((Activity) c)) {
                return null;
            }
        }

        return c;
    }

    private boolean receiver() {
        // True when at least one delivery target exists. load() refuses to run without one.
        return (this.imageView != null || this.bitMapCallback != null);
    }

    /**
     * Returns true once the request has been handed to Glide, while the image itself arrives
     * later. It returns false with no receiver or no usable context, and also when any exception
     * is thrown while building the request, after printing its stack trace. Each call reads the
     * current fields, so calling it again starts another request.
     */
    public boolean load() {
        try {
            if (!this.receiver()) {
                return false;
            }

            Context c = this.getContext();
            if (c == null) {
                return false;
            }

            RequestManager glideRequest = Glide.with(c);

            DrawableTypeRequest<?> loadBuilt = null;

            // Precedence is resource id, then bitmap, then URL. A null URL becomes an empty string
            // inside changeImageUrl.
            if (loadResId != 0) {
                loadBuilt = glideRequest.load(loadResId);
            } else if (bitmap != null) {
                // PNG ignores the quality value of 100. The whole bitmap is compressed on the
                // calling thread before Glide receives the byte array.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                loadBuilt = glideRequest.load(byteArray);
            } else {
                loadBuilt = glideRequest.load(changeImageUrl(this.url, this.shrink));
            }

            // 缩略图
            if (thumbnailEnabled) {
                loadBuilt.thumbnail(thumbnailRatio);
            }

            // 缓存策略
            if (diskCacheType != null && diskCacheType.get() != null) {
                loadBuilt.diskCacheStrategy(diskCacheType.get());
            }

            int thumbWidth, thumbHeight;
            if (this.imageView != null) {
                thumbWidth = this.imageView.getMeasuredWidth();
                thumbHeight = this.imageView.getMeasuredHeight();
            } else if (this.bitMapCallback != null) {
                if (this.bitMapCallback.width >= 0) {
                    thumbWidth = this.bitMapCallback.width;
                }
                if (this.bitMapCallback.height >= 0) {
                    thumbHeight = this.bitMapCallback.height;
                }
            }

            // 占位图
            if (placeholderResId != 0) {
                // A resource id wins. The drawable is used only when the id is 0. The error image
                // below follows the same rule.
                loadBuilt.placeholder(placeholderResId);
            } else if (placeholderDrawable != null) {
                loadBuilt.placeholder(placeholderDrawable);
            }

            // 加载失败显示
            if (errorResId != 0) {
                loadBuilt.error(errorResId);
            } else if (errorDrawable != null) {
                loadBuilt.error(errorDrawable);
            }

            // 处理
            if (transformations != null && transformations.size() > 0) {
                // Glide takes an array, so the list is copied into one in order. Each wrapper
                // receives the context first because subclasses read it inside transform() to
                // reach the bitmap pool.
                Transformation<Bitmap>[] transformationArray = new Transformation[transformations.size()];
                for (int index = 0; index < transformationArray.length; index++) {
                    transformations.get(index).setContext(c);
                    transformationArray[index] = transformations.get(index).transform();
                }
                loadBuilt.bitmapTransform(transformationArray);
            }

            if (!animate) {
                loadBuilt.dontAnimate();
            }

            if (this.requestCallback != null) {
                // Forwards only the exception or the success signal. The model, target and cache
                // flags Glide supplies are dropped.
                loadBuilt.listener(new RequestListener() {
                    @Override
                    public boolean onException(Exception e, Object o, Target target, boolean b) {
                        return requestCallback.onException(e);
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, boolean b, boolean b2) {
                        return requestCallback.onSuccess();
                    }
                });
            }

            // When both an ImageView and a callback are set, the ImageView wins and the callback
            // is never called.
            if (this.imageView != null) {
                loadBuilt.into(this.imageView);
            } else if (this.bitMapCallback != null) {
                // Sizes above zero become the target size, and anything else becomes
                // SIZE_ORIGINAL. A callback built with the no-arg constructor therefore receives
                // the full-size image.
                loadBuilt.into(new SimpleTarget<GlideDrawable>(this.bitMapCallback.width > 0 ? this.bitMapCallback.width : Target.SIZE_ORIGINAL,
                        this.bitMapCallback.height > 0 ? this.bitMapCallback.height : Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // A GIF yields only its first frame. Any other drawable type produces no
                        // callback at all.
                        if (resource instanceof GlideBitmapDrawable) {
                            bitMapCallback.callback(((GlideBitmapDrawable) resource).getBitmap());
                        } else if (resource instanceof GifDrawable) {
                            bitMapCallback.callback(((GifDrawable) resource).getFirstFrame());
                        }
                    }
                });
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * THUMBNAIL appends "/t" and MEDIUM appends "/m", while other values leave the URL unchanged.
     * For example, a URL ending in "a.jpg" becomes one ending in "a.jpg/t". The caller must pass a
     * non-null shrink, because a switch on a null enum throws.
     */
    private final String jointImageURL(String url, ImageShrink shrink) {
        switch (shrink) {
            case THUMBNAIL:
                url = url + "/t";
                break;
            case MEDIUM:
                url = url + "/m";
                break;
            default:
                break;
        }
        return url;
    }

    private String changeImageUrl(String imgUrl, ImageShrink shrink) {
        String url;
        if (imgUrl == null) {
            url = "";
        } else {
            url = imgUrl;
            if (shrink != null) {
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("http://")) {
                        url = jointImageURL(url, shrink);
                    } else if (url.contains("https://")) {
                        url = jointImageURL(url, shrink);
                    } else if (url.contains("file://")) {
                    }
                }
            }
        }
        return url;
    }

    public ImageLoad setShrink(ImageShrink shrink) {
        this.shrink = shrink;
        return this;
    }

    // 设置缓存策略
    public ImageLoad setDiskCacheType(DiskCacheType type) {
        this.diskCacheType = type;
        return this;
    }

    // 设置thumbnail
    public ImageLoad setThumbnail(float ratio) {
        // Also turns thumbnails back on if closeThumbnail was called earlier.
        this.thumbnailRatio = ratio;
        this.openThumbnail();
        return this;
    }

    // 关闭thumbnail
    public ImageLoad closeThumbnail() {
        this.thumbnailEnabled = false;
        return this;
    }

    // 打开thumbnail
    public ImageLoad openThumbnail() {
        this.thumbnailEnabled = true;
        return this;
    }

    // 设置圆角默认图
    public ImageLoad setDefaultImgWithCorner(boolean openCorner) {
        // Read at the moment an index-based setter runs, so it must be called before
        // setDefaultResByIndex and similar setters to take effect.
        this.cornerDefault = openCorner;
        return this;
    }

    /**
     * Converts the enum to a resource id. For example, index 2 gives kt_common_default_w152_h152,
     * or its corner variant when cornerDefault is true.
     */
    private int getDefaultImgByIndex(DefaultImgIndex index) {
        int defaultResId;
        if (this.cornerDefault) {
            defaultResId = cornerDefaultImgs[index.get()];
        } else {
            defaultResId = defaultImgs[index.get()];
        }
        return defaultResId;
    }

    // 设置占位图
    public ImageLoad setLoadPlaceholderResByIndex(DefaultImgIndex index) {
        this.placeholderResId = this.getDefaultImgByIndex(index);
        return this;
    }

    // 设置加载失败图
    public ImageLoad setLoadErrorResByIndex(DefaultImgIndex index) {
        this.errorResId = this.getDefaultImgByIndex(index);
        return this;
    }

    // 设置默认占位图和加载失败图
    public ImageLoad setDefaultResByIndex(DefaultImgIndex index) {
        // Placeholder and error image share the same resource id.
        this.placeholderResId = this.getDefaultImgByIndex(index);
        this.errorResId = this.placeholderResId;
        return this;
    }

    // 设置加载图
    public ImageLoad setLoadPlaceholderResId(int res) {
        // A non-zero id overrides any placeholder drawable set through setLoadPlaceholderDrawable.
        this.placeholderResId = res;
        return this;
    }

    // 设置加载失败图
    public ImageLoad setLoadErrorResId(int res) {
        this.errorResId = res;
        return this;
    }

    // 设置图片地址
    public ImageLoad setLoadUrl(String url) {
        this.url = url;
        return this;
    }

    // 设置资源ID
    public ImageLoad setLoadResId(int resId) {
        this.loadResId = resId;
        return this;
    }

    // 设置图片处理器
    public ImageLoad setTransformation(KTTransformation v) {
        // Clears the list first, so any earlier added transformations are dropped.
        this.transformations.clear();
        return this.addTransformation(v);
    }

    public ImageLoad addTransformation(KTTransformation v) {
        // Appends, so this transformation runs after those already in the list.
        this.transformations.add(v);
        return this;
    }

    /**
     * 设置 ImageView
     */
    public ImageLoad setLoadImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    // 设置占位图
    public ImageLoad setLoadPlaceholderDrawable(Drawable res) {
        this.placeholderDrawable = res;
        return this;
    }

    // 设置加载失败图
    public ImageLoad setLoadErrorDrawable(Drawable res) {
        this.errorDrawable = res;
        return this;
    }

    // set回调
    public ImageLoad setCallback(onLoadBitMapCallback callback) {
        // Used only when no ImageView is set.
        this.bitMapCallback = callback;
        return this;
    }

    // 当Gif动画时调用
    public ImageLoad setIsGif(boolean v) {
        this.isGif = v;
        return this;
    }

    public ImageLoad setOnRequestCallback(OnRequestCallback callback) {
        this.requestCallback = callback;
        return this;
    }

    /**
     * 设置bitmap
     */
    public ImageLoad setLoadBitmap(Bitmap v) {
        // Used only when no resource id is set, and it overrides any URL.
        this.bitmap = v;
        return this;
    }

    public ImageLoad closeAnimation(){
        // There is no setter to turn animation back on for this builder.
        this.animate = false;
        return this;
    }
}
