// Stand-in for the app's server (part of the server replacement): the centres' introductions and
// photos, the centres of the user's area, other early-education schools, the parents' mailbox and
// its assistant (notes/server-api.md §2.7, §2.8), and the picture files the file server hands out.
// A centre's introduction (brief, email, cover icon, photos) is kept in "schoolIntros" by its
// schoolId; file paths are stored relative to the server and sent as absolute URLs.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class SchoolApi {
    /** Where the file server keeps its pictures (the start and tests run in the project folder). */
    static final Path FILES = Paths.get("stubs/server/files");

    static void register(AppServer s) {
        Store st = s.store;

        s.route("GET", "s/school/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < st.list("schools").size(); i++) {
                JSONObject school = st.list("schools").getJSONObject(i);
                JSONObject intro = intro(st, school);
                JSONObject item = Store.pick(school, "schoolId", "name", "street", "address", "mobile");
                item.putAll(Store.pick(intro, "email", "brief"));
                item.put("icon", url(s, intro.getString("icon")));
                out.add(item);
            }
            return out;
        });

        s.route("GET", "s/school/pics", r -> {
            JSONObject school = st.find("schools", "schoolId", r.need("schoolId"));
            if (school == null) throw ApiError.bad("分中心不存在");
            List<String> out = new ArrayList<>();
            JSONArray pics = intro(st, school).getJSONArray("pics");
            if (pics != null) for (Object pic : pics) out.add(url(s, (String) pic));
            return out;
        });

        // The centres of the area (district) the user's own centre belongs to.
        s.route("GET", "s/school/area/list", r -> {
            JSONObject own = st.schoolOf(r.user);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject school : st.where("schools", "area", own == null ? null : own.getString("area"))) {
                JSONObject intro = intro(st, school);
                JSONObject item = Store.pick(school, "schoolId", "name", "mobile", "street", "address");
                item.put("introduction", intro.getString("brief"));
                item.put("email", intro.getString("email"));
                item.put("photo", url(s, intro.getString("icon")));
                out.add(item);
            }
            return out;
        });

        s.route("GET", "other/schools", r -> st.list("otherSchools"));

        s.route("GET", "s/mail/box/normal/questions", r -> st.list("mailboxFaqs"));

        s.route("GET", "s/mail/box/mine/questions", r -> st.mine("mailboxQuestions", r.user));

        s.route("POST", "s/mail/box/question/create", r -> {
            JSONObject q = new JSONObject(true);
            q.put("questionId", Store.newId());
            q.put("userId", r.user.getString("userId"));
            q.put("question", r.need("question"));
            q.put("answer", "");
            q.put("createAt", System.currentTimeMillis());
            q.put("replyAt", 0);
            st.list("mailboxQuestions").add(q);
            return null;
        });

        // Prompts for the typed word: every stored question and answer that contains it.
        s.route("GET", "s/search/parent/box", r -> {
            String word = r.need("word");
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < st.list("mailboxFaqs").size(); i++) {
                JSONObject faq = st.list("mailboxFaqs").getJSONObject(i);
                if (faq.getString("question").contains(word) || faq.getString("answer").contains(word)) {
                    out.add(reply(faq, faq.getString("question")));
                }
            }
            return out;
        });

        // A message to the assistant is stored with the answer it got: the stored question it
        // names, else the first one that contains it or that it contains; status 0 when none fits.
        s.route("POST", "s/parent/box/message", r -> {
            String word = r.need("word");
            JSONObject found = null;
            for (int i = 0; i < st.list("mailboxFaqs").size() && found == null; i++) {
                JSONObject faq = st.list("mailboxFaqs").getJSONObject(i);
                if (faq.getString("question").equals(word)) found = faq;
            }
            for (int i = 0; i < st.list("mailboxFaqs").size() && found == null; i++) {
                JSONObject faq = st.list("mailboxFaqs").getJSONObject(i);
                if (faq.getString("question").contains(word) || word.contains(faq.getString("question"))) found = faq;
            }
            JSONObject out = reply(found, word);
            JSONObject message = Store.pick(out, "boxId", "status");
            message.put("messageId", Store.newId());
            message.put("userId", r.user.getString("userId"));
            message.put("word", word);
            message.put("createAt", System.currentTimeMillis());
            st.list("assistantMessages").add(message);
            return out;
        });

        // The file server's pictures; "/m" and "/t" (medium, thumbnail) get the same bytes.
        AppServer.Handler file = r -> {
            Path path = FILES.resolve(r.pathParams.get("name")).normalize();
            if (!path.startsWith(FILES) || !Files.isRegularFile(path)) throw new ApiError(404, 1000, "文件不存在");
            byte[] bytes = Files.readAllBytes(path);
            r.exchange.getResponseHeaders().set("Content-Type", "image/png");
            r.exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream body = r.exchange.getResponseBody()) {
                body.write(bytes);
            }
            return AppServer.SENT;
        };
        s.route("GET", "files/{name}", file);
        s.route("GET", "files/{name}/{size}", file);
    }

    /** The centre's introduction, empty when it has none. */
    private static JSONObject intro(Store st, JSONObject school) {
        JSONObject intro = st.find("schoolIntros", "schoolId", school.getString("schoolId"));
        return intro == null ? new JSONObject(true) : intro;
    }

    /** The absolute URL of a file the server keeps, or "" for none. */
    private static String url(AppServer s, String path) {
        return path == null || path.isEmpty() ? "" : s.baseUrl() + path;
    }

    /** The assistant's answer in the app's form (note the key "questing"). */
    private static JSONObject reply(JSONObject faq, String word) {
        JSONObject out = new JSONObject(true);
        out.put("answer", faq != null ? faq.getString("answer") : "小静暂时回答不了这个问题，您可以点“育儿信箱”向老师提问。");
        out.put("questing", faq != null ? faq.getString("question") : word);
        out.put("boxId", faq != null ? faq.getString("boxId") : "");
        out.put("status", faq != null ? 1 : 0);
        return out;
    }
}
