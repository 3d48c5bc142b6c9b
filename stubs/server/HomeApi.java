// Stand-in for the app's server (part of the server replacement): what the main screen reads
// (notes/server-api.md §2.3, §2.4): the centre config, the user's activity and video records,
// and the unread counts.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HomeApi {
    static void register(AppServer s) {
        Store st = s.store;

        s.route("GET", "s/me/center/config", r -> centerConfig(st, r.user));

        // Sign-ups the user has not cancelled (signStatus 2), joined with their activity's title.
        s.route("GET", "s/activity/me/record", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject signup : st.mine("signups", r.user)) {
                if (signup.getIntValue("signStatus") == 2) continue;
                JSONObject activity = st.find("activities", "activityId", signup.getString("activityId"));
                JSONObject rec = Store.pick(activity, "activityId", "title", "type", "createAt");
                rec.put("activityId", signup.getString("activityId"));
                rec.put("status", signup.getIntValue("signStatus"));
                out.add(rec);
            }
            return out;
        });

        // Videos the user has checked in to, joined with the video's title and boutique flag.
        s.route("GET", "s/video/my/record", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject check : st.mine("videoChecks", r.user)) {
                JSONObject rec = Store.pick(st.find("videos", "dataId", check.getString("dataId")), "title", "boutique");
                rec.put("dataId", check.getString("dataId"));
                out.add(rec);
            }
            return out;
        });

        // Badge counts: new activities and videos, and the user's unread system messages.
        s.route("GET", "s/unread", r -> {
            JSONObject out = new JSONObject(true);
            out.put("activity", st.where("activities", "isNew", 1).size());
            out.put("video", st.where("videos", "isNew", 1).size());
            int messages = 0;
            for (JSONObject m : st.mine("messages", r.user)) if (!m.getBooleanValue("hasRead")) messages++;
            out.put("message", messages);
            return out;
        });
    }

    /** The config of the user's centre (the Video tab, limits and counts); empty without a centre. */
    static JSONObject centerConfig(Store st, JSONObject user) {
        JSONObject school = st.schoolOf(user);
        JSONObject config = school == null ? null : school.getJSONObject("config");
        return config == null ? new JSONObject(true) : (JSONObject) config.clone();
    }
}
