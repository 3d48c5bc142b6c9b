/*
 * Callback that receives the long-pressed item view and its adapter position.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.view.View;

public interface OnRecyclerViewItemLongClickListener {
    void onItemLongClick(View itemView, int adapterPosition);
}
