// Stand-in for the app's server (part of the server replacement): the growth timeline's notes, the
// baby's "first time" labels and the cloud album of the notes' files (notes/server-api.md §2.10).
// A note is kept under "notes" as {id, userId, kidId, content, type, firstId, files:[{type, url,
// picWidth, picHeight}], createAt} and answered in the app's form (noteId, text, name, icon).
// Labels are kept under "firstIcons": the centre's defaults (type 0, no userId) and each parent's
// own (type 1). A stored file url may be relative to the server ("files/..."), as seeded ones are.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TimelineApi {
    /** The longest label name, as the add-label screen lets it be typed. */
    private static final int LABEL_MAX = 4;

    static void register(AppServer s) {
        Store st = s.store;

        s.route("GET", "s/kid/note/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : r.page(st.mine("notes", r.user), 20)) out.add(note(s, st, n));
            return out;
        });

        s.route("POST", "s/kid/note/create", r -> {
            String text = r.param("text") == null ? "" : r.param("text");
            JSONArray files = r.param("files") == null ? new JSONArray() : JSON.parseArray(r.param("files"));
            if (text.trim().isEmpty() && files.isEmpty()) throw ApiError.bad("请输入内容或添加图片、视频");
            String firstId = r.param("firstId");
            if (firstId != null && !firstId.isEmpty() && label(st, r.user, firstId) == null) throw ApiError.bad("该第一次标签不存在");
            JSONObject n = new JSONObject(true);
            n.put("id", Store.newId());
            n.put("userId", r.user.getString("userId"));
            n.put("kidId", r.user.getString("kidId"));
            n.put("content", text);
            n.put("type", r.param("type"));
            n.put("firstId", firstId == null || firstId.isEmpty() ? null : firstId);
            n.put("files", files);
            n.put("createAt", System.currentTimeMillis());
            st.list("notes").add(n);
            return note(s, st, n);
        });

        s.route("DELETE", "s/kid/note/delete", r -> {
            JSONObject n = st.find("notes", "id", r.need("noteId"));
            if (n == null || !r.user.getString("userId").equals(n.getString("userId"))) throw new ApiError(404, 1000, "笔记不存在");
            st.list("notes").remove(n);
            return null;
        });

        s.route("GET", "s/first/icon/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : labels(st, r.user)) out.add(Store.pick(l, "firstId", "name", "icon", "type"));
            return out;
        });

        s.route("POST", "s/first/icon/create", r -> {
            String name = r.param("name") == null ? "" : r.param("name").trim();
            if (name.isEmpty()) throw ApiError.bad("请输入标签名称");
            if (name.length() > LABEL_MAX) throw ApiError.bad("标签名称不能超过" + LABEL_MAX + "个字");
            JSONObject l = new JSONObject(true);
            l.put("firstId", Store.newId());
            l.put("userId", r.user.getString("userId"));
            l.put("name", name);
            l.put("icon", "");
            l.put("type", 1);
            st.list("firstIcons").add(l);
            return Store.pick(l, "firstId", "name", "icon", "type");
        });

        // Only a parent's own labels can go; their notes stay, without the label.
        s.route("DELETE", "s/first/icon/delete", r -> {
            JSONObject l = st.find("firstIcons", "firstId", r.need("firstId"));
            if (l == null || !r.user.getString("userId").equals(l.getString("userId"))) throw new ApiError(404, 1000, "标签不存在");
            st.list("firstIcons").remove(l);
            return null;
        });

        // Each label with the number of the parent's notes under it; the cover is the newest picture.
        s.route("GET", "s/first/icon/note/list", r -> {
            List<JSONObject> notes = st.mine("notes", r.user), out = new ArrayList<>();
            for (JSONObject l : labels(st, r.user)) {
                JSONObject item = Store.pick(l, "firstId", "name", "icon", "type");
                int count = 0;
                String cover = null;
                for (JSONObject n : notes) {
                    if (!l.getString("firstId").equals(n.getString("firstId"))) continue;
                    count++;
                    for (JSONObject f : files(s, n)) if (cover == null && "i".equals(f.getString("type"))) cover = f.getString("url");
                }
                item.put("count", count);
                item.put("cover", cover);
                out.add(item);
            }
            return out;
        });

        // The parent's album (type 1): all the files of the notes; the class album (type 2) is the
        // centre's photos (GrowthArchiveApi).
        s.route("GET", "s/cloud/photo/home", r -> {
            List<JSONObject> all = albumFiles(s, st, r.user, null);
            JSONObject mine = new JSONObject(true);
            mine.put("type", 1);
            mine.put("icon", all.isEmpty() ? "" : all.get(0).getString("url"));
            mine.put("count", all.size());
            List<JSONObject> out = new ArrayList<>();
            out.add(mine);
            return out;
        });

        s.route("GET", "s/cloud/photo/list", r -> {
            if (r.intParam("type", 1) != 1) return r.page(GrowthArchiveApi.classAlbum(s, st, r.user), 30);
            return r.page(albumFiles(s, st, r.user, r.param("firstId")), 30);
        });
    }

    /** The labels a parent sees: the defaults and their own. */
    private static List<JSONObject> labels(Store st, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < st.list("firstIcons").size(); i++) {
            JSONObject l = st.list("firstIcons").getJSONObject(i);
            if (l.getString("userId") == null || user.getString("userId").equals(l.getString("userId"))) out.add(l);
        }
        return out;
    }

    private static JSONObject label(Store st, JSONObject user, String firstId) {
        for (JSONObject l : labels(st, user)) if (firstId.equals(l.getString("firstId"))) return l;
        return null;
    }

    /** A note's files with absolute urls. */
    private static List<JSONObject> files(AppServer s, JSONObject n) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray files = n.getJSONArray("files");
        for (int i = 0; files != null && i < files.size(); i++) {
            JSONObject f = Store.pick(files.getJSONObject(i), "type", "url", "picWidth", "picHeight");
            String url = f.getString("url");
            if (url != null && !url.startsWith("http")) f.put("url", s.baseUrl() + url);
            out.add(f);
        }
        return out;
    }

    /** A note in the app's form, with its label's name and icon. */
    private static JSONObject note(AppServer s, Store st, JSONObject n) {
        JSONObject out = new JSONObject(true);
        out.put("noteId", n.getString("id"));
        out.put("type", n.getString("type"));
        out.put("text", n.getString("content"));
        out.put("createAt", n.getLongValue("createAt"));
        out.put("files", files(s, n));
        JSONObject l = n.getString("firstId") == null ? null : st.find("firstIcons", "firstId", n.getString("firstId"));
        if (l != null) {
            out.put("firstId", l.getString("firstId"));
            out.put("name", l.getString("name"));
            out.put("icon", l.getString("icon"));
        }
        return out;
    }

    /** The files of the parent's notes (of one label, when given), newest note first. */
    private static List<JSONObject> albumFiles(AppServer s, Store st, JSONObject user, String firstId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : st.mine("notes", user)) {
            if (firstId != null && !firstId.isEmpty() && !firstId.equals(n.getString("firstId"))) continue;
            for (JSONObject f : files(s, n)) {
                JSONObject item = new JSONObject(true);
                item.put("createAt", n.getLongValue("createAt"));
                item.put("type", f.getString("type"));
                item.put("url", f.getString("url"));
                out.add(item);
            }
        }
        return out;
    }
}
