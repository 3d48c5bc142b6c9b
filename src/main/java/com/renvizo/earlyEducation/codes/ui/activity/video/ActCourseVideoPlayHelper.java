/*
 * Builds a routing request that opens ActCourseVideoPlay. Each setter stores one extra under the
 * key of a routed field there (url, position, dataId, title) and returns this for chaining.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import kt.router.api.RouterActivityHelper;

public class ActCourseVideoPlayHelper extends RouterActivityHelper
{

	public ActCourseVideoPlayHelper setUrl(String url)
	{
		putString("url", url);
		return this;
	}

	public ActCourseVideoPlayHelper setPosition(int position)
	{
		putInt("position", position);
		return this;
	}

	public ActCourseVideoPlayHelper setDataId(String dataId)
	{
		putString("dataId", dataId);
		return this;
	}

	public ActCourseVideoPlayHelper setTitle(String title)
	{
		putString("title", title);
		return this;
	}

	@Override
	protected String getBaseUrl()
	{
		return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoPlay";
	}
}
