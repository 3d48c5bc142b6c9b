/*
 * Factories for the two cloud album GET requests. Each one returns an anonymous
 * BaseJSONGetProtocol that supplies its endpoint path through getUrl and turns the response into a
 * list of beans in handleJson. getPhotoHome takes no parameters, and getPhotoList sends paging and
 * filter arguments through fillParams.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.protocol;

import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean.PhotoBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean.PhotoHomeBean;

import java.util.Map;

import org.json.JSONObject;

public class TimelineAlbumProtocol  {
    public static JSONProtocol getPhotoHome(){
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // The parsed list is stored in the inherited result field, which is what the
                // caller receives on success.
                result = parseList(json, PhotoHomeBean.class);
            }

            @Override
            protected String getUrl() {
                return "s/cloud/photo/home";
            }
        };
    }

    /**
     * The arguments are reference types, so callers can pass null for any of them. They are final
     * so the anonymous subclass can read them later in fillParams.
     */
    public static JSONProtocol getPhotoList(final Integer type, final String firstId, final Integer count, final Integer skip){
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // The raw PhotoBean class is passed, so the generic extra field has no concrete
                // type after parsing.
                result = parseList(json, PhotoBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putObjectParam(params, "type", type);
                putObjectParam(params, "firstId", firstId);
                putObjectParam(params, "count", count);
                putObjectParam(params, "skip", skip);
            }

            @Override
            protected String getUrl() {
                return "s/cloud/photo/list";
            }
        };
    }
}
