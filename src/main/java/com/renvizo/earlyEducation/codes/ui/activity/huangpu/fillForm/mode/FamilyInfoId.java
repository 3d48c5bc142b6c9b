/*
 * Integer ids for the rows of a family-information form, in separate blocks that do not overlap.
 * The block 700–726 holds the input fields, and FAMILY_INFO_ITEM_START and FAMILY_INFO_ITEM_END
 * mark its first and last ids. Ids 800–804 are stamped on non-input layout rows by the ItemModBean
 * factories. The blocks 1001–1004 and 900–903 hold further field ids outside the START..END range.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

public class FamilyInfoId
{
    /**
     * The values run from 700 to 726 with no gaps, so a new field added inside this block needs an
     * unused number to keep ids distinct.
     */
    public static final int FAMILY_INFO_BAOBAO_NAME = 700;
    public static final int FAMILY_INFO_BAOBAO_ID = 701;
    public static final int FAMILY_INFO_BAOBAO_GENDER = 702;

    public static final int FAMILY_INFO_HUJI_QUYU = 703;
    public static final int FAMILY_INFO_HUJI_JIEDAO = 704;
    public static final int FAMILY_INFO_HUJI_JUWEIHUI = 705;
    public static final int FAMILY_INFO_HUJI_XIANGXIDIZHI = 706;

    public static final int FAMILY_INFO_NOW_QUYU = 707;
    public static final int FAMILY_INFO_NOW_JIEDAO = 708;
    public static final int FAMILY_INFO_NOW_JUWEIHUI = 709;
    public static final int FAMILY_INFO_NOW_XIANGXIDIZHI = 710;

    public static final int FAMILY_INFO_QINSHU_NAME = 711;
    public static final int FAMILY_INFO_QINSHU_LIANXIDIANHUA = 712;
    public static final int FAMILY_INFO_QINSHU_GENDER = 713;
    public static final int FAMILY_INFO_QINSHU_YUHAIZIGUANXI = 714;

    public static final int FAMILY_INFO_REMARK_TIZHONG = 715;
    public static final int FAMILY_INFO_REMARK_SHENGAO = 716;
    public static final int FAMILY_INFO_REMARK_PINGFEN = 717;
    public static final int FAMILY_INFO_REMARK_SHENGCHANFANGSHI = 718;
    public static final int FAMILY_INFO_REMARK_WEIYANGFANGSHI = 719;
    public static final int FAMILY_INFO_REMARK_FUYANGZHE = 720;
    public static final int FAMILY_INFO_REMARK_DUSHENGZINV = 721;
    public static final int FAMILY_INFO_REMARK_TAICI = 722;
    public static final int FAMILY_INFO_REMARK_HUJI = 723;
    public static final int FAMILY_INFO_REMARK_HUODONGRI = 724;
    public static final int FAMILY_INFO_REMARK_JIANKANGQINGKUANG = 725;
    public static final int FAMILY_INFO_REMARK_YOUHEJIBING = 726;

    //基础信息组
    public static final int FAMILY_INFO_ITEM_START = FAMILY_INFO_BAOBAO_NAME;
    /**
     * END is an alias for the last field, 726. A field numbered after it stays outside the bounds
     * unless END is pointed at the new constant.
     */
    public static final int FAMILY_INFO_ITEM_END = FAMILY_INFO_REMARK_YOUHEJIBING;

    /**
     * ItemModBean.createSection, createTitle, createSimpleItem, createDashLine and createSpace
     * each assign one of these ids. Every row of one layout kind therefore shares a single id, and
     * these ids cannot tell two sections or two spaces apart.
     */
    public static final int FAMILY_INFO_SECTION = 800;
    public static final int FAMILY_INFO_TITLE = 801;
    public static final int FAMILY_INFO_SIMPLE_ITEM = 802;
    public static final int FAMILY_INFO_DASH_LINE = 803;
    public static final int FAMILY_INFO_SPACE = 804;

    /**
     * These ids start at 1001, above FAMILY_INFO_ITEM_END, so any bounds test on START..END
     * excludes them.
     */
    public static final int FAMILY_INFO_DAD_NAME = 1001;
    public static final int FAMILY_INFO_DAD_MOBILE = 1002;
    public static final int FAMILY_INFO_MOM_NAME = 1003;
    public static final int FAMILY_INFO_MOM_MOBILE = 1004;

    //其他信息组
    public static final int  OTHER_INFO_STUDENT_DUSHENGZINV = 900;
    /**
     * 900–903 fall between the layout ids and the 1001 block, and no constant in this class reuses
     * any of them.
     */
    public static final int  OTHER_INFO_STUDENT_JIANKANGZHUANGKUANG = 901;
    public static final int  OTHER_INFO_STUDENT_LIANXIFANGSHI = 902;
    public static final int  OTHER_INFO_STUDENT_JINHETUOERSUO = 903;
}
