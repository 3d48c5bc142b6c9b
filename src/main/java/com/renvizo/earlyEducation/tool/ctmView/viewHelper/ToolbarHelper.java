/*
 * Drives a toolbar layout that is already inflated inside a given root view. The constructor looks
 * up the toolbar's regions and buttons and stores the text and image buttons in two arrays indexed
 * by the type constants. It also colors the status bar when the context is an Activity. Callers
 * then chain setters to label, tint, enable, show or hide those buttons, set the title, switch
 * color themes, or append custom views to the left, center, expanded-center or right regions. Most
 * setters check the type index and return without change when it is out of range.
 */
package com.renvizo.earlyEducation.tool.ctmView.viewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.jaeger.library.StatusBarUtil;

import kt.api.tools.utils.UiUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.Logger.ktlog;

/**
 * toolbar控件帮助类。帮助类可以支持自由控制toolbar的显示。
 */
public class ToolbarHelper {
    private static final String TAG = "ToolbarHelper";

    /**
     * Text button types index textButtons: 0 is the title, 1 and 2 are the left buttons, and 3 to
     * 5 are the right buttons.
     */
    public static final int TEXT_TYPE_CENTER = 0;

    public static final int BTN_TYPE_LEFT_2 = 2;

    public static final int BTN_TYPE_RIGHT_1 = 3;
    public static final int BTN_TYPE_RIGHT_2 = 4;
    public static final int BTN_TYPE_RIGHT_3 = 5;

    public static final int BTN_TYPE_LEFT = 1;
    /**
     * Image button types index the separate imageButtons array, so a value such as 4 can match a
     * text type without conflict. Here 0 to 3 are the right image buttons and 4 and 5 are the left
     * ones.
     */
    public static final int BTN_TYPE_LEFT_IMAGE_1 = 4;
    public static final int BTN_TYPE_LEFT_IMAGE_2 = 5;

    public static final int BTN_TYPE_RIGHT_IMAGE_1 = 0;
    public static final int BTN_TYPE_RIGHT_IMAGE_2 = 1;
    public static final int BTN_TYPE_RIGHT_IMAGE_3 = 2;
    public static final int BTN_TYPE_RIGHT_IMAGE_4 = 3;

    /**
     * The container type selects which custom-view field setCustomContent records and whether the
     * standard title region is hidden.
     */
    public static final int CONTAINER_TYPE_LEFT = 1;
    public static final int CONTAINER_TYPE_CENTER = 2;
    public static final int CONTAINER_TYPE_EXPENDED_CENTER = 3;
    public static final int CONTAINER_TYPE_RIGHT = 4;

    /**
     * Theme values index TOOLBAR_THEME. The entry at index 2 has no named constant, but setTheme
     * accepts it.
     */
    public static final int THEME_WHITE = 0;
    public static final int THEME_BLUE = 1;
    public static final int THEME_DEFAULT = THEME_BLUE;

    /**
     * Each entry is built as (enabled button text color, title color, background color), all color
     * resource ids. For example, THEME_WHITE gives a white background, c_gb_base_black_3 title
     * text and c_gb_base_black_6 button text.
     */
    public static final ThemeInfo TOOLBAR_THEME[] = {
            new ThemeInfo(R.color.c_gb_base_black_6, R.color.c_gb_base_black_3, R.color.white),
            new ThemeInfo(R.color.toolbar_btn_color_selector, R.color.white, R.color.primary),
            new ThemeInfo(R.color.toolbar_btn_color_selector, R.color.white, R.color.c_ff1e78dc),
    };

    private static final int DEFAULT_STATUS_BAR_COLOR = R.color.white;

    private static final int MAIN_COLOR = R.color.primary;

    /**
     * Each array has six slots, filled in the constructor and indexed by the matching type
     * constants.
     */
    TextView[] textButtons = new TextView[6];
    ImageView[] imageButtons = new ImageView[6];
    /**
     * This starts at THEME_DEFAULT although the constructor applies no theme colors. So a first
     * call of setTheme(THEME_BLUE) returns early and the layout keeps its inflated colors.
     */
    int currentTheme = THEME_DEFAULT;

    Context context;
    LinearLayout leftRegion;
    LinearLayout centerRegion;
    RelativeLayout centerCustomRegion;
    RelativeLayout expendedCenterRegion;
    LinearLayout rightRegion;

    TextView leftButton;
    TextView leftButton2;
    TextView centerText;

    TextView rightButton1;
    TextView rightButton2;
    TextView rightButton3;

    View rootView;

    View toolbarLayout;
    ImageView arrowDownImage;
    ImageView headerBgImage;

    View leftCustomView;
    View centerCustomView;
    View rightCustomView;

    /**
     * rootView must contain the toolbar ids looked up below. statusBarColor is a color resource
     * id, resolved here and applied only when the context is an Activity.
     */
    public ToolbarHelper(Context context, View rootView, int statusBarColor) {
        this.context = context;
        this.rootView = rootView;

        toolbarLayout = rootView.findViewById(R.id.tool_bar_rl);
        leftRegion = rootView.findViewById(R.id.left_region);
        centerRegion = rootView.findViewById(R.id.center_region);
        centerCustomRegion = rootView.findViewById(R.id.center_custom_region);
        expendedCenterRegion = rootView.findViewById(R.id.expended_center_custom_region);
        rightRegion = rootView.findViewById(R.id.right_region);
        leftButton = rootView.findViewById(R.id.left_btn);
        leftButton2 = rootView.findViewById(R.id.left_btn_2);
        centerText = rootView.findViewById(R.id.center_text);
        rightButton1 = rootView.findViewById(R.id.right_btn_1);
        rightButton2 = rootView.findViewById(R.id.right_btn_2);
        rightButton3 = rootView.findViewById(R.id.right_btn_3);
        arrowDownImage = rootView.findViewById(R.id.iv_arrow_down);
        headerBgImage = rootView.findViewById(R.id.iv_header_bg);

        textButtons[TEXT_TYPE_CENTER] = centerText;
        textButtons[BTN_TYPE_LEFT] = leftButton;
        textButtons[BTN_TYPE_LEFT_2] = leftButton2;
        textButtons[BTN_TYPE_RIGHT_1] = rightButton1;
        textButtons[BTN_TYPE_RIGHT_2] = rightButton2;
        textButtons[BTN_TYPE_RIGHT_3] = rightButton3;
        // updateByTemplate only returns this, so this call leaves the toolbar unchanged.
        updateByTemplate();
        imageButtons[BTN_TYPE_RIGHT_IMAGE_1] = (ImageView) rootView.findViewById(R.id.iv_btn_1);
        imageButtons[BTN_TYPE_RIGHT_IMAGE_2] = (ImageView) rootView.findViewById(R.id.iv_btn_2);
        imageButtons[BTN_TYPE_RIGHT_IMAGE_3] = (ImageView) rootView.findViewById(R.id.iv_btn_3);
        imageButtons[BTN_TYPE_RIGHT_IMAGE_4] = (ImageView) rootView.findViewById(R.id.iv_btn_4);
        imageButtons[BTN_TYPE_LEFT_IMAGE_1] = (ImageView) rootView.findViewById(R.id.iv_left_btn_1);
        imageButtons[BTN_TYPE_LEFT_IMAGE_2] = (ImageView) rootView.findViewById(R.id.iv_left_btn_2);

        if (context instanceof Activity) {
            StatusBarUtil.setColor((Activity) context, context.getResources().getColor(statusBarColor), 0);
        }
    }
    /**
     * The status bar color defaults to MAIN_COLOR, the primary color resource.
     */
    public static ToolbarHelper build(Context context, View rootView) {
        return build(context,rootView,MAIN_COLOR);
    }

    public static ToolbarHelper build(Context context, View rootView,int statusBarColor) {
        return new ToolbarHelper(context,rootView,statusBarColor);
    }

    public View getRootView() {
        return rootView;
    }

    public ToolbarHelper setBackgroundTransparent() {
        // Clears only the header background image; the background color of toolbarLayout is
        // unchanged.
        headerBgImage.setImageDrawable(null);
        return this;
    }

    public ImageView getCenterArrowDown() {
        return arrowDownImage;
    }

    public LinearLayout getCenterRegion() {
        return centerRegion;
    }

    public ToolbarHelper setTheme(int theme) {
        // Repeating the current theme, or passing a value outside the TOOLBAR_THEME indices,
        // leaves the toolbar unchanged.
        if (currentTheme == theme) return this;
        if (theme < 0 || theme >= TOOLBAR_THEME.length) return this;

        currentTheme = theme;
        toolbarLayout.setBackgroundColor(context.getResources().getColor(TOOLBAR_THEME[theme].backgroundColor));
        textButtons[TEXT_TYPE_CENTER].setTextColor(context.getResources().getColor(TOOLBAR_THEME[theme].centerTextColor));

        // The loop starts at 1 to skip the title, which got the title color above. Each other
        // button gets a state list: disabled shows c_ffcccccc, and every other state shows the
        // theme's enabled color. The first matching state wins, so the catch-all empty state must
        // come last.
        for (int i = 1; i < textButtons.length; i++) {
            textButtons[i].setTextColor(new ColorStateList(
                    new int[][] { new int[] { -android.R.attr.state_enabled }, new int[] {} },
                    new int[] { context.getResources().getColor(R.color.c_ffcccccc),
                            context.getResources().getColor(TOOLBAR_THEME[theme].enabledTextColor) }));
        }

        return this;
    }

    /**
     * Takes a resolved color value, not a resource id, and passes 204 as StatusBarUtil's third
     * argument.
     */
    private ToolbarHelper setStatusBarColor(int color) {
        if (context instanceof Activity) {
            StatusBarUtil.setColor((Activity) context, color,204);
        }
        return this;
    }

    /**
     * Expects a resolved color value, not a resource id, unlike setTheme, which resolves resources
     * itself.
     */
    public ToolbarHelper setBackgroundColor(int color) {
        toolbarLayout.setBackgroundColor(color);
        return this;
    }

    /**
     * Accepts only 1 or 2. Any other value is logged and the title width is left unchanged.
     */
    public void restrictTitleLen(int btnNum) {
        if (btnNum <= 0 || btnNum >= 3) {
            ktlog.e(TAG, "btnNum illegal");
            return;
        }

        // Example: on a 1080px-wide display at density 3, 140dp is 420px, so btnNum 2 gives a
        // maximum width of 1080 − 840 = 240px.
        centerText.setMaxWidth(ViewUtils.getDisplayWidth(context) - btnNum * ViewUtils.dipToPx(context, 140));
    }

    /**
     * Accepts the title index 0. It changes only the text, leaving visibility and click listener
     * as they are.
     */
    public void changeTextBtnContent(int btnType, String content) {
        if (!isValidateBtn(btnType)) return;
        textButtons[btnType].setText(content);
    }

    public void changeCenterContent(String centerContent) {
        textButtons[TEXT_TYPE_CENTER].setText(centerContent);
    }

    /**
     * The enabled state drives the theme's color state list, so after setTheme a disabled text
     * button shows c_ffcccccc.
     */
    public ToolbarHelper setBtnEnable(int btnType, boolean enable) {
        if (!isValidateBtn(btnType)) return this;
        textButtons[btnType].setEnabled(enable);
        return this;
    }

    public ToolbarHelper setImgBtnEnable(int btnType, boolean enable) {
        if (!isValidateImgBtn(btnType)) return this;
        imageButtons[btnType].setEnabled(enable);
        return this;
    }

    public ToolbarHelper setImgBtnVisible(int btnType, int visibility) {
        if (!isValidateImgBtn(btnType)) return this;
        imageButtons[btnType].setVisibility(visibility);
        return this;
    }

    public ToolbarHelper setBtnVisible(int btnType, int visibility) {
        if(!isValidateBtn(btnType)) return this;
        textButtons[btnType].setVisibility(visibility);
        return this;
    }

    /**
     * Index 0 is rejected, so the title cannot be set here. This resource-id overload also tags
     * the button with its type, which lets the click wrapper hide the soft keyboard when it is
     * BTN_TYPE_LEFT.
     */
    public ToolbarHelper setTextBtn(int btnType, int textId, View.OnClickListener onClickListener) {
        if (btnType <= 0 || btnType >= textButtons.length) return this;
        textButtons[btnType].setTag(R.id.toolbar_button_id,btnType);
        setTextBtn(textButtons[btnType], textId, onClickListener);
        return this;
    }

    /**
     * This String overload sets no tag, so a tap hides the keyboard only if an earlier resource-id
     * call tagged the button.
     */
    public ToolbarHelper setTextBtn(int btnType, String btntext, View.OnClickListener onClickListener) {
        if (btnType <= 0 || btnType >= textButtons.length) return this;
        setTextBtn(textButtons[btnType], btntext, onClickListener);
        return this;
    }

    public ToolbarHelper setTextBtnWithLeftDrawable(int btnType, int textId, int drawableId, View.OnClickListener onClickListener) {
        if (btnType <= 0 || btnType >= textButtons.length) return this;
        textButtons[btnType].setTag(R.id.toolbar_button_id,btnType);
        setTextBtn(textButtons[btnType], textId, onClickListener);
        // The drawable goes at the start of the text, at its intrinsic size, with an 8dp gap
        // between icon and text.
        textButtons[btnType].setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(drawableId), null, null, null);
        textButtons[btnType].setCompoundDrawablePadding(ViewUtils.dipToPx(context, 8));
        return this;
    }

    public ToolbarHelper setTextBtnWithLeftDrawable(int btnType, String btntext, int drawableId, View.OnClickListener onClickListener) {
        if (btnType <= 0 || btnType >= textButtons.length) return this;
        setTextBtn(textButtons[btnType], btntext, onClickListener);
        textButtons[btnType].setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(drawableId), null, null, null);
        textButtons[btnType].setCompoundDrawablePadding(ViewUtils.dipToPx(context, 8));
        return this;
    }

    /**
     * cilor must be a color resource id; it is resolved here.
     */
    public ToolbarHelper setTextBtnTextColor(int btnType, int cilor) {
        if (!isValidateBtn(btnType)) return this;
        textButtons[btnType].setTextColor(context.getResources().getColor(cilor));
        return this;
    }

    /**
     * 此方法可以设置任何宽度图片按钮
     */
    public ToolbarHelper setImageButton(int btnType, int resId, int widthDp, View.OnClickListener onClickListener) {
        return setImageButton(btnType, resId, widthDp, true, onClickListener);
    }

    /**
     * 此方法可以设置任何宽度图片按钮
     */
    public ToolbarHelper setImageButton(int btnType, int resId, int widthDp, boolean needTint, View.OnClickListener onClickListener) {
        // Example: widthDp 24 at density 2 is 48px, plus twice the toolbar_button_padding
        // dimension on either side. The cast assumes the image button sits in a LinearLayout.
        if (btnType < imageButtons.length) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageButtons[btnType].getLayoutParams();
            float padding = context.getResources().getDimension(R.dimen.toolbar_button_padding) * 2;
            layoutParams.width = ViewUtils.dipToPx(context, widthDp) + (int) padding;
        }
        return setImageButton(btnType, resId, needTint, onClickListener);
    }

    public ToolbarHelper setImageButton(int btnType, int resId, View.OnClickListener onClickListener) {
        return setImageButton(btnType, resId, true, onClickListener);
    }

    public ToolbarHelper setImageButton(int btnType, int resId, boolean needTint, View.OnClickListener onClickListener) {
        // A type above the array range is logged and ignored.
        if (btnType >= imageButtons.length) {
            ktlog.e(TAG, "set imagebutton type error!!!");
            return this;
        }
        // Every call makes the button visible, so setting an image also shows a button that was
        // hidden.
        imageButtons[btnType].setVisibility(View.VISIBLE);
        imageButtons[btnType].setOnClickListener(onClickListener);

        // The tint uses toolbar_btn_color_selector, so the icon color follows the button's state,
        // for example after setImgBtnEnable(false).
        if (needTint) {
            Drawable drawable = context.getResources().getDrawable(resId).mutate();//mutate()防止设置的颜色作用到其所有引用处
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(drawable,
                    ContextCompat.getColorStateList(context, R.color.toolbar_btn_color_selector));
            imageButtons[btnType].setImageDrawable(drawable);
        } else {
            imageButtons[btnType].setImageDrawable(context.getResources().getDrawable(resId));
        }
        // Only a clickable button gets the bg_toolbar_btn background. A null listener clears any
        // earlier click handler above and leaves the background untouched.
        if (onClickListener != null) {
            imageButtons[btnType].setBackgroundDrawable(imageButtons[btnType].getResources().getDrawable(R.drawable.bg_toolbar_btn));
        }
        return this;
    }

    /**
     * Returns null for an invalid type, so callers must check the result before using it.
     */
    public ImageView getImageButton(int btnType) {
        if (!isValidateImgBtn(btnType)) {
            ktlog.e(TAG, "get imagebutton type error!!!: btnType=" + btnType);
            return null;
        }

        return imageButtons[btnType];
    }

    /**
     * The title goes through the private setTextBtn with a null listener, so it is made visible
     * and any existing click listener on it is kept.
     */
    public ToolbarHelper setTitle(int resId) {
        setTextBtn(centerText, resId, null);
        return this;
    }

    public ToolbarHelper setTitle(int resId, boolean isShowArrowDown) {
        setTextBtn(centerText, resId, null);
        // The arrow uses GONE rather than INVISIBLE, so when hidden it takes no space next to the
        // title.
        arrowDownImage.setVisibility(isShowArrowDown ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToolbarHelper setTitleColor(int resId){
        if(centerText != null){
            centerText.setTextColor(context.getResources().getColor(resId));
        }
        return this;
    }

    public ToolbarHelper setTitle(String title) {
        setTextBtn(centerText, title, null);
        return this;
    }

    public ToolbarHelper setTitle(String title, boolean isShowArrowDown) {
        setTextBtn(centerText, title, null);
        arrowDownImage.setVisibility(isShowArrowDown ? View.VISIBLE : View.GONE);
        return this;
    }

    public TextView getTextButton(int btnType){
        if (!isValidateBtn(btnType)) {
            ktlog.e(TAG, "get textButton type error!!!");
            return null;
        }
        return textButtons[btnType];
    }

    /**
     * Puts the back icon in left image slot 1. A tap finishes the screen only when the context is
     * an Activity; for any other context it does nothing.
     */
    public ToolbarHelper setCommonLeftImgBtnByActionFinish() {
        setImageButton(BTN_TYPE_LEFT_IMAGE_1, R.drawable.kt_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return this;
    }

    /**
     * Calls onBackPressed rather than finish, so the activity's own back handling runs first.
     */
    public ToolbarHelper setCommonLeftImgBtnByActionOnBackPress() {
        setImageButton(BTN_TYPE_LEFT_IMAGE_1, R.drawable.kt_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });
        return this;
    }

    /**
     * Resolves the string and delegates to the String overload, which does not tag the button, so
     * no keyboard hiding happens on tap.
     */
    public ToolbarHelper setCommonLeftBtnByActionFinish(int stringResId) {
        setCommonLeftBtnByActionFinish(context.getResources().getString(stringResId));
        return this;
    }

    public ToolbarHelper setCommonLeftBtnByActionFinish(String text) {
        setTextBtn(BTN_TYPE_LEFT, text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return this;
    }

    public ToolbarHelper setCommonLeftBtnByActionOnBackPress(int stringResId) {
        setCommonLeftBtnByActionOnBackPress(context.getResources().getString(stringResId));
        return this;
    }

    public ToolbarHelper setCommonLeftBtnByActionOnBackPress(String text) {
        setTextBtn(BTN_TYPE_LEFT, text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });
        return this;
    }

    /**
     * The custom icon still gets the default state tint, because this uses the setImageButton
     * overload with tinting on.
     */
    public ToolbarHelper setCommonLeftImageBtnByActionOnBackPress(int resId) {
        setImageButton(BTN_TYPE_LEFT_IMAGE_1, resId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });
        return this;
    }

    public ToolbarHelper setCommonLeftImageBtnByActionFinish(int resId) {
        setImageButton(BTN_TYPE_LEFT_IMAGE_1, resId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return this;
    }

    /**
     * 插入自定义的xml控件，view或者xml都可以。
     */
    public ToolbarHelper setLeftCustomeView(Object customView) {
        // Each call appends another child to the region; custom views added earlier stay in place.
        setCustomContent(CONTAINER_TYPE_LEFT, leftRegion, customView);
        return this;
    }

    /**
     * 插入自定义的xml控件，view或者xml都可以。
     */
    public ToolbarHelper setCenterCustomView(Object customView) {
        setCustomContent(CONTAINER_TYPE_CENTER, centerCustomRegion, customView);
        return this;
    }

    /**
     * 插入自定义的xml控件，view或者xml都可以。
     */
    public ToolbarHelper setExpendedCenterCustomView(Object customView) {
        setCustomContent(CONTAINER_TYPE_EXPENDED_CENTER, expendedCenterRegion, customView);
        return this;
    }

    /**
     * 插入自定义的xml控件，view或者xml都可以。
     */
    public ToolbarHelper setRightCustomView(Object customView) {
        setCustomContent(CONTAINER_TYPE_RIGHT, rightRegion, customView);
        return this;
    }

    /**
     * The valid range is 0 to 5 and includes the title index, unlike the public setTextBtn
     * overloads, which start at 1.
     */
    private boolean isValidateBtn(int btnType) {
        return btnType >= 0 && btnType < textButtons.length;
    }

    private boolean isValidateImgBtn(int btnType) {
        return btnType >= 0 && btnType < imageButtons.length;
    }

    private void setTextBtn(TextView button, int resId, View.OnClickListener onClickListener) {
        setTextBtn(button, button.getResources().getString(resId), onClickListener);
    }

    /**
     * Always shows the button and sets its text. A null listener leaves any existing click
     * listener in place. A non-null listener is wrapped so that a tap first hides the soft
     * keyboard when the view's tag marks it as BTN_TYPE_LEFT, and then forwards the click.
     */
    private void setTextBtn(TextView button, String text, final View.OnClickListener onClickListener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        if (null != onClickListener) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag(R.id.toolbar_button_id) instanceof Integer) {
                        if (BTN_TYPE_LEFT == (int)v.getTag(R.id.toolbar_button_id)) {
                            UiUtils.hideSoftInput(v.getContext(), v);
                        }
                    }

                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });
        }
    }

    private void setCustomContent(int containerType, ViewGroup container, Object customContent) {
        // The content is either a View or an object whose toString is a layout resource id, such
        // as an Integer. Other text throws NumberFormatException, and null throws from toString.
        if (customContent instanceof View) {
            container.addView((View) customContent);
        } else {
            // Inflating with the container as parent but without attaching gives the view the
            // container's layout params. Adding it explicitly means both branches end with the new
            // view as the last child.
            container.addView(LayoutInflater.from(context).inflate(Integer.parseInt(customContent.toString()), container, false));
        }
        // This relies on addView having appended the new view at the end of the container.
        View customView = container.getChildAt(container.getChildCount() - 1);
        if (containerType == CONTAINER_TYPE_LEFT) {
             leftCustomView = customView;
        } else if (containerType == CONTAINER_TYPE_CENTER) {
            // Both center variants hide the standard title region. The expanded variant also
            // writes centerCustomView, replacing any view stored by the plain center call.
            centerRegion.setVisibility(View.GONE);
            centerCustomRegion.setVisibility(View.VISIBLE);
            centerCustomView = customView;
        } else if (containerType == CONTAINER_TYPE_EXPENDED_CENTER) {
            centerRegion.setVisibility(View.GONE);
            expendedCenterRegion.setVisibility(View.VISIBLE);
            centerCustomView = customView;
        } else if (containerType == CONTAINER_TYPE_RIGHT) {
            rightCustomView = customView;
        }
    }

    /**
     * Applies no template; it only returns this so it can sit in a call chain.
     */
    public ToolbarHelper updateByTemplate() {
        return this;
    }

    private static class ThemeInfo {
        int backgroundColor;
        int centerTextColor;

        /** 右按钮和左返回键的文字颜色*/
        int enabledTextColor;

        /**
         * The parameter order differs from the field order, so the TOOLBAR_THEME entries list the
         * button text color first and the background color last.
         */
        public ThemeInfo(int enabledTextColor, int centerTextColor, int backgroundColor) {
            this.enabledTextColor = enabledTextColor;
            this.centerTextColor = centerTextColor;
            this.backgroundColor = backgroundColor;
        }
    }
}
