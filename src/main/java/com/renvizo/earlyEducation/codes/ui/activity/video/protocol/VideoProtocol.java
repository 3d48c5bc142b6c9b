/*
 * Factory methods that build JSONProtocol requests for the video endpoints. Each method returns an
 * anonymous SimpleJSONProtocol whose fillParams copies the captured arguments into the request
 * map. Only the GET detail request names a result class, VideoDetailBean. The check-in, play and
 * play-progress POSTs pass no result class.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.VideoDetailBean;

import java.util.Map;

public class VideoProtocol {

    public static JSONProtocol getVideoDetail(final String dataId) {
        return new SimpleJSONProtocol(Method.GET, "s/video/detail", VideoDetailBean.class) {

            @Override
            protected void fillParams(Map<String, Object> data) {
                putParam(data, "dataId", dataId);
            }
        };
    }

    public static JSONProtocol videoCheckIn(final String dataId) {

        return new SimpleJSONProtocol(Method.POST, "s/video/check/in") {

            @Override
            protected void fillParams(Map<String, Object> data) {
                putParam(data, "dataId", dataId);
            }
        };
    }

    public static JSONProtocol videoPlay(final String dataId) {
        return new SimpleJSONProtocol(Method.POST, "s/video/play") {

            @Override
            protected void fillParams(Map<String, Object> data) {
                putParam(data, "dataId", dataId);
            }
        };
    }

    /**
     * Reports play progress for one course video, using the same names as CourseBean's videoId,
     * currentSec and accumulateSec. The boxed Integer parameters let callers pass null.
     */
    public static JSONProtocol videoPlayDetail(final String videoId, final Integer currentSec, final Integer accumulateSec) {
        return new SimpleJSONProtocol(Method.POST, "s/video/play/detail") {

            @Override
            protected void fillParams(Map<String, Object> data) {
                putParam(data, "videoId", videoId);
                putParam(data, "currentSec", currentSec);
                putParam(data, "accumulateSec", accumulateSec);
            }
        };
    }


}
