/*
 * Keeps one scroll state, offset: the pixel distance of the centre marker from the min tick, with
 * ticks lineSpace (8dp) apart. Drags and OverScroller flings both move offset through moveTo,
 * which clamps it to the ruler's length, derives the nearest tick's value and calls the listener
 * only when that value changes. On release, or when a fling ends in computeScroll, settle snaps
 * offset onto a tick. onDraw draws only the ticks within half a view width of the marker.
 */
package com.renvizo.earlyEducation.tool.ctmView.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.math.BigDecimal;

/**
 * A horizontal ruler: a tick per step between min and max, a longer, labelled tick every
 * perCount steps, and a fixed marker in the middle. Dragging or flinging moves the ruler under
 * the marker; it settles on the nearest tick, and every change of the marked value is reported to
 * the OnValueChangeListener.
 */
public class TapeView extends View {

    public interface OnValueChangeListener {
        void onChange(float value);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final float density;
    private final float lineSpace;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnValueChangeListener listener;

    private float min = 0;
    private float max = 100;
    private float step = 1;
    private int perCount = 10;
    private float value;
    /** Distance in px of the marker from the min tick. */
    private float offset;
    /**
     * Touch x of the previous event, so each move applies only the delta since then.
     */
    private float lastX;

    public TapeView(Context context) {
        this(context, null);
    }

    public TapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        lineSpace = 8 * density;
        scroller = new OverScroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        markerPaint.setColor(0xFF29AB91);
        markerPaint.setStrokeWidth(2 * density);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public float getValue() {
        return value;
    }

    /**
     * Shows value on a ruler from min to max in steps of step, with a labelled tick every
     * perCount steps. Does not call the listener.
     */
    public void setValue(float value, float min, float max, float step, int perCount) {
        this.min = min;
        // Bad ranges are repaired rather than rejected: a max below min collapses the ruler to one
        // tick, and a non-positive step or perCount falls back to 1 or 10.
        this.max = Math.max(min, max);
        this.step = step > 0 ? step : 1;
        this.perCount = perCount > 0 ? perCount : 10;
        // Stops a running fling, so computeScroll does not carry the ruler away from the new
        // value.
        scroller.forceFinished(true);
        float clamped = Math.max(this.min, Math.min(this.max, value));
        // Snaps to a whole tick. For value 3.7, min 0 and step 0.5: 3.7 / 0.5 = 7.4, which rounds
        // to tick 7, so the shown value becomes 3.5.
        offset = Math.round((clamped - this.min) / this.step) * lineSpace;
        this.value = valueAt(offset);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (70 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        int last = tickCount();
        // Example: a width of 400 px, an offset of 1000 px and a lineSpace of 24 px give
        // floor(800/24) = 33 to ceil(1200/24) = 50, then clamped to 0..tickCount.
        int from = Math.max(0, (int) Math.floor((offset - center) / lineSpace));
        int to = Math.min(last, (int) Math.ceil((offset + center) / lineSpace));
        float shortLine = 14 * density;
        float longLine = 26 * density;
        for (int i = from; i <= to; i++) {
            // Tick i lies i*lineSpace right of the min tick, shifted so the point at offset lands
            // on the centre.
            float x = center + i * lineSpace - offset;
            boolean isLong = i % perCount == 0;
            canvas.drawLine(x, 0, x, isLong ? longLine : shortLine, linePaint);
            if (isLong) {
                canvas.drawText(format(min + i * step), x, longLine + 16 * density, textPaint);
            }
        }
        canvas.drawLine(center, 0, center, 34 * density, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking horizontal drags away from the ruler.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left increases offset, bringing larger values under the
                // marker.
                moveTo(offset + lastX - event.getX());
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getXVelocity();
                // The tracker is released at the end of each gesture; the next event obtains a new
                // one.
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because offset grows opposite to finger motion. The
                    // fling is bounded to 0..ruler length in px, truncated to int.
                    scroller.fling((int) offset, 0, -velocity, 0, 0, (int) (tickCount() * lineSpace), 0, 0);
                    // Starts the animation loop: each frame calls computeScroll until the scroller
                    // finishes.
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrX());
            if (scroller.isFinished()) {
                // The fling's final position is snapped onto a tick, like a slow release.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void settle() {
        moveTo(Math.round(offset / lineSpace) * lineSpace);
    }

    private void moveTo(float newOffset) {
        // Clamps to 0..tickCount*lineSpace, so neither drags nor flings pass min or max.
        offset = Math.max(0, Math.min(tickCount() * lineSpace, newOffset));
        float newValue = valueAt(offset);
        // Moves within one tick's rounding range give the same value and so no callback.
        if (newValue != value) {
            value = newValue;
            if (listener != null) {
                listener.onChange(value);
            }
        }
        invalidate();
    }

    private int tickCount() {
        // (max - min) / step is rounded. For example, 0..1 by 0.3 gives 3.33, so 3 ticks past min,
        // the last worth 0.9.
        return Math.round((max - min) / step);
    }

    /** The value of the tick nearest to the given offset, rounded to 2 decimals. */
    private float valueAt(float atOffset) {
        // Rounding to two decimals clears float error from min + n*step, so labels and listener
        // values stay short.
        return Math.round((min + Math.round(atOffset / lineSpace) * step) * 100) / 100f;
    }

    private static String format(float v) {
        // Float.toString then stripTrailingZeros turns 10.0 into 10. toPlainString keeps 100 from
        // printing as 1E+2.
        return new BigDecimal(Float.toString(v)).stripTrailingZeros().toPlainString();
    }
}
