/*
 * A pull-to-refresh header for the RefreshTrigger interface that switches among status text, an
 * arrow, a success icon and a progress bar. The two-argument-plus-offset a stores the header
 * height, and the three-argument a compares each pull distance against it to rotate the arrow.
 * isFlipped ties those calls together so each rotation plays once per threshold crossing. a shows
 * the progress bar, c the success icon, and d hides all three. Until headerHeight is set it is 0,
 * so any positive pull counts as past the threshold.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.renvizo.earlyEducation.R;

public class ClassicRefreshHeaderView extends RelativeLayout implements RefreshTrigger {

    private TextView statusText;
    private ImageView arrowImage;
    private ImageView successImage;
    private ProgressBar progressBar;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    private int headerHeight;
    /**
     * True while the arrow rests in its rotated-up state; it keeps a rotation from replaying on
     * every move event.
     */
    private boolean isFlipped = false;

    public ClassicRefreshHeaderView(Context context) {
        this(context, null);
    }

    public ClassicRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicRefreshHeaderView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        // The layout must be attached to this view first, or the findViewById lookups below find
        // nothing.
        inflate(context, R.layout.layout_irecyclerview_classic_refresh_header_view, this);
        this.statusText = (TextView) findViewById(R.id.tvRefresh);
        this.arrowImage = (ImageView) findViewById(R.id.ivArrow);
        this.successImage = (ImageView) findViewById(R.id.ivSuccess);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar);
        this.rotateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        this.rotateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    @Override
    public void a(boolean isPulling, int headerViewHeight, int finalOffset) {
        // Kept for the threshold test in the three-argument a.
        this.headerHeight = headerViewHeight;
        progressBar.setIndeterminate(false);
    }

    @Override
    public void a(boolean isComplete, boolean isAuto, int moved) {
        // When isComplete is true nothing changes, so the views keep the state of the previous
        // call.
        if (!isComplete) {
            this.arrowImage.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            this.successImage.setVisibility(View.GONE);
            // With headerHeight 120, moving to 150 plays rotate-up once, and dragging back to 100
            // plays rotate-down once. A pull exactly equal to the height counts as below.
            if (moved <= headerHeight) {
                if (isFlipped) {
                    // Stops any rotation still running so the new one starts from its beginning.
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateDownAnimation);
                    isFlipped = false;
                }
                this.statusText.setText("下拉刷新");
            } else {
                this.statusText.setText("释放刷新");
                if (!isFlipped) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    isFlipped = true;
                }
            }
        }
    }

    @Override
    public void b() {

    }

    @Override
    public void a() {
        this.successImage.setVisibility(View.GONE);
        this.arrowImage.clearAnimation();
        this.arrowImage.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.statusText.setText("正在刷新");
    }

    @Override
    public void c() {
        // Resetting here means the next pull starts in the downward state without first playing
        // rotate-down.
        isFlipped = false;
        this.successImage.setVisibility(View.VISIBLE);
        this.arrowImage.clearAnimation();
        this.arrowImage.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        this.statusText.setText("刷新结束");

    }

    @Override
    public void d() {
        // Unlike c, no icon stays visible, and the status text keeps its last value.
        isFlipped = false;
        this.successImage.setVisibility(View.GONE);
        this.arrowImage.clearAnimation();
        this.arrowImage.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
    }
}
