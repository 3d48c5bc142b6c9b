/*
 * Shows a list of Sharable entries as grid cells. A cell is inflated from share_item only when no
 * recycled view is given, and its name and cover views are kept in a ViewHolder set as the view's
 * tag, so a reused cell only gets its icon and label set again.
 */
package kt.api.ui.alert;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

import java.util.List;

import kt.api.ui.alert.Sharable;

class GridAdapter extends BaseAdapter {
    private Context mContext;
    private List<Sharable> mSharableApps;

    public GridAdapter(Context context, List<Sharable> sharableApps) {
        this.mContext = context;
        this.mSharableApps = sharableApps;
    }

    @Override
    public int getCount() {
        return mSharableApps.size();
    }

    @Override
    public Object getItem(int i) {
        return mSharableApps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so items have no distinct ids and only positions tell them
        // apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View itemView;

        if (null == convertView) {
            itemView = View.inflate(mContext, R.layout.share_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) itemView.findViewById(R.id.app_name);
            holder.coverView = (ImageView) itemView.findViewById(R.id.app_cover);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder)itemView.getTag();
        }
        // The icon is used as a drawable resource id and set as the cover's background, not its
        // image.
        holder.coverView.setBackgroundResource(mSharableApps.get(i).icon);
        holder.nameView.setText(mSharableApps.get(i).label);

        return itemView;
    }

    class ViewHolder {
        TextView nameView;
        ImageView coverView;
    }
}
