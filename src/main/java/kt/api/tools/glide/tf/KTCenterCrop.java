/*
 * Supplies Glide's CenterCrop, built from the context that ImageLoad assigns before calling
 * transform().
 */
package kt.api.tools.glide.tf;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class KTCenterCrop extends KTTransformation {
    public KTCenterCrop() {
        super();
    }

    @Override
    public Transformation transform() {
        return new CenterCrop(this.context);
    }
}
