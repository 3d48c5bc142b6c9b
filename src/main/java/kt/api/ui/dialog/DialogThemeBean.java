/*
 * Holds a theme id and five colour resource ids. Three constructors build it: one with only the
 * id, leaving every colour unset; one that shares a text colour and a button colour; and one that
 * sets every value. Apart from the theme id, each value can be changed later through its setter.
 */
package kt.api.ui.dialog;

/**
 * Colour resource ids for AppDialog: background, title, message and the two buttons. A value of
 * -1 means unset, and AppDialog then takes that colour from DialogConfig's theme.
 */
public class DialogThemeBean {
    /**
     * -1 is used as the "not set" marker and is checked against by the code that reads these
     * values.
     */
    private static final int UNSET = -1;

    private String themeId;
    private int bgColorResId = UNSET;
    private int titleTextColorResId = UNSET;
    private int msgTextColorResId = UNSET;
    private int negativeBtnTextColorResId = UNSET;
    private int positiveBtnTextColorResId = UNSET;

    /**
     * Only the theme id is set; every colour stays at UNSET until a setter is called.
     */
    public DialogThemeBean(String themeId) {
        this.themeId = themeId;
    }

    /**
     * Title and message share textColorResId, and both buttons share btnTextColorResId.
     */
    public DialogThemeBean(String themeId, int bgColorResId, int textColorResId, int btnTextColorResId) {
        // For example, a call with (id, bg, text, btn) sets the title and message to text, and the
        // negative and positive buttons to btn.
        this(themeId, bgColorResId, textColorResId, textColorResId, btnTextColorResId, btnTextColorResId);
    }

    public DialogThemeBean(String themeId, int bgColorResId, int titleTextColorResId, int msgTextColorResId,
                           int negativeBtnTextColorResId, int positiveBtnTextColorResId) {
        // Values are stored without checks, so passing -1 for any colour leaves that colour unset.
        this.themeId = themeId;
        this.bgColorResId = bgColorResId;
        this.titleTextColorResId = titleTextColorResId;
        this.msgTextColorResId = msgTextColorResId;
        this.negativeBtnTextColorResId = negativeBtnTextColorResId;
        this.positiveBtnTextColorResId = positiveBtnTextColorResId;
    }

    /**
     * The theme id has no setter, so it is fixed once the object is built.
     */
    public String getThemeId() {
        return themeId;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public int getTitleTextColorResId() {
        return titleTextColorResId;
    }

    public void setTitleTextColorResId(int titleTextColorResId) {
        this.titleTextColorResId = titleTextColorResId;
    }

    public int getMsgTextColorResId() {
        return msgTextColorResId;
    }

    public void setMsgTextColorResId(int msgTextColorResId) {
        this.msgTextColorResId = msgTextColorResId;
    }

    public int getNegativeBtnTextColorResId() {
        return negativeBtnTextColorResId;
    }

    public void setNegativeBtnTextColorResId(int negativeBtnTextColorResId) {
        this.negativeBtnTextColorResId = negativeBtnTextColorResId;
    }

    public int getPositiveBtnTextColorResId() {
        return positiveBtnTextColorResId;
    }

    public void setPositiveBtnTextColorResId(int positiveBtnTextColorResId) {
        this.positiveBtnTextColorResId = positiveBtnTextColorResId;
    }
}
