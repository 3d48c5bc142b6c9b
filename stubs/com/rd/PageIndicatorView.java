/*
 * Stand-in for PageIndicatorView (com.rd, romandanylyk's page indicator), which is not served: a row
 * of dots, the selected one filled, for the banner's pages.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library view, which reads its own XML attributes and animates, this stub ignores
 * attributes and draws fixed white dots sized from its height.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 1;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = Math.max(1, count);
        invalidate();
    }

    public void setSelection(int position) {
        selection = position;
        if (selection >= count) {
            count = selection + 1;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 4f;
        float step = r * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.argb(120, 255, 255, 255));
            canvas.drawCircle(x + i * step, getHeight() / 2f, r, paint);
        }
    }
}
