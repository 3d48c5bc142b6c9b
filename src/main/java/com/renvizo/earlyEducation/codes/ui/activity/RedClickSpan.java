/*
 * A clickable text span that opens a hybrid web page with the user agreement or the privacy
 * policy, chosen by PrivacyDialogHelper's TYPE constants, and draws its text in the primary colour
 * without an underline.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ResLoader;

class RedClickSpan extends ClickableSpan {
    private int type;

    public RedClickSpan(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        // Types other than the two constants do nothing on click.
        if (type == PrivacyDialogHelper.TYPE_USER_PROTOCOL) {
            KtRouterUtil.getHybridWebActivityHelper().setLoadUrl("https://www.app.example/app/agreement.html").setTitle(ResLoader.getString(R.string.kt_yonghuxieyi)).startActivity(context);
        } else if (type == PrivacyDialogHelper.TYPE_USER_PRIVACY) {
            KtRouterUtil.getHybridWebActivityHelper().setLoadUrl("https://www.app.example/app/privacy.html").setTitle(ResLoader.getString(R.string.kt_yinsizhengce)).startActivity(context);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link styling, so only colour marks the span.
        ds.setColor(ResLoader.getColor(R.color.primary));
        ds.setUnderlineText(false);
    }
}
