/*
 * Resolves colors, strings, drawables and dimensions through a Context held only weakly, so the
 * loader does not keep that Context alive. init must run first. Before that, or after the Context
 * is collected, every getter returns 0 or null instead of throwing.
 */
package com.renvizo.earlyEducation.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class ResLoader {
	private static WeakReference<Context> mWeakCtx;

	public static void init(Context ctx) {
		mWeakCtx = new WeakReference<Context>(ctx);
	}

	private static boolean checkEmpty() {
		return mWeakCtx == null || mWeakCtx.get() == null;
	}

	public static int getColor(int redId) {
		return checkEmpty() ? 0 : mWeakCtx.get().getResources().getColor(redId);
	}

	public static String getString(int resId) {
		return checkEmpty() ? null : mWeakCtx.get().getResources().getString(resId);
	}

	/**
	 * args fill the format placeholders of the string resource.
	 */
	public static String getString(int resId, Object... args) {
		return checkEmpty() ? null : mWeakCtx.get().getResources().getString(resId, args);
	}

	public static Drawable getDrawable(int resId) {
		return checkEmpty() ? null : mWeakCtx.get().getResources().getDrawable(resId);
	}

	public static float getDimension(int resId) {
		return checkEmpty() ? 0 : mWeakCtx.get().getResources().getDimension(resId);
	}
}
