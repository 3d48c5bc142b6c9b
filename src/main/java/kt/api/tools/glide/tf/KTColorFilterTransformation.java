/*
 * Tints the image with the given color through ColorFilterTransformation, using Glide's shared
 * bitmap pool taken from the context set before transform().
 */
package kt.api.tools.glide.tf;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class KTColorFilterTransformation extends KTTransformation {
    private int color;

    public KTColorFilterTransformation(int color) {
        super();
        this.color = color;
    }

    @Override
    public Transformation transform() {
        return new ColorFilterTransformation(com.bumptech.glide.Glide.get(this.context).getBitmapPool(), this.color);
    }
}
