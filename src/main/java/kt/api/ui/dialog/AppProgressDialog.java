/*
 * Shows a loading indicator dialog whose image is either an animated GIF loaded through ImageLoad
 * or a frame animation set as the view background, chosen by the type given to the constructor.
 * onCreate builds the view. The frame animation is started in onCreate and again in onStart, and
 * it is stopped and released in onStop, so it runs again each time the dialog is shown.
 */
package kt.api.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import kt.api.R;
import kt.api.tools.glide.ImageLoad;

public class AppProgressDialog extends Dialog {

    /**
     * These are the values for drawableType; any other value makes onCreate throw.
     */
    public static int D_TYPE_ANIM = 10000;
    public static int D_TYPE_GIF = 10001;

    private boolean mCancelable;
    private int mDrawableResId;
    private int mDrawableType;
    private int mPlaceholderResId;

    private AnimationDrawable mAnimView;

    public AppProgressDialog(Context context, boolean cancelable, int drawableResId, int drawableType) {
        super(context, R.style.app_progress_dialog_theme);
        mCancelable = cancelable;
        mDrawableResId = drawableResId;
        mDrawableType = drawableType;
    }

    /**
     * Used as both the placeholder and the error image for the GIF type, and only when it is
     * greater than 0.
     */
    public AppProgressDialog setPlaceholderResId (int placeholderResId) {
        mPlaceholderResId = placeholderResId;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_dialog_progress_view);
        setCancelable(mCancelable);

        applyWindowWidth();
        ImageView progressBarView = (ImageView) findViewById(R.id.myprogressBar);
        if (mDrawableType == D_TYPE_GIF) {
            ImageLoad imageLoad = ImageLoad.build(getContext(), progressBarView)
                    .setLoadResId(mDrawableResId);
            if (mPlaceholderResId > 0) {
                imageLoad.setLoadPlaceholderResId(mPlaceholderResId)
                        .setLoadErrorResId(mPlaceholderResId);
            }
            imageLoad.closeThumbnail()
                    .load();
        } else if (mDrawableType == D_TYPE_ANIM) {
            progressBarView.setBackgroundResource(mDrawableResId);
        } else {
            throw new RuntimeException("AppProgressDialog type not find.");
        }
        showLoadingLayer();
    }

    /**
     * 开启Loading动画
     */
    private void showLoadingLayer() {
        if (mDrawableType == D_TYPE_ANIM) {
            if (mAnimView == null) {
                // The view's background must be an AnimationDrawable for this cast to succeed. The
                // null check means repeated calls start the animation only once.
                mAnimView = (AnimationDrawable) findViewById(R.id.myprogressBar).getBackground();
                mAnimView.start();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        showLoadingLayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing mAnimView lets the next onStart fetch the animation and start it again.
        if (mDrawableType == D_TYPE_ANIM) {
            if (mAnimView != null) {
                mAnimView.stop();
                mAnimView = null;
            }
        }
    }

    protected int applyWindowWidth() {
        Window window = getWindow();
        if (null == window)
            return 0;

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Centered horizontally only, at 90% of the screen width.
        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        wlp.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(wlp);

        return wlp.width;
    }
}
