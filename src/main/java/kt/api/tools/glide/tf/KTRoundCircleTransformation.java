/*
 * Rounds the image corners through RoundedCornersTransformation. The first constructor argument is
 * used as the corner radius and the second as the margin, with the pool taken from the assigned
 * context.
 */
package kt.api.tools.glide.tf;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KTRoundCircleTransformation extends KTTransformation {
    public int radius;
    public int margin;

    public KTRoundCircleTransformation(int s, int e) {
        this.radius = s;
        this.margin = e;
    }

    @Override
    public Transformation transform() {
        return new RoundedCornersTransformation(com.bumptech.glide.Glide.get(this.context).getBitmapPool(), this.radius, this.margin);
    }
}
