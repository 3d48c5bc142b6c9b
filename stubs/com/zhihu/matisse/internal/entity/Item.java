/*
 * Stand-in for Item of the Matisse picker (com.zhihu.matisse), which is not served: one media file a
 * filter is asked about.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    /** In bytes. */
    public final long size;
    /** In milliseconds; 0 for an image. */
    public final long duration;

    public Item(long id, String mimeType, Uri uri, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
    }
}
