/*
 * Generic adapter that holds a caller-supplied list and delegates view types and holder creation
 * to a RecyclerViewHolderFactory. Each bind tags the item view with its holder and installs one
 * shared click listener and one shared long-click listener. Those listeners read the tag back and
 * report the item's position to the registered callbacks. The list is edited in place by prepend,
 * append, remove and clear, so setData must first supply a non-null, modifiable list. Each edit
 * then sends the notify call that matches the change.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;

import java.util.List;

import kt.api.ui.Logger.ktlog;

/**
 * D is the list type and S its element type.
 */
public class SimpleRecyclerViewAdapter<D extends List<? extends S>, S> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Stays null until setFactory is called; items are only rendered once a factory is set.
     */
    RecyclerViewHolderFactory holderFactory;
    D data;
    OnRecyclerViewItemClickListener onItemClickListener;
    OnRecyclerViewItemLongClickListener onItemLongClickListener;
    /**
     * 设置数据
     */
    public void setData(D data) {
        // The caller's list is stored by reference, so later edits through this adapter change
        // that same list.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 设置数据前缀添加
     *
     * @param data
     */
    public <D extends List> void prepend(D data) {
        // The method-level D hides the class's D, so any List is accepted here. Prepending an
        // empty list skips the refresh entirely.
        if (data.size() > 0) {
            this.data.addAll(0, data);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置数据后缀添加
     *
     * @param data
     */
    public <D extends List> void append(D data) {
        // Example: with 5 items, appending 3 gives notifyItemRangeInserted(5, 3). If the list was
        // empty before, or nothing was appended, a full refresh is sent instead.
        int fromIndex = this.data.size();
        int changeCount = data.size();

        this.data.addAll(data);

        if (fromIndex > 0 && changeCount > 0) {
            notifyItemRangeInserted(fromIndex, changeCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void remove(int positon) {
        // notifyItemRemoved animates the removal; every later item's position shifts down by one.
        this.data.remove(positon);
        notifyItemRemoved(positon);
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void setFactory(RecyclerViewHolderFactory holderFactory) {
        this.holderFactory = holderFactory;
    }

    @Override
    public int getItemViewType(int position) {
        if (holderFactory == null) {
            return super.getItemViewType(position);
        }
        // The factory receives both the item and its position to decide the view type.
        return holderFactory.getItemViewType(this.data.get(position), position);
    }


    @Override
    public SimpleRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTyp) {
        if (holderFactory != null) {
            return holderFactory.create(viewGroup, viewTyp);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        if(rawHolder instanceof SimpleRecyclerViewHolder){
            SimpleRecyclerViewHolder holder = (SimpleRecyclerViewHolder)rawHolder;
            // The holder is stored on its own view so the shared listeners below can find it from
            // the clicked view.
            holder.itemView.setTag(R.id.recycler_view_item_holder, holder);
            // Listeners are reset on every bind, so a recycled view does not keep a click handler
            // after the callback has been cleared.
            holder.itemView.setOnClickListener(null == onItemClickListener?null:mItemClickListener);
            holder.itemView.setOnLongClickListener(null == onItemLongClickListener?null:mItemLongClickListener);
            holder.setData(data.get(position), position);
        }

    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero items.
        return null==data?0:data.size();
    }

    /**
     * A SimpleLoadMoreRecyclerViewHolder reports its position through getIAdapterPosition; every
     * other holder uses getAdapterPosition.
     */
    private int getTargetPosition(SimpleRecyclerViewHolder targetHolder){
        return targetHolder instanceof SimpleLoadMoreRecyclerViewHolder?
                ((SimpleLoadMoreRecyclerViewHolder)targetHolder).getIAdapterPosition():
                targetHolder.getAdapterPosition();
    }

    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // If the tag holds some other type, the cast fails, the error is logged and the click
            // is dropped.
            try{
                SimpleRecyclerViewHolder targetHolder = (SimpleRecyclerViewHolder) v.getTag(R.id.recycler_view_item_holder);
                if(null != onItemClickListener){
                    onItemClickListener.onClick(v, getTargetPosition(targetHolder));
                }
            }catch (ClassCastException e){
                ktlog.e(e);
            }

        }
    };

    private View.OnLongClickListener mItemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            try{
                SimpleRecyclerViewHolder targetHolder = (SimpleRecyclerViewHolder) v.getTag(R.id.recycler_view_item_holder);
                if(null != onItemLongClickListener){
                    onItemLongClickListener.onItemLongClick(v, getTargetPosition(targetHolder));
                    // Returning true consumes the long press only when a callback handled it.
                    return true;
                }
            }catch (ClassCastException e){
                ktlog.e(e);
            }

            // Also reached after a failed cast, so the long press is left unconsumed.
            return false;
        }
    };
}
