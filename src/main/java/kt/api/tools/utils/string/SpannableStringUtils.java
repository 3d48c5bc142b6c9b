/*
 * Builds a SpannableString step by step. Each added segment is appended to a text buffer and
 * recorded as a TextItem that holds its character range and the spans to apply there. An image is
 * represented by placeholder text, and an ImageSpan laid over that range draws the image in its
 * place. getSpannableString creates the string from the buffer and lets every item set its spans
 * in insertion order. resetCacheDate empties the buffer so the builder can be reused, and the
 * inner classes read the builder's Context to load drawables.
 */
package kt.api.tools.utils.string;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.ArrayList;

import kt.api.ui.Logger.ktlog;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 组合SpannableString的公共类
 */
public class SpannableStringUtils {
    private static final String T_FLAGS = "flags";
    private static final String T_TYPE = "type";
    private static final String T_VALUE_0 = "arg0";
    private static final String T_VALUE_1 = "arg1";

    private Context mContext;

    public static SpannableStringUtils create(Context context) {
        return new SpannableStringUtils(context);
    }

    @Deprecated
    public static SpannableString createSpannableStringByXMLData(String json) {
        return null;
    }

    /**
     * 解析Json数据生成 SpannableString
     */
    public static SpannableString createSpannableStringByJsonData(String json) {
        try {
            // A malformed JSON string is printed and yields null instead of propagating the
            // exception.
            return createSpannableStringByJsonData(new JSONArray(json));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static SpannableString createSpannableStringByJsonData(JSONArray jsonArray) {
        int txtItemSize = jsonArray.length();
        for (int i = 0; i < txtItemSize; i++) {
        }
        return null;
    }

    private ArrayList<TextItem> arrayList;

    protected SpannableStringUtils(Context context) {
        this.mContext = context;
        // Field initialisers run before this body, so the list is created here and starts empty.
        resetCacheDate();
    }

    /**
     * Clears the text, the items and the image counter but keeps the same list object, so
     * TextItems still held by callers no longer affect the output.
     */
    public void resetCacheDate() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        mText = "";
        imageCount = 0;
        arrayList.clear();
    }

    //富文本缓存
    private String mText = "";

    /**
     * 添加一段文本
     *
     * @param text 文本
     */
    public TextItem addSpanText(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text becomes an empty segment whose start equals its end.
            text = "";
        }

        int start = 0;
        if (arrayList.size() > 0) {
            // Offsets chain from the previous item's end, so the items tile the buffer without
            // gaps: adding "ab" then "cd" gives ranges [0,2) and [2,4).
            start = arrayList.get(arrayList.size() - 1).end;
        }
        int end = start + text.length();
        mText += text;
        TextItem item = new TextItem(text, start, end);
        arrayList.add(item);
        return item;
    }

    /**
     * 添加一段文本
     *
     * @param text 文本
     */
    public TextItem addSpanText(String text, Object what, int flags) {
        TextItem item = addSpanText(text);
        item.addParcelable(what, flags);
        return item;
    }

    /**
     * 添加一段文本
     *
     * @param text 文本
     */
    public TextItem addSpanText(String text, Object what) {
        TextItem item = addSpanText(text);
        item.addParcelable(what);
        return item;
    }


    protected int imageCount = 0;

    /**
     * 添加默认尺寸图片图片
     */
    public TextItem addLocalImage(int drawableId) {
        // The placeholder is the drawable id, an underscore and the current image count, so id 7
        // with count 0 gives "7_0", three characters that the image span covers.
        TextItem item = addSpanText(drawableId + "_" + imageCount);
        item.addLocalDrawableParcelable(drawableId, -1, -1);
        return item;
    }

    /**
     * 添加本地图片
     */
    public TextItem addLocalImage(int drawableId, int w, int h) {
        // The counter rises before labelling, so the first sized image after a reset with id 7
        // becomes "7_1".
        imageCount++;
        TextItem item = addSpanText(drawableId + "_" + imageCount);
        item.addLocalDrawableParcelable(drawableId, w, h);
        return item;
    }

    /**
     * @param fontHeight 字体高度
     */
    public TextItem addLocalCenterImage(int drawableId, int w, int h, int fontHeight) {
        imageCount++;
        TextItem item = addSpanText(drawableId + "_" + imageCount);
        item.addLocalCenterDrawableParcelable(drawableId, w, h, fontHeight);
        return item;
    }

    /**
     * 获取SpannableString
     */
    public SpannableString getSpannableString() {
        // Each call builds a new SpannableString from the current buffer, so later additions do
        // not change results already returned.
        SpannableString ss = new SpannableString(mText);
        ktlog.i("SpannableStringSpannableString  :" + mText);
        for (TextItem item : arrayList) {
            // setSpan changes the string in place, so each item hands back the same instance it
            // received.
            ss = item.cache(ss);
        }
        return ss;
    }


    /**
     * 显示
     */
    public void ShowSpannableString(TextView textView) {
        textView.setText(getSpannableString());
    }

    /**
     * Span处理类
     */
    protected class ParcelableItem {

        protected Object value;
        public int flags;

        public ParcelableItem(Object value, int flags) {
            this.value = value;
            this.flags = flags;
        }

        public SpannableString cache(SpannableString span, int start, int end) {

            // A null span object is skipped instead of being passed to setSpan.
            if (value != null) {
                ktlog.i("SpannableStringSpannableString  >>>>>>>>>>" + "start:" + start + "\t,end:" + end);
                span.setSpan(value, start, end, flags);
            }

            return span;
        }
    }

    /**
     * 文本处理类
     */
    public class TextItem {

        public String text = "";
        public int start = 0;
        public int end = 0;
        /**
         * The spans for this item's range, applied in the order they were added.
         */
        protected ArrayList<ParcelableItem> parcelables;

        public TextItem(String text, int start, int end) {
            parcelables = new ArrayList<>();
            this.text = text;
            this.start = start;
            this.end = end;
        }

        public TextItem addParcelable(Object span, int flags) {
            parcelables.add(new ParcelableItem(span, flags));
            return this;
        }

        public TextItem addParcelable(Object span) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // edge of its range.
            return addParcelable(span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public TextItem addLocalDrawableParcelable(int drawableId, int w, int h) {
            // Bounds are forced only when both sizes are positive; otherwise ImageSpan loads the
            // resource itself at its intrinsic size, so w 0 also ignores h.
            if (w > 0 && h > 0) {
                Drawable drawable = ContextCompat.getDrawable(mContext, drawableId);
                drawable.setBounds(0, 0, w, h);
                return addParcelable(new ImageSpan(drawable));
            } else {
                return addParcelable(new ImageSpan(mContext, drawableId));
            }
        }

        /**
         * 垂直居中
         *
         * @param fontHeight 字体高度
         */
        public TextItem addLocalCenterDrawableParcelable(int drawableId, int w, int h, int fontHeight) {
            // Without positive sizes the center span gets no usable bounds and so sizes the image
            // to a square of the paint's line spacing; fontHeight becomes that span's upward
            // offset.
            if (w > 0 && h > 0) {
                Drawable drawable = ContextCompat.getDrawable(mContext, drawableId);
                drawable.setBounds(0, 0, w, h);
                return addParcelable(new CenterAlignImageSpan(drawable, fontHeight));
            } else {
                return addParcelable(new CenterAlignImageSpan(mContext, drawableId, fontHeight));
            }
        }

        /**
         * 缓存生成对应的spanString
         */
        public SpannableString cache(SpannableString span) {
            // Every span covers this item's start-to-end range, including the placeholder range of
            // an image.
            if (parcelables != null) {
                for (ParcelableItem item : parcelables) {
                    span = item.cache(span, start, end);
                }
            }
            return span;
        }
    }
}
