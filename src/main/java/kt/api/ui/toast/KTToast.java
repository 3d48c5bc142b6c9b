/*
 * Shows short text messages as toasts, optionally with an emoticon from KTEmojiText on the line
 * above. Each instance chooses one ToastInterface backend in its constructor: a window-based
 * CustomToast or a platform-backed SystemToast. Every show path ends by setting text, duration and
 * gravity on that backend and calling its show. The static show overloads build a fresh instance
 * per call, while the chained setters store values in fields that Show() later passes in one call.
 */
package kt.api.ui.toast;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import kt.api.tools.NotificationUtil;
import kt.api.ui.toast.custom.CustomToast;
import kt.api.ui.toast.custom.SystemToast;
import kt.api.ui.toast.custom.ToastInterface;

public class KTToast {
    Context context;
    ToastInterface toast;

    /**
     * Defaults read by Show(): empty text, no emoticon, bottom gravity, zero offsets, and duration
     * 0, which both backends treat as the short duration.
     */
    String message="";
    String emoji=null;
    int gravity=Gravity.BOTTOM;
    int offsetX=0;
    int offsetY=0;
    int duration=0;

    //获取随机高兴Emj
    public static  String getRFun(){return KTEmojiText.FUN_EMJ_ARRAY[(int) (Math.random() * KTEmojiText.FUN_EMJ_ARRAY.length)];}
    //获取随机悲伤Emj
    public static  String getRSad(){return KTEmojiText.SAD_EMJ_ARRAY[(int) (Math.random() * KTEmojiText.SAD_EMJ_ARRAY.length)];}

    //获取随机表情Emj
    public static  String getREMJ(){return ((int) (Math.random() * 2))==0?getRFun():getRSad();}

    public static KTToast makeAToast(Context context){
        return new KTToast(context);
    }

    @Deprecated
    private static void show(Context context,String msg,int duration,int gravity,int offsetX,int offsetY){
        show(context,msg,null,duration,gravity,offsetX,offsetY);
    }

    public static void show(Context context,String msg,int duration,int gravity ){show(context,msg,duration,gravity,0,0);}
    public static void show(Context context,String msg,int duration){show(context,msg,duration,Gravity.BOTTOM);}
    public static void show(Context context,String msg){show(context, msg,0);}

    @Deprecated
    private static void show(Context context,String msg,String emoji,int duration,int gravity,int offsetX,int offsetY){
        // Each static call builds a new KTToast, so the backend choice is made again for every
        // message.
        KTToast aToast = makeAToast(context);
        if (aToast!=null){
            aToast.show(msg,emoji,duration,gravity,offsetX,offsetY);
        }
    }
    public static void show(Context context,String msg,String emoji,int duration,int gravity){show(context,msg,emoji,duration,gravity,0,0);}

    @Deprecated
    private static void show(Context context,int msg,int duration,int gravity,int offsetX,int offsetY){
        KTToast aToast = makeAToast(context);
        if (aToast!=null){
            aToast.show(msg,duration,gravity,offsetX,offsetY);
        }
    }

    public static void show(Context context,int msg,int duration,int gravity){show(context,msg,duration,gravity,0,0);}
    public static void show(Context context,int msg,int duration){show(context,msg,duration,Gravity.BOTTOM);}
    public static void show(Context context,int msg){show(context, msg,0);}


    public KTToast(Context ctx){
        context =ctx;
        // The custom window backend is used only when NotificationUtil returns exactly 1 and the
        // context is an Activity; any other result, or a non-Activity context, falls back to
        // SystemToast.
        int notificationEnabled = NotificationUtil.isNotificationEnabled(context);
        if (notificationEnabled == 1 && context instanceof Activity){
            toast=CustomToast.makeToast(context,"",Toast.LENGTH_SHORT);
        }else {
            toast=SystemToast.makeToast(context,"",Toast.LENGTH_SHORT);
        }
    }

    @Deprecated
    private void show(String msg,int duration,int gravity,int offsetX,int offsetY){
        show(msg,null,duration,gravity,offsetX,offsetY);
    }

    @Deprecated
    private void show(String msg,int duration,int gravity ){
        show(msg,duration,gravity,0,0);
    }
    public void show(String msg,int duration){
        show(msg,duration, Gravity.BOTTOM);
    }

    @Deprecated
    private void show(String msg,String emoji,int duration,int gravity,int offsetX,int offsetY){
        // TextUtils.isEmpty treats null and "" alike, so either leaves msg unprefixed; otherwise
        // the emoticon sits on its own line, e.g. emoji X and msg "Saved" give "X\nSaved".
        if (!TextUtils.isEmpty(emoji)){
           msg=emoji+"\n"+msg;
        }
        toast.setText( msg);
        toast.setDuration(duration);
        // Bottom gravity always forces a vertical offset of 30, replacing whatever offsetY was
        // passed or set through setOffset; other gravities keep the caller's value.
        offsetY=gravity==Gravity.BOTTOM?30:offsetY;
        toast.setGravity(gravity, offsetX, offsetY);
        toast.show();
    }
    public void show(String msg,String emoji,int duration,int gravity){
        show(msg,emoji,duration,gravity,0,0);
    }

    @Deprecated
    private void show(int msg,int duration,int gravity,int offsetX,int offsetY){
        // Same forced offset of 30 for bottom gravity as the String path; the resource id is
        // turned into text by the backend.
        offsetY=gravity==Gravity.BOTTOM?30:offsetY;
        toast.setText( msg);
        toast.setDuration(duration);
        toast.setGravity(gravity, offsetX, offsetY);
        toast.show();
    }

    @Deprecated
    private void show(int msg,int duration,int gravity ){
        show(msg,duration,gravity,0,0);
    }

    public void show(int msg,int duration){
        show(msg,duration, Gravity.BOTTOM);
    }

    /**
     * Cancels the backend; for CustomToast this also drops its pending show and hide callbacks.
     */
    public void hide() {
        toast.cancel();
    }

    @Deprecated
    private KTToast init(){
        message="";
        emoji=null;
        gravity=Gravity.BOTTOM;
        offsetX=0;
        offsetY=0;
        duration=0;
        return this;
    }

    public KTToast setMsg(String msg){
        message=msg;
        return this;
    }

    public KTToast setEmoji(String em){
        emoji=em;
        return this;
    }

    public KTToast setGrvaity(int grvaity){
        gravity=grvaity;
        return this;
    }

    public KTToast setOffset(int x,int y){
        offsetX=x;
        offsetY=y;
        return this;
    }

    public KTToast setDuration(int duration){
        this.duration=duration;
        return this;
    }

    /**
     * Sends all stored builder values in one call; the fields are not reset afterwards, so
     * repeated Show() calls reuse the last message, emoticon and layout.
     */
    public KTToast Show(){
        show(message,emoji,duration,gravity,offsetX,offsetY);
        return this;
    }




}
