/*
 * Holds one file entry of a published note, serialised by fastjson under the listed names; 'v'
 * marks a video.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.publish;

import com.alibaba.fastjson.annotation.JSONField;

public class SimpleFileBean {
	
	@JSONField(name = "type")
	public char type;
	
	@JSONField(name = "url")
	public String url;
	
	@JSONField(name = "picWidth")
	public int picWidth;
	
	@JSONField(name = "picHeight")
	public int picHeight;
	
	public boolean isVideo(){return type == 'v';}
}
