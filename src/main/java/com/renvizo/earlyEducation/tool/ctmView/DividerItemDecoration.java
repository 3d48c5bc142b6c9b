/*
 * Reserves space after every adapter item but the last: below it in a vertical list, to its right
 * in a horizontal one. onDraw then paints the divider drawable into that space for each visible
 * child. The gap size comes from the divider's intrinsic size unless setDividerHeight replaces it.
 * disableDividerPic keeps the gap but stops the painting. Both setters return this for chaining
 * and take effect on the next layout or draw.
 */
package com.renvizo.earlyEducation.tool.ctmView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap after every item of a linear list but the last, filled with the theme's list divider
 * unless disableDividerPic is called.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /** Items stacked top to bottom; the gap goes below each one. */
    public static final int VERTICAL_LIST = 0;
    /** Items side by side; the gap goes to the right of each one. */
    public static final int HORIZONTAL_LIST = 1;

    private final int orientation;
    private Drawable divider;
    private int dividerHeight;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // The theme's listDivider is read and the TypedArray is recycled at once. A theme without
        // it leaves divider null and dividerHeight 0, so no gap is reserved until setDividerHeight
        // is called.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        if (divider != null) {
            dividerHeight = orientation == VERTICAL_LIST ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        }
    }

    public DividerItemDecoration setDividerHeight(int height) {
        dividerHeight = height;
        return this;
    }

    public DividerItemDecoration disableDividerPic() {
        divider = null;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a view whose adapter position is unknown, such as one being removed;
        // both it and the last item get no offset.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == VERTICAL_LIST) {
            // Negative heights are clamped to 0, so setDividerHeight with a negative number gives
            // no gap rather than overlapping items.
            outRect.bottom = Math.max(dividerHeight, 0);
        } else {
            outRect.right = Math.max(dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || dividerHeight <= 0) {
            return;
        }
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Uses >= so the last item gets no divider, matching the missing offset in
            // getItemOffsets.
            if (parent.getChildAdapterPosition(child) >= last) {
                continue;
            }
            if (orientation == VERTICAL_LIST) {
                int top = child.getBottom();
                // The divider starts at the child's bottom edge, fills the reserved gap, and spans
                // the list's width inside its padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight);
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
