/*
 * Chained interface that lets KTToast drive either the window-based CustomToast or the
 * platform-backed SystemToast through the same calls.
 */
package kt.api.ui.toast.custom;

import android.view.View;

public interface ToastInterface {
    public void show();
    public void cancel();

    ToastInterface setGravity(int gravity, int x, int y);
    ToastInterface setMargin(float horizontalMargin, float verticalMargin);
    ToastInterface setText(String s);
    ToastInterface setText(int resId);
    ToastInterface setDuration(long duration);
    ToastInterface setView(View view);
}
