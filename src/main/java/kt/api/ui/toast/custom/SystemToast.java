/*
 * Wraps a platform Toast whose view is replaced by the library's toast layout, and passes gravity,
 * margin, duration, show and cancel straight through to it.
 */
package kt.api.ui.toast.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kt.api.R;

public class SystemToast implements ToastInterface {

    private Context mContext;
    private Toast mToast;

    public static ToastInterface makeToast(Context context, String s, long duration){
        return new SystemToast(context)
                .setText(s)
                .setDuration(duration);

    }


    protected SystemToast(Context context)
    {
        mContext = context;
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        // setText looks up R.id.toast_message in this view, so a layout without that id makes text
        // updates do nothing.
        setView(LayoutInflater.from(context).inflate(R.layout.toast_layout,null));
    }

    @Override
    public ToastInterface setGravity(int gravity, int x, int y) {
        mToast.setGravity(gravity, x, y);
        return this;
    }

    @Override
    public ToastInterface setText(String s) {
        // Text goes into the layout's TextView rather than through Toast.setText.
        TextView tv = (TextView) mToast.getView().findViewById(R.id.toast_message);
        if (tv != null) {
            tv.setText(s);
        }
        return this;
    }

    @Override
    public ToastInterface setText(int resId) {
        if (mContext != null) setText(mContext.getString(resId));
        return this;
    }

    @Override
    public ToastInterface setDuration(long duration) {
        // The long is cast to int for Toast.setDuration, where the platform expects
        // Toast.LENGTH_SHORT (0) or LENGTH_LONG (1); KTToast's default of 0 matches the short one.
        mToast.setDuration((int)duration);
        return this;
    }

    @Override
    public ToastInterface setView(View view) {
        mToast.setView(view);
        return this;
    }

    @Override
    public ToastInterface setMargin(float horizontalMargin, float verticalMargin) {
        mToast.setMargin(horizontalMargin, verticalMargin);
        return this;
    }

    @Override
    public void show() {
        mToast.show();
    }

    @Override
    public void cancel() {
        if (mToast != null){
            mToast.cancel();
        }
    }
}
