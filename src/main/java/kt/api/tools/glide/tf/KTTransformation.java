/*
 * Base for the transformation wrappers. ImageLoad calls setContext and then transform(), and
 * subclasses read context there, so the order matters.
 */
package kt.api.tools.glide.tf;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

public abstract class KTTransformation {
    protected Context context = null;

    public void setContext(Context c) {
        this.context = c;
    }

    public abstract Transformation transform();
}
