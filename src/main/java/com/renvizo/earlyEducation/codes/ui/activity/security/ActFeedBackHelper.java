/*
 * Builds the route that opens ActFeedBack: each setter stores a value under the same key as the
 * matching @RouterField in ActFeedBack and returns this for chaining, and getBaseUrl gives the
 * route those values attach to.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import kt.router.api.RouterActivityHelper;

public class ActFeedBackHelper extends RouterActivityHelper{
        public ActFeedBackHelper setContact(java.lang.String value)
        {
        putString("contact",value);
        return this;
        }
        public ActFeedBackHelper setText(java.lang.String value)
        {
        putString("text",value);
        return this;
        }
        public ActFeedBackHelper setSelectedTypeIdx(int value)
        {
        putInt("selectedTypeIdx",value);
        return this;
        }
@Override
protected String getBaseUrl(){
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.security.ActFeedBack";
        }
        }
