package com.renvizo.earlyEducation.modules.badge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

import kt.api.tools.utils.ViewUtils;

/**
 * A red unread badge on a view, showing the sum of the unread counts of its badge types
 * (1 activities, 2 messages, 3 video courses, 6 mailbox, 7 question replies, 8 child-care class,
 * 9 research class). A TextView target shows the badge itself; a ViewGroup target gets a badge
 * child; any other view is just shown or hidden.
 */
public class MyBadge {

    /**
     * Display types: a number, or a plain dot.
     */
    public static final int DISPLAY_NUMBER = 1;
    public static final int DISPLAY_DOT = 2;

    private final Context context;
    private final View target;
    private final int[] types;
    private int displayType = DISPLAY_NUMBER;
    private int position = 1;
    private TextView badgeView;

    private MyBadge(Context context, View target, int[] types) {
        this.context = context;
        this.target = target;
        this.types = types;
    }

    public static MyBadge build(Context context, View target, int... types) {
        return new MyBadge(context, target, types);
    }

    public MyBadge setBadgeDisplayType(int displayType) {
        this.displayType = displayType;
        return this;
    }

    /**
     * Where a badge added inside a container sits: 1 top end corner, any other value vertically
     * centred at the end.
     */
    public MyBadge setBadgePosition(int position) {
        this.position = position;
        return this;
    }

    public int[] getTypes() {
        return types;
    }

    public View getTarget() {
        return target;
    }

    void show(int count) {
        if (target == null) {
            return;
        }
        TextView view = ensureBadgeView();
        if (view == null) {
            target.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            return;
        }
        boolean number = displayType == DISPLAY_NUMBER;
        view.setText(number ? (count > 99 ? "99+" : String.valueOf(count)) : "");
        int size = ViewUtils.dipToPx(context, number ? 16 : 8);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && view != target) {
            lp.height = size;
            view.setMinWidth(size);
            view.setLayoutParams(lp);
        }
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private TextView ensureBadgeView() {
        if (badgeView != null) {
            return badgeView;
        }
        if (target instanceof TextView) {
            badgeView = (TextView) target;
        } else if (target instanceof ViewGroup) {
            badgeView = new TextView(context);
            badgeView.setTextSize(10);
            badgeView.setTextColor(0xFFFFFFFF);
            badgeView.setGravity(Gravity.CENTER);
            int pad = ViewUtils.dipToPx(context, 4);
            badgeView.setPadding(pad, 0, pad, 0);
            badgeView.setBackgroundResource(R.drawable.shape_cir_red);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewUtils.dipToPx(context, 16), position == 1 ? Gravity.TOP | Gravity.END : Gravity.CENTER_VERTICAL | Gravity.END);
            ((ViewGroup) target).addView(badgeView, lp);
        }
        return badgeView;
    }
}
