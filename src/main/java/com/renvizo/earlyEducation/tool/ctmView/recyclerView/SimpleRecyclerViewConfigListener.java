/*
 * Interface through which list holders ask for extra settings, keyed by view type, position and
 * key.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

public interface SimpleRecyclerViewConfigListener {
    <T> T get(int viewType, int position, String key);
}
