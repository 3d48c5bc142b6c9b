package kt.api.tools.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kt.api.ui.Logger.ktlog;

public class URLSpanUtil {
    public static class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after super so that it overrides the underline setting the base class applies.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Remove underlines in a TextView after text changed
     *
     * @param view TextView
     */
    public static void removeUnderlines(TextView view) {
        // Text that is not Spannable is left untouched.
        if (view.getText() instanceof Spannable) {
            Spannable s = (Spannable) view.getText();
            URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
            // Each span is removed and added again over its original range, with flags reset to 0
            // rather than copied.
            for (URLSpan span : spans) {
                int start = s.getSpanStart(span);
                int end = s.getSpanEnd(span);
                s.removeSpan(span);
                span = new URLSpanNoUnderline(span.getURL());
                s.setSpan(span, start, end, 0);
            }
        }
    }

    public static void wrapUrl(TextView originalTV, Class<?> clzURLSpan) {
        CharSequence cs = originalTV.getText();
        long before = System.currentTimeMillis();
        String text = cs.toString();
        // Text without either scheme keeps its original spans and touch handling.
        if (text.indexOf("http://") > -1 || text.indexOf("https://") > -1) {
            originalTV.setText(SpanReplacer.replace(cs, clzURLSpan));
            originalTV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean ret = false;
                    TextView tv = (TextView) v;
                    CharSequence text = tv.getText();
                    Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
                    TextView widget = tv;
                    int action = event.getAction();

                    // Returning true on DOWN as well as UP claims the whole tap for the link; the
                    // click itself only fires on UP.
                    if (action == MotionEvent.ACTION_UP ||
                            action == MotionEvent.ACTION_DOWN) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        // Converts view coordinates to layout coordinates by subtracting padding
                        // and then adding scroll; e.g. a touch at x=50 with 10px left padding and
                        // no scroll maps to x=40.
                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        // A zero-width query at off returns the spans covering that offset; only
                        // the first match is clicked.
                        ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);

                        if (link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget);
                            }
                            ret = true;
                            ktlog.d("wrapUrl: has link!! ");
                        }
                    }

                    // Returns false when no link is hit, leaving other touches to the TextView's
                    // own handling.
                    return ret;
                }
            });
        }
        // Logs the elapsed time and the text even when no URL was found.
        ktlog.d("wrapUrl spand time: " + (System.currentTimeMillis() - before) + "ms\n" + cs.toString());
    }
}
