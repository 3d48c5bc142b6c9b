/*
 * An ImageSpan that reports the text's own font metrics as the line's height and then shifts the
 * image vertically by a formula that uses line spacing, descent and a caller-supplied lineHeight
 * offset. The drawable is fetched through a weakly held cache and reloaded when that cache is
 * cleared. When the drawable came with no positive bounds, the cache sizes it to a square whose
 * side is the paint's line spacing.
 */
package kt.api.tools.utils.string;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * 自定义类实现图文混合的ImageSpan类，图片垂直居中
 */
public class CenterAlignImageSpan extends ImageSpan {

    private WeakReference<Drawable> mDrawableRef;
    private int lineHeight;
    /**
     * Set only when a supplied drawable already had positive bounds, in which case those bounds
     * are kept instead of being resized.
     */
    private Rect normalRect;

    public CenterAlignImageSpan(Context context, int iconRes, int lineHeight) {
        super(context, iconRes);
        this.lineHeight = lineHeight;
    }

    public CenterAlignImageSpan(Drawable drawable, int lineHeight) {
        super(drawable);
        this.lineHeight = lineHeight;
        Rect rect = drawable.getBounds();
        if (rect.right > 0 && rect.bottom > 0) {
            normalRect = rect;
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable(paint);
        Rect rect = d.getBounds();
        // Copying the paint's metrics keeps the line height driven by the text, so a tall image
        // does not stretch the line.
        if (fm != null) {
            Paint.FontMetricsInt pfm = new Paint.FontMetricsInt();
            paint.getFontMetricsInt(pfm);
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        // The horizontal space reserved for the span is the drawable's right bound, which is its
        // width because bounds start at zero.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable(paint);
        canvas.save();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int ih = b.getBounds().bottom;

        // This call fills fmPaint and returns the paint's recommended line spacing.
        float by = paint.getFontMetricsInt(fmPaint);
        // Example: bottom 100, image height 40, lineHeight 0, descent 10 and spacing 50 give
        // 100-40-0-10+(40+10-50)/2 = 50. The halved term uses integer division, and each pixel of
        // lineHeight lifts the image by one pixel.
        canvas.translate(x, bottom - ih - lineHeight  - fmPaint.descent + (ih + fmPaint.descent - (int) by) / 2);
        b.draw(canvas);
        // Restoring undoes the translation, so later drawing on this canvas keeps its original
        // coordinates.
        canvas.restore();
    }

    private Drawable getCachedDrawable(Paint paint) {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null) {
            d = wr.get();
        }
        // Runs on first use and again whenever the weak reference has been cleared.
        if (d == null) {
            d = getDrawable();
            if (normalRect == null) {
                // Passing null returns the line spacing without filling any metrics, so the width
                // and the height are the same value and the icon becomes a square one line tall.
                int fmPaint = paint.getFontMetricsInt(null);
                int ih = paint.getFontMetricsInt(null);
                Rect re = new Rect(0, 0, fmPaint, ih);
                d.setBounds(re);
            }
            mDrawableRef = new WeakReference<>(d);
        }
        return d;
    }
}
