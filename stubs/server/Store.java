// Stand-in for the app's server (part of the server replacement): the whole state, JSON in
// memory, loaded from seed.json. Lists of records by kind ("users", "kids", "schools",
// "activities", "signups", ...), plus "sessions" (token -> {userId, device, createAt}) and
// "codes" (mobile -> {code, createAt, used}).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

public class Store {
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    public final JSONObject root;
    /** What the server logged (requests, codes), for the start to show; also printed. */
    public final List<String> log = new ArrayList<>();

    Store(String seedJson) {
        root = seedJson == null ? new JSONObject(true) : JSON.parseObject(seedJson, Feature.OrderedField);
        obj("sessions");
        obj("codes");
    }

    /** A top-level list, created empty when the seed has none. */
    public JSONArray list(String name) {
        JSONArray a = root.getJSONArray(name);
        if (a == null) root.put(name, a = new JSONArray());
        return a;
    }

    /** A top-level object, created empty when the seed has none. */
    public JSONObject obj(String name) {
        JSONObject o = root.getJSONObject(name);
        if (o == null) root.put(name, o = new JSONObject(true));
        return o;
    }

    /** First record of a list whose key equals value, or null. */
    public JSONObject find(String list, String key, Object value) {
        for (JSONObject o : where(list, key, value)) return o;
        return null;
    }

    /** Records of a list whose key equals value (string comparison), in stored order. */
    public List<JSONObject> where(String list, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        if (value == null) return out;
        for (int i = 0; i < list(list).size(); i++) {
            JSONObject o = list(list).getJSONObject(i);
            if (value.toString().equals(o.getString(key))) out.add(o);
        }
        return out;
    }

    /** Records of a list that belong to the user, newest first by createAt. */
    public List<JSONObject> mine(String list, JSONObject user) {
        List<JSONObject> out = where(list, "userId", user.getString("userId"));
        Collections.sort(out, (a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
        return out;
    }

    /** A new record id: 24 hex digits, like the ids the app shows. */
    public static String newId() {
        return hex(12);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A copy of the given keys of src that are present (none of them when src is null). */
    public static JSONObject pick(JSONObject src, String... keys) {
        JSONObject out = new JSONObject(true);
        if (src != null) for (String k : keys) if (src.containsKey(k)) out.put(k, src.get(k));
        return out;
    }

    // ---- users, kids, schools ----

    /** The user whose mobile, account number or email is the given account. */
    public JSONObject userByAccount(String account) {
        for (String key : new String[]{"mobile", "accountNo", "email"}) {
            JSONObject u = find("users", key, account);
            if (u != null) return u;
        }
        return null;
    }

    public JSONObject kidOf(JSONObject user) {
        return find("kids", "kidId", user.getString("kidId"));
    }

    public JSONObject schoolOf(JSONObject user) {
        return find("schools", "schoolId", user.getString("schoolId"));
    }

    // ---- sessions ----

    public String newSession(String userId, String device) {
        String token = hex(16);
        JSONObject s = new JSONObject(true);
        s.put("userId", userId);
        s.put("device", device);
        s.put("createAt", System.currentTimeMillis());
        obj("sessions").put(token, s);
        return token;
    }

    /**
     * The token of an "Authorization: Basic base64(userId:token)" header when it names a live
     * session of an existing user, else null.
     */
    public String tokenOf(String authorization) {
        if (authorization == null || !authorization.trim().startsWith("Basic ")) return null;
        String plain;
        try {
            plain = new String(Base64.getMimeDecoder().decode(authorization.trim().substring(6).trim()),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = plain.indexOf(':');
        if (colon < 0) return null;
        String userId = plain.substring(0, colon), token = plain.substring(colon + 1);
        JSONObject s = obj("sessions").getJSONObject(token);
        if (s == null || !userId.equals(s.getString("userId")) || find("users", "userId", userId) == null) return null;
        return token;
    }

    public void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("server: " + line);
    }

    // ---- verification codes ----

    /** Makes a random 6-digit code for the mobile, keeps it and logs it. */
    public String sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject c = new JSONObject(true);
        c.put("code", code);
        c.put("createAt", System.currentTimeMillis());
        c.put("used", false);
        obj("codes").put(mobile, c);
        log("verification code for " + mobile + ": " + code);
        return code;
    }

    /** Accepts the latest unused, unexpired code of the mobile once; otherwise 400/1000. */
    public void useCode(String mobile, String code) {
        checkCode(mobile, code);
        obj("codes").getJSONObject(mobile).put("used", true);
    }

    /** Checks the code like useCode, without using it up. */
    public void checkCode(String mobile, String code) {
        JSONObject c = obj("codes").getJSONObject(mobile);
        if (c == null || c.getBooleanValue("used") || !c.getString("code").equals(code)
                || System.currentTimeMillis() - c.getLongValue("createAt") > CODE_TTL_MS) {
            throw ApiError.bad("验证码错误或已过期");
        }
    }
}
