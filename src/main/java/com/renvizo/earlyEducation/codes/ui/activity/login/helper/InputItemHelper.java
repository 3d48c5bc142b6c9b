/*
 * Drives one login-form input row held in a generated view binding. The setters only record the
 * icon, hint, starting text, tip text, tip listener, input kind and length limit; build() then
 * applies them all to the views, so the setters must run before build(). build() also wires the
 * clear button and attaches one TextWatcherImpl that acts as both text watcher and focus listener.
 * That watcher cuts input back to the length limit, and together with focus changes it keeps the
 * clear button shown only while the field is focused and non-empty. getInputContent reads the live
 * field, not the cached text.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.helper;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtCellLoginItemBinding;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;

public class InputItemHelper {
    //主要输入的类型
    public enum E_ItemType {
        eNormal, eAccount, eMobile, eInviteCode, ePassword, eVCode,eIdNum
    }

    public KtCellLoginItemBinding mCellBinding;
    /**
     * -1 marks the icon, hint and tip resources as unset, but only the tip resource is checked
     * against it in build().
     */
    private int mIconResId = -1;
    private int mHintResId = -1;
    private String mContentText = "";
    private int mTipsResId = -1;
    private E_ItemType mInputType;//主要输入的类型
    private View.OnClickListener mTipsListener;//tips监听器
    /**
     * Read on every text change rather than in build(), so a call to setMaxLength after build()
     * still takes effect.
     */
    private int mMaxLength = 20;

    public InputItemHelper(KtCellLoginItemBinding cellBinding){
        this.mCellBinding = cellBinding;
    }

    /**
     * 设置 InputItemHelper mItemType
     */
    public InputItemHelper setItemType(E_ItemType itemType) {
        this.mInputType = itemType;
        return this;
    }

    public InputItemHelper setTipsListener(View.OnClickListener listener) {
        mTipsListener = listener;
        return this;
    }

    public InputItemHelper build() {
        mCellBinding.ivItemIcon.setImageResource(mIconResId);
        mCellBinding.etInputEdit.setHint(mHintResId);
        // The starting text is applied only when non-empty, so an empty value leaves the field's
        // current text alone.
        if (!CheckUtils.isEmpty(mContentText)) {
            mCellBinding.etInputEdit.setText(mContentText);
        }

        // Clearing also resets the cached text, so a later build() does not put the old value
        // back.
        mCellBinding.ivBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCellBinding.etInputEdit.setText("");
                mContentText = "";
            }
        });

        if (mTipsResId != -1) {
            mCellBinding.tvTips.setText(mTipsResId);
        }
        // The tip view shows only for invite-code and verification-code rows; every other type
        // hides it, even when a tip resource was set.
        mCellBinding.tvTips.setVisibility(isShowTips() ? View.VISIBLE : View.GONE);
        mCellBinding.tvTips.setOnClickListener(mTipsListener);
        EditText editText = mCellBinding.etInputEdit;
        // Invite and verification codes share the digit keyboard, while account, normal and
        // ID-number rows share plain text.
        switch (mInputType) {
            case eMobile:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case eInviteCode:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case eVCode:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case ePassword:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case eAccount:
            case eNormal:
            case eIdNum:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

        }
        //设置监听
        TextWatcherImpl textWatcher = new TextWatcherImpl(mCellBinding.etInputEdit, mCellBinding.ivBtnClear);
        // The same watcher object is registered for text and focus events, so both paths refresh
        // the one clear button.
        mCellBinding.etInputEdit.addTextChangedListener(textWatcher);
        mCellBinding.etInputEdit.setOnFocusChangeListener(textWatcher);

        // Sets the button's starting state, because the text applied above came before the watcher
        // was attached and fired no event for it.
        refreshClearButtonVisibility(mCellBinding.etInputEdit, mCellBinding.ivBtnClear);
        return this;
    }

    private boolean isShowTips() {
        return mInputType == E_ItemType.eInviteCode || mInputType == E_ItemType.eVCode;
    }

    public InputItemHelper setIconResId(int iconResId) {
        mIconResId = iconResId;
        return this;
    }

    public InputItemHelper setHintResId(int hintResId) {
        mHintResId = hintResId;
        return this;
    }

    public InputItemHelper setInputText(String inputText) {
        mContentText = inputText;
        return this;
    }

    public InputItemHelper setTipsResId(int tipsResId) {
        mTipsResId = tipsResId;
        return this;
    }

    public InputItemHelper setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        return this;
    }

    /**
     * Returns null when CheckUtils reports the field empty; otherwise returns the text with
     * surrounding whitespace trimmed.
     */
    public String getInputContent() {
        if (CheckUtils.isEmpty(mCellBinding.etInputEdit.getText())) {
            return null;
        }
        return mCellBinding.etInputEdit.getText().toString().trim();
    }

    class TextWatcherImpl implements TextWatcher, View.OnFocusChangeListener {

        public EditText mEditText;
        public ImageView mCancelImage;


        public TextWatcherImpl(EditText editText, ImageView cancelImage) {
            mEditText = editText;
            mCancelImage = cancelImage;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = mEditText.getText();
            int len = editable.length();
            // Example: with a limit of 20, a paste that makes 23 characters shows the toast and
            // keeps the first 20. The old cursor end of 23 is clamped to 20, while a cursor at 5
            // stays at 5.
            if (len > mMaxLength) {
                KTToast.show(mEditText.getContext(), mEditText.getContext().getString(R.string.limit_word),0);

                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取限制后的新字符串
                String newStr = str.substring(0, mMaxLength);
                // setText fires onTextChanged again, but the new length is within the limit, so
                // the nested call only refreshes the button. The editable is then re-read because
                // setText replaced it.
                mEditText.setText(newStr);
                editable = mEditText.getText();
                //旧光标位置超过字符串长度
                if (selEndIndex > editable.length()) {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);

            }
            refreshClearButtonVisibility(mEditText, mCancelImage);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            refreshClearButtonVisibility(mEditText, mCancelImage);
        }

    }

    //刷新清空按钮的显示
    protected void refreshClearButtonVisibility(EditText editText, ImageView clearButton) {
        // INVISIBLE rather than GONE keeps the button's space reserved, so the row does not shift
        // as the button toggles.
        boolean isVisible = editText.hasFocus() && editText.getText().length() > 0;
        clearButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * 显示或者隐藏
     */
    public void setVisible(int visibility) {
        mCellBinding.getRoot().setVisibility(visibility);
    }


    /**
     * 设置提示按钮是否可用
     */
    public InputItemHelper setTipsState(boolean hasRightCode) {
        mCellBinding.tvTips.setEnabled(hasRightCode);
        return this;
    }


    /**
     * The explicit refresh also covers calls made before build() has attached the watcher.
     */
    public void changeText(String text) {
        mCellBinding.etInputEdit.setText(text);
        refreshClearButtonVisibility(mCellBinding.etInputEdit, mCellBinding.ivBtnClear);
    }

    /**
     * Sets raw text on the tip view, replacing any resource text applied in build().
     */
    public void changeTips(String text) {
        mCellBinding.tvTips.setText(text);

    }

}
