/*
 * Builds the two request protocols for a record's background music. getMusicList is a GET whose
 * handleJson parses the reply into a list of MusicBean. setMusic is a POST that sends a time diary
 * record id and a music id. Each factory returns a new anonymous protocol object that supplies its
 * relative path, parameters and response handling by overriding the base class hooks.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.protocol;

import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.bean.MusicBean;

import java.util.Map;

import org.json.JSONObject;

public class MusicListProtocol {
    public static JSONProtocol getMusicList() {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject object) throws Exception {
                result = parseList(object, MusicBean.class);
            }

            @Override
            protected String getUrl() {
                return "s/time/diary/music/list";
            }
        };
    }

    public static JSONProtocol setMusic(final String timeDiaryId, final String musicId) {
        return new BaseJSONPostProtocol() {
            // Nothing is parsed from the set reply, so this protocol yields no result of its own.
            @Override
            protected void handleJson(JSONObject object) throws Exception {

            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                // The two ids are added through different base helpers: putParam for the record id
                // and putObjectParam for the music id.
                putParam(params, "timeDiaryId", timeDiaryId);
                putObjectParam(params, "musicId", musicId);
            }

            @Override
            protected String getUrl() {
                return "s/time/diary/music/set";
            }
        };
    }
}
