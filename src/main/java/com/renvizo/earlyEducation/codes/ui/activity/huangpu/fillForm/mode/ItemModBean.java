/*
 * Models one row of a form list. type selects the row layout, id names the field, icon, label and
 * hint are int values, value holds the text, and optType says how the row reacts. All the
 * factories end in create, which builds the instance through the chained setters. Field rows use
 * ids from FamilyInfoId, while layout rows carry the shared 800-series ids. The listener is stored
 * on the row so the list code can report clicks and input changes back with the row position.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import android.support.annotation.Nullable;
import android.view.View;

public class ItemModBean
{


    /**
     * The type field uses these codes, including 5 for the dotted line and 6 for the space, which
     * the comment on type does not list.
     */
    public static final int FAMILY_FORM_ITEM_TYPE_ITEM = 1;
    public static final int FAMILY_FORM_ITEM_TYPE_SECTION = 2;
    public static final int FAMILY_FORM_ITEM_TYPE_TITLE = 3;
    public static final int FAMILY_FORM_ITEM_TYPE_SIMPLE_ITEM = 4;
    public static final int FAMILY_FORM_ITEM_TYPE_DOTTED_LINE = 5;
    public static final int FAMILY_FORM_ITEM_TYPE_SPACE = 6;

    /**
     * createItem without an optType argument uses eInput, and the createAlertItem overloads use
     * eShowAlert. Every layout-row factory uses eNULL.
     */
    public enum E_ItemOpt
    {
        eNULL,
        eClick,
        eInput,
        eShowAlert
    }


    /**
     * 类型
     * 1 == Item
     * 2 == Section
     * 3 == Title
     * 4 == SimpleItem
     */
    public int type;
    /**
     * For field rows this is a FamilyInfoId constant. Layout rows share the 800-series ids.
     */
    public int id;
    public String value;
    public int icon;
    public int label;
    public int hint;
    /**
     * Only createSpace sets this field. createSpace() passes -1, and every other row keeps 0.
     */
    public int spaceH;

    /**
     * No factory clears this default. Only setHasLine changes it.
     */
    public boolean hasLine = true;

    /**
     * Defaults to 0, and only setInputMaxLen changes it.
     */
    public int maxLen;

    public E_ItemOpt optType;

    public boolean canDelete = false;

    /**
     * The two icon-less factories set this to false. All other rows keep true.
     */
    public boolean isShowIcon = true;

    public OnItemOpListener onItemClickListener;
    /**
     * This is an abstract class rather than an interface, so isCanEditor can default to true while
     * the two callbacks must be implemented.
     */
    public abstract static class OnItemOpListener
    {
        public abstract void onItemClickListener(View v,int position); //点击事件
        public abstract void onItemInputChange(int position,String input); //输入事件
        public boolean isCanEditor(int position)
        {
            return true;
        }//返回是否可以编辑
    }

    /**
     * The hint is fixed at 0 because alert rows take no typed input.
     */
    public static ItemModBean createAlertItem(int id,int icon,int label,String value,OnItemOpListener listener)
    {
        return createItem(id,icon,label,0,value, E_ItemOpt.eShowAlert,listener);
    }

    /**
     * The hin argument becomes hint, and optType is fixed to eInput.
     */
    public static ItemModBean createItem(int id,int icon,int label,int hin,@Nullable String value,OnItemOpListener listener)
    {

        return createItem(id,icon,label,hin,value, E_ItemOpt.eInput,listener);
    }

    public static ItemModBean createAlertItem(int id, int lbl, @Nullable String value, OnItemOpListener listener)
    {
        // Calls create directly with icon 0 and hint 0, then clears isShowIcon.
        ItemModBean model = create(FAMILY_FORM_ITEM_TYPE_ITEM, id, 0, lbl, 0, value, false, E_ItemOpt.eShowAlert, listener);
        model.isShowIcon = false;
        return model;
    }

    public static ItemModBean createItem(int id, int lbl, int hin, @Nullable String value, E_ItemOpt optType, OnItemOpListener listener)
    {
        // Passes icon 0 and then clears isShowIcon, so the row is laid out without an icon.
        ItemModBean model = createItem(id, 0, lbl, hin, value, optType, listener);
        model.isShowIcon = false;
        return model;
    }

    public static ItemModBean createItem(int id,int icon,int label,int hin,String value,E_ItemOpt optType,OnItemOpListener listener)
    {
        return create(FAMILY_FORM_ITEM_TYPE_ITEM,id,icon,label,hin,value,false,optType,listener);
    }

    public static ItemModBean createSection(int icon,int itemTitle)
    {
        // The section heading goes into label, not value. The hint is -1 and there is no listener.
        return create(FAMILY_FORM_ITEM_TYPE_SECTION,FamilyInfoId.FAMILY_INFO_SECTION,icon,itemTitle,-1,null,false,E_ItemOpt.eNULL,null);
    }

    public static ItemModBean createSpace()
    {
        return createSpace(-1);
    }

    public static ItemModBean createSpace(int h)
    {
        // All other fields get neutral values, and only the height travels in spaceH.
        ItemModBean d = create(FAMILY_FORM_ITEM_TYPE_SPACE,FamilyInfoId.FAMILY_INFO_SPACE,0,0,-1,null,false,E_ItemOpt.eNULL,null);
        d.spaceH = h;
        return d;
    }

    public static ItemModBean createTitle(String title,boolean canDelete,OnItemOpListener listener)
    {
        // The title text goes into value. This is the only layout row that carries canDelete and a
        // listener.
        return create(FAMILY_FORM_ITEM_TYPE_TITLE,FamilyInfoId.FAMILY_INFO_TITLE,-1,-1,-1,title,canDelete,E_ItemOpt.eNULL,listener);
    }

    public static ItemModBean createSimpleItem(String title)
    {
        // The text goes into value, and icon, label and hint are -1.
        return create(FAMILY_FORM_ITEM_TYPE_SIMPLE_ITEM,FamilyInfoId.FAMILY_INFO_SIMPLE_ITEM,-1,-1,-1,title,false,E_ItemOpt.eNULL,null);
    }

    public static ItemModBean createDashLine()
    {
        return create(FAMILY_FORM_ITEM_TYPE_DOTTED_LINE,FamilyInfoId.FAMILY_INFO_DASH_LINE,-1,-1,-1,null,false,E_ItemOpt.eNULL,null);
    }




    public static ItemModBean create(int type,
                                     int id,
                                     int icon,
                                     int label,
                                     int hint,
                                     String value,
                                     boolean canDelete,
                                     E_ItemOpt optType,
                                     OnItemOpListener listener)
    {
        // Each setter returns this, so the chain yields the single new instance. hasLine, maxLen,
        // spaceH and isShowIcon keep their defaults, and callers adjust them afterwards.
        return new ItemModBean()
                .setId(id)
                .setIcon(icon)
                .setLabel(label)
                .setHint(hint)
                .setValue(value)
                .setType(type)
                .setCanDelete(canDelete)
                .setOptType(optType)
                .setListener(listener);
    }

    public ItemModBean setId(int id)
    {
        this.id = id;
        return this;
    }

    public ItemModBean setIcon(int icon)
    {
        this.icon = icon;
        return this;
    }

    public ItemModBean setLabel(int label)
    {
        this.label = label;
        return this;
    }

    public ItemModBean setHint(int hint)
    {
        this.hint = hint;
        return this;
    }

    public ItemModBean setOptType(E_ItemOpt optType)
    {
        this.optType = optType;
        return this;
    }

    public ItemModBean setValue(String value)
    {
        this.value = value;
        return this;
    }

    public ItemModBean setCanDelete(boolean canDelete)
    {
        this.canDelete = canDelete;
        return this;
    }

    public ItemModBean setIsShowIcon(boolean isShowIcon)
    {
        this.isShowIcon = isShowIcon;
        return this;
    }

    public ItemModBean setType(int type)
    {
        this.type = type;
        return this;
    }

    public ItemModBean setListener(OnItemOpListener listener)
    {
        this.onItemClickListener = listener;
        return this;
    }

    public ItemModBean setHasLine(boolean hasLine)
    {
        this.hasLine = hasLine;
        return this;
    }

    public ItemModBean setInputMaxLen(int maxLen)
    {
        this.maxLen = maxLen;
        return this;
    }
}
