// Stand-in for the app's server (part of the server replacement): sign-in, registration,
// password reset, sign-out, account status and profile (notes/server-api.md §2.1, §4).
// Passwords and other values the app passes through its encryption helpers are stored and
// compared exactly as received.
package server;

import com.alibaba.fastjson.JSONObject;

public class AccountApi {
    /** Fields of the sign-in reply that are copied from the user record when present. */
    private static final String[] SIGNIN_USER_FIELDS = {"userId", "accountNo", "mobile", "isAudit", "userStatus",
            "verifyCause", "fillMessage", "emailMessage", "sceneMessage", "firstLoginText", "bindText"};
    /** Profile fields kept on the child record (the profile the app shows is the child's). */
    private static final String[] PROFILE_KID_FIELDS = {"name", "gender", "photo", "cardId", "birthDay",
            "clickVideoCount", "street", "identificationId", "nowAreaCode", "nowStreetId", "nowCommitteeId",
            "nowAddress", "hujiAreaCode", "hujiStreetId", "hujiCommitteeId", "hujiAddress",
            "classId1", "className1", "classId2", "className2"};

    static void register(AppServer s) {
        Store st = s.store;

        s.route("POST", "signin", r -> {
            JSONObject user = st.userByAccount(r.need("account"));
            if (user == null) throw new ApiError(400, 1001, "账号不存在");
            if (!r.need("password").equals(user.getString("password"))) throw new ApiError(400, 1002, "密码错误");
            JSONObject out = Store.pick(user, SIGNIN_USER_FIELDS);
            out.put("token", st.newSession(user.getString("userId"), r.param("device")));
            out.putAll(personFields(st, user, "name", "gender", "photo"));
            JSONObject school = st.schoolOf(user);
            out.putAll(Store.pick(school, "teacherId", "teacherName"));
            out.put("fileServer", s.baseUrl());
            out.putAll(HomeApi.centerConfig(st, user));
            return out;
        });

        s.route("POST", "register/account/send/code", r -> {
            String mobile = mobile(r);
            if (st.userByAccount(mobile) != null) throw ApiError.bad("该手机号已注册");
            st.sendCode(mobile);
            return null;
        });

        s.route("POST", "register/account", r -> {
            String mobile = mobile(r), password = r.need("password");
            if (st.userByAccount(mobile) != null) throw ApiError.bad("该手机号已注册");
            st.useCode(mobile, r.need("code"));
            JSONObject user = new JSONObject(true);
            user.put("userId", Store.newId());
            user.put("accountNo", String.valueOf(90260000 + st.list("users").size() + 1));
            user.put("mobile", mobile);
            user.put("password", password);
            user.put("userStatus", 0);
            user.put("isAudit", 3);
            user.put("createAt", System.currentTimeMillis());
            st.list("users").add(user);
            return null;
        });

        s.route("POST", "mobile/code/send", r -> {
            String mobile = mobile(r);
            if (st.find("users", "mobile", mobile) == null) throw new ApiError(400, 1001, "该手机号未注册");
            st.sendCode(mobile);
            return null;
        });

        s.route("POST", "mobile/password/reset", r -> {
            // The app calls this twice: first without a password to check the code, then with the
            // new password and the same code.
            String mobile = mobile(r), password = r.param("password");
            JSONObject user = st.find("users", "mobile", mobile);
            if (user == null) throw new ApiError(400, 1001, "该手机号未注册");
            if (password == null || password.isEmpty()) {
                st.checkCode(mobile, r.need("code"));
                return null;
            }
            st.useCode(mobile, r.need("code"));
            user.put("password", password);
            return null;
        });

        s.route("POST", "s/signout", r -> {
            st.obj("sessions").remove(r.token);
            return null;
        });

        s.route("POST", "s/account/reset/audit", r -> {
            r.user.put("isAudit", 5);
            return null;
        });

        s.route("GET", "s/check/user/status", r -> Store.pick(r.user, "userStatus", "isAudit", "verifyCause"));

        s.route("GET", "s/me/profile", r -> {
            JSONObject out = Store.pick(r.user, "userId", "mobile", "accountNo");
            out.putAll(personFields(st, r.user, PROFILE_KID_FIELDS));
            return out;
        });

        // The push client the app registered for this user (type and two arguments; their
        // names are not known, so every posted param is kept).
        s.route("POST", "s/push/signin", r -> {
            st.list("pushClients").removeAll(st.where("pushClients", "userId", r.user.getString("userId")));
            JSONObject client = new JSONObject(true);
            client.put("userId", r.user.getString("userId"));
            for (String k : r.params.keySet()) client.put(k, r.param(k));
            client.put("createAt", System.currentTimeMillis());
            st.list("pushClients").add(client);
            return null;
        });
    }

    /** The given profile fields of the bound child (else of the user), plus the centre's id and name. */
    static JSONObject personFields(Store st, JSONObject user, String... fields) {
        JSONObject kid = st.kidOf(user);
        JSONObject out = Store.pick(kid != null ? kid : user, fields);
        JSONObject school = st.schoolOf(user);
        if (school != null) {
            out.put("schoolId", school.getString("schoolId"));
            out.put("schoolName", school.getString("name"));
        }
        return out;
    }

    private static String mobile(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw ApiError.bad("手机号格式错误");
        return mobile;
    }
}
