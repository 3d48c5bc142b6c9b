/*
 * Screen measurements, dp/px conversion and rounded shape drawables. Both builders and the two
 * shortcut methods finish in shape(), which resolves colour resource ids through the context, sets
 * an optional border and applies an eight-value corner radius array. RoundDrawableBuilder collects
 * one background, one border and per-corner radii for a single shape. StateListDrawableBuilder
 * keeps one colour pair per state and shares its corner and border width across every shape it
 * builds.
 */
package kt.api.tools.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen sizes, dp/px conversion and rounded shape drawables built from colour resource ids.
 */
public class ViewUtils {

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDip(Context context, float px) {
        // Rounds the same way in reverse: 28 px at density 2.75 gives 10.18 + 0.5, which is cast
        // to 10 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Read from the framework dimen, so it needs no context; 0 when the system has none.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // getIdentifier returns 0 when no such resource exists, which is what the id > 0 check
        // guards against.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * A filled shape in the given colour with the same radius on all four corners.
     */
    public static GradientDrawable getRoundDrawable(Context context, int colorResId, float radius) {
        return new RoundDrawableBuilder().setBackgroundColor(colorResId).setCorner(radius).build(context);
    }

    /**
     * A filled label shape with a border; a stroke width of 0 draws no border.
     */
    public static GradientDrawable getLabelShap(Context context, int fillColorResId, int strokeColorResId,
                                                int strokeWidth, float radius) {
        return new RoundDrawableBuilder().setBackgroundColor(fillColorResId)
                .setStroke(strokeWidth, strokeColorResId).setCorner(radius).build(context);
    }

    private static GradientDrawable shape(Context context, int bgColorResId, int strokeWidth, int strokeColorResId,
                                          float[] radii) {
        Resources res = context.getResources();
        GradientDrawable drawable = new GradientDrawable();
        // Colour ids are resolved only at build time, against the resources of the context that is
        // passed in.
        drawable.setColor(res.getColor(bgColorResId));
        // A width of 0 or less skips the border, and the stroke colour id is then never looked up.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, res.getColor(strokeColorResId));
        }
        // The array holds an x and a y radius for each corner, eight floats in total.
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * Builds a GradientDrawable. Corners go clockwise from the top left.
     */
    public static class RoundDrawableBuilder {
        /**
         * The colour ids default to transparent, so a builder with no colour set still resolves a
         * real resource.
         */
        private int bgColorResId = android.R.color.transparent;
        private int strokeWidth;
        private int strokeColorResId = android.R.color.transparent;
        /**
         * All eight radii start at 0, which gives square corners until setCorner is called.
         */
        private final float[] radii = new float[8];

        public RoundDrawableBuilder setBackgroundColor(int colorResId) {
            bgColorResId = colorResId;
            return this;
        }

        public RoundDrawableBuilder setStroke(int width, int colorResId) {
            strokeWidth = width;
            strokeColorResId = colorResId;
            return this;
        }

        public RoundDrawableBuilder setCorner(float radius) {
            return setCorner(radius, radius, radius, radius);
        }

        public RoundDrawableBuilder setCorner(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            float[] r = {topLeft, topRight, bottomRight, bottomLeft};
            for (int i = 0; i < 4; i++) {
                // Each corner gets the same x and y radius; setCorner(8, 8, 0, 0) fills the array
                // as 8,8,8,8,0,0,0,0 and rounds only the top corners.
                radii[2 * i] = radii[2 * i + 1] = r[i];
            }
            return this;
        }

        public GradientDrawable build(Context context) {
            return shape(context, bgColorResId, strokeWidth, strokeColorResId, radii);
        }
    }

    /**
     * Builds a StateListDrawable of rounded shapes, one per addState. States are matched in the
     * order they were added, so a state added with no state flags must come last.
     */
    public static class StateListDrawableBuilder {
        private float corner;
        private int strokeWidth;
        private boolean animate = true;
        /**
         * colors and states are parallel lists: index i of each describes the same entry, so both
         * must only ever grow together, as in addState.
         */
        private final List<int[]> colors = new ArrayList<>();
        private final List<int[]> states = new ArrayList<>();

        /**
         * An empty stateSet matches any state in a StateListDrawable, so a call with no flags acts
         * as the default entry.
         */
        public StateListDrawableBuilder addState(int bgColorResId, int strokeColorResId, int... stateSet) {
            colors.add(new int[]{bgColorResId, strokeColorResId});
            states.add(stateSet);
            return this;
        }

        public StateListDrawableBuilder setCorner(float radius) {
            corner = radius;
            return this;
        }

        public StateListDrawableBuilder setStrokeWidth(int width) {
            strokeWidth = width;
            return this;
        }

        public StateListDrawableBuilder setAnimateOnChange(boolean animate) {
            this.animate = animate;
            return this;
        }

        public StateListDrawable build(Context context) {
            StateListDrawable drawable = new StateListDrawable();
            float[] radii = new float[8];
            // One radius is used for all four corners of every state's shape.
            java.util.Arrays.fill(radii, corner);
            for (int i = 0; i < states.size(); i++) {
                int[] c = colors.get(i);
                // Every state shares the same border width; only the fill and border colours
                // differ between states.
                drawable.addState(states.get(i), shape(context, c[0], strokeWidth, c[1], radii));
            }
            if (animate) {
                // When animation is on, switching between states fades over 200 ms in each
                // direction.
                drawable.setEnterFadeDuration(200);
                drawable.setExitFadeDuration(200);
            }
            return drawable;
        }
    }
}
