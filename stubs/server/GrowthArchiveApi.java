// Stand-in for the app's server (part of the server replacement): the growth archive ("time
// diary", notes/server-api.md §2.11): the parent's records, their stories (each kept as the
// detail JSON the app posts), the background music, the class album the story pictures come
// from (TimelineApi's s/cloud/photo/list, type 2), and the plain pages under share/app/ the record screens load.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrowthArchiveApi {
    static void register(AppServer s) {
        Store st = s.store;

        s.route("GET", "s/time/diary/record/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : r.page(st.mine("diaries", r.user), 10)) {
                out.add(Store.pick(d, "timeDiaryId", "title", "status", "createAt"));
            }
            return out;
        });

        s.route("POST", "s/time/diary/record/create", r -> {
            String title = r.need("title").trim();
            if (title.isEmpty()) throw ApiError.bad("档案名称为空");
            JSONObject d = new JSONObject(true);
            d.put("timeDiaryId", Store.newId());
            d.put("userId", r.user.getString("userId"));
            d.put("title", title);
            d.put("status", 1);
            d.put("createAt", System.currentTimeMillis());
            d.put("updateAt", d.getLongValue("createAt"));
            d.put("musicId", null);
            d.put("stories", new JSONArray());
            st.list("diaries").add(d);
            return null;
        });

        s.route("DELETE", "s/time/diary/record/delete", r -> {
            st.list("diaries").remove(diary(st, r));
            return null;
        });

        // The record with its stories in order; "detail" is the story's JSON as it was posted.
        s.route("GET", "s/time/diary/record/detail", r -> {
            JSONObject d = diary(st, r);
            JSONObject out = Store.pick(d, "timeDiaryId", "title", "createAt", "updateAt", "musicId");
            JSONArray stories = new JSONArray();
            for (int i = 0; i < d.getJSONArray("stories").size(); i++) {
                JSONObject story = (JSONObject) d.getJSONArray("stories").getJSONObject(i).clone();
                story.put("detail", story.getString("detail").replace("{host}", s.baseUrl()));
                stories.add(story);
            }
            out.put("stories", stories);
            out.put("link", s.baseUrl() + "share/app/hpzj-archives-share.html?studentRecordId=" + d.getString("timeDiaryId"));
            JSONObject music = st.find("diaryMusic", "musicId", d.getString("musicId"));
            out.put("musicUrl", music == null ? null : musicUrl(s, music));
            out.put("labels", new JSONArray());
            return out;
        });

        s.route("POST", "s/time/diary/story/create", r -> {
            JSONObject d = diary(st, r);
            JSONObject story = new JSONObject(true);
            story.put("storyId", Store.newId());
            story.put("createAt", System.currentTimeMillis());
            story.put("detail", detail(r));
            d.getJSONArray("stories").add(story);
            d.put("updateAt", story.getLongValue("createAt"));
            return null;
        });

        s.route("POST", "s/time/diary/story/modify", r -> {
            JSONObject d = diary(st, r);
            story(d, r.need("storyId")).put("detail", detail(r));
            d.put("updateAt", System.currentTimeMillis());
            return null;
        });

        // storyIds: a JSON array of all the record's story ids in their new order.
        s.route("POST", "s/time/diary/story/sort", r -> {
            JSONObject d = diary(st, r);
            JSONArray ids = JSON.parseArray(r.need("storyIds"));
            JSONArray stories = d.getJSONArray("stories");
            if (ids.size() != stories.size()) throw ApiError.bad("故事列表已变化，请刷新后重试");
            JSONArray sorted = new JSONArray();
            for (int i = 0; i < ids.size(); i++) sorted.add(story(d, ids.getString(i)));
            d.put("stories", sorted);
            return null;
        });

        s.route("DELETE", "s/time/diary/story/delete", r -> {
            JSONObject d = diary(st, r);
            d.getJSONArray("stories").remove(story(d, r.need("storyId")));
            return null;
        });

        s.route("GET", "s/time/diary/music/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < st.list("diaryMusic").size(); i++) {
                JSONObject m = st.list("diaryMusic").getJSONObject(i);
                JSONObject o = Store.pick(m, "musicId", "name");
                o.put("url", musicUrl(s, m));
                out.add(o);
            }
            return out;
        });

        // No musicId: the record goes without music.
        s.route("POST", "s/time/diary/music/set", r -> {
            JSONObject d = diary(st, r);
            String musicId = r.param("musicId");
            if (musicId != null && musicId.isEmpty()) musicId = null;
            if (musicId != null && st.find("diaryMusic", "musicId", musicId) == null) throw ApiError.bad("背景音乐不存在");
            d.put("musicId", musicId);
            return null;
        });

        // The music files (stubs/server/media), public like the other file URLs.
        s.route("GET", "music/{name}", r -> {
            Path file = VideoApi.MEDIA.resolve(r.pathParams.get("name")).normalize();
            if (!file.startsWith(VideoApi.MEDIA) || !Files.isRegularFile(file)) throw new ApiError(404, 1000, "文件不存在");
            return send(r, "audio/wav", Files.readAllBytes(file));
        });

        // The pages the record screens load; a page's script would call the app's bridge.
        s.route("GET", "share/app/{page}", r -> {
            String page = r.pathParams.get("page");
            if (page.equals("time-diary-help.html")) {
                return html(r, "成长档案帮助", "<p>点右上角“+”新建档案，打开档案后点“添加成长故事”选择模板，填写标题和文字、添加图片后保存。</p>");
            }
            JSONObject d = st.find("diaries", "timeDiaryId", r.param("studentRecordId"));
            if (d == null || !page.startsWith("hpzj-archives-")) throw new ApiError(404, 1000, "页面不存在");
            StringBuilder body = new StringBuilder();
            JSONArray stories = d.getJSONArray("stories");
            for (int i = 0; i < stories.size(); i++) {
                JSONObject detail = JSON.parseObject(stories.getJSONObject(i).getString("detail").replace("{host}", s.baseUrl()));
                body.append("<section data-position=\"").append(i).append("\"><h2>").append(escape(detail.getString("title")))
                        .append("</h2>");
                JSONArray files = detail.getJSONArray("fileArr");
                for (int j = 0; files != null && j < files.size(); j++) {
                    body.append("<img src=\"").append(escape(files.getJSONObject(j).getString("url"))).append("\">");
                }
                JSONArray texts = detail.getJSONArray("textArr");
                for (int j = 0; texts != null && j < texts.size(); j++) body.append("<p>").append(escape(texts.getString(j))).append("</p>");
                body.append("</section>");
            }
            if (page.equals("hpzj-archives-host.html")) {
                body.append("<section data-position=\"").append(stories.size()).append("\">添加成长故事</section>");
            }
            return html(r, d.getString("title"), body.toString());
        });
    }

    /** The class album of the user's centre: photos and videos, newest first, with absolute urls. */
    static List<JSONObject> classAlbum(AppServer s, Store st, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : st.where("classPhotos", "schoolId", user.getString("schoolId"))) {
            JSONObject o = Store.pick(p, "createAt", "type", "url");
            o.put("url", s.baseUrl() + p.getString("url"));
            out.add(o);
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
        return out;
    }

    /** The user's record named by timeDiaryId. */
    private static JSONObject diary(Store st, Req r) {
        JSONObject d = st.find("diaries", "timeDiaryId", r.need("timeDiaryId"));
        if (d == null || !r.user.getString("userId").equals(d.getString("userId"))) throw ApiError.bad("档案不存在");
        return d;
    }

    private static JSONObject story(JSONObject diary, String storyId) {
        JSONArray stories = diary.getJSONArray("stories");
        for (int i = 0; i < stories.size(); i++) {
            if (storyId.equals(stories.getJSONObject(i).getString("storyId"))) return stories.getJSONObject(i);
        }
        throw ApiError.bad("故事不存在");
    }

    /** The posted story: a JSON object with its title, kept as the text that was sent. */
    private static String detail(Req r) {
        String detail = r.need("detail");
        JSONObject o;
        try {
            o = JSON.parseObject(detail);
        } catch (RuntimeException e) {
            throw ApiError.bad("故事内容格式错误");
        }
        if (o == null || o.getString("title") == null || o.getString("title").trim().isEmpty()) throw ApiError.bad("请输入标题");
        return detail;
    }

    private static String musicUrl(AppServer s, JSONObject music) {
        return s.baseUrl() + "music/" + music.getString("file");
    }

    private static Object html(Req r, String title, String body) throws Exception {
        return send(r, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static Object send(Req r, String type, byte[] bytes) throws Exception {
        r.exchange.getResponseHeaders().set("Content-Type", type);
        r.exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = r.exchange.getResponseBody()) {
            out.write(bytes);
        }
        return AppServer.SENT;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
