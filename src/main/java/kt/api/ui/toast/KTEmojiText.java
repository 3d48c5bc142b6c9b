/*
 * Holds text emoticon constants and three fixed arrays of them, which KTToast samples by random
 * index to prefix toast messages.
 */
package kt.api.ui.toast;

public class KTEmojiText {

    /**
     * EM_1 is listed in both the happy and the sad arrays below, so a pick that first chooses an
     * array at random lands on it more often than on the others.
     */
    public static final String EM_1="∑(O__O\")";
    public static final String EM_2="（=ˇωˇ=）";
    public static final String EM_3="～( > ω < )～";
    public static final String EM_4="Ｏ(≧▽≦)Ｏ";
    public static final String EM_5="╮(￣▽￣)╭";
    public static final String EM_6="(..•˘_˘•..)";
    public static final String EM_7="(=￣ω￣=)";
    public static final String EM_8="(@￣-￣@)";
    public static final String EM_9="Σ( ￣□￣；)";
    public static final String EM_10="o(￣ヘ￣*o)";
    public static final String EM_11="╮(￣⊿￣”)╭";

    //所有
    public static final String[] ALL_EMJ_ARRAY=new String[]{EM_1,EM_2,EM_3,EM_4,EM_5,EM_6,EM_7,EM_8,EM_9,EM_10,EM_11};
    //开心
    public static final String[] FUN_EMJ_ARRAY=new String[]{EM_1,EM_2,EM_3,EM_4,EM_5};
    //悲伤
    public static final String[] SAD_EMJ_ARRAY=new String[]{EM_1,EM_6,EM_7,EM_8,EM_9,EM_10,EM_11};

}
