/*
 * Builds a routing request that opens ActThirdVideo. Each setter stores one extra under a fixed
 * key and returns this for chaining. Several keys differ from the setter names: url,
 * isLoadHtmlSource, cuttentTitle and toolbarType are the literal keys stored.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import kt.router.api.RouterActivityHelper;

public class ActThirdVideoHelper extends RouterActivityHelper
{

	public ActThirdVideoHelper setLoadUrl(String loadUrl)
	{
		putString("url", loadUrl);
		return this;
	}

	public ActThirdVideoHelper setIsLoadHtmlObj(boolean isLoadHtmlObj)
	{
		putBoolean("isLoadHtmlSource", isLoadHtmlObj);
		return this;
	}

	public ActThirdVideoHelper setIsResize(boolean isResize)
	{
		putBoolean("isResize", isResize);
		return this;
	}

	public ActThirdVideoHelper setCurrentTitle(String currentTitle)
	{
		putString("cuttentTitle", currentTitle);
		return this;
	}

	public ActThirdVideoHelper setType(int type)
	{
		putInt("toolbarType", type);
		return this;
	}

	@Override
	protected String getBaseUrl()
	{
		return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.video.ActThirdVideo";
	}
}
