/*
 * Keeps a registry of blur overlays keyed by integer id, along with the static capture and blur
 * steps that BlurCalculate also uses. Overlays added by layout resource are keyed by that resource
 * id. Overlays added directly get negative ids counting down from -1. Every add calls
 * startBlurCalc and every removal calls endBlurCalc. convertViewToBitmap copies a view's drawing
 * cache, and blurBitmap blurs it with RenderScript at radius 10 and recycles the input.
 */
package com.renvizo.earlyEducation.tool.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import com.renvizo.earlyEducation.tool.ctmView.listener.BlurLayoutListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlurManager {

    /**
     * 使用 懒汉式 单例模式
     */
    private static BlurManager mInstance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static BlurManager instance() {
        if (mInstance == null) {
            mInstance = new BlurManager();
        }
        return mInstance;
    }

    private BlurCalculate mBlurCalc;

    private Map<Integer, BlurLayoutListener> blurLayoutMap = new HashMap<>();

    /**
     * Last id given to a directly added overlay; it is decremented before use, giving -1, -2 and
     * so on, which keeps these keys apart from resource ids, which are positive.
     */
    private int mOverlayId = 0;

    /**
     * 通过界面布局添加模糊图层
     *
     * @param activity
     * @param overlayResId
     */
    public void addBlurLayout(Activity activity, int overlayResId) {

        addBlurLayout(activity.getWindow().getDecorView(), overlayResId);
    }

    public void addBlurLayout(View decorView, int overlayResId) {

        // overlayResId must name a view inside decorView that implements BlurLayoutListener.
        BlurLayoutListener cview = (BlurLayoutListener) decorView.findViewById(overlayResId);
        // An overlay already stored under any key is not added again, but it is still restarted by
        // startBlurCalc.
        if (!blurLayoutMap.containsValue(cview)) {
            blurLayoutMap.put(overlayResId, cview);
        }
        cview.startBlurCalc();
    }

    /**
     * 将需要模糊的layout加入到blurLayoutList,注册监听
     *
     * @param iBlurOverlay iBlurOverlay为需模糊的Layout父类
     * @return
     */
    public int addBlurLayout(BlurLayoutListener iBlurOverlay) {

        if (!blurLayoutMap.containsValue(iBlurOverlay)) {
            blurLayoutMap.put(--mOverlayId, iBlurOverlay);
        }
        iBlurOverlay.startBlurCalc();
        // The loop returns the key the overlay is actually stored under, so a repeat add returns
        // its first id. Example: the first add gets -1, re-adding it returns -1 with the counter
        // unchanged, and the next new overlay gets -2.
        for (Map.Entry<Integer, BlurLayoutListener> entry : blurLayoutMap.entrySet()) {
            if (iBlurOverlay.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return mOverlayId;
    }

    /**
     * 移除指定ID的模糊layout
     *
     * @param overlayID overlayID为移除模糊layer的ID
     */
    public void removeBlurLayoutById(int overlayID) {

        // Unknown ids are ignored.
        if (blurLayoutMap.containsKey(overlayID)) {
            blurLayoutMap.get(overlayID).endBlurCalc();
            blurLayoutMap.remove(overlayID);
        }
    }

    /**
     * 移除指定界面的模糊图层
     *
     * @param iBlurOverlay
     */
    public void removeBlurLayout(BlurLayoutListener iBlurOverlay) {

        if (iBlurOverlay == null) {
            return;
        }

        // Ids are gathered first and removed after the loop, because removing from a HashMap while
        // iterating its entry set throws ConcurrentModificationException. An overlay stored under
        // several keys is removed from all of them.
        List<Integer> removeIds = new ArrayList<>();
        for (Map.Entry<Integer, BlurLayoutListener> entry : blurLayoutMap.entrySet()) {

            BlurLayoutListener cur = entry.getValue();

            if (iBlurOverlay.equals(cur)) { //如果找到当前模糊界面

                cur.endBlurCalc();

                Integer Id = entry.getKey();

                removeIds.add(Id);
            }
        }

        for (Integer id : removeIds) {
            blurLayoutMap.remove(id);
        }
    }


    /**
     * 获取模糊背景图片，通过bitmap直接生成drawable对象
     *
     * @param view
     * @return
     */
    public Drawable getBlurDrawable(View view) {

        // A failed capture gives null, which blurBitmap passes through, so an empty BitmapDrawable
        // is returned instead of null.
        Bitmap bitmap = blurBitmap(BlurManager.convertViewToBitmap(view), view.getContext());
        if (bitmap != null) {
            return new BitmapDrawable(bitmap);
        }
        return new BitmapDrawable();
    }

    /**
     * 将view控件转换成bitmap
     *
     * @param v
     * @return
     */
    public static Bitmap convertViewToBitmap(View v) {

        if (v == null) {
            return null;
        }
        Bitmap bitmap = null;
        // Enabling and building the drawing cache makes getDrawingCache return the view's rendered
        // pixels.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap source = v.getDrawingCache();
        if (source != null) {
            // The cache is copied before it is destroyed, so the returned bitmap stays valid.
            bitmap = Bitmap.createBitmap(source);
            v.destroyDrawingCache();
        }
        return bitmap;
    }

    /**
     * 对图片像素信息复制到大图片中,并对复制的大图片进行模糊处理,返回处理后的新图片
     *
     * @param mBitmap 原图片bitmap对象
     * @return
     */
    public static Bitmap blurBitmap(Bitmap mBitmap, Context context) {

        // The input bitmap is recycled on success, so callers must not use it after this call.
        if (mBitmap != null) {

            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            // The output has the input's size in ARGB_8888, matching the U8_4 element given to the
            // blur script.
            Bitmap afterBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur scriptObject = ScriptIntrinsicBlur.create(rs,
                    Element.U8_4(rs));

            Allocation edgeDetectInputAlloc = Allocation.createFromBitmap(rs, mBitmap);
            Allocation edgeDetectOutputAlloc = Allocation.createFromBitmap(rs, afterBitmap);

            // ScriptIntrinsicBlur accepts radii up to 25.
            scriptObject.setRadius(10.0f);
            scriptObject.setInput(edgeDetectInputAlloc);
            scriptObject.forEach(edgeDetectOutputAlloc);
            edgeDetectOutputAlloc.copyTo(afterBitmap);

            //避免oom,手动回收
            mBitmap.recycle();
            // A new RenderScript context is created and destroyed on every call.
            rs.destroy();
            return afterBitmap;
        } else {
            return null;
        }
    }
}
