/*
 * Abstract builder for an Activity route: subclasses supply getBaseUrl(), and the values stored
 * through RouterBaseHelper become a url query or Intent extras. The start methods and getIntent
 * turn these into a Router.build(...) chain, and RouterDelegate resolves the url to a registered
 * Activity or a web page. Flags and animation settings are copied onto a new delegate at each
 * call, so setters must run before starting.
 */
package kt.router.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class RouterActivityHelper extends RouterBaseHelper{

    /**
     * RouterDelegate ORs each flag into the Intent. clearFlag() empties the list.
     */
    protected List<Integer> flags = new ArrayList<Integer>();
    private boolean isPlayStartAnim = true;

    /**
     * A value of 0 lets RouterDelegate fall back to Router's default animations.
     */
    public int inAnim = 0;
    public int outAnim = 0;

    public RouterActivityHelper addFlags(int f) {
        this.flags.add(f);
        return this;
    }

    public void clearFlag() {
        this.flags.clear();
    }

    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(getBaseUrl());
        Set<String> ks = this.params.keySet();
        if (ks.size() > 0) {
            sb.append("?");
            for (String k : ks) {
                try {
                    if (this.params.get(k) != null) {
                        sb.append(k);
                        sb.append("=");
                        sb.append(URLEncoder.encode(this.params.get(k), "UTF-8"));
                    }
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
                sb.append("&");
            }
            // Removes the last '&'. The set is non-empty here, so there is always one to remove.
            sb.delete(sb.length() - 1, sb.length());
        }

        return sb.toString();
    }


    public boolean isPlayStartAnim() {
        return isPlayStartAnim;
    }

    public RouterActivityHelper setPlayStartAnim(boolean playStartAnim) {
        isPlayStartAnim = playStartAnim;
        return this;
    }

    public int getInAnim() {
        return inAnim;
    }

    public RouterActivityHelper setInAnim(int inAnim) {
        this.inAnim = inAnim;
        return this;
    }

    public int getOutAnim() {
        return outAnim;
    }

    public RouterActivityHelper setOutAnim(int outAnim) {
        this.outAnim = outAnim;
        return this;
    }

    public RouterCode startActivity(Context context) {
        return this.startActivity(context, null);
    }

    public RouterCode startActivity(Context context, @Nullable Bundle options) {
        return Router.build(context, this.getUrl())
                .setBundle(this.extras)
                .setFlags(this.flags)
                .setPlayStartAnim(this.isPlayStartAnim)
                .setInAnim(this.inAnim)
                .setOutAnim(this.outAnim)
                .setOptions(options)
                .start();
    }

    public RouterCode startActivityForResult(Activity activity, int requestCode) {
        return this.startActivityForResult(activity, requestCode, null);
    }


    public RouterCode startActivityForResult(Activity activity, int requestCode, @Nullable Bundle options) {
        return Router.build(activity, this.getUrl(), requestCode)
                .setBundle(this.extras)
                .setFlags(this.flags)
                .setPlayStartAnim(this.isPlayStartAnim)
                .setInAnim(this.inAnim)
                .setOutAnim(this.outAnim)
                .setOptions(options)
                .startForResult();
    }

    /**
     * Animation and options settings are not carried over. The result is null when the url
     * resolves to neither a registered route nor an http(s) address.
     */
    public Intent getIntent(Context context) {
        return Router.build(context, this.getUrl())
                .setBundle(this.extras)
                .setFlags(this.flags)
                .getIntent();
    }
}
