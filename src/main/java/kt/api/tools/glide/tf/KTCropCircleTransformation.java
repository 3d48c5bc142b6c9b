/*
 * Crops the image to a circle through CropCircleTransformation, using the bitmap pool from the
 * context ImageLoad assigns first.
 */
package kt.api.tools.glide.tf;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class KTCropCircleTransformation extends KTTransformation {
    public KTCropCircleTransformation() {
        super();
    }

    @Override
    public Transformation transform() {
        return new CropCircleTransformation(com.bumptech.glide.Glide.get(this.context).getBitmapPool());
    }
}
