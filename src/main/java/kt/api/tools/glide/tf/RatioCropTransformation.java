/*
 * A Glide bitmap transformation that cuts a source image down to a given width-to-height ratio. It
 * keeps the largest region of that shape the source can hold and places it vertically by crop
 * type. transform() works out the output size, takes a bitmap from the pool or creates one, and
 * draws the source onto it. getId supplies the cache key. The output size is kept in fields so
 * that getTop can read it during the same transform.
 */
package kt.api.tools.glide.tf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import jp.wasabeef.glide.transformations.CropTransformation;

public class RatioCropTransformation implements Transformation<Bitmap> {

    public enum CropType {
        TOP, CENTER, BOTTOM
    }

    /**
     * CENTER is the default. getTop reads this to place the source vertically.
     */
    private CropTransformation.CropType mCropType = CropTransformation.CropType.CENTER;

    private BitmapPool mBitmapPool;
    private int mWidth;
    private int mHeight;
    private float mRatio;

    /**
     * The other constructors delegate here. Context forms use Glide's shared pool, and a missing
     * ratio becomes 1, giving a square crop.
     */
    public RatioCropTransformation(BitmapPool pool, float ratio, CropTransformation.CropType cropType) {
        this.mBitmapPool = pool;
        this.mRatio = ratio;
        this.mCropType = cropType;
    }

    /**
     * @param context Context
     */
    public RatioCropTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    /**
     * @param pool BitmapPool
     */
    public RatioCropTransformation(BitmapPool pool) {
        this(pool, 1f);
    }

    /**
     * @param context Context
     * @param ratio   float
     */
    public RatioCropTransformation(Context context, float ratio) {
        this(Glide.get(context).getBitmapPool(), ratio);
    }

    /**
     * @param pool  BitmapPool
     * @param ratio float
     */
    public RatioCropTransformation(BitmapPool pool, float ratio) {
        this(pool, ratio, CropTransformation.CropType.CENTER);
    }

    /**
     * @param context  Context
     * @param ratio    ratio
     * @param cropType cropType
     */
    public RatioCropTransformation(Context context, float ratio, CropTransformation.CropType cropType) {
        this(Glide.get(context).getBitmapPool(), ratio, cropType);
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        if (this.mRatio <= 0) {
            // A ratio of zero or less is replaced permanently in the field, which also changes
            // what getId reports afterwards.
            this.mRatio = 1f;
        }

        // 算出原图以ratio裁剪后的宽高
        int targetWidth = (int) (sourceHeight * mRatio);
        // A 1000x500 source at ratio 1 gives a target width of 500, which is below 1000, so the
        // output is 500x500. A 400x800 source at ratio 1.5 gives 1200, which is not below 400, so
        // the output is 400 wide and (int)(400/1.5) = 266 high.
        if (targetWidth < sourceWidth) {
            this.mWidth = targetWidth;
            this.mHeight = sourceHeight;
        } else {
            this.mWidth = sourceWidth;
            this.mHeight = (int) (sourceWidth / mRatio);
        }

        // This is the final bitmap we'll return.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        // Reuses a pooled bitmap of the exact size and config when one is available. Otherwise it
        // allocates a new one.
        Bitmap result = mBitmapPool.get(mWidth, mHeight, config);
        if (result == null) {
            result = Bitmap.createBitmap(mWidth, mHeight, config);
        }

        // The output never exceeds the source on either side and matches it on one side, so scale
        // comes out as 1 and the source is drawn at its own size. For 1000x500 at ratio 1, left is
        // (500-1000)/2 = -250, which trims 250 pixels from each side.
        float scale = Math.max((float) mWidth / source.getWidth(), (float) mHeight / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (mWidth - scaledWidth) / 2;
        float top = getTop(scaledHeight);
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, null, targetRect, null);

        return BitmapResource.obtain(result, mBitmapPool);
    }

    @Override
    public String getId() {
        // The key covers ratio and crop type but not the output size, which is recomputed from
        // each source.
        return "RatioCropTransformation(ratio=" + mRatio + ", cropType=" + mCropType + ")";
    }

    /**
     * TOP keeps the top edge and BOTTOM keeps the bottom edge. For 400x800 at ratio 1.5, mHeight
     * is 266, so CENTER gives (266-800)/2 = -267 and BOTTOM gives -534.
     */
    private float getTop(float scaledHeight) {
        switch (mCropType) {
            case TOP:
                return 0;
            case CENTER:
                return (mHeight - scaledHeight) / 2;
            case BOTTOM:
                return mHeight - scaledHeight;
            default:
                return 0;
        }
    }

}
