/*
 * Draws a toast-style view directly through WindowManager instead of the platform Toast queue. One
 * static handler runs a show runnable at once and a hide runnable after the mapped duration. A
 * static field tracks the instance last shown, so showing a new one cancels the old first. The
 * setters only store text and layout parameters, which are applied when the show runnable adds the
 * view.
 */
package kt.api.ui.toast.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import kt.api.R;

public class CustomToast implements ToastInterface {
    private Context mContext;
    private View mView;
    private String  text;

    /**
     * Instance whose show was last posted; shared by all CustomToast objects and cleared in
     * handleHide.
     */
    private static CustomToast mToast;
    /**
     * Created when the class initializes, so callbacks run on the Looper of that thread.
     */
    private static Handler mHandler = new Handler();
    private long mDuration;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams params;

    public static ToastInterface makeToast(Context context, String s, long duration){
        return new CustomToast(context)
                .setText(s)
                .setDuration(duration);
    }

    public CustomToast(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        // Window parameters mirror a platform toast: wrap-content size, translucent format, toast
        // animation and window type, and flags that keep the window from taking touches or focus.
        params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.setTitle("Toast");
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.BOTTOM;

        setView(LayoutInflater.from(context).inflate(R.layout.toast_layout,null));
    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ToastInterface setGravity(int gravity, int xOffset, int yOffset) {
        // Converts relative START/END gravity to LEFT/RIGHT for the current layout direction
        // before storing it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final int layoutDirection = mView.getContext().getResources().getConfiguration().getLayoutDirection();
            gravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        params.gravity = gravity;
        // Fill gravities also need a weight of 1 so the window stretches along that axis.
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
            params.horizontalWeight = 1.0f;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
            params.verticalWeight = 1.0f;
        }
        params.y = yOffset;
        params.x = xOffset;

        return this;
    }

    @Override
    public ToastInterface setText(String s) {
        // Only stored here; handleShow copies it into the layout's message TextView when the view
        // is added.
        text=s;
        return this;
    }

    @Override
    public ToastInterface setText(int resId) {
        if (mContext != null){
           text=mContext.getString(resId);
        }
        return this;
    }

    @Override
    public ToastInterface setDuration(long duration) {
        // 0 and 1 match Toast.LENGTH_SHORT and LENGTH_LONG and become 2000 and 3000 ms; any other
        // value is used as milliseconds, e.g. 5000 hides after five seconds.
        if (duration < 0) mDuration = 0;
        if (duration == 0) mDuration = 2000;
        else if (duration == 1) mDuration = 3000;
        else mDuration = duration;
        return this;
    }

    @Override
    public ToastInterface setView(View view) {
        mView=view;
        return this;
    }

    @Override
    public ToastInterface setMargin(float horizontalMargin, float verticalMargin) {
        params.horizontalMargin = horizontalMargin;
        params.verticalMargin = verticalMargin;
        return this;
    }

    @Override
    public void show() {
        // The previous toast must be cancelled before posting. Cancel removes that toast's own
        // pending show and hide from the shared handler.
        if (null != mToast) {
            mToast.cancel();
        }

        mToast = CustomToast.this;
        mHandler.post(mShow);
        // The hide delay starts when show is called, so the view stays up for about mDuration
        // milliseconds.
        mHandler.postDelayed(mHide, mDuration);
    }

    @Override
    public void cancel() {
        // Dropping the queued runnables before hiding stops a stale show from adding the view
        // again after cancel.
        mHandler.removeCallbacks(mShow);
        mHandler.removeCallbacks(mHide);
        handleHide();
    }
    private final Runnable mShow = new Runnable() {
        @Override
        public void run() {
            handleShow();
        }
    };
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            handleHide();
        }

    };
    private void handleShow() {
        if (mView != null) {
            // Removing an already attached view first lets addView succeed when the same instance
            // is shown again.
            if (mView.getParent() != null) {
                mWindowManager.removeView(mView);
            }
            TextView tv = (TextView) mView.findViewById(R.id.toast_message);
            if (tv != null) {
                tv.setText(text);
            }
            mWindowManager.addView(mView, params);
        }
    }



    private void handleHide() {
        if (mView != null) {
            if (mView.getParent() != null) {
                mWindowManager.removeView(mView);
            }

        }
        // Cleared only by the tracked instance, so a later show finds nothing to cancel.
        if (mToast == this) {
            mToast = null;
        }
    }
}
