// Stand-in for the app's server (part of the server replacement): the child's vaccines, health
// form, growth records, enrolment registration and attendance card, and the areas the forms
// pick from (notes/server-api.md §2.2, §2.9). Everything belongs to the signed-in user's child.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class KidApi {
    /** The 27 fields of the health form. */
    private static final String[] HEALTH_FIELDS = {"headCircum", "bust", "subcutaneousFat", "visionRight",
            "visionLeft", "earRight", "earLeft", "toothNum", "dentalCaries", "throatTonsil", "eyeEarNose",
            "oralCavity", "lymphNodes", "heart", "lung", "liver", "spleen", "bones", "skin", "genitals",
            "mentalDeficiency", "congenitalDefects", "ageWeight", "ageHeight", "heightWeight", "other", "comAssess"};
    /** Registration fields the child's record already holds; the stored form overrides them. */
    private static final String[] KID_REGISTER_FIELDS = {"name", "gender", "identificationId", "hujiAreaCode",
            "hujiStreetId", "hujiCommitteeId", "hujiAddress", "nowAreaCode", "nowAddress"};
    /** Fields of the registration form the app posts (baby info and both parents). */
    private static final String[] REGISTER_FIELDS = {"name", "gender", "identificationId", "hujiAreaCode",
            "hujiStreetId", "hujiCommitteeId", "hujiAddress", "nowAreaCode", "nowStreetId", "nowCommitteeId",
            "nowAddress", "onlyChild", "health", "mobile", "nursery", "dadName", "dadMobile", "momName", "momMobile"};

    static void register(AppServer s) {
        Store st = s.store;

        // The vaccine plan, each with the number of doses the child has had.
        s.route("GET", "s/vaccine/list", r -> {
            JSONObject done = doses(st, kid(st, r));
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < st.list("vaccines").size(); i++) {
                JSONObject v = st.list("vaccines").getJSONObject(i);
                JSONObject item = Store.pick(v, "vaccineId", "name", "times");
                item.put("count", done.getIntValue(v.getString("vaccineId")));
                out.add(item);
            }
            return out;
        });

        // count more doses done, never more than the plan has.
        s.route("POST", "s/vaccine/complete", r -> {
            JSONObject v = st.find("vaccines", "vaccineId", r.need("vaccineId"));
            if (v == null) throw ApiError.bad("疫苗不存在");
            int count = r.intParam("count", 0);
            if (count < 1) throw ApiError.bad("接种次数错误");
            JSONObject done = doses(st, kid(st, r));
            int total = v.getJSONArray("times").size();
            done.put(v.getString("vaccineId"), Math.min(total, done.getIntValue(v.getString("vaccineId")) + count));
            return null;
        });

        s.route("GET", "s/kid/health/data", r -> Store.pick(kid(st, r).getJSONObject("health"), HEALTH_FIELDS));

        // The form is sent whole (empty fields left out), so it replaces what was stored.
        s.route("POST", "s/kid/health/fill", r -> {
            JSONObject health = new JSONObject(true);
            for (String k : HEALTH_FIELDS) if (r.param(k) != null) health.put(k, r.param(k));
            kid(st, r).put("health", health);
            return null;
        });

        // Newest check first.
        s.route("GET", "s/kid/growth/record/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : st.where("growthRecords", "kidId", kid(st, r).getString("kidId"))) {
                out.add(Store.pick(g, "checkTime", "height", "weight"));
            }
            out.sort((a, b) -> Long.compare(b.getLongValue("checkTime"), a.getLongValue("checkTime")));
            return out;
        });

        s.route("POST", "s/kid/growth/record/create", r -> {
            JSONObject g = new JSONObject(true);
            g.put("recordId", Store.newId());
            g.put("kidId", kid(st, r).getString("kidId"));
            try {
                g.put("checkTime", Long.parseLong(r.need("checkTime")));
                g.put("height", Float.parseFloat(r.need("height")));
                g.put("weight", Float.parseFloat(r.need("weight")));
            } catch (NumberFormatException e) {
                throw ApiError.bad("身高体重格式错误");
            }
            if (g.getFloatValue("height") <= 0 || g.getFloatValue("weight") <= 0) throw ApiError.bad("请填写身高和体重");
            g.put("createAt", System.currentTimeMillis());
            st.list("growthRecords").add(g);
            return null;
        });

        // What the child's record holds, overridden by the stored form.
        s.route("GET", "s/kid/register/info", r -> {
            JSONObject kid = kid(st, r);
            JSONObject out = Store.pick(kid, KID_REGISTER_FIELDS);
            if (kid.getJSONObject("register") != null) out.putAll(kid.getJSONObject("register"));
            return out;
        });

        s.route("POST", "s/kid/register/base", r -> {
            JSONObject form = new JSONObject(true);
            for (String k : REGISTER_FIELDS) if (r.param(k) != null) form.put(k, r.param(k));
            for (String k : new String[]{"name", "identificationId", "dadName", "dadMobile", "momName", "momMobile"}) {
                if (form.getString(k) == null || form.getString(k).isEmpty()) throw ApiError.bad("缺少参数" + k);
            }
            for (String k : new String[]{"gender", "onlyChild", "health"}) form.put(k, r.intParam(k, 0));
            kid(st, r).put("register", form);
            return null;
        });

        // One card per child; a card bound to another child is refused.
        s.route("POST", "s/me/card/bind", r -> {
            String cardId = r.need("cardId");
            JSONObject holder = st.find("kids", "cardId", cardId);
            JSONObject kid = kid(st, r);
            if (holder != null && holder != kid) throw ApiError.bad("该卡已被其他幼儿绑定");
            kid.put("cardId", cardId);
            return null;
        });

        s.route("POST", "s/me/card/unbind", r -> {
            kid(st, r).put("cardId", "");
            return null;
        });
    }

    /** The signed-in user's child; 400 when no child is bound. */
    private static JSONObject kid(Store st, Req r) {
        JSONObject kid = st.kidOf(r.user);
        if (kid == null) throw ApiError.bad("请先绑定幼儿");
        return kid;
    }

    /** vaccineId -> doses done, kept on the child's record. */
    private static JSONObject doses(Store st, JSONObject kid) {
        JSONObject done = kid.getJSONObject("vaccineDoses");
        if (done == null) kid.put("vaccineDoses", done = new JSONObject(true));
        return done;
    }
}
