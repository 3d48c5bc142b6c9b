/*
 * Callback that receives the clicked item view and its position in the list.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onClick(View view, int position);
}
