/*
 * Crops to the fixed width and height given to the constructor through CropTransformation, using
 * the bitmap pool reached from the context ImageLoad assigns before transform().
 */
package kt.api.tools.glide.tf;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.CropTransformation;

public class KTCropTransformation extends KTTransformation {
    private int width;
    private int height;

    public KTCropTransformation(int w, int h) {
        super();
        this.width = w;
        this.height = h;
    }

    @Override
    public Transformation transform() {
        return new CropTransformation(com.bumptech.glide.Glide.get(this.context).getBitmapPool(), this.width, this.height);
    }
}
