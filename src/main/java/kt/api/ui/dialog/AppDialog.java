/*
 * Builds a configurable confirmation dialog: callers set the title, message, up to two button
 * labels, colors and optional custom title or content layouts through chained setters or
 * constructors, and these values are held in Component records until onCreate inflates the layout.
 * onCreate binds each Component to its TextView, hides empty parts, copies texts and gravity into
 * the views, sizes the window and buttons, and then inflates any custom layouts. Colors come from
 * a per-dialog DialogThemeBean, falling back color by color to the global DialogConfig theme, and
 * are applied only for the default layout. Most setters only store state, so they must run before
 * the dialog is first shown.
 */
package kt.api.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import kt.api.R;
import kt.api.tools.CommonUtil;
import kt.api.ui.Logger.ktlog;

public class AppDialog extends Dialog implements View.OnClickListener {

    /**
     * These identifiers are passed to onDialogClick and to setCustomThemeColor to pick which part
     * a color applies to, and only the two button values ever reach the listener. BUTTON_POSITIVE
     * (-1) also serves as the "no color" marker for colorResId arguments, which is why the short
     * overloads pass it.
     */
    public static final int BUTTON_POSITIVE = -1;
    public static final int BUTTON_NEGATIVE = -2;
    public static final int BUTTON_NEUTRAL = -3;
    public static final int TEXTVIEW_TITLE = -4;
    public static final int TEXTVIEW_MESSAGE = -5;
    public static final int VIEW_BG = -6;

    /**
     * Uses the check dialog style instead of app_dialog_theme and keeps the default layout.
     */
    public AppDialog(Context context, boolean useCheckTheme, DialogThemeBean theme, AppDialog.OnClickListener clickListener) {
        super(context, R.style.app_dialog_check_theme);
        this.useCheckTheme = useCheckTheme;
        this.theme = theme;
        this.clickListener = clickListener;
    }

    /**
     * This layout is set as the content in onCreate, and theme colors are applied only while it is
     * still app_dialog_layout_ui.
     */
    protected int layoutResId = R.layout.app_dialog_layout_ui;
    /**
     * Marks "not set": the custom layout ids are compared against it, and so are the theme color
     * ids in applyTheme.
     */
    private final int EMPTY_RESOURCE_ID = -1;
    protected int contentLayoutResId = EMPTY_RESOURCE_ID;
    protected int titleLayoutResId = EMPTY_RESOURCE_ID;
    protected DialogThemeBean theme;
    protected AppDialog.OnClickListener clickListener;
    protected LinearLayout topPanel;
    protected LinearLayout contentContainer;
    /**
     * These hold the text and gravity set before show. Their mView fields are filled only in
     * onCreate, so before then mView is null.
     */
    protected Component titleComponent;
    protected Component messageComponent;
    protected Component positiveComponent;
    protected Component negativeComponent;
    protected String tag;
    protected int dialogWidth;
    protected boolean useCheckTheme;
    /**
     * When false, the positive button still reports its click but leaves the dialog open; the
     * negative button still dismisses it.
     */
    protected boolean autoCloseByPositiveBtn = true;
    protected View separatorView;
    protected View customContentView;
    protected View customTitleView;

    /**
     * Uses the default layout with no per-dialog theme, so colors come only from DialogConfig.
     */
    public static AppDialog createAppDialog(Context context) {
        return createCustomThemeAppDialog(context, null);
    }

    public static AppDialog createCustomThemeAppDialog(Context context, DialogThemeBean theme) {
        return new AppDialog(context, theme, null);
    }

    public static AppDialog createAppDialog(Context context, int layoutResId) {
        return createCustomThemeAppDialog(context, layoutResId, null);
    }

    /**
     * A custom layout must still contain views with every id looked up in onCreate, because they
     * are cast and given listeners there. applyTheme does not run for it, so theme colors are not
     * painted.
     */
    public static AppDialog createCustomThemeAppDialog(Context context, int layoutResId, DialogThemeBean theme) {
        return new AppDialog(context, R.style.app_dialog_theme, layoutResId, theme, null);
    }

    public AppDialog addTitle(Object mText) {
        return addTitle(mText, Gravity.CENTER, BUTTON_POSITIVE);
    }

    public AppDialog addTitle(Object mText, int colorResId) {
        return addTitle(mText, Gravity.CENTER, colorResId);
    }

    /**
     * An Integer is read as a string resource id. A Spannable is stored in mSbText, which
     * bindComponents shows in preference to mText (here its toString), and anything else is shown
     * through toString. The theme color changes only when colorResId is not -1, and the shorter
     * overloads pass -1, so they leave the theme alone.
     */
    public AppDialog addTitle(Object mText, int mGravity, int colorResId) {
        String s = mText.toString();
        if (mText instanceof Integer) {
            s = getContext().getString((Integer) mText);
        } else if (mText instanceof Spannable) {
            titleComponent = ensureComponent(titleComponent);
            titleComponent.mSbText = (Spannable) mText;
        }
        titleComponent = ensureComponent(titleComponent);
        titleComponent.mText = s;
        titleComponent = ensureComponent(titleComponent);
        titleComponent.mGravity = mGravity;
        setCustomThemeColor(TEXTVIEW_TITLE, colorResId);
        return this;
    }

    public AppDialog addMessage(Object mMessage) {
        return addMessage(mMessage, Gravity.CENTER, BUTTON_POSITIVE);
    }
    public AppDialog addMessage(Object mMessage, int colorResId) {
        return addMessage(mMessage, Gravity.CENTER, colorResId);
    }
    /**
     * Handles the message the same way addTitle handles the title: a string resource for an
     * Integer, styled text kept for a Spannable, and a theme color recorded only when colorResId
     * is not -1.
     */
    public AppDialog addMessage(Object mMessage, int mGravity, int colorResId) {
        String s = mMessage.toString();
        if (mMessage instanceof Integer) {
            s = getContext().getString((Integer) mMessage);
        }
        if (mMessage instanceof Spannable) {
            messageComponent = ensureComponent(messageComponent);
            messageComponent.mSbText = (Spannable) mMessage;
        }
        messageComponent = ensureComponent(messageComponent);
        messageComponent.mText = s;
        messageComponent = ensureComponent(messageComponent);
        messageComponent.mGravity = mGravity;
        setCustomThemeColor(TEXTVIEW_MESSAGE, colorResId);
        return this;
    }

    @Deprecated
    public AppDialog addButton(int id, Object mText, AppDialog.OnClickListener listener) {
        return addButton(id, mText, BUTTON_POSITIVE).addBtnListener(listener);
    }

    public AppDialog addButton(int id, Object mText) {
        return addButton(id, mText, BUTTON_POSITIVE);
    }

    /**
     * Only BUTTON_POSITIVE and BUTTON_NEGATIVE are accepted; any other id is logged and ignored.
     * Spannable labels are flattened to plain text here, and a label left empty hides that button
     * in onCreate.
     */
    public AppDialog addButton(int id, Object mText, int colorResId) {
        if (id != BUTTON_POSITIVE && id != BUTTON_NEGATIVE) {
            ktlog.e("appdialog button not find this tag :" + id);
            return this;
        }
        String s = mText.toString();
        if (mText instanceof Integer) {
            s = getContext().getString((Integer) mText);
        }
        if (id == BUTTON_POSITIVE) {
            positiveComponent = ensureComponent(positiveComponent);
            positiveComponent.mText = s;
        } else {
            negativeComponent = ensureComponent(negativeComponent);
            negativeComponent.mText = s;
        }
        setCustomThemeColor(id, colorResId);
        return this;
    }

    /**
     * A null argument keeps the listener that is already set.
     */
    public AppDialog addBtnListener(AppDialog.OnClickListener mClickListener) {
        this.clickListener = mClickListener == null ? this.clickListener : mClickListener;
        return this;
    }

    /**
     * Records the background color in the theme; it takes effect when applyTheme paints the
     * rounded background in onCreate.
     */
    public AppDialog setBgColor(int colorResId) {
        setCustomThemeColor(VIEW_BG, colorResId);
        return this;
    }

    /**
     * The layout is inflated into the content container in onCreate and the message view is then
     * hidden; getCustomContentView returns null until that happens.
     */
    public AppDialog setCustomContentView(int resId) {
        contentLayoutResId = resId;
        return this;
    }
    public View getCustomContentView() {
        return customContentView;
    }

    /**
     * The layout is inflated into the top panel in onCreate and the built-in title view is hidden;
     * getCustomTitleView returns null before that.
     */
    public AppDialog setCustomTitleView(int resId) {
        titleLayoutResId = resId;
        return this;
    }
    public View getCustomTitleView() {
        return customTitleView;
    }

    /**
     * style is a dialog style resource, and layoutResId replaces the default layout.
     */
    public AppDialog(Context context, int style, int layoutResId, DialogThemeBean theme, AppDialog.OnClickListener listener) {
        super(context, style);
        this.layoutResId = layoutResId;
        this.theme = theme;
        this.clickListener = listener;
    }

    public AppDialog(Context context, DialogThemeBean theme, AppDialog.OnClickListener listener) {
        super(context, R.style.app_dialog_theme);
        this.theme = theme;
        this.clickListener = listener;
    }

    /**
     * Fills all four components directly. Empty okBtn and cancelBtn labels hide the button bar and
     * make the dialog cancelable.
     */
    public AppDialog(Context context, String title, String message, String okBtn, String cancelBtn, DialogThemeBean theme, AppDialog.OnClickListener clickListener) {
        super(context, R.style.app_dialog_theme);
        titleComponent = ensureComponent(titleComponent);
        titleComponent.mText = title;
        messageComponent = ensureComponent(messageComponent);
        messageComponent.mText = message;
        positiveComponent = ensureComponent(positiveComponent);
        positiveComponent.mText = okBtn;
        negativeComponent = ensureComponent(negativeComponent);
        negativeComponent.mText = cancelBtn;
        this.theme = theme;
        this.clickListener = clickListener;
    }

    /**
     * Message only: with no button labels, the button area is hidden and onCreate leaves the
     * dialog cancelable.
     */
    public AppDialog(Context context, String content) {
        super(context, R.style.app_dialog_theme);
        messageComponent = ensureComponent(messageComponent);
        messageComponent.mText = content;
    }

    /**
     * The int here is a dialog style resource, not a DialogThemeBean.
     */
    public AppDialog(Context context, AppDialog.OnClickListener clickListener, int theme) {
        super(context, theme);
        this.clickListener = clickListener;
    }

    /**
     * While a listener is set, the back key is consumed and does nothing. Without a listener, the
     * default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (clickListener != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setProperty(String title, String content, int okBtnRes) {
        setProperty(title, content, okBtnRes, 0);
    }

    /**
     * A cancelBtnRes of 0 or less gives an empty negative label. For example, setProperty("T",
     * "M", R.string.ok) passes 0, so the negative button and separator are hidden, the positive
     * button shows, and onCreate makes the dialog non-cancelable.
     */
    public void setProperty(String title, String content, int okBtnRes, int cancelBtnRes) {
        Context context = getContext();
        setProperty(title, content, context.getString(okBtnRes),
                cancelBtnRes > 0 ? context.getString(cancelBtnRes) : "");
    }

    /**
     * Same as the four-string form, but also stores Tag in the tag field.
     */
    public void setProperty(String title, String content, String okBtn, String cancelBtn, String Tag) {
        titleComponent = ensureComponent(titleComponent);
        titleComponent.mText = title;
        messageComponent = ensureComponent(messageComponent);
        messageComponent.mText = content;
        positiveComponent = ensureComponent(positiveComponent);
        positiveComponent.mText = okBtn;
        negativeComponent = ensureComponent(negativeComponent);
        negativeComponent.mText = cancelBtn;
        tag = Tag;
    }

    public void setProperty(String title, String content, String okBtn, String cancelBtn) {
        titleComponent = ensureComponent(titleComponent);
        titleComponent.mText = title;
        messageComponent = ensureComponent(messageComponent);
        messageComponent.mText = content;
        positiveComponent = ensureComponent(positiveComponent);
        positiveComponent.mText = okBtn;
        negativeComponent = ensureComponent(negativeComponent);
        negativeComponent.mText = cancelBtn;
    }

    /**
     * Resolves the title and message resources, then delegates so the cancel rule still applies (0
     * means no negative button).
     */
    public void setProperty(int titleRes, int contentRes, int okBtnRes, int cancelBtnRes) {
        Context context = getContext();
        setProperty(context.getString(titleRes), context.getString(contentRes), okBtnRes, cancelBtnRes);
    }

    public void setProperty(int layoutId, int okBtnRes) {
        setProperty(layoutId, okBtnRes, 0);
    }

    /**
     * Shows the given layout in place of the message; a cancelBtnRes of 0 or less leaves the
     * negative button hidden.
     */
    public void setProperty(int layoutId, int okBtnRes, int cancelBtnRes) {
        Context context = getContext();
        setProperty(layoutId, context.getString(okBtnRes), cancelBtnRes > 0 ? context.getString(cancelBtnRes) : "");
    }

    public void setProperty(int layoutId, String okBtn, String cancelBtn) {
        contentLayoutResId = layoutId;
        positiveComponent = ensureComponent(positiveComponent);
        positiveComponent.mText = okBtn;
        negativeComponent = ensureComponent(negativeComponent);
        negativeComponent.mText = cancelBtn;
    }

    /**
     * Acts only while the dialog is showing, because the message TextView is bound in onCreate; it
     * then rewrites both the stored text and the view.
     */
    public void updateMessageAfterShown(String text) {
        if (isShowing() && (messageComponent != null)) {
            messageComponent.mText = text;
            messageComponent.mView.setText(messageComponent.mText);
        }
    }

    /**
     * Order matters here. The layout must be set before applyTheme and findViewById. Visibility is
     * decided from the stored texts before bindComponents copies them into views. Custom layouts
     * come last so they can hide the title or message view that was already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(layoutResId);
        if (layoutResId == R.layout.app_dialog_layout_ui)
            applyTheme();

        titleComponent = ensureComponent(titleComponent);
        titleComponent.mView = (TextView) findViewById(R.id.dialog_caption);
        messageComponent = ensureComponent(messageComponent);
        messageComponent.mView = (TextView) findViewById(R.id.dialog_message);
        positiveComponent = ensureComponent(positiveComponent);
        positiveComponent.mView = (TextView) findViewById(R.id.dialog_btn_positive);
        positiveComponent.mView.setOnClickListener(this);
        negativeComponent = ensureComponent(negativeComponent);
        negativeComponent.mView = (TextView) findViewById(R.id.dialog_btn_negative);
        negativeComponent.mView.setOnClickListener(this);
        separatorView = findViewById(R.id.dialog_btn_separator);
        contentContainer = (LinearLayout) findViewById(R.id.ll_content_container);
        topPanel = (LinearLayout) findViewById(R.id.ll_topPanel);
        // The button bar is hidden only when both labels are empty, and only then is the dialog
        // cancelable; any visible button makes it non-cancelable.
        boolean isGone = CommonUtil.isEmpty(positiveComponent.mText) && CommonUtil.isEmpty(negativeComponent.mText);
        findViewById(R.id.btn_background).setVisibility(isGone ? View.GONE : View.VISIBLE);
        setCancelable(isGone);
        // The separator appears only when both buttons are visible.
        separatorView.setVisibility(!CommonUtil.isEmpty(positiveComponent.mText) && !CommonUtil.isEmpty(negativeComponent.mText) ? View.VISIBLE : View.GONE);
        negativeComponent.mView.setVisibility(TextUtils.isEmpty(negativeComponent.mText) ? View.GONE : View.VISIBLE);
        positiveComponent.mView.setVisibility(TextUtils.isEmpty(positiveComponent.mText) ? View.GONE : View.VISIBLE);
        titleComponent.mView.setVisibility(TextUtils.isEmpty(titleComponent.mText) ? View.GONE : View.VISIBLE);
        bindComponents();
        if (contentLayoutResId != EMPTY_RESOURCE_ID) {
            messageComponent = ensureComponent(messageComponent);
            messageComponent.mView.setVisibility(View.GONE);
            customContentView = LayoutInflater.from(getContext()).inflate(contentLayoutResId, null, false);
            contentContainer.addView(customContentView);
        }
        if (titleLayoutResId != EMPTY_RESOURCE_ID) {
            titleComponent = ensureComponent(titleComponent);
            titleComponent.mView.setVisibility(View.GONE);
            customTitleView = LayoutInflater.from(getContext()).inflate(titleLayoutResId, null, false);
            topPanel.addView(customTitleView);
        }
    }

    protected void applyTheme() {
        DialogThemeBean dialogThemeBean = DialogConfig.getTheme();
        // With neither a per-dialog theme nor a global theme there is nothing to apply, so the
        // layout keeps its own colors.
        if (dialogThemeBean == null && theme == null) {
            return;
        }
        View view = findViewById(R.id.app_dialog);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Each color takes the per-dialog theme value unless there is no per-dialog theme or the
        // value is -1; otherwise it takes the global value. For example, a per-dialog theme whose
        // title color is -1 takes the title color from DialogConfig.
        gradientDrawable.setColor(getContext().getResources().getColor(theme != null && theme.getBgColorResId() != EMPTY_RESOURCE_ID ? theme.getBgColorResId() : dialogThemeBean.getBgColorResId()));
        gradientDrawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.app_dialog_radius));
        view.setBackgroundDrawable(gradientDrawable);

        TextView dialog_caption = (TextView) findViewById(R.id.dialog_caption);
        dialog_caption.setTextColor(getContext().getResources().getColor(theme != null && theme.getTitleTextColorResId() != EMPTY_RESOURCE_ID ? theme.getTitleTextColorResId() : dialogThemeBean.getTitleTextColorResId()));

        TextView dialog_message = (TextView) findViewById(R.id.dialog_message);
        dialog_message.setTextColor(getContext().getResources().getColor(theme != null && theme.getMsgTextColorResId() != EMPTY_RESOURCE_ID ? theme.getMsgTextColorResId() : dialogThemeBean.getMsgTextColorResId()));

        TextView dialog_btn_negative = (TextView) findViewById(R.id.dialog_btn_negative);
        dialog_btn_negative.setTextColor(getContext().getResources().getColor(theme != null && theme.getNegativeBtnTextColorResId() != EMPTY_RESOURCE_ID ? theme.getNegativeBtnTextColorResId() : dialogThemeBean.getNegativeBtnTextColorResId()));

        TextView dialog_btn_positive = (TextView) findViewById(R.id.dialog_btn_positive);
        dialog_btn_positive.setTextColor(getContext().getResources().getColor(theme != null && theme.getPositiveBtnTextColorResId() != EMPTY_RESOURCE_ID ? theme.getPositiveBtnTextColorResId() : dialogThemeBean.getPositiveBtnTextColorResId()));
    }

    /**
     * Has an effect only after onCreate, when topPanel is bound. Passing false does not show a
     * hidden panel again.
     */
    public AppDialog setTileLayoutGone(boolean needHide) {
        if (topPanel != null && needHide) {
            topPanel.setVisibility(View.GONE);
        }
        return this;
    }

    public void setAutoCloseByPositiveBtn(boolean autoCloseByPositiveBtn) {
        this.autoCloseByPositiveBtn = autoCloseByPositiveBtn;
    }

    public void setPositiveBtnEnable(boolean enable) {
        setButtonEnable(AppDialog.BUTTON_POSITIVE, enable);
    }

    public void setNegativeBtnEnable(boolean enable) {
        setButtonEnable(AppDialog.BUTTON_NEGATIVE, enable);
    }

    /**
     * Looks the button up in the layout on each call; tags other than the two button values are
     * ignored.
     */
    public void setButtonEnable(int tag, boolean enable) {
        if (tag == AppDialog.BUTTON_POSITIVE) {
            findViewById(R.id.dialog_btn_positive).setEnabled(enable);
        } else if (tag == AppDialog.BUTTON_NEGATIVE) {
            findViewById(R.id.dialog_btn_negative).setEnabled(enable);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The listener is told first. Then the dialog is dismissed if it is still showing, unless the
     * positive button was pressed while autoCloseByPositiveBtn is off.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            int id = v.getId();
            if (id == R.id.dialog_btn_positive) {
                clickListener.onDialogClick(BUTTON_POSITIVE);
            } else if (id == R.id.dialog_btn_negative) {
                clickListener.onDialogClick(BUTTON_NEGATIVE);
            }
        }
        if (isShowing() && (v.getId() != R.id.dialog_btn_positive || autoCloseByPositiveBtn)) {
            dismiss();
        }
    }

    /**
     * which is BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public interface OnClickListener {
        void onDialogClick(int which);
    }

    /**
     * Called from onCreate after all four components have views, and styled text wins over plain
     * text. The window is sized first because the button widths are derived from it.
     */
    protected void bindComponents() {
        Component[] components = {titleComponent,
                messageComponent,
                positiveComponent,
                negativeComponent};

        for (Component c : components) {
            if (c.mSbText != null) {
                c.mView.setText(c.mSbText);
            } else {
                c.mView.setText(c.mText);
            }
            c.mView.setGravity(c.mGravity);
        }

        dialogWidth = applyWindowWidth();
        applyButtonWidth(dialogWidth);
    }

    /**
     * Centers the window at 90% of the screen width, truncated to an int: a 1080 px wide display
     * gives 972. Returns 0 when there is no window.
     */
    protected int applyWindowWidth() {
        Window dialog = getWindow();
        if (null == dialog)
            return 0;

        final DisplayMetrics metric = new DisplayMetrics();
        dialog.getWindowManager().getDefaultDisplay().getMetrics(metric);

        WindowManager.LayoutParams lp = dialog.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (metric.widthPixels * 0.9);
        dialog.setAttributes(lp);

        return lp.width;
    }

    /**
     * Each button gets two fifths of the dialog width, for example 972 * 2 / 5 = 388 after integer
     * division. A width of 0 skips sizing.
     */
    protected void applyButtonWidth(int dialogWidth) {
        if (dialogWidth <= 0)
            return;
        int buttonWidth = dialogWidth * 2 / 5;
        positiveComponent = ensureComponent(positiveComponent);
        positiveComponent.mView.setWidth(buttonWidth);
        negativeComponent = ensureComponent(negativeComponent);
        negativeComponent.mView.setWidth(buttonWidth);
    }

    /**
     * Creates a component lazily, so setters and onCreate can run in any order and still find a
     * non-null record.
     */
    protected Component ensureComponent(Component c) {
        return c == null ? new Component() : c;
    }

    /**
     * Holds the state for one part: its target view, plain text, optional styled text and gravity
     * (centered by default).
     */
    class Component {
        public TextView mView = null;
        public String mText = null;
        public Spannable mSbText = null;
        public int mGravity = Gravity.CENTER;

        public void setColor(int newColor) {
            if (mView != null)
                mView.setTextColor(newColor);
        }
    }

    /**
     * A null theme is ignored. The theme must be set before the dialog is first shown, because
     * applyTheme reads it in onCreate.
     */
    public AppDialog setDialogTheme(DialogThemeBean theme) {
        if (theme != null) {
            this.theme = theme;
            ktlog.i("theme type is :" + this.theme.getThemeId());
        }
        return this;
    }

    /**
     * Writes one color into the per-dialog theme, creating a custom theme on first use; a
     * colorResId of -1 means no change. A theme object passed in earlier is modified in place, and
     * which values matching no case are ignored.
     */
    private void setCustomThemeColor(int which, int colorResId) {
        if (colorResId == BUTTON_POSITIVE) {
            return;
        }
        if (theme == null) {
            theme = new DialogThemeBean(DialogConfig.CUSTOM_THEME_ID);
        }
        switch (which) {
            case BUTTON_POSITIVE:
                theme.setPositiveBtnTextColorResId(colorResId);
                break;
            case BUTTON_NEGATIVE:
                theme.setNegativeBtnTextColorResId(colorResId);
                break;
            case TEXTVIEW_TITLE:
                theme.setTitleTextColorResId(colorResId);
                break;
            case TEXTVIEW_MESSAGE:
                theme.setMsgTextColorResId(colorResId);
                break;
            case VIEW_BG:
                theme.setBgColorResId(colorResId);
                break;
        }
    }

}
