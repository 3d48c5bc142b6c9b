// Stand-in for the app's server (part of the server replacement): the centre's activities and
// class activities, sign-up, cancel, activity codes, scan-to-sign-in and class recruitment
// (notes/server-api.md §2.3, §2.4). An activity's items are its sessions; "signups" holds each
// parent's sign-ups (signStatus 3 signed up, 1 attended, 2 cancelled); an activity's machineId is
// the text of the code shown at its venue.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class ActivityApi {
    static final long HOUR = 60 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer s) {
        Store st = s.store;

        // The centre's activities, newest first: with classType 1 or 2 those of the child's
        // class of that type, else the centre's open activities.
        s.route("GET", "s/activity/list", r -> {
            int classType = r.intParam("classType", 0);
            JSONObject kid = st.kidOf(r.user);
            String classId = classType == 0 || kid == null ? null : kid.getString("classId" + classType);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject a : st.where("activities", "schoolId", r.user.getString("schoolId"))) {
                if (a.getIntValue("classType") == classType && (classType == 0 || a.getString("classId").equals(classId))) {
                    found.add(a);
                }
            }
            found.sort((a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : r.page(found, 20)) {
                JSONObject row = view(st, s.baseUrl(), a, r.user, "title", "summary", "images", "createAt", "isNew");
                row.put("dataId", a.getString("activityId"));
                out.add(row);
            }
            return out;
        });

        s.route("GET", "s/activity/detail", r -> view(st, s.baseUrl(), activity(st, r), r.user,
                "activityId", "title", "summary", "images", "createAt", "address"));

        // Signs the user up to one session; the reply is the code shown at the venue.
        s.route("POST", "s/activity/signin", r -> {
            JSONObject activity = activity(st, r), item = item(activity, r.need("itemId"));
            if (item.getLongValue("beginTime") - System.currentTimeMillis() <= 24 * HOUR) throw ApiError.bad("活动报名已截止");
            if (item.getIntValue("signNum") >= item.getIntValue("limit")) throw ApiError.bad("活动已满员");
            int taken = 0;
            for (JSONObject signup : st.mine("signups", r.user)) {
                if (signup.getIntValue("signStatus") == 2) continue;
                if (signup.getString("activityId").equals(activity.getString("activityId"))) throw ApiError.bad("已报名该活动");
                taken++;
            }
            if (taken >= HomeApi.centerConfig(st, r.user).getIntValue("totalCourse")) throw ApiError.bad("报名活动次数已满");
            JSONObject signup = new JSONObject(true);
            signup.put("userId", r.user.getString("userId"));
            signup.put("activityId", activity.getString("activityId"));
            signup.put("itemId", item.getString("itemId"));
            signup.put("code", String.format("%08d", RANDOM.nextInt(100000000)));
            signup.put("signStatus", 3);
            signup.put("createAt", System.currentTimeMillis());
            st.list("signups").add(signup);
            item.put("signNum", item.getIntValue("signNum") + 1);
            return code(signup, item);
        });

        s.route("POST", "s/activity/cancel", r -> {
            JSONObject activity = activity(st, r), item = item(activity, r.need("itemId"));
            JSONObject signup = signupOf(st, r.user, item.getString("itemId"));
            if (signup == null || signup.getIntValue("signStatus") != 3) throw ApiError.bad("未报名该场次");
            if (item.getLongValue("beginTime") - System.currentTimeMillis() <= 48 * HOUR) throw ApiError.bad("活动开始前48小时内不能取消");
            signup.put("signStatus", 2);
            item.put("signNum", item.getIntValue("signNum") - 1);
            return null;
        });

        // The codes of the user's sign-ups that stand; status 1 once used to sign in.
        s.route("GET", "s/me/activity/code/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject signup : st.mine("signups", r.user)) {
                if (signup.getIntValue("signStatus") == 2) continue;
                JSONObject activity = st.find("activities", "activityId", signup.getString("activityId"));
                JSONObject code = code(signup, item(activity, signup.getString("itemId")));
                code.put("activityId", signup.getString("activityId"));
                code.put("status", signup.getIntValue("signStatus") == 1 ? 1 : 0);
                out.add(code);
            }
            return out;
        });

        // The venue's code, scanned: signs the user in to the activity they signed up for.
        s.route("GET", "s/activity/scan", r -> {
            JSONObject activity = st.find("activities", "machineId", r.need("machineId"));
            if (activity == null) throw ApiError.bad("无效的活动签到码");
            for (JSONObject signup : st.mine("signups", r.user)) {
                if (signup.getString("activityId").equals(activity.getString("activityId")) && signup.getIntValue("signStatus") == 3) {
                    signup.put("signStatus", 1);
                    signup.put("signInAt", System.currentTimeMillis());
                    return null;
                }
            }
            throw ApiError.bad("未报名该活动或已签到");
        });

        // Status 0: open to the user; 1: the user has booked a class; 2: recruitment closed.
        s.route("GET", "s/class/recruit/activity", r -> {
            JSONObject recruit = recruit(st, r);
            JSONObject mine = st.find("recruitSignups", "userId", r.user.getString("userId"));
            JSONObject out = Store.pick(recruit, "classRecruitId", "title");
            out.put("link", s.baseUrl() + "page/recruit/" + recruit.getString("classRecruitId"));
            out.put("status", mine != null ? 1 : recruit.getBooleanValue("closed") ? 2 : 0);
            if (mine != null) {
                out.put("myClassRecruitId", mine.getString("classRecruitId"));
                out.put("myClassType", st.find("classRecruits", "classRecruitId", mine.getString("classRecruitId")).getIntValue("classType"));
            }
            return out;
        });

        s.route("POST", "s/class/recruit/signup", r -> {
            JSONObject recruit = recruit(st, r);
            if (recruit.getBooleanValue("closed")) throw ApiError.bad("招生已结束");
            if (st.find("recruitSignups", "userId", r.user.getString("userId")) != null) throw ApiError.bad("已预约其他班级");
            JSONObject signup = new JSONObject(true);
            signup.put("userId", r.user.getString("userId"));
            signup.put("classRecruitId", recruit.getString("classRecruitId"));
            signup.put("createAt", System.currentTimeMillis());
            st.list("recruitSignups").add(signup);
            JSONObject out = new JSONObject(true);
            out.put("msg", "已预约" + recruit.getString("title") + "，老师将与您联系");
            return out;
        });

        // The pages the activities and recruitments link to: their title and summary.
        s.route("GET", "page/activity/{id}", r -> page(r, st.find("activities", "activityId", r.pathParams.get("id"))));
        s.route("GET", "page/recruit/{id}", r -> page(r, st.find("classRecruits", "classRecruitId", r.pathParams.get("id"))));
    }

    private static JSONObject activity(Store st, Req r) {
        JSONObject a = st.find("activities", "activityId", r.need("activityId"));
        if (a == null || !a.getString("schoolId").equals(r.user.getString("schoolId"))) throw ApiError.bad("活动不存在");
        return a;
    }

    private static JSONObject item(JSONObject activity, String itemId) {
        JSONArray items = activity.getJSONArray("items");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.getJSONObject(i).getString("itemId").equals(itemId)) return items.getJSONObject(i);
        }
        throw ApiError.bad("活动场次不存在");
    }

    private static JSONObject recruit(Store st, Req r) {
        JSONObject recruit = st.find("classRecruits", "classRecruitId", r.need("classRecruitId"));
        if (recruit == null) throw ApiError.bad("招生活动不存在");
        return recruit;
    }

    /** The user's latest sign-up to a session, or null. */
    private static JSONObject signupOf(Store st, JSONObject user, String itemId) {
        for (JSONObject signup : st.mine("signups", user)) if (itemId.equals(signup.getString("itemId"))) return signup;
        return null;
    }

    /** The given fields of an activity, its link made absolute, and its sessions with the user's sign status. */
    private static JSONObject view(Store st, String base, JSONObject activity, JSONObject user, String... fields) {
        JSONObject out = Store.pick(activity, fields);
        out.put("type", 2);
        out.put("link", base + "page/activity/" + activity.getString("activityId"));
        JSONArray items = new JSONArray();
        JSONArray own = activity.getJSONArray("items");
        for (int i = 0; own != null && i < own.size(); i++) {
            JSONObject item = (JSONObject) own.getJSONObject(i).clone();
            JSONObject signup = signupOf(st, user, item.getString("itemId"));
            item.put("signStatus", signup == null ? 0 : signup.getIntValue("signStatus"));
            items.add(item);
        }
        out.put("items", items);
        return out;
    }

    private static JSONObject code(JSONObject signup, JSONObject item) {
        JSONObject out = Store.pick(item, "itemId", "address", "beginTime", "endTime");
        out.put("code", signup.getString("code"));
        return out;
    }

    private static Object page(Req r, JSONObject record) throws java.io.IOException {
        if (record == null) throw new ApiError(404, 1000, "页面不存在");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + record.getString("title") + "</title></head><body><h3>"
                + record.getString("title") + "</h3><p>" + record.getString("summary") + "</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        r.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        r.exchange.sendResponseHeaders(200, bytes.length);
        r.exchange.getResponseBody().write(bytes);
        return AppServer.SENT;
    }
}
