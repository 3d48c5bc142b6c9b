/*
 * Single-method interface exposing only an item count to code that needs the data size.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

public interface DataSizeGetter {
   int getItemCount();
}
