/*
 * Rounds the corners of whatever is drawn between beginDraw and finishDraw. beginDraw pushes an
 * offscreen layer over the canvas; finishDraw fills each corner whose radius is above 0 with a
 * wedge in a DST_OUT paint, which erases those pixels from the layer, and then restore blends the
 * layer back. beginDraw must come first on the same canvas, and setSize must match the drawn area,
 * because the right and bottom wedges are placed from width and height rather than from the
 * canvas.
 */
package com.renvizo.earlyEducation.tool.ctmView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class CornerDrawHelper {

    // 倒圆角的半径
    private float topLeftRadius = 0;    // 左上角
    private float topRightRadius = 0;   // 右上角
    private float bottomRightRadius = 0;   // 右下角
    private float bottomLeftRadius = 0;  //左下角

    /**
     * These place only the right and bottom corners; the left and top corners use 0.
     */
    private int width, height;

    // 用于抠去四个角的画笔
    private Paint fillPaint = new Paint();

    // saveLayer时使用的画笔
    private Paint layerPaint;

    public CornerDrawHelper() {

        // DST_OUT：用所绘制的角落图形抠掉图层上对应的部分
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // 图层画笔不使用混合模式
        layerPaint = new Paint();
        // The layer is blended back with the default mode, drawing the rounded result over what
        // was already there.
        layerPaint.setXfermode(null);
    }

    /**
     * 设置四个圆角的圆角半径，如果某个角不要圆角请设置为0
     */
    public void setRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * 设置画布的大小
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 保存一个新图层，之后的内容都绘制在该图层上
     */
    public void beginDraw(Canvas canvas) {
        // The separate layer confines the DST_OUT erase to this content, so whatever lies under
        // the view stays intact.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
    }

    public void finishDraw(Canvas canvas){
        // 绘制四个圆角
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);

        // Pops the layer pushed in beginDraw and blends it onto the canvas; called without a
        // matching beginDraw it would pop some other saved state.
        canvas.restore();
    }

    /**
     * 获取左上角圆角图形的Path，使用外切正方形相减的方式获得
     * 最后使用fillPaint将画好的图形覆盖在上面，即抠去即可
     */
    private void drawTopLeftCorner(Canvas canvas){
        if (topLeftRadius > 0) {
            Path leftTop = new Path();
            // The wedge runs from (0, r) up to the corner, across to (r, 0), then back along the
            // circle inscribed in the 2r square; e.g. r = 20 erases the area outside a 20 px arc
            // in the 40x40 square.
            leftTop.moveTo(0, topLeftRadius);
            leftTop.lineTo(0, 0);
            leftTop.lineTo(topLeftRadius, 0);
            leftTop.arcTo(new RectF(0, 0,  topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            leftTop.close();
            canvas.drawPath(leftTop, this.fillPaint);
        }
    }

    /**
     * 获取右上角圆角图形的Path，使用外切正方形相减的方式获得
     * 最后使用fillPaint将画好的图形覆盖在上面，即抠去即可
     */
    private void drawTopRightCorner(Canvas canvas){
        if (topRightRadius > 0) {
            Path rightTop = new Path();
            rightTop.moveTo(width - topRightRadius, 0);
            rightTop.lineTo(width, 0);
            rightTop.lineTo(width, topRightRadius);
            // The arc starts at the oval's right point (width, r) and sweeps back to its top point
            // (width - r, 0), closing the wedge at the top-right corner.
            rightTop.arcTo(new RectF(width - topRightRadius * 2, 0,  width, topRightRadius * 2), 0, -90);
            rightTop.close();
            canvas.drawPath(rightTop, this.fillPaint);
        }
    }

    /**
     * 获取左下角圆角图形的Path，使用外切正方形相减的方式获得
     * 最后使用fillPaint将画好的图形覆盖在上面，即抠去即可
     */
    private void drawBottomLeftCorner(Canvas canvas){
        if (bottomLeftRadius > 0) {
            Path leftBottom = new Path();
            leftBottom.moveTo(0, height - bottomLeftRadius);
            leftBottom.lineTo(0, height);
            leftBottom.lineTo(bottomLeftRadius, height);
            // The arc starts at the oval's bottom point (r, height) and sweeps to its left point
            // (0, height - r).
            leftBottom.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            leftBottom.close();
            canvas.drawPath(leftBottom, this.fillPaint);
        }
    }

    /**
     * 获取右下角圆角图形的Path，使用外切正方形相减的方式获得
     * 最后使用fillPaint将画好的图形覆盖在上面，即抠去即可
     */
    private void drawBottomRightCorner(Canvas canvas){
        if (bottomRightRadius > 0) {
            Path rightBottom = new Path();
            rightBottom.moveTo(width - bottomRightRadius, height);
            rightBottom.lineTo(width, height);
            rightBottom.lineTo(width, height - bottomRightRadius);
            // The arc starts at the oval's right point (width, height - r) and sweeps to its
            // bottom point (width - r, height), where the path began.
            rightBottom.arcTo(new RectF( width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            rightBottom.close();
            canvas.drawPath(rightBottom, this.fillPaint);
        }
    }
}
