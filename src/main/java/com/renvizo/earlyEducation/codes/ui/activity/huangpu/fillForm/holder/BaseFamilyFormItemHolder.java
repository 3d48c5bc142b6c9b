/*
 * Binds one form row from an ItemModBean. The row shows either an editable text field or a
 * read-only value, depending on the item's opt type. bindData decides input mode and editability,
 * then fills icon, label, hint, length filter and click handling. It then swaps the text watcher
 * kept in the EditText's tag, so a recycled view has one watcher for its current item. That
 * watcher caps length with a toast and forwards each change, with the item id, to the item's
 * listener.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoId;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;

public class BaseFamilyFormItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtCellFamilyInfoItemBinding, ItemModBean>
{
  /* 是否可输入      */
  protected boolean mCanInput = false;

  public BaseFamilyFormItemHolder (KtCellFamilyInfoItemBinding itemBinding) {
    super (itemBinding);
  }

  /*子类中使用 itemData作为参数  */
  public BaseFamilyFormItemHolder setData (ItemModBean itemData) {
    // Lets callers bind a holder directly, outside an adapter. It stores the item and runs
    // bindData with the root view's context.
    mItemData = itemData;
    bindData (this.mItemBinding.getRoot ().getContext ());
    return this;
  }

  @Override public void bindData (Context context) {
    /*  使用输入或编辑显示 value的时候判断是否可输入           */
    mCanInput = mItemData.optType == ItemModBean.E_ItemOpt.eInput;
    // Only input rows set an input type. Read-only rows keep the recycled EditText's type, but the
    // field is hidden for them anyway.
    if (mCanInput) { initInputType (); }

    /*  如果有数据项的点击回调函数，则判断当前item是否可点击编辑         */
    boolean canEdit = true;
    // With no listener every row counts as editable; with one, the listener decides per item id.
    if (null != mItemData.onItemClickListener) {
      canEdit = mItemData.onItemClickListener.isCanEditor (mItemData.id);
    }

    /*  显示图标信息                                             */
    mItemBinding.layoutItemIcon.setVisibility (mItemData.isShowIcon ? View.VISIBLE : View.GONE);
    if (mItemData.isShowIcon) { mItemBinding.ivItemIcon.setBackgroundResource (mItemData.icon); }

    /*  显示标题                                                */
    mItemBinding.tvItemLabel.setText (
        0 == mItemData.label ? "" : context.getResources ().getString (mItemData.label));
    /*  设置底部的线                                               */
    mItemBinding.setHasLine (mItemData.hasLine);

    /*  设置输入提示                                              */
    mItemBinding.etInputEdit.setHint (mItemData.hint == 0 ? "" : context.getResources ().getString (mItemData.hint));
    // The arrow shows only on read-only rows that can still be tapped.
    mItemBinding.ivPullDownArrow.setVisibility (mCanInput || !canEdit ? View.GONE : View.VISIBLE);

    mItemBinding.etInputEdit.setVisibility ( mCanInput ? View.VISIBLE : View.GONE );
    mItemBinding.tvItemValue.setVisibility ( !mCanInput ? View.VISIBLE : View.GONE );
    mItemBinding.etInputEdit.setEnabled ( canEdit );

    /*  设置输入长度                    */
    if ( mItemData.maxLen > 0 ) {
      // The filter array is replaced on every bind, so a recycled view never keeps the previous
      // row's limit. A maxLen of 0 or less clears all filters.
      mItemBinding.etInputEdit.setFilters(
          new InputFilter[]{new InputFilter.LengthFilter ( mItemData.maxLen ) } );
    }else {
      mItemBinding.etInputEdit.setFilters ( new InputFilter[]{ } );
    }

    /*  点击了当前item的操作                          */
    if ( canEdit ) {
      this.mItemBinding.clRoot.setOnClickListener ( v -> {
        if ( null != this.mItemData.onItemClickListener ) {
          this.mItemData.onItemClickListener.onItemClickListener ( v, this.mItemData.id );
        }
      } );
    }else {
      // Clearing the listener stops a recycled, non-editable row from firing its previous item's
      // click.
      this.mItemBinding.clRoot.setOnClickListener ( null );
    }
    /* 字符输入操作监听         */
    if ( mItemBinding.etInputEdit.getTag ( R.id.rv_edit_watcher ) != null &&
        mItemBinding.etInputEdit.getTag ( R.id.rv_edit_watcher ) instanceof TextWatcher) {
      // The old watcher is removed before setValue. Otherwise setting the new text would call the
      // previous item's listener with the previous id.
      mItemBinding.etInputEdit.removeTextChangedListener (
          (TextWatcher)mItemBinding.etInputEdit.getTag ( R.id.rv_edit_watcher ) );
     }
    /*  显示对应的数据                                */
    setValue ( mItemData.value );
    // The new watcher is added after setValue, so filling in the stored value reports no input
    // change. Its limit comes from FamilyFormInfoUtils by id, not from maxLen.
    InputTextWatch watch = new InputTextWatch ( mItemData.id,
        FamilyFormInfoUtils.getTextLimitByFamilyInfoId ( mItemData.id ),
        mItemBinding.etInputEdit, mItemData.onItemClickListener, mCanInput );
    mItemBinding.etInputEdit.addTextChangedListener ( watch );
    mItemBinding.etInputEdit.setTag ( R.id.rv_edit_watcher, watch );
  }

  /*  初始化输入类型                                     */
  protected void initInputType () {
    // Text is the default. Specific ids switch to a phone keypad, decimal numbers, or whole
    // numbers.
    int inputType = InputType.TYPE_CLASS_TEXT;
    switch ( mItemData.id ) {
      case FamilyInfoId.FAMILY_INFO_QINSHU_LIANXIDIANHUA :
        inputType = InputType.TYPE_CLASS_PHONE;
        break;
      case FamilyInfoId.FAMILY_INFO_REMARK_TIZHONG :
      case FamilyInfoId.FAMILY_INFO_REMARK_SHENGAO :
        inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        break;
      case FamilyInfoId.FAMILY_INFO_REMARK_PINGFEN :
        inputType = InputType.TYPE_CLASS_NUMBER;
        break;
      default:break;
    }
    mItemBinding.etInputEdit.setInputType ( inputType );
  }

  /*  设置要显示的数据                                     */
  public void setValue ( String value ) {
    if ( this.mCanInput ) {
      // Input rows pass the value through getRealValue; read-only rows show it unchanged.
      mItemBinding.etInputEdit.setText ( getRealValue ( value ) );
    }else {
      mItemBinding.tvItemValue.setText ( value );
    }
  }

  protected String getRealValue ( String value ) {
    // An empty value gives an empty string, so the hint shows. For the two decimal ids, "0.0" and
    // "-1.0" become empty while "72.5" stays. For the whole-number id, "0" and "-1" become empty.
    if ( CheckUtils.isEmpty ( value ) ) { return ""; }
    String realValue = value;
    switch ( mItemData.id ) {
      case FamilyInfoId.FAMILY_INFO_REMARK_TIZHONG :
      case FamilyInfoId.FAMILY_INFO_REMARK_SHENGAO :
        realValue = "0.0".equals ( value ) || "-1.0".equals ( value ) ? "" : value;
        break;
      case FamilyInfoId.FAMILY_INFO_REMARK_PINGFEN :
        realValue = "0".equals ( value ) || "-1".equals ( value ) ? "" : value;
        break;
      default:
        break;

    }

    return realValue;
  }

  /*   重写字符输入改变监听                                       */
  public class InputTextWatch implements TextWatcher {

    /**
     * Each watcher keeps the item id, limit, view and listener from the bind that created it, and
     * reports under that id.
     */
    private int mMaxLen = 0;
    private EditText mEditText = null;
    private int mFamilyFormId;
    private Context mContext;
    private ItemModBean.OnItemOpListener mItemOpListener;
    private boolean mCanInput;
    public InputTextWatch (int familyFormId,  int maxLen, EditText editText,
                           ItemModBean.OnItemOpListener itemOpListener, boolean canInput) {
      mFamilyFormId = familyFormId;
      mMaxLen = maxLen;
      mEditText = editText;
      mContext = mEditText.getContext ();
      mItemOpListener = itemOpListener;
      mCanInput = canInput;
    }
    @Override public void beforeTextChanged (CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged (CharSequence s, int start, int before, int count) {
      Editable editable = mEditText.getText ();
      int len = editable.length ();
      // Integer.MAX_VALUE means no limit. Example with a limit of 5: typing a sixth character
      // shows the limit toast and keeps only the first 5 characters. The cursor is then placed at
      // its old end, clamped to 5.
      if ( mMaxLen != Integer.MAX_VALUE && len > mMaxLen) {
        KTToast.show (mContext,mContext.getResources ().getString ( R.string.limit_word ), Toast.LENGTH_SHORT );
        int selEndIndex = Selection.getSelectionEnd ( editable );
        String str = editable.toString ();
        //截取新字符串
        String newStr = str.substring ( 0, mMaxLen );
        // setText re-enters this method with the shortened text, which then passes the length
        // check. editable is re-read so the code works on the view's current text.
        mEditText.setText ( newStr );
        editable = mEditText.getText ();
        //新字符串的长度
        int newLen = editable.length ();
        //旧光标位置超过字符串长度
        if( selEndIndex > newLen ) { selEndIndex = editable.length (); }
        //设置新光标所在的位置
        Selection.setSelection ( editable, selEndIndex );
      }

      // Only input rows report changes, and the text sent is the value after any truncation.
      if ( null != mItemOpListener && mCanInput) {
        String etString = editable.toString ();
        mItemOpListener.onItemInputChange ( mFamilyFormId, etString );
      }
    }

    @Override public void afterTextChanged (Editable s) {
    }
  }
}
