/*
 * Single-method callback that answers whether vertical scrolling is possible in the given
 * direction.
 */
package com.renvizo.earlyEducation.tool.ctmView.listener;

public interface CompatCanScrollVerticallyListener {
    boolean compatCanScrollVertically(int direction);
}
