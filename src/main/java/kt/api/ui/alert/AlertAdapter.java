/*
 * List adapter for an alert menu. The items are copied into a list, an optional cancel label is
 * appended at the end, and its position is marked TYPE_CANCEL in the types array. getView picks
 * the row layout from the row's type. It then picks a background from the row's position, so the
 * first and last regular rows get rounded top or bottom edges and the cancel row is rounded on its
 * own.
 */
package kt.api.ui.alert;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 展示Alert的ListView数据适配器
 *
 */
@SuppressWarnings("HardCodedStringLiteral")
class AlertAdapter extends BaseAdapter {
    /**
     * Its only role is to differ from 0, the value every regular row keeps in types.
     */
    public static final int TYPE_CANCEL = 3;

    private List<String> items;
    private boolean isTitle = false;
    private int[] types;
    private int[] colors;
    private Context context;

    public AlertAdapter(Context context, final String[] items,
                        final int[] colors, final String cancel) {
        // A null or empty array gives an empty list, and the adapter then shows only the cancel
        // row, if there is one.
        if (items == null || items.length == 0) {
            this.items = new ArrayList<>();
        }
        else {
            // The result of Arrays.asList has a fixed size, so it is copied into an ArrayList to
            // allow the later add of the cancel item.
            this.items = new ArrayList<>(Arrays.asList(items));
        }

        // types is indexed by position. Regular items keep 0, and only the cancel slot gets
        // TYPE_CANCEL.
        types = new int[this.items.size() + 3];
        this.colors = colors;
        this.context = context;

        // A null or empty cancel label adds no cancel row and leaves every type as 0.
        if (TextUtils.isEmpty(cancel) == false) {
            // Set before add(), so this index is the position the cancel item ends up at.
            types[this.items.size()] = TYPE_CANCEL;
            this.items.add(cancel);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public boolean isEnabled(final int position) {
        // When isTitle is set, the first row cannot be clicked; otherwise the base adapter's
        // default applies.
        if (position == 0 && isTitle) {
            return false;
        }
        return super.isEnabled(position);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final String item = (String) getItem(position);
        // types is read at the same position as items, which holds because the cancel slot was
        // marked at the index it was added at.
        final int type = types[position];
        ViewHolder holder;

        // A recycled view is reused only if it was inflated for the same type, because cancel and
        // regular rows use different layouts.
        if (convertView == null || ((ViewHolder) convertView.getTag()).type != type) {
            holder = new ViewHolder();
            if (type == TYPE_CANCEL) {
                convertView = View.inflate(context, R.layout.alert_dialog_menu_list_layout_cancel, null);
            }
            else {
                convertView = View.inflate(context, R.layout.alert_dialog_menu_list_single_item_layout, null);
            }
            holder.text = (TextView) convertView.findViewById(R.id.popup_text);
            holder.type = type;
            convertView.setTag(holder);
        }

        // The holder is read back from the tag on both paths, whether the view was just inflated
        // or recycled.
        holder = (ViewHolder) convertView.getTag();

        if (type == TYPE_CANCEL) {
            holder.text.setBackgroundResource(R.drawable.alert_dialog_menu_list_layout_item_round_bg_selector);
        }
        else {
            final int count = this.getCount();
            // The count includes the cancel row. These checks assume a cancel row exists, so count
            // == 2 means a single regular item, which is fully rounded.
            if (count == 2) {
                holder.text.setBackgroundResource(R.drawable.alert_dialog_menu_list_layout_item_round_bg_selector);
            }
            else if (position == 0) {
                holder.text.setBackgroundResource
                        (R.drawable.alert_dialog_menu_list_layout_item_top_round_bg_selector);
            }
            else if (position == count - 2) {
                holder.text.setBackgroundResource
                        (R.drawable.alert_dialog_menu_list_layout_item_bottom_round_bg_selector);
            }
            else {
                holder.text.setBackgroundResource(R.drawable.alert_dialog_menu_list_layout_item_bg_selector);
            }
        }

        holder.text.setText(item);

        // Every row, cancel included, gets the same text colour resource.
        int color = holder.text.getContext().getResources().getColor(R.color.c_gb_base_black_3);
        holder.text.setTextColor(color);
        return convertView;
    }

    static class ViewHolder {
        TextView text;
        int type;
    }
}
