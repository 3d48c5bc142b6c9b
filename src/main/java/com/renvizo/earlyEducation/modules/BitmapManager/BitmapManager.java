/*
 * Shows downscaled images of local files in ImageViews. Decoding runs on a three-thread pool, and
 * decoded bitmaps are kept in an LRU memory cache keyed by path. Each request tags its ImageView
 * with the path first, so a late result is only shown if the view still wants that path, which
 * keeps recycled list rows correct. setScrollState lets requests hit the cache during a fling but
 * starts no decodes, and setPauseWork drops decodes that have not started.
 */
package com.renvizo.earlyEducation.modules.BitmapManager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads thumbnails of local images into ImageViews on a small thread pool, with a memory cache.
 * While the list flings no new loads start; the caller redraws when scrolling stops.
 */
public class BitmapManager {

    /**
     * The lower bound for the decoded width and height; decodeThumbnail halves only while both
     * stay at or above it.
     */
    private static final int THUMB_SIZE = 240;
    private static BitmapManager instance;

    /**
     * The core size equals the maximum size and the queue is unbounded, so at most three decodes
     * run at once and execute never rejects a task.
     */
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Budget in bytes, because sizeOf counts bitmap bytes. For example, a 256 MB heap limit gives
     * a 32 MB cache.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private volatile boolean scrolling;

    public static synchronized BitmapManager getInstance() {
        if (instance == null) {
            instance = new BitmapManager();
        }
        return instance;
    }

    /**
     * True while the list flings.
     */
    public void setScrollState(boolean fling) {
        scrolling = fling;
    }

    /**
     * Drops the loads not yet started, e.g. when the screen pauses.
     */
    public void setPauseWork() {
        // Tasks already running still finish, fill the cache and may set their image. Dropped
        // paths show nothing until loaded again.
        pool.getQueue().clear();
    }

    public void loadImageByThreadPool(final ImageView imageView, final String path) {
        if (imageView == null || path == null) {
            return;
        }
        // Set before any early return, so a slower earlier request for another path cannot
        // overwrite this view later.
        imageView.setTag(R.id.iv_item, path);
        Bitmap cached = cache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Skipped during a fling, leaving whatever the view already shows.
        if (scrolling) {
            return;
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeThumbnail(path);
                if (bitmap == null) {
                    return;
                }
                cache.put(path, bitmap);
                // ImageViews must be changed on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(imageView.getTag(R.id.iv_item))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000x3000 file gives sample 8, because 16 would make the height 187, below
        // 240. The result is about 500x375.
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
