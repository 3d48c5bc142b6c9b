/*
 * Wraps the library blur transformation so ImageLoad can build it with the context it supplies.
 * The radius defaults to 23, and transform() uses that context for both the blur and the bitmap
 * pool.
 */
package kt.api.tools.glide.tf;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class KTBlurTransformation extends KTTransformation {
    int radius = 23;
    int sampling = 4;

    public KTBlurTransformation() {
        super();
    }

    public KTBlurTransformation(int radius) {
        this.radius = radius;
    }

    public KTBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Transformation transform() {
        return new BlurTransformation(this.context, com.bumptech.glide.Glide.get(this.context).getBitmapPool(), this.radius);
    }
}
