// Stand-in for the app's server (part of the server replacement): the "Me" tab's screens
// (notes/server-api.md §2.1, §2.2, §2.7, §1.6): the profile and its photo, the area list,
// mobile change, account cancellation and feedback (its pictures go through FileApi's upload).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class MeApi {
    /** Profile fields the personal info form submits (stored on the bound child, as s/me/profile reads them). */
    private static final String[] SUBMIT_FIELDS = {"name", "identificationId", "hujiAreaCode", "hujiStreetId",
            "hujiCommitteeId", "hujiAddress", "nowAreaCode", "nowStreetId", "nowCommitteeId", "nowAddress"};

    static void register(AppServer s) {
        Store st = s.store;

        s.route("POST", "s/me/profile/submit", r -> {
            JSONObject person = person(st, r.user);
            person.put("name", r.need("name"));
            for (String k : SUBMIT_FIELDS) if (r.param(k) != null) person.put(k, r.param(k));
            int gender = r.intParam("gender", 0);
            if (gender == 1 || gender == 2) person.put("gender", gender);
            return null;
        });

        s.route("POST", "s/me/photo/set", r -> {
            person(st, r.user).put("photo", r.need("photo"));
            return null;
        });

        s.route("GET", "s/area/street/list", r -> st.list("areas"));

        s.route("POST", "s/me/vcode/send", r -> {
            st.sendCode(newMobile(st, r));
            return null;
        });

        s.route("POST", "s/me/mobile/rebind", r -> {
            String mobile = newMobile(st, r);
            st.useCode(mobile, r.need("code"));
            r.user.put("mobile", mobile);
            return null;
        });

        s.route("POST", "s/account/cancel/code", r -> {
            st.sendCode(ownMobile(r));
            return null;
        });

        // The account goes with its sessions: its mobile can no longer sign in.
        s.route("POST", "s/account/cancel", r -> {
            st.useCode(ownMobile(r), r.need("code"));
            st.list("users").remove(r.user);
            st.obj("sessions").values().removeIf(o -> r.user.getString("userId").equals(((JSONObject) o).getString("userId")));
            return null;
        });

        s.route("GET", "s/feedback/types", r -> st.list("feedbackTypes"));

        s.route("POST", "s/feedback/create", r -> {
            JSONObject type = st.find("feedbackTypes", "type", r.need("type"));
            if (type == null) throw ApiError.bad("反馈类型不存在");
            String text = r.param("text"), mobile = r.param("mobile");
            if (text == null || text.trim().isEmpty()) throw ApiError.bad("请输入反馈内容");
            if (type.getBooleanValue("needMobile") && (mobile == null || mobile.isEmpty())) {
                throw ApiError.bad(type.getString("name") + "类反馈需要输入您的联系方式");
            }
            JSONObject fb = new JSONObject(true);
            fb.put("feedbackId", Store.newId());
            fb.put("userId", r.user.getString("userId"));
            fb.put("type", type.getIntValue("type"));
            fb.put("text", text);
            fb.put("mobile", mobile);
            fb.put("files", r.param("files") == null ? new JSONArray() : JSON.parseArray(r.param("files")));
            fb.put("createAt", System.currentTimeMillis());
            st.list("feedbacks").add(fb);
            return null;
        });
    }

    /** The record the profile is read from: the bound child, else the user. */
    private static JSONObject person(Store st, JSONObject user) {
        JSONObject kid = st.kidOf(user);
        return kid != null ? kid : user;
    }

    /** A mobile to move the account to: well formed, not the account's own, not another account's. */
    private static String newMobile(Store st, Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw ApiError.bad("手机号格式错误");
        if (mobile.equals(r.user.getString("mobile"))) throw ApiError.bad("新手机号不能与当前手机号相同");
        if (st.userByAccount(mobile) != null) throw ApiError.bad("该手机号已被其他账号使用");
        return mobile;
    }

    /** The mobile given for a cancellation, which must be the account's own. */
    private static String ownMobile(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.equals(r.user.getString("mobile"))) throw ApiError.bad("手机号与当前账号不符");
        return mobile;
    }
}
