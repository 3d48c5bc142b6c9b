/*
 * Carries one navigation request from Router.build. Setters fill in the details, then start(),
 * startForResult() or getIntent() call checkUri to resolve the uri. checkUri sets cls when the
 * part before '?' is a registered route; otherwise an http(s) uri is opened through ACTION_VIEW by
 * openWeb. start() launches from any Context, while startForResult() needs an Activity and a
 * request code.
 */
package kt.router.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

public class RouterDelegate {
    private String uri;
    private Context context;
    public Activity activity;
    /**
     * Set by checkUri as a side effect. It stays null for web uris.
     */
    private Class<? extends Activity> cls;

    private List<Integer> flags;

    private Bundle bundle;
    private Bundle options;
    /**
     * Read only by startForResult. It stays 0 unless set.
     */
    public int requestCode;

    public boolean isPlayStartAnim = true;

    public int inAnim = 0;
    public int outAnim = 0;


    public RouterDelegate(Activity activity, String uri) {
        this.activity = activity;
        this.context = activity;
        this.uri = uri;
    }

    /**
     * activity is set only when context is an Activity, and startForResult needs it.
     */
    public RouterDelegate(Context context, String uri) {
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        this.uri = uri;
    }

    private RouterDelegate setToActivity(Class<? extends Activity> cls) {
        this.cls = cls;
        return this;
    }

    public RouterDelegate setFlags(List<Integer> flags) {
        this.flags = flags;
        return this;
    }

    public RouterDelegate setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public boolean isPlayStartAnim() {
        return isPlayStartAnim;
    }

    public RouterDelegate setPlayStartAnim(boolean playStartAnim) {
        isPlayStartAnim = playStartAnim;
        return this;
    }

    /**
     * 跳转动画,当为0时,会采用Router的默认动画
     * @return inAnim
     */
    public int getInAnim() {
        // For example, an inAnim of 0 with a Router default of 7 returns 7.
        return inAnim == 0?Router.ActivityStartInAnimation:inAnim;
    }

    public RouterDelegate setInAnim(int inAnim) {
        this.inAnim = inAnim;
        return this;
    }

    public int getOutAnim() {
        return outAnim == 0? Router.ActivityStartOutAnimation:outAnim;
    }

    public RouterDelegate setOutAnim(int outAnim) {
        this.outAnim = outAnim;
        return this;
    }

    public RouterDelegate setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public RouterDelegate setOptions(@Nullable Bundle options) {
        this.options = options;
        return this;
    }

    private RouterCode checkUri() {
        if (TextUtils.isEmpty(this.uri)) {
            return RouterCode.URI_NULL;
        }
        Uri u = Uri.parse(this.uri);
        // Both a scheme and a host are required, so "main/home" gives URI_ERROR.
        if (u == null || TextUtils.isEmpty(u.getScheme()) || TextUtils.isEmpty(u.getHost())) {
            return RouterCode.URI_ERROR;
        }
        int index = this.uri.indexOf("?");
        // The whole prefix, scheme included, is the lookup key. A uri without '?' is looked up as
        // it is.
        Class cls = Router.getActivityClass(index > 0 ? this.uri.substring(0, index) : this.uri);
        if (cls != null) {
            this.setToActivity(cls);
            return RouterCode.OK;
        } else if (this.uri.startsWith("https://") || this.uri.startsWith("http://")) {
            return RouterCode.OK;
        }

        return RouterCode.NOT_FIND_ROUTER_URL;
    }

    private boolean openWeb() {
        if (this.uri.startsWith("https://") || this.uri.startsWith("http://")) {
            try {
                Uri uri = Uri.parse(this.uri);
                Intent it = new Intent();
                it.setAction(Intent.ACTION_VIEW);
                it.setData(uri);
                // Starts from context. Any exception shows a toast and returns
                // false.
                if (!(context instanceof Activity)) {
                    // Starting an Activity from a non-Activity context requires a new task.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(it);
                return true;
            } catch (Exception ex) {
                Toast.makeText(context, "url is error", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }


    /**
     * 开始跳转Activity
     *
     * @return RouterCode
     */
    public RouterCode start() {
        // Checks run in a fixed order: the uri, then the context, then whether a registered class
        // was found.
        RouterCode code = this.checkUri();
        if (code != RouterCode.OK) {
            return code;
        }else if (this.context == null) {
            return RouterCode.CONTEXT_NULL;
        }else if (this.cls == null) {
            return this.openWeb() ? RouterCode.OK : RouterCode.URI_ERROR;
        }

        Intent intent = new Intent(context, this.cls);
        intent.setData(Uri.parse(this.uri));
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (this.flags != null) {
            for (Integer f : this.flags) {
                intent.addFlags(f);
            }
        }
        if (this.bundle != null) {
            intent.putExtras(bundle);
        }
        // The options overload of startActivity exists from API 16. When options are used, no
        // override animation is applied.
        if (this.options == null || Build.VERSION.SDK_INT < 16) {
            this.context.startActivity(intent);
            // overridePendingTransition needs an Activity and must follow startActivity. It is
            // skipped when both resolved ids are 0.
            if (this.isPlayStartAnim && this.context instanceof Activity && (this.getInAnim() != 0 || this.getOutAnim() != 0)) {
                ((Activity) context).overridePendingTransition(this.getInAnim(), this.getOutAnim());
            }
        } else {
            this.context.startActivity(intent, this.options);
        }

        return RouterCode.OK;
    }

    /**
     * 开始跳转并监听{@link Activity#onActivityResult(int, int, Intent)}
     *
     * @return RouterCode
     */
    public RouterCode startForResult() {
        RouterCode code = this.checkUri();
        if (code != RouterCode.OK) {
            return code;
        }else if (this.activity == null) {
            return RouterCode.CONTEXT_NULL;
        }else if (this.cls == null) {
            return this.openWeb() ? RouterCode.OK : RouterCode.URI_ERROR;
        }

        // No FLAG_ACTIVITY_NEW_TASK is added, since the launch comes from an Activity.
        Intent intent = new Intent(this.activity, this.cls);
        intent.setData(Uri.parse(this.uri));
        if (this.flags != null) {
            for (Integer f : this.flags) {
                intent.addFlags(f);
            }
        }
        if (this.bundle != null) {
            intent.putExtras(bundle);
        }

        if (this.options == null || Build.VERSION.SDK_INT < 16) {
            activity.startActivityForResult(intent, this.requestCode);
            if (this.isPlayStartAnim && (this.getInAnim() != 0 || this.getOutAnim() != 0)) {
                this.activity.overridePendingTransition(this.getInAnim(), this.getOutAnim());
            }
        } else {
            this.activity.startActivityForResult(intent, this.requestCode, options);
        }

        return RouterCode.OK;
    }

    /**
     * 获取Intent,来进行您想要的操作
     *
     * @return Intent
     */
    public Intent getIntent() {
        // Null unless the uri prefix is registered (cls is set) or the uri is http(s).
        if (this.checkUri() != RouterCode.OK) {
            return null;
        }
        // A web uri yields a bare ACTION_VIEW intent with the uri as data.
        Intent intent = this.cls != null ? new Intent(this.context, this.cls) : new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.uri));
        if (this.flags != null) {
            for (Integer f : this.flags) {
                intent.addFlags(f);
            }
        }
        if (this.bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
