/*
 * Sets up the SearchView from a bound search layout and gives it a fixed look. The constructor
 * calls init, which expands the query field, gives it a white rounded background, makes the cancel
 * text trigger the activity's back action, and then styles the query text and cursor. Callers
 * attach a query listener afterwards through the chainable setter.
 */
package com.renvizo.earlyEducation.tool.ctmView.viewHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtSearchViewBinding;

import java.lang.reflect.Field;

import kt.api.tools.utils.ViewUtils;
import kt.api.ui.Logger.ktlog;

public class SearchViewHelper {

    public SearchView mSearchView;

    private BaseActivity mActivity;

    private KtSearchViewBinding mSearchViewBinding;

    public SearchViewHelper(BaseActivity activity, KtSearchViewBinding binding) {
        this.mActivity = activity;
        mSearchViewBinding = binding;
        init();
    }

    private void init() {
        //找到控件
        mSearchView = mSearchViewBinding.searchView;
        // Turning off iconified-by-default and then iconified shows the text field at once, rather
        // than a search icon that has to be tapped first.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);
        // The background corner radius is 15dp, converted to pixels for the current screen
        // density.
        mSearchView.setBackgroundDrawable(ViewUtils.getRoundDrawable(mActivity, R.color.white, ViewUtils.dipToPx(mActivity, 15)));
        mSearchViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through the activity's own back handling, so whatever that activity
                // does on back also happens here.
                mActivity.onBackPressed();
            }
        });
        setStyle();
    }

    public SearchViewHelper setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        mSearchView.setOnQueryTextListener(listener);
        return this;
    }

    private void setStyle() {
        try {
            Context mContext = mSearchView.getContext();
            // This uses the support widget's text field id; if nothing is found, the null check below
            // skips the text styling.
            int id = R.id.search_src_text;
            TextView textView = (TextView) mSearchView.findViewById(id);
            if (textView != null) {
                textView.setTextColor(mContext.getResources().getColor(R.color.text333));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setHintTextColor(mContext.getResources().getColor(R.color.c_ffcccccc));
            }

            EditText searchText = (EditText) mSearchView.findViewById(R.id.search_src_text);
            // Uses reflection on private TextView and editor fields. It reads the current cursor
            // drawable resource id and then replaces the editor's cursor drawable array with a
            // tinted copy. If a field is missing or a type does not match, the exception is only
            // logged and the default cursor stays.
            Field f;
            try {
                f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                //TextView空间中有个 mCursorDrawableRes 字段来操作,通过反射修改其中的属性
                int resId = f.getInt(searchText);
                f = TextView.class.getDeclaredField("mEditor");
                f.setAccessible(true);
                Object editor = f.get(searchText);
                f = editor.getClass().getDeclaredField("mCursorDrawable");
                f.setAccessible(true);
                // A non-positive id means no cursor resource is set, so nothing is replaced. The
                // field lookups above have already run by this point.
                if (resId <= 0) return;
                final Drawable drawable = ContextCompat.getDrawable(mSearchView.getContext(), resId);
                if (drawable == null) return;
                Drawable wrap = DrawableCompat.wrap(drawable);
                DrawableCompat.setTintList(wrap, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_color)));
                // The same tinted drawable fills both slots of the cursor array.
                Drawable[] drawables = {wrap, wrap};
                f.set(editor, drawables);
            } catch (Exception e) {
                ktlog.e(e);
            }
        } catch (Exception e) {
            ktlog.e(e);
        }
    }
}
