/*
 * Stand-in for Filter of the Matisse picker (com.zhihu.matisse), which is not served. The system
 * picker that the stand-in hands on to cannot run filters, so none is ever asked.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** One kilo, for sizes in bytes. */
    public static final int K = 1024;

    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null accepts the item; a cause refuses it and says why. */
    public abstract IncapableCause filter(Context context, Item item);
}
