/*
 * Caps an EditText at maxLen characters and shows a current/total count in an optional TextView.
 * On each change it measures the field's text; at or past the cap it shows a toast, trims any
 * excess and keeps the cursor in range. It then passes the current text to the listener. A maxLen
 * of zero or less, such as NO_LENGTH_CHECK, turns off both the cap and the counter.
 */
package com.renvizo.earlyEducation.tool.textWatcher;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.ResLoader;

import kt.api.ui.toast.KTToast;

public class CountableTextWatcher extends SimpleTextWatcher {
	/**
	 * 不检查长度
	 */
	public final static int NO_LENGTH_CHECK = -1;
	private TextView tvLimit;
	private int maxLen = 0;
	private EditText editText = null;
	private IEditChangeListener listener;

	public CountableTextWatcher(int maxLen, EditText editText, TextView tvLimit,
			IEditChangeListener listener) {
		this.maxLen = maxLen;
		this.editText = editText;
		this.tvLimit = tvLimit;
		this.listener = listener;
		// Shows 0/maxLen before anything is typed.
		updateLimit(0, maxLen);
	}

	@Override
	public void onTextChanged(CharSequence arg0, int start, int before, int count) {
		// Length is read from the field itself rather than from the changed sequence passed in.
		Editable editable = editText.getText();
		int len = editable.length();

		// The toast also appears on reaching exactly maxLen. Example: maxLen 10 and a paste to 13
		// characters keeps the first 10, clamps the cursor from 13 to 10 and shows 10/10.
		if (maxLen > 0 && len >= maxLen) {
			KTToast.show(editText.getContext(), ResLoader.getString(R.string.word_reach_limit),
					Toast.LENGTH_SHORT);
			if (len > maxLen) {
				int selEndIndex = Selection.getSelectionEnd(editable);
				String str = editable.toString();
				// 截取新字符串
				String newStr = str.substring(0, maxLen);
				// setText runs this watcher again with the trimmed text, and that call takes the
				// len == maxLen path.
				editText.setText(newStr);
				// setText replaces the content, so the editable is fetched again before the cursor
				// is placed.
				editable = editText.getText();

				// 新字符串的长度
				int newLen = editable.length();
				// 旧光标位置超过字符串长度
				if (selEndIndex > newLen) {
					selEndIndex = editable.length();
				}
				// 设置新光标所在的位置
				Selection.setSelection(editable, selEndIndex);

			}
			updateLimit(maxLen, maxLen);
		} else {
			updateLimit(len, maxLen);
		}
		// The listener receives the text after any trimming.
		if (listener != null)
			listener.setText(editText.getText().toString());
	}

	private void updateLimit(int current, int total) {
		// The counter updates only when a TextView was given and the cap is positive.
		if (tvLimit != null && maxLen > 0) {
			tvLimit.setText(ResLoader.getString(R.string.word_current_and_total, current, total));
		}
	}

}
