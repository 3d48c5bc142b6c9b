/*
 * Drives the publish menu: it builds the item list and turns the chosen index into a camera or
 * Matisse picker launch with a fixed request code. Each launch runs only inside a PermissionUtil
 * success callback, so nothing starts before camera/audio or storage access is granted. Results
 * come back through the caller's onActivityResult, keyed by 21, 100 or 200. Video picks pass
 * through VideoSizeFilter, which rejects clips over a size or duration cap with a readable
 * message.
 */
package com.renvizo.earlyEducation.tool.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.FragmentActivity;
import android.text.format.Formatter;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity._other.CameraActivity;
import com.renvizo.earlyEducation.tool.ToolManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 *  发送内容类型选择，sheet相册等弹窗
 */

public class MMAlartHelper {

    public static String[] getPublishMenu(boolean showVideo) {
        String[] defaultMenu = ToolManager.mContext.getResources().getStringArray(R.array.publish_menu_items);
        if(showVideo){
            return defaultMenu;
        }else{
            // Without video only the first two entries (camera and image picker) are offered,
            // matching indexes 0 and 1 in handlePublishMenu.
            return Arrays.copyOf(defaultMenu,2);
        }
    }

    public static void handlePublishMenu(boolean showVideo , int i,FragmentActivity context,int imageCount) {
        // Index 2 does nothing unless video is shown, so a trimmed menu can't open the video
        // picker.
        switch (i) {
            case 0:
                // Passes !showVideo so the camera hides video capture whenever the menu does.
                toTakePicture(context,21,!showVideo);
                break;
            case 1:
                toChooseImage(context,100,imageCount);
                break;
            case 2:
                if(showVideo) {
                    toChooseVideo(context,200);
                }
                break;
        }
    }


    public static void toTakePicture(FragmentActivity activity,int requestCode,boolean hideVideo) {
        PermissionUtil.cameraAndAudio(activity,new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                int flag;
                // hideVideo selects flag 2, otherwise 0, for CameraActivity.EXTRA_FLAG.
                if(hideVideo){
                    flag = 2;
                }else {
                    flag = 0;
                }
                Intent intent = new Intent(activity, CameraActivity
                        .class);
                intent.putExtra(CameraActivity.EXTRA_FLAG, flag);
                intent.putExtra(CameraActivity.EXTRA_LENGTH_LIMITATION,300);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }
    /**
     *  matise框架选择图片
     */
    public static void toChooseImage(FragmentActivity activity,int requestCode,int imageCount) {
        PermissionUtil.storage(activity,new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                // JPEG and PNG only, portrait, images only, capped at imageCount selections.
                Matisse.from(activity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .theme(R.style.Matisse_hzt)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .showSingleMediaType(true)
                        .maxSelectable(imageCount)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }
        });
    }
    /**
     *  matise框架选择视频
     */
    public static void toChooseVideo(FragmentActivity activity,int requestCode) {
        PermissionUtil.storage(activity,new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                // A single MP4 or MPEG clip, limited to 200 * Filter.K * Filter.K bytes and 5
                // minutes (300000 ms).
                Matisse.from(activity)
                        .choose(MimeType.of(MimeType.MP4, MimeType.MPEG))
                        .theme(R.style.Matisse_hzt)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .showSingleMediaType(true)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .addFilter(new VideoSizeFilter(200 * Filter.K * Filter.K, 5 * 60 * 1000))
                        .forResult(requestCode);
            }
        });
    }

    /**
     * Matisse item filter that blocks videos above maxSize bytes or longer than maxDuration
     * milliseconds.
     */
    static class VideoSizeFilter extends Filter {

        int maxSize;
        int maxDuration;

        public  VideoSizeFilter(int maxSize , int maxDuration){
            this.maxSize = maxSize;
            this.maxDuration = maxDuration;
        }

        @Override
        protected Set<MimeType> constraintTypes() {
            // Restricts the filter to MP4 and MPEG items.
            return new HashSet<MimeType>() {
                private static final long serialVersionUID = -1968510665749652160L;

                {
                    add(MimeType.MP4);
                    add(MimeType.MPEG);
                }
            };
        }

        @Override
        public IncapableCause filter(Context context, Item item) {
            // Exceeding either limit rejects the item with a message showing both caps; returning
            // null lets it through.
            if(item.size > maxSize || item.duration > maxDuration){
                String size = Formatter.formatShortFileSize(ToolManager.mContext, maxSize);
                String time = getTimeStr();
                return new IncapableCause(1, "上传的视频大小不能超过"+size+",时长不能超过"+time);
            }
            return null;
        }

        private String getTimeStr() {
            // Milliseconds to whole minutes plus leftover seconds: 300000 gives "5分钟", 90000 gives
            // "1分钟30秒".
            int duration = maxDuration / 1000;
            int m = duration / 60;
            int s = duration -(m*60);
            return m + "分钟"+(s == 0?"":(s+"秒"));

        }
    }

}
