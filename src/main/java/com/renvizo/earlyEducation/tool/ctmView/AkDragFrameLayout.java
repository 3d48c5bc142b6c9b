/*
 * Lets the user drag one child, set through setDragItem, and snaps it to the nearest side when
 * released. A DOWN inside the child's hit rect is intercepted, each MOVE recentres the child under
 * the finger by rewriting its FrameLayout margins, and UP picks a side with getNearestEdge and
 * animates there before writing the end position back into the margins. A DOWN and UP inside the
 * tap timeout, with no more than 10 px of movement, calls the DragImageClickListener. The child
 * sits at 0.3 alpha when idle and at full alpha while touched.
 */
package com.renvizo.earlyEducation.tool.ctmView;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public class AkDragFrameLayout extends FrameLayout {

    private int layoutWidth, layoutHeight;//控件的宽高
    private int dragViewWidth, dragViewHeight;//控件的宽高
    /**
     * These inset the clamp in moveDragView; nothing in this class assigns them, so they stay 0.
     */
    private int marginLeft=0, marginRight=0, marginBottom=0, marginTop=0;

    private View dragView;

    // true: only left and right / false: left,top,right,bottom
    private boolean onlyBindLeftAndRight = true;

    private boolean dragging = false;
    /**
     * Set by a DOWN on the child and cleared by the tap timeout, by a move past 10 px, or when the
     * gesture ends; UP fires the click only while it is still set.
     */
    private boolean tapPending = false;
    /**
     * Posted at DOWN with the tap timeout, so a press held longer than that is not reported as a
     * click.
     */
    private CheckClick clickChecker = new CheckClick();

    /**
     * Point of the last DOWN on the child, in this layout's coordinates, used to measure how far a
     * MOVE has travelled.
     */
    private float downX, downY;

    public AkDragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AkDragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private DragImageClickListener dragImageListener;
    public DragImageClickListener getDragImageListener() {
        return dragImageListener;
    }
    public void setDragImageListener(DragImageClickListener dragImageListener) {
        this.dragImageListener = dragImageListener;
    }

    //设置要拖动的view
    public void setDragItem(View dragItem) {
        dragView = dragItem;

        // dragItem must be non-null, since animateAlpha dereferences it at once; the child starts
        // faded to 0.3 after one second.
        animateAlpha(false, 1000L);
    }

    // true: only left and right / false: left,top,right,bottom
    public void setOnlyBindLeftAndRight(boolean onlyBindLeftAndRight) {
        this.onlyBindLeftAndRight = onlyBindLeftAndRight;
    }

    /**
     * Caches this layout's size and the child's size for the clamping and snapping maths; the view
     * must already be laid out or every value is 0.
     */
    private void updateSizes(){
        layoutWidth = this.getWidth();
        layoutHeight = this.getHeight();
        dragViewWidth = dragView.getWidth();
        dragViewHeight = dragView.getHeight();
    }

    /**
     * Claims the gesture only when the DOWN lands in the child's hit rect, so that DOWN and the
     * events after it go to onTouchEvent here; any other DOWN is left to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragView == null) {
            return false;
        }
        if(dragView.getVisibility()!=VISIBLE){
            return false;
        }
        if(ev.getAction()== MotionEvent.ACTION_DOWN){
            float x = ev.getX();
            float y = ev.getY();
            //创建一个矩形
            Rect rect = new Rect();
            // Sizes are read only while dragViewWidth is still 0, so once nonzero values are
            // cached, later size changes are not picked up.
            if(dragViewWidth == 0){
                updateSizes();
            }
            // getHitRect gives the child's bounds in this layout's frame, the same frame as
            // ev.getX() and ev.getY().
            dragView.getHitRect(rect);
            //判断触摸的点是否在拖动控件内
            if (rect.contains((int) x, (int) y)) {
                dragging = true;
                downX = x;
                downY = y;
                return true;
            }
        }
        return false;
    }

    /**
     * Fades to 1.0 when active and to 0.3 otherwise, over 300 ms after startDelay; UP and CANCEL
     * pass 2000 so the child stays bright for two seconds after release.
     */
    void animateAlpha(boolean active, long startDelay) {
        dragView.clearAnimation();
        dragView.animate().alpha(active? 1.f: 0.3f)
                .setStartDelay(startDelay)
                .setDuration(300)
                .start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragView == null) {
            return false;
        }
        if(dragView.getVisibility()!=VISIBLE){
            return false;
        }

        // Despite the names these are layout-relative, not screen-raw, so they match the hit rect
        // and the cached layout size.
        float rawX = event.getX();
        float rawY = event.getY();

        Rect rect = new Rect();//创建一个矩形
        switch (event.getAction()) {
            // A DOWN outside the drag view is not consumed, so the rest of that gesture is not
            // tracked and cannot move the view.
            case MotionEvent.ACTION_DOWN:
                if(dragViewWidth == 0){
                    updateSizes();
                }
                dragView.getHitRect(rect);
                if (rect.contains((int) rawX, (int) rawY)) {
                    downX = rawX;
                    downY = rawY;
                    dragging = true;

                    tapPending = true;
                    postDelayed(clickChecker, ViewConfiguration.getTapTimeout());
                } else {
                    dragging = false;
                    return false;
                }
                animateAlpha(true, 0);
                dragView.setPressed(true);
                // Stops ancestors, such as a scrolling parent, from taking the rest of this
                // gesture away mid-drag.
                requestDisallowInterceptTouchEvent(true);
                break;

            //结束触摸
            case MotionEvent.ACTION_UP:

                if (tapPending) {
                    if (dragImageListener != null) {
                        dragImageListener.onClick();
                    }
                    removeCallbacks(clickChecker);
                }
                tapPending = false;
                dragging = false;

                // A release within half the child's width of the left or right side skips the snap
                // and leaves the child where the last MOVE put it; e.g. a 100 px child in a 1080
                // px layout skips it for x ≤ 50 or x ≥ 1030.
                if (rawX <= dragViewWidth/2 || rawX >= layoutWidth-dragViewWidth/2) {
                    animateAlpha(false, 2000);
                    dragView.setPressed(false);
                    break;
                }
                // Codes are 1 left, 2 right, 3 top, 4 bottom; only x or only y is changed, so the
                // child keeps its other coordinate.
                int nearestEdge = getNearestEdge(rawX, rawY);
                switch (nearestEdge) {
                    case 1:
                        // 向左移动
                        rawX=dragViewWidth/2;
                        break;
                    case 2:
                        // 向右移动
                        rawX=layoutWidth-dragViewWidth/2;
                        break;
                    case 3:
                        // 向上移动
                        rawY=dragViewHeight;
                        break;
                    case 4:
                        // 向下移动
                        rawY=layoutHeight-dragViewHeight;
                        break;
                    default:
                        break;
                }
                //移动
                moveDragView(rawX, rawY, true, nearestEdge);

                animateAlpha(false, 2000);
                dragView.setPressed(false);

                break;
            case MotionEvent.ACTION_CANCEL:
                tapPending = false;
                dragging = false;
                animateAlpha(false, 2000);
                dragView.setPressed(false);
                break;
            // Handled like CANCEL: the tap is dropped and the child fades without snapping.
            case MotionEvent.ACTION_OUTSIDE:
                tapPending = false;
                dragging = false;
                animateAlpha(false, 2000);
                dragView.setPressed(false);
                break;
            case MotionEvent.ACTION_MOVE:

                float dX = Math.abs(rawX-downX);
                float dY = Math.abs(rawY-downY);
                // Straight-line distance from the DOWN point; e.g. 6 px across and 9 px down gives
                // about 10.8, which ends the tap.
                if(Math.sqrt(dX*dX+dY*dY)>10){
                    tapPending = false;
                }

                // A drag only follows the finger; snapping waits for UP.
                moveDragView(rawX, rawY, false, 0);
                break;
            default:
                break;
        }
        // Every other event of a tracked gesture is consumed so the layout keeps receiving it.
        return true;
    }

    // 返回最近的边：1左，2右，3上，4下，0无
    private int getNearestEdge(float x, float y){
        if(onlyBindLeftAndRight){
            if(x<=layoutWidth-x){
                return 1;
            }else{
                return 2;
            }
        }
        boolean toLeft = x<=layoutWidth-x;
        boolean toTop = y<=layoutHeight-y;
        if(toLeft&&toTop){
            if(x<=y){
                return 1;
            }else{
                return 3;
            }
        }else if(toLeft&&!toTop){
            if(x<=(layoutHeight-y)){
                return 1;
            }else{
                return 4;
            }
        }else if(!toLeft&&toTop){
            if((layoutWidth-x)<=y){
                return 2;
            }else{
                return 3;
            }
        }else if(!toLeft&&!toTop){
            if((layoutWidth-x)<=(layoutHeight-y)){
                return 2;
            }else{
                return 4;
            }
        }
        return 0;
    }

    /**
     * @param x            x坐标
     * @param y            y坐标
     * @param isAdsorption 是否吸附
     * @param edge         吸附的边
     **/
    private void moveDragView(float x, float y, boolean isAdsorption, final int edge) {
        // (x, y) is taken as the wanted centre and the top-left corner is clamped inside the
        // layout; e.g. a 100 px wide child at x = 20 gives left = -30, clamped to 0.
        int left = (int) (x - dragViewWidth / 2);
        int top = (int) (y - dragViewHeight / 2);

        if (left <= marginLeft) {
            left = marginLeft;
        }
        if (top <= marginTop) {
            top = marginTop;
        }
        // The right and bottom clamps run after the left and top ones, so a child larger than the
        // layout ends up with a negative left or top.
        if (left > layoutWidth - dragViewWidth - marginRight) {
            left = layoutWidth - dragViewWidth - marginRight;
        }
        if (top > layoutHeight - dragViewHeight - marginBottom) {
            top = layoutHeight - dragViewHeight - marginBottom;
        }
        // The snap animates translation, then on end resets translationX and translationY and writes the same
        // position into margins, so layout and drawn position agree.
        if (isAdsorption) {
            final int finalLeft = left;
            final int finalTop = top;
            //靠边动画
            Animator.AnimatorListener listener = new Animator.AnimatorListener() {

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (edge==1) {
                        dragView.setTranslationX(0);
                    } else {
                        dragView.setTranslationX(0);
                    }
                    dragView.setTranslationY(0);
                    FrameLayout.LayoutParams params = (LayoutParams) dragView.getLayoutParams();
                    // Right and bottom margins take the leftover space, so the four margins and
                    // the child's size add up to the layout size.
                    params.setMargins(finalLeft, finalTop, layoutWidth - finalLeft - dragViewWidth, layoutHeight - finalTop - dragViewHeight);
                    dragView.setLayoutParams(params);
                    // animate() hands back the same ViewPropertyAnimator each time, so the
                    // listener is removed here to keep later animations through it, such as the
                    // alpha fades, from rerunning this reset.
                    dragView.animate().setListener(null);
                    animation.removeAllListeners();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationStart(Animator animation) {

                }
            };
            // In left/right mode only x animates, so y stays where the last MOVE left it; x()
            // targets an absolute position, which matches the margin-based left while translation
            // is 0.
            if (onlyBindLeftAndRight) {
                dragView.animate().x(left)
                        .setInterpolator(new OvershootInterpolator(1.0f))
                        .setDuration(200)
                        .setListener(listener)
                        .start();
            } else {
                dragView.animate().x(left).y(top)
                        .setInterpolator(new OvershootInterpolator(1.0f))
                        .setDuration(200)
                        .setListener(listener)
                        .start();
            }
        } else {
            // While dragging, the position comes straight from the margins, and setLayoutParams
            // requests a new layout pass on every MOVE.
            FrameLayout.LayoutParams params = (LayoutParams) dragView.getLayoutParams();
            params.setMargins(left, top, layoutWidth - left - dragViewWidth, layoutHeight - top - dragViewHeight);
            dragView.setLayoutParams(params);
        }
    }

    public interface DragImageClickListener{
        void onClick();
    }

    private class CheckClick implements Runnable {

        @Override
        public void run() {
            tapPending = false;
        }
    }
}
