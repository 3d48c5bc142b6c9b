/*
 * Watches a form EditText, capping its length and reporting trimmed input to a listener.
 * onTextChanged cuts text that exceeds mMaxLen and puts the cursor back in range, and
 * Integer.MAX_VALUE disables the cap. afterTextChanged then passes the trimmed text with the form
 * id to the listener when input is allowed.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.helper;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;

import kt.api.ui.toast.KTToast;

public class InputTextWatch implements TextWatcher {
    private Context  mContext;
    private EditText mEditText = null;
    private int mFamilyFormId;
    //最大可输入字符数
    private int mMaxLen    = 0;
    private ItemModBean.OnItemOpListener mItemOpListener;
    private boolean mCanInput;
    
    public InputTextWatch(int familyFormId, int maxLen, EditText et, ItemModBean.OnItemOpListener l, boolean canInput) {
        mMaxLen = maxLen;
        mFamilyFormId = familyFormId;
        mEditText = et;
        mContext = mEditText.getContext();
        mItemOpListener = l;
        mCanInput = canInput;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = mEditText.getText();
        //Integer.MAX_VALUE 表示不限制字数
        if (mMaxLen == Integer.MAX_VALUE) {
            return;
        }

        int len = editable.length();

        // For example, with mMaxLen 10 and 12 characters, a toast is shown, the text is cut to its
        // first 10 characters and a cursor at 12 moves to 10; setText re-enters this watcher,
        // which then finds the length within range.
        if (len > mMaxLen) {
            KTToast.show(mContext, mContext.getResources().getString(R.string.limit_word), 0);
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, mMaxLen);
            mEditText.setText(newStr);
            editable = mEditText.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                //设置新光标所在的位置
                selEndIndex = editable.length();
            }

            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s.toString().trim();
        // A null listener or mCanInput false suppresses reporting; because the value is trimmed,
        // leading and trailing spaces never reach the listener.
        if(mItemOpListener != null && mCanInput){
            mItemOpListener.onItemInputChange(mFamilyFormId, input);
        }
    }
}
