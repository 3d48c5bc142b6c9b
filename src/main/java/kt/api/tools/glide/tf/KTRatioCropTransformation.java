/*
 * Lets a width-to-height ratio crop be added to ImageLoad, building a RatioCropTransformation from
 * the assigned context.
 */
package kt.api.tools.glide.tf;

import com.bumptech.glide.load.Transformation;

public class KTRatioCropTransformation extends KTTransformation {
    public float mRatio;

    public KTRatioCropTransformation(float r) {
        this.mRatio = r;
    }

    @Override
    public Transformation transform() {
        return new RatioCropTransformation(this.context, this.mRatio);
    }
}
