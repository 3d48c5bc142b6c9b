/*
 * Builds AppDialog instances with a message, an optional title and up to two buttons. Every
 * overload funnels into the six-argument get, which fills in the cancel and confirm labels by
 * default.
 */
package com.renvizo.earlyEducation.tool;

import android.content.Context;

import com.renvizo.earlyEducation.R;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.dialog.AppDialog;

public class AppDialogHelper {
	public static AppDialog get(Context ctx) {
		return AppDialog.createAppDialog(ctx);
	}

	public static AppDialog get(Context ctx, int resid, AppDialog.OnClickListener rightListener) {
		String message = ctx.getResources().getString(resid);
		return get(ctx, message, R.string.common_cancel, R.string.common_sure, rightListener);
	}

	public static AppDialog get(Context ctx, CharSequence message, AppDialog.OnClickListener rightListener) {
		// Passing null explicitly selects the Object-message overload with no title.
		return get(ctx, message, null, R.string.common_cancel, R.string.common_sure, rightListener);
	}

	public static AppDialog get(Context ctx, String message, int leftBtnRes, int rightBtnRes, AppDialog.OnClickListener rightListener) {
		return get(ctx, message, null, leftBtnRes, rightBtnRes, rightListener);
	}

	public static AppDialog get(Context ctx, Object message, String title, int leftBtnRes, int rightBtnRes, AppDialog.OnClickListener rightListener) {
		AppDialog appDialog = get(ctx).addMessage(message);
		// A button resource of 0 or less leaves that button out. The left button gets id -2 and no
		// click listener; the right one gets id -1 and rightListener.
		if (leftBtnRes > 0) {
			appDialog.addButton(-2, leftBtnRes, null);
		}
		if (rightBtnRes > 0) {
			appDialog.addButton(-1, rightBtnRes, rightListener);
		}
		if (!CheckUtils.isEmpty(title)) {
			appDialog.addTitle(title);
		}
		return appDialog;
	}
}
