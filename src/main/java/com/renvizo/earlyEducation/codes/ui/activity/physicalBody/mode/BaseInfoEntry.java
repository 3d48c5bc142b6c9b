/*
 * Model for one row of an info list. It has the icon and title resources, a row type, a sub type
 * naming which field the row holds, and an action code for what tapping does. It also keeps a
 * generic value and an untyped extra. Action codes fall in the 300 range, types in the 100 range
 * and sub types in the 200 range, so the three kinds never collide.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode;

public class BaseInfoEntry<T> {
    /** 没有动作*/
    public static final int ACTION_NONE = 300 ;
    /** 选择图片*/
    public static final int ACTION_CHOOSE_IMAGE = 301 ;
    /** 选择标尺*/
    public static final int ACTION_CHOOSE_RULER = 302 ;
    /** 编辑文字*/
    public static final int ACTION_EDIT_TEXT = 303 ;
    /** 时间选择*/
    public static final int ACTION_CHOOSE_DATE = 304 ;
    /** 选择性别*/
    public static final int ACTION_CHOOSE_GENDER = 305 ;

    /**
     * Row layout kinds. The shown subclasses set image or text in their constructors, while this
     * constructor leaves type at 0.
     */
    public static final int TYPE_IMAGE = 101;
    public static final int TYPE_TEXT = 102;
    public static final int TYPE_GAP = 103;

    /**
     * Field identifiers, stored here but not interpreted by this class.
     */
    public static final int SUB_TYPE_Touxiang = 201 ;
    public static final int SUB_TYPE_Xingming = 202 ;
    public static final int SUB_TYPE_Nianling = 203 ;
    public static final int SUB_TYPE_Banji = 204 ;
    public static final int SUB_TYPE_Xingbie = 205 ;
    public static final int SUB_TYPE_Shengao = 206 ;
    public static final int SUB_TYPE_Tizhong = 207 ;
    public static final int SUB_TYPE_Zuoshili = 208 ;
    public static final int SUB_TYPE_YouShili = 209 ;
    public static final int SUB_TYPE_Xuesesu = 210 ;
    public static final int SUB_TYPE_Shengri = 211 ;
    public static final int SUB_TYPE_Xingzuo = 212 ;
    public static final int SUB_TYPE_Shuiguo = 213 ;
    public static final int SUB_TYPE_Yanse = 214 ;
    public static final int SUB_TYPE_Wanju = 215 ;
    public static final int SUB_TYPE_Donghua = 216 ;
    public static final int SUB_TYPE_Aihao = 217 ;
    public static final int SUB_TYPE_Riqi = 218 ;

    public int iconResId ;
    public int titleResId ;
    public boolean showBottomLine = true ;
    public int type ;
    public int subType ;
    /** 动作*/
    public int action = ACTION_NONE ;
    /**
     * The row's current value, which is null until set. InfoTextEntry renders null as empty text.
     */
    public T value ;
    /**
     * Opaque payload that this class never reads.
     */
    public Object extra ;

    public BaseInfoEntry( int iconResId, int titleResId, int subType, int action) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.subType = subType;
        this.action = action;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }
}
