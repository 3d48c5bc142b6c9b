// Stand-in for the app's server (part of the server replacement): binding a child to the
// account, the family forms (online application and on-site registration) and their audit
// state (notes/server-api.md §2.1, §2.2), and the uploads the application's photos make (§1.6).
// Values the app passes through its encryption helpers are stored and returned as received.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

public class FamilyApi {
    /** The posted fields of a family form (child, remarks, household photos) kept on the account. */
    private static final String[] FORM_FIELDS = {"name", "identificationId", "gender", "hujiAreaCode", "hujiStreetId",
            "hujiCommitteeId", "hujiAddress", "nowAreaCode", "nowStreetId", "nowCommitteeId", "nowAddress", "onlyChild",
            "health", "mobile", "nursery", "birthWeight", "birthHeight", "birthScore", "birthWay", "feedWay", "supporter",
            "isOnlyChild", "parity", "household", "activeDay", "demand", "homePage", "kidPage"};
    /** Of those, the ones kept as numbers (the read-back bean takes them as int). */
    private static final String NUMBERS = ",gender,onlyChild,health,birthWeight,birthHeight,birthScore,birthWay,feedWay,"
            + "supporter,isOnlyChild,parity,household,activeDay,";

    static void register(AppServer s) {
        Store st = s.store;

        // The child that left the centre and was registered with this account's mobile, if any.
        s.route("GET", "s/user/temp/check", r -> Store.pick(st.find("leftKids", "mobile", r.user.getString("mobile")),
                "name", "identificationId", "gender", "birthday", "mobile", "hujiAddress", "nowAddress"));

        // isExist 1: the child is on record under that name and is now bound; 2: the number is on
        // record under another name; 0: no such child, so the name and number wait for the form.
        s.route("POST", "s/identification/bind/check", r -> {
            String name = r.need("name"), id = r.need("identificationId");
            JSONObject kid = st.find("kids", "identificationId", id), out = new JSONObject(true);
            if (kid == null) {
                JSONObject identification = new JSONObject(true);
                identification.put("name", name);
                identification.put("identificationId", id);
                r.user.put("identification", identification);
                r.user.put("userStatus", 3);
                out.put("isExist", 0);
            } else if (name.equals(kid.getString("name"))) {
                r.user.put("kidId", kid.getString("kidId"));
                if (kid.containsKey("schoolId")) r.user.put("schoolId", kid.getString("schoolId"));
                r.user.put("userStatus", 1);
                r.user.put("isAudit", 1);
                out.put("isExist", 1);
                out.put("address", kid.getString("hujiAddress"));
            } else {
                r.user.put("userStatus", 4);
                out.put("isExist", 2);
            }
            return out;
        });

        s.route("GET", "s/user/account/identification", r -> {
            JSONObject identification = r.user.getJSONObject("identification");
            if (identification == null) throw ApiError.bad("未找到待绑定的身份信息");
            return identification;
        });

        // The online application: the form is kept and the account waits for the audit (isAudit 0).
        s.route("POST", "s/account/info/fill", r -> {
            r.user.put("familyForm", form(r, 1));
            r.user.put("isAudit", 0);
            r.user.put("verifyCause", "");
            return message("提交成功，请等待审核");
        });

        // A change of the household address (and photos) of a kept form, audited again.
        s.route("POST", "s/account/info/modify", r -> {
            JSONObject form = r.user.getJSONObject("familyForm");
            if (form == null) throw ApiError.bad("尚未提交报名信息");
            for (String k : new String[]{"homePage", "kidPage", "hujiAreaCode", "hujiStreetId", "hujiCommitteeId", "hujiAddress"}) {
                if (r.param(k) != null) form.put(k, r.param(k));
            }
            form.put("appStatus", 2);
            r.user.put("isAudit", 0);
            return message("修改成功，请等待审核");
        });

        s.route("GET", "s/account/register/info", r -> {
            JSONObject form = r.user.getJSONObject("familyForm");
            return form == null ? new JSONObject(true) : form;
        });

        // The centre whose street the scanned code names; the on-site registration joins it.
        s.route("GET", "s/school/account/register/scan", r -> {
            JSONObject school = st.find("schools", "streetId", r.need("streetId"));
            if (school == null) throw ApiError.bad("未找到该早教中心，请核对二维码信息");
            r.user.put("sceneSchoolId", school.getString("schoolId"));
            return Store.pick(school, "name");
        });

        // The on-site registration: the centre has seen the family, so the child is created and
        // bound at once (userStatus 1).
        s.route("POST", "s/account/scene/register", r -> {
            JSONObject form = form(r, 1), kid = Store.pick(form, "name", "gender", "identificationId", "hujiAreaCode",
                    "hujiStreetId", "hujiCommitteeId", "hujiAddress", "nowAreaCode", "nowStreetId", "nowCommitteeId", "nowAddress");
            kid.put("kidId", Store.newId());
            kid.put("schoolId", r.user.getString("sceneSchoolId"));
            st.list("kids").add(kid);
            r.user.put("familyForm", form);
            r.user.put("kidId", kid.getString("kidId"));
            if (kid.getString("schoolId") != null) r.user.put("schoolId", kid.getString("schoolId"));
            r.user.put("userStatus", 1);
            return null;
        });
    }

    /** The posted form with its guardians (a JSON array string) and the given appStatus. */
    private static JSONObject form(Req r, int appStatus) {
        JSONObject form = new JSONObject(true);
        for (String k : FORM_FIELDS) {
            String v = r.param(k);
            if (v != null) form.put(k, NUMBERS.contains("," + k + ",") && !v.isEmpty() ? new BigDecimal(v) : v);
        }
        if (form.getString("name") == null || form.getString("identificationId") == null) throw ApiError.bad("请完善宝宝信息");
        JSONArray guardians = r.param("guardians") == null ? new JSONArray() : JSON.parseArray(r.param("guardians"));
        if (guardians.isEmpty()) throw ApiError.bad("请完善监护人信息");
        form.put("guardians", guardians);
        form.put("appStatus", appStatus);
        return form;
    }

    private static JSONObject message(String text) {
        JSONObject out = new JSONObject(true);
        out.put("message", text);
        return out;
    }
}
