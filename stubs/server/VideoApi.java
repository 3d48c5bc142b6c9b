// Stand-in for the app's server (part of the server replacement): the video courses
// (notes/server-api.md §2.3, §2.5): the filtered course list and its conditions, a course's
// detail with the user's progress, check-in, plays and play progress, the third-party video
// click, and the video files themselves (media/, served with Range). Progress times are kept in
// the unit the app sends them in (its "currentSec"/"accumulateSec" carry milliseconds).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers the video course routes on the server, each handler reading and changing lists of the
 * shared Store for the request's user. Lesson progress ties them together: play/detail keeps one
 * record per user and videoId, and courses() turns its accumulateSec into playPercent against the
 * AVI length from lengthMs, capped at 100. The course list averages that percent, and check-in
 * compares it with the centre's videoWatchPercent. Media routes read the whole file from the media
 * folder; a Range header gives a 206 slice, and the cover route wraps the first frame and its
 * format header in a 54-byte BMP header.
 */
public class VideoApi {
    static final Path MEDIA = Paths.get("stubs/server/media");

    static void register(AppServer s) {
        Store st = s.store;

        s.route("GET", "s/video/conditions", r -> {
            JSONObject out = new JSONObject(true);
            out.put("ageGroups", st.list("videoAgeGroups"));
            out.put("categories", st.list("videoCategories"));
            return out;
        });

        // Newest first; a category or month-age id, when sent, narrows the list.
        s.route("GET", "s/video/course/list", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (int i = 0; i < st.list("videos").size(); i++) {
                JSONObject v = st.list("videos").getJSONObject(i);
                if (matches(v, "categoryId", r.param("categoryId")) && matches(v, "moonAgeId", r.param("moonAgeId"))) all.add(v);
            }
            Collections.sort(all, (a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : r.page(all, 20)) {
                JSONObject item = Store.pick(v, "dataId", "type", "title", "summary", "images", "createAt", "isNew",
                        "boutique", "clickCount", "isSerial");
                JSONObject check = checkOf(st, r.user, v.getString("dataId"));
                item.put("hasChecked", check == null ? 0 : 1);
                item.put("checkTime", check == null ? 0 : check.getLongValue("createAt"));
                List<JSONObject> courses = courses(s, r.user, v);
                item.put("courseCount", courses.size());
                int sum = 0;
                for (JSONObject c : courses) sum += c.getIntValue("playPercent");
                item.put("playPercent", courses.isEmpty() ? 0 : sum / courses.size());
                out.add(item);
            }
            return out;
        });

        s.route("GET", "s/video/detail", r -> {
            JSONObject v = video(st, r.need("dataId"));
            JSONObject out = Store.pick(v, "dataId", "title", "summary", "icon", "sender", "boutique", "categoryId",
                    "moonAgeId", "clickCount");
            out.put("categoryName", nameOf(st, "videoCategories", "categoryId", v.getString("categoryId")));
            out.put("moonAgeName", nameOf(st, "videoAgeGroups", "moonAgeId", v.getString("moonAgeId")));
            out.put("hasChecked", checkOf(st, r.user, v.getString("dataId")) == null ? 0 : 1);
            out.put("courses", courses(s, r.user, v));
            return out;
        });

        // Check-in (sign-up) to a course: the centre's limits hold here as in the app: at most
        // videoCount courses, and each lesson watched to videoWatchPercent.
        s.route("POST", "s/video/check/in", r -> {
            JSONObject v = video(st, r.need("dataId"));
            if (checkOf(st, r.user, v.getString("dataId")) != null) return null;
            JSONObject config = HomeApi.centerConfig(st, r.user);
            if (st.mine("videoChecks", r.user).size() >= config.getIntValue("videoCount")) {
                throw ApiError.bad("报名的视频课程已达上限");
            }
            for (JSONObject c : courses(s, r.user, v)) {
                if (c.getIntValue("playPercent") < config.getIntValue("videoWatchPercent")) {
                    throw ApiError.bad("每节课程观看达到" + config.getIntValue("videoWatchPercent") + "%才能报名");
                }
            }
            JSONObject check = new JSONObject(true);
            check.put("userId", r.user.getString("userId"));
            check.put("dataId", v.getString("dataId"));
            check.put("createAt", System.currentTimeMillis());
            st.list("videoChecks").add(check);
            return null;
        });

        // A play of a course: counted on the course and kept.
        s.route("POST", "s/video/play", r -> {
            JSONObject v = video(st, r.need("dataId"));
            v.put("clickCount", v.getIntValue("clickCount") + 1);
            JSONObject play = new JSONObject(true);
            play.put("userId", r.user.getString("userId"));
            play.put("dataId", v.getString("dataId"));
            play.put("createAt", System.currentTimeMillis());
            st.list("videoPlays").add(play);
            return null;
        });

        // The user's position in a lesson and the time watched in all, as the app counts them.
        s.route("POST", "s/video/play/detail", r -> {
            String videoId = r.need("videoId");
            if (lesson(st, videoId) == null) throw ApiError.bad("课程不存在");
            JSONObject p = progressOf(st, r.user, videoId);
            if (p == null) {
                p = new JSONObject(true);
                p.put("userId", r.user.getString("userId"));
                p.put("videoId", videoId);
                st.list("videoProgress").add(p);
            }
            p.put("currentSec", r.intParam("currentSec", 0));
            p.put("accumulateSec", r.intParam("accumulateSec", 0));
            p.put("updateAt", System.currentTimeMillis());
            return null;
        });

        // The third-party video page was opened: counted on the child, whose profile shows it.
        s.route("GET", "s/video/click/third/url", r -> {
            JSONObject kid = st.kidOf(r.user);
            if (kid != null) kid.put("clickVideoCount", kid.getIntValue("clickVideoCount") + 1);
            return null;
        });

        // A video file, public like the other file URLs; "bytes=N-" or "bytes=N-M" answers 206.
        s.route("GET", "video/file/{name}", r -> {
            byte[] all = media(r.pathParams.get("name"));
            int from = 0, to = all.length - 1;
            String range = r.header("Range");
            if (range != null && range.startsWith("bytes=")) {
                String[] se = range.substring(6).split("-", -1);
                from = Integer.parseInt(se[0].trim());
                if (se.length > 1 && !se[1].trim().isEmpty()) to = Math.min(to, Integer.parseInt(se[1].trim()));
                if (from > to) throw new ApiError(416, 1000, "请求范围无效");
            }
            HttpExchange ex = r.exchange;
            ex.getResponseHeaders().set("Content-Type", "video/x-msvideo");
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (range != null) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
            ex.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(all, from, to - from + 1);
            }
            return AppServer.SENT;
        });

        // A video's cover ("<file URL>/i"): its first frame (an uncompressed AVI frame) as a BMP.
        s.route("GET", "video/file/{name}/i", r -> {
            byte[] f = media(r.pathParams.get("name"));
            String text = new String(f, StandardCharsets.ISO_8859_1);
            int info = text.indexOf("strf") + 8, frame = text.indexOf("00db", text.indexOf("movi")) + 8;
            ByteBuffer b = ByteBuffer.wrap(f).order(ByteOrder.LITTLE_ENDIAN);
            int size = b.getInt(frame - 4);
            ByteBuffer bmp = ByteBuffer.allocate(54 + size).order(ByteOrder.LITTLE_ENDIAN);
            bmp.put((byte) 'B').put((byte) 'M').putInt(54 + size).putInt(0).putInt(54);
            bmp.put(f, info, 40).put(f, frame, size);
            r.exchange.getResponseHeaders().set("Content-Type", "image/bmp");
            r.exchange.sendResponseHeaders(200, bmp.capacity());
            try (OutputStream out = r.exchange.getResponseBody()) {
                out.write(bmp.array());
            }
            return AppServer.SENT;
        });
    }

    private static byte[] media(String name) throws IOException {
        Path file = MEDIA.resolve(name);
        if (name.startsWith(".") || !Files.isRegularFile(file)) throw new ApiError(404, 1000, "文件不存在");
        return Files.readAllBytes(file);
    }

    private static boolean matches(JSONObject v, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(v.getString(key));
    }

    private static JSONObject video(Store st, String dataId) {
        JSONObject v = st.find("videos", "dataId", dataId);
        if (v == null) throw ApiError.bad("视频课程不存在");
        return v;
    }

    private static JSONObject lesson(Store st, String videoId) {
        for (int i = 0; i < st.list("videos").size(); i++) {
            JSONArray courses = st.list("videos").getJSONObject(i).getJSONArray("courses");
            for (int j = 0; courses != null && j < courses.size(); j++) {
                if (videoId.equals(courses.getJSONObject(j).getString("videoId"))) return courses.getJSONObject(j);
            }
        }
        return null;
    }

    private static JSONObject checkOf(Store st, JSONObject user, String dataId) {
        for (JSONObject c : st.mine("videoChecks", user)) if (dataId.equals(c.getString("dataId"))) return c;
        return null;
    }

    private static JSONObject progressOf(Store st, JSONObject user, String videoId) {
        for (JSONObject p : st.mine("videoProgress", user)) if (videoId.equals(p.getString("videoId"))) return p;
        return null;
    }

    private static String nameOf(Store st, String list, String key, String id) {
        JSONObject o = st.find(list, key, id);
        return o == null ? "" : o.getString("name");
    }

    /** The course's lessons with their file URL and the user's progress; percent = watched / length. */
    private static List<JSONObject> courses(AppServer s, JSONObject user, JSONObject v) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray courses = v.getJSONArray("courses");
        for (int i = 0; courses != null && i < courses.size(); i++) {
            JSONObject c = courses.getJSONObject(i);
            JSONObject item = Store.pick(c, "videoId", "title", "summary", "icon", "boutique");
            item.put("videoUrl", s.baseUrl() + "video/file/" + c.getString("file"));
            JSONObject p = progressOf(s.store, user, c.getString("videoId"));
            int current = p == null ? 0 : p.getIntValue("currentSec"), watched = p == null ? 0 : p.getIntValue("accumulateSec");
            long length = lengthMs(c.getString("file"));
            item.put("currentSec", current);
            item.put("accumulateSec", watched);
            item.put("playPercent", length <= 0 ? 0 : (int) Math.min(100, watched * 100L / length));
            out.add(item);
        }
        return out;
    }

    /** Length of an AVI file in ms, from its main header (frame time in µs × frames); 0 if unknown. */
    static long lengthMs(String name) {
        try {
            byte[] f = Files.readAllBytes(MEDIA.resolve(name));
            int at = new String(f, 0, Math.min(f.length, 512), StandardCharsets.ISO_8859_1).indexOf("avih");
            if (at < 0) return 0;
            ByteBuffer b = ByteBuffer.wrap(f).order(ByteOrder.LITTLE_ENDIAN);
            return (b.getInt(at + 8) & 0xffffffffL) * (b.getInt(at + 24) & 0xffffffffL) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }
}
