/*
 * Caps the length of an EditText's content. After each change, text longer than maxLen shows a
 * limit toast, is cut to its first maxLen characters, and the cursor is put back, clamped to the
 * new length.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renvizo.earlyEducation.R;

import kt.api.ui.toast.KTToast;

public class InputTextWatch implements TextWatcher {

    private int maxLen = 0;
    private EditText editText = null;

    public InputTextWatch(int max, EditText v) {
        maxLen = max;
        editText = v;
    }

    public void afterTextChanged(Editable arg0) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * For example, with maxLen 5, pasting so that the text becomes "abcdefg" with the cursor at 7
     * leaves "abcde" with the cursor at 5. The setText call re-enters this method, but the length
     * then equals maxLen, so no further trimming or toast happens.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        int len = editable.length();

        if (len > maxLen) {
            KTToast.show(editText.getContext(), editText.getContext().getString(com.renvizo.earlyEducation.R.string.limit_word));
            // The cursor position is read before setText, because replacing the text resets the
            // selection.
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, maxLen);
            editText.setText(newStr);
            editable = editText.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
    }
}
