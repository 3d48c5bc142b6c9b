/*
 * Limits an EditText to maxLen characters as its text changes: excess characters are trimmed and a
 * toast is shown unless silent, and a current/total counter is shown in tvLimit. It also takes
 * over the field's focus listener, so on any focus change the cursor jumps to the end and the
 * previous or replacement listener is then called. silentSetText swaps out the silent flag and the
 * change listener around a setText, so that update neither toasts nor notifies.
 */
package com.renvizo.earlyEducation.tool;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.tool.textWatcher.IEditChangeListener;

import kt.api.ui.toast.KTToast;

public class CountableTextWatcher extends SimpleTextWatcher {

	/**
	 * Any maxLen of 0 or less, such as this value, turns off both trimming and the counter.
	 */
	public static final int NO_LENGTH_CHECK = - 1;

	private int maxLen = 0;
	private EditText editText = null;
	private TextView tvLimit = null;
	private IEditChangeListener listener;
	private boolean mIsEqualShowMessage = true;

	private boolean mIsSilent = false; // 静默

	private boolean mIsAutoFocusToEnd = true;
	private View.OnFocusChangeListener mDefaultFocusListener;

	public CountableTextWatcher(int maxLen, EditText editText, TextView tvLimit,
								IEditChangeListener listener) {

		this.maxLen = maxLen;
		this.editText = editText;
		this.tvLimit = tvLimit;
		this.listener = listener;
		if (editText != null) {
			mDefaultFocusListener = editText.getOnFocusChangeListener();
			editText.setOnFocusChangeListener(mFocusListener);
		}
		// Shows 0/maxLen before any text is entered.
		updateLimit(0, maxLen);
	}

	public CountableTextWatcher setIsEqualShowMessage(boolean isEqualShowMessage) {
		this.mIsEqualShowMessage = isEqualShowMessage;
		return this;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The length is taken from editText's whole content, not from s.
		Editable editable = editText.getText();

		int len = editable.length();

		boolean showWordTips = false;
		if (mIsEqualShowMessage) {
			// With the flag on, reaching the limit exactly also enters the limit branch. For
			// maxLen 10, 10 characters only set the counter to 10/10, while 12 characters are cut
			// to the first 10.
			showWordTips = len >= maxLen;
		} else {
			showWordTips = len > maxLen;
		}

		if (maxLen > 0 && showWordTips) {
			if (len > maxLen) {
				if (!mIsSilent) {
					KTToast.show(editText.getContext(), HztApp.context.getString(R.string.word_reach_limit), 0);
				}
				int selEndIndex = Selection.getSelectionEnd(editable);
				String str = editable.toString();
				// 截取新字符串
				String newStr = str.substring(0, maxLen);
				// If this watcher is attached to editText, this setText re-enters onTextChanged
				// with exactly maxLen characters, which does not trim again.
				editText.setText(newStr);
				editable = editText.getText();

				// 新字符串的长度
				int newLen = editable.length();
				// 旧光标位置超过字符串长度
				if (selEndIndex > newLen) {
					// A cursor at index 12 is clamped to 10 after trimming to 10 characters;
					// positions inside the kept text stay where they were.
					selEndIndex = editable.length();
				}
				// 设置新光标所在的位置
				Selection.setSelection(editable, selEndIndex);
			}
			updateLimit(maxLen, maxLen);
		} else {
			updateLimit(len, maxLen);
		}

		if (listener != null) {
			// Reads the text again, so the listener sees the trimmed value.
			listener.setText(editText.getText().toString());
		}
	}

	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			onEditTextFocusChange(v, hasFocus);
		}
	};

	private void onEditTextFocusChange(View v, boolean hasFocus) {
		if (editText != null
				&& mIsAutoFocusToEnd) {
			selectEnd();
		}

		if (mDefaultFocusListener != null) {
			// Forwards to the listener the field had before construction, or to the one given
			// through setOnFocusChangeListener.
			mDefaultFocusListener.onFocusChange(v, hasFocus);
		}
	}

	private void selectEnd() {
		Editable editable = editText.getText();
		if (editable != null
				&& editable.length() > 0) {
			Selection.setSelection(editable, editable.length());
		}
	}

	public CountableTextWatcher setOnFocusChangeListener(View.OnFocusChangeListener l) {
		// Replaces only the forwarded listener; the view itself keeps mFocusListener.
		mDefaultFocusListener = l;
		return this;
	}

	public CountableTextWatcher setAutoFocusToEnd(boolean autoFocusToEnd) {
		mIsAutoFocusToEnd = autoFocusToEnd;
		return this;
	}

	private void updateLimit(final int from, final int max) {
		if (tvLimit != null
				&& maxLen > 0) {
			String currentAndTotalText = HztApp.context.getString(R.string.word_current_and_total,
																  from, max);
			tvLimit.setText(currentAndTotalText);
		}
	}

	/**
	 * 静默：超出字数限制时不显示提示
	 */
	public void setSilent(boolean mIsSilent) {
		this.mIsSilent = mIsSilent;
	}

	public void silentSetText(CharSequence text) {
		if (editText == null) return;

		// 保存原值
		boolean mIsSilentOld = this.mIsSilent;

		// mIsSilent only mutes the toast, so text longer than maxLen is still trimmed here.
		this.mIsSilent = true;
		IEditChangeListener listenerOld = this.listener;
		this.listener = null;

		// 更新UI
		editText.setText(text);

		// 恢复原值
		this.listener = listenerOld;
		this.mIsSilent = mIsSilentOld;

		if (editText.hasFocus()) {
			selectEnd();
		}
	}

}
