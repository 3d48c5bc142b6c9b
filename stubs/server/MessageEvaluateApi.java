// Stand-in for the app's server (part of the server replacement): the message centre, the
// participation history with its activity ratings, and the evaluations (notes/server-api.md
// §2.4, §2.6, §2.7). State: "messages" (the user's system messages), "participations" (past
// activities and videos of the user), "activityRemarks" (stars per user and activity),
// "evaluations" (per child) with "evaluateAnswers", and "activityQuestionnaires" with
// "activitySelfAnswers". Attended sign-ups (signStatus 1) of "signups" join the history.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageEvaluateApi {
    static void register(AppServer s) {
        Store st = s.store;

        // ---- message centre ----

        s.route("GET", "s/messsage/system/list", r -> {
            List<JSONObject> mine = st.mine("messages", r.user);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : r.page(mine, 10)) {
                out.add(Store.pick(m, "messageId", "type", "dataId", "title", "content", "hasRead",
                        "message", "createAt"));
            }
            return out;
        });

        s.route("DELETE", "s/messsage/system/delete", r -> {
            st.list("messages").remove(message(st, r));
            return null;
        });

        s.route("POST", "s/message/system/reply", r -> {
            JSONObject m = message(st, r);
            m.put("message", r.need("message"));
            m.put("replyAt", System.currentTimeMillis());
            return null;
        });

        s.route("POST", "s/message/system/read", r -> {
            message(st, r).put("hasRead", true);
            return null;
        });

        // ---- participation history and activity rating ----

        s.route("GET", "s/me/participate/list", r -> {
            JSONObject out = new JSONObject(true);
            out.put("activity", activityHistory(st, r.user));
            List<JSONObject> videos = new ArrayList<>();
            for (JSONObject p : st.mine("participations", r.user)) {
                if ("video".equals(p.getString("kind"))) videos.add(Store.pick(p, "dataId", "title", "time", "status"));
            }
            videos.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
            out.put("video", videos);
            return out;
        });

        s.route("POST", "s/activity/remark", r -> {
            String activityId = r.need("activityId");
            JSONObject taken = null;
            for (JSONObject a : activityHistory(st, r.user)) if (activityId.equals(a.getString("activityId"))) taken = a;
            if (taken == null || taken.getIntValue("status") != 1) throw ApiError.bad("未参加该活动，不能评价");
            List<Integer> stars = intList(r.need("stars"));
            for (Integer star : stars) if (star == null || star < 1 || star > 5) throw ApiError.bad("评分须为1到5星");
            JSONObject remark = remarkOf(st, r.user, activityId);
            if (remark == null) {
                st.list("activityRemarks").add(remark = new JSONObject(true));
                remark.put("userId", r.user.getString("userId"));
                remark.put("activityId", activityId);
            }
            remark.put("stars", stars);
            remark.put("createAt", System.currentTimeMillis());
            return null;
        });

        // ---- evaluation of the child, filled in by the parent ----

        s.route("GET", "s/evaluate/detail", r -> {
            JSONObject e = evaluation(st, r);
            JSONObject answered = evaluateAnswers(st, r.user, e.getString("evaluateId"));
            JSONObject values = answered == null ? new JSONObject() : answered.getJSONObject("values");
            JSONObject out = Store.pick(e, "evaluateId", "name", "beginMonth", "endMonth");
            out.put("isDone", answered != null);
            JSONArray sections = new JSONArray();
            for (JSONObject section : e.getJSONArray("sections").toJavaList(JSONObject.class)) {
                JSONObject shownSection = Store.pick(section, "sectionId", "name", "icon");
                JSONArray questions = new JSONArray();
                for (JSONObject q : section.getJSONArray("questions").toJavaList(JSONObject.class)) {
                    JSONObject shown = Store.pick(q, "questionId", "name");
                    if (values.containsKey(q.getString("questionId"))) shown.put("value", values.get(q.getString("questionId")));
                    questions.add(shown);
                }
                shownSection.put("questions", questions);
                sections.add(shownSection);
            }
            out.put("sections", sections);
            return out;
        });

        s.route("POST", "s/evaluate/answer/create", r -> {
            JSONObject e = evaluation(st, r);
            JSONObject values = new JSONObject(true);
            for (JSONObject a : objects(r.need("answers"))) {
                int value = a.getIntValue("value");
                if (!Arrays.asList(0, 1, 3, 5).contains(value)) throw ApiError.bad("评测答案无效");
                values.put(a.getString("questionId"), value);
            }
            for (JSONObject section : e.getJSONArray("sections").toJavaList(JSONObject.class)) {
                for (JSONObject q : section.getJSONArray("questions").toJavaList(JSONObject.class)) {
                    if (!values.containsKey(q.getString("questionId"))) throw ApiError.bad("还有题目未作答");
                }
            }
            JSONObject answered = evaluateAnswers(st, r.user, e.getString("evaluateId"));
            if (answered == null) {
                st.list("evaluateAnswers").add(answered = new JSONObject(true));
                answered.put("userId", r.user.getString("userId"));
                answered.put("evaluateId", e.getString("evaluateId"));
            }
            answered.put("values", values);
            answered.put("createAt", System.currentTimeMillis());
            return null;
        });

        // ---- activity questionnaire ----

        s.route("GET", "s/evaluate/activity/questions", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : questionnaire(st, r).getJSONArray("questions").toJavaList(JSONObject.class)) {
                JSONObject shown = Store.pick(q, "questionId", "questionName");
                JSONArray answers = new JSONArray();
                for (JSONObject a : q.getJSONArray("answers").toJavaList(JSONObject.class)) {
                    JSONObject answer = Store.pick(a, "text", "star");
                    answer.put("questionId", q.getString("questionId"));
                    answers.add(answer);
                }
                shown.put("answers", answers);
                out.add(shown);
            }
            return out;
        });

        s.route("GET", "s/evaluate/activity/detail", r -> {
            JSONObject qn = questionnaire(st, r);
            JSONObject out = Store.pick(qn, "activityId", "title", "address", "beginTime", "endTime", "remark", "teacherAnswers");
            JSONObject self = selfAnswers(st, r.user, qn.getString("activityId"));
            out.put("selfAnswers", self == null ? new JSONArray() : self.getJSONArray("answers"));
            return out;
        });

        s.route("POST", "s/evaluate/activity/answer", r -> {
            JSONObject qn = questionnaire(st, r);
            JSONArray answers = new JSONArray();
            for (JSONObject q : qn.getJSONArray("questions").toJavaList(JSONObject.class)) {
                JSONObject picked = null;
                for (JSONObject a : objects(r.need("answers"))) {
                    if (q.getString("questionId").equals(a.getString("questionId"))) picked = a;
                }
                if (picked == null) throw ApiError.bad("还有题目未作答");
                boolean offered = false;
                for (JSONObject option : q.getJSONArray("answers").toJavaList(JSONObject.class)) {
                    offered |= option.getString("text").equals(picked.getString("text"))
                            && option.getIntValue("star") == picked.getIntValue("star");
                }
                if (!offered) throw ApiError.bad("问卷答案无效");
                answers.add(Store.pick(picked, "questionId", "text", "star"));
            }
            JSONObject self = selfAnswers(st, r.user, qn.getString("activityId"));
            if (self == null) {
                st.list("activitySelfAnswers").add(self = new JSONObject(true));
                self.put("userId", r.user.getString("userId"));
                self.put("activityId", qn.getString("activityId"));
            }
            self.put("answers", answers);
            self.put("createAt", System.currentTimeMillis());
            return null;
        });
    }

    /** The user's message named by the messageId param; 400 when there is none. */
    private static JSONObject message(Store st, Req r) {
        String id = r.need("messageId");
        for (JSONObject m : st.mine("messages", r.user)) if (id.equals(m.getString("messageId"))) return m;
        throw ApiError.bad("消息不存在或已删除");
    }

    /**
     * The activities the user took part in, newest first: the past ones kept in "participations"
     * and the attended sign-ups (signStatus 1), each with the stars the user gave it.
     */
    static List<JSONObject> activityHistory(Store st, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JSONObject p : st.mine("participations", user)) {
            if (!"activity".equals(p.getString("kind"))) continue;
            out.add(Store.pick(p, "activityId", "title", "time", "status"));
            ids.add(p.getString("activityId"));
        }
        for (JSONObject signup : st.mine("signups", user)) {
            if (signup.getIntValue("signStatus") != 1 || ids.contains(signup.getString("activityId"))) continue;
            JSONObject rec = Store.pick(st.find("activities", "activityId", signup.getString("activityId")), "title");
            rec.put("activityId", signup.getString("activityId"));
            rec.put("time", signup.getLongValue("createAt"));
            rec.put("status", 1);
            out.add(rec);
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        for (JSONObject a : out) {
            JSONObject remark = remarkOf(st, user, a.getString("activityId"));
            a.put("stars", remark == null ? new JSONArray() : remark.get("stars"));
        }
        return out;
    }

    private static JSONObject remarkOf(Store st, JSONObject user, String activityId) {
        for (JSONObject m : st.mine("activityRemarks", user)) if (activityId.equals(m.getString("activityId"))) return m;
        return null;
    }

    /** The evaluation of the user's child named by the evaluateId param; 400 when there is none. */
    private static JSONObject evaluation(Store st, Req r) {
        JSONObject e = st.find("evaluations", "evaluateId", r.need("evaluateId"));
        if (e == null || !e.getString("kidId").equals(r.user.getString("kidId"))) throw ApiError.bad("评测不存在");
        return e;
    }

    /** The user's answers to the evaluation ({values: questionId -> value}), or null before any. */
    private static JSONObject evaluateAnswers(Store st, JSONObject user, String evaluateId) {
        for (JSONObject a : st.mine("evaluateAnswers", user)) if (evaluateId.equals(a.getString("evaluateId"))) return a;
        return null;
    }

    /** The questionnaire of the activity named by the activityId param; 400 when there is none. */
    private static JSONObject questionnaire(Store st, Req r) {
        JSONObject qn = st.find("activityQuestionnaires", "activityId", r.need("activityId"));
        if (qn == null) throw ApiError.bad("该活动没有问卷");
        return qn;
    }

    private static JSONObject selfAnswers(Store st, JSONObject user, String activityId) {
        for (JSONObject a : st.mine("activitySelfAnswers", user)) if (activityId.equals(a.getString("activityId"))) return a;
        return null;
    }

    /** A param holding a JSON array of objects (how the app sends a collection). */
    private static List<JSONObject> objects(String json) {
        try {
            return JSON.parseArray(json, JSONObject.class);
        } catch (JSONException e) {
            throw ApiError.bad("参数格式错误");
        }
    }

    private static List<Integer> intList(String json) {
        try {
            List<Integer> list = JSON.parseArray(json, Integer.class);
            if (list.isEmpty()) throw ApiError.bad("请评分");
            return list;
        } catch (JSONException e) {
            throw ApiError.bad("参数格式错误");
        }
    }
}
