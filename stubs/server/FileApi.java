// Stand-in for the app's server (part of the server replacement): the file server (notes/server-api.md
// §1.6, §2.12): chunked uploads under an upload id, the query of the parts an unfinished upload
// holds (to resume it), and public downloads of the stored files, whole or from a byte on (Range).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileApi {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    static void register(AppServer s) {
        Store st = s.store;

        // One chunk of an upload (range "start-end/total"): kept as a part of the upload; the last
        // one stores the file and answers its url.
        s.route("POST", "s/file/{t}/part", r -> {
            byte[] chunk = r.files.get("file");
            String[] range = r.need("range").split("[-/]");
            if (chunk == null || range.length != 3) throw ApiError.bad("上传参数错误");
            int start = Integer.parseInt(range[0]), end = Integer.parseInt(range[1]), total = Integer.parseInt(range[2]);
            String upid = r.param("upid");
            JSONObject up = upid == null ? null : upload(st, r, upid);
            if (upid != null && up == null) throw new ApiError(409, 1000, "上传已失效");
            if (up == null) {
                up = new JSONObject(true);
                up.put("userId", r.user.getString("userId"));
                up.put("bytes", new byte[total]);
                up.put("parts", new JSONArray());
                st.obj("uploads").put(upid = Store.newId(), up);
            }
            byte[] bytes = (byte[]) up.get("bytes");
            if (start > end || end >= total || bytes.length != total || chunk.length < end - start + 1) {
                throw ApiError.bad("上传范围错误");
            }
            System.arraycopy(chunk, 0, bytes, start, end - start + 1);
            JSONArray parts = up.getJSONArray("parts");
            parts.removeIf(p -> ((JSONObject) p).getIntValue("start") == start);
            JSONObject part = new JSONObject(true);
            part.put("start", start);
            part.put("partSize", end - start + 1);
            part.put("md5", md5(Arrays.copyOfRange(bytes, start, end + 1)));
            parts.add(part);
            JSONObject data = new JSONObject(true);
            data.put("upid", upid);
            if (end == total - 1) {
                if (r.param("md5") != null && !r.param("md5").equalsIgnoreCase(md5(bytes))) throw ApiError.bad("文件校验失败");
                st.obj("uploads").remove(upid);
                JSONObject file = new JSONObject(true);
                file.put("fileId", Store.newId());
                file.put("userId", up.getString("userId"));
                file.put("type", r.pathParams.get("t"));
                file.put("url", s.baseUrl() + "file/" + file.getString("fileId"));
                file.put("picWidth", r.intParam("picWidth", 0));
                file.put("picHeight", r.intParam("picHeight", 0));
                file.put("createAt", System.currentTimeMillis());
                file.put("bytes", bytes);
                st.list("files").add(file);
                data.put("url", file.getString("url"));
            }
            JSONObject out = new JSONObject(true);
            out.put("data", data);
            return out;
        });

        // The parts an unfinished upload holds, in file order; 400 when the upload is unknown (the
        // app then starts over).
        s.route("GET", "s/file/upload/{upid}", r -> {
            JSONObject up = upload(st, r, r.pathParams.get("upid"));
            if (up == null) throw ApiError.bad("上传不存在");
            JSONArray parts = (JSONArray) up.getJSONArray("parts").clone();
            parts.sort((a, b) -> ((JSONObject) a).getIntValue("start") - ((JSONObject) b).getIntValue("start"));
            JSONArray listed = new JSONArray();
            for (int i = 0; i < parts.size(); i++) {
                JSONObject p = Store.pick(parts.getJSONObject(i), "md5", "partSize");
                p.put("partNum", i + 1);
                listed.add(p);
            }
            JSONObject data = new JSONObject(true);
            data.put("upid", r.pathParams.get("upid"));
            data.put("defaultPartSize", parts.isEmpty() ? 0 : parts.getJSONObject(0).getIntValue("partSize"));
            data.put("parts", listed);
            JSONObject out = new JSONObject(true);
            out.put("data", data);
            return out;
        });

        // A stored file, public as the app's downloads are; "/m" and "/t" (medium, thumbnail) give
        // the same bytes. "Range: bytes=N-" (or N-M) answers 206 with those bytes.
        AppServer.Handler download = r -> {
            JSONObject file = st.find("files", "fileId", r.pathParams.get("id"));
            if (file == null) throw new ApiError(404, 1000, "文件不存在");
            byte[] bytes = (byte[]) file.get("bytes");
            int from = 0, to = bytes.length - 1, status = 200;
            Matcher m = r.header("Range") == null ? null : RANGE.matcher(r.header("Range").trim());
            if (m != null && m.matches()) {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
                if (from > to) {
                    r.exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                    r.exchange.sendResponseHeaders(416, -1);
                    return AppServer.SENT;
                }
                status = 206;
                r.exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            }
            r.exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            r.exchange.sendResponseHeaders(status, to - from + 1);
            try (OutputStream out = r.exchange.getResponseBody()) {
                out.write(bytes, from, to - from + 1);
            }
            return AppServer.SENT;
        };
        s.route("GET", "file/{id}", download);
        s.route("GET", "file/{id}/{size}", download);
    }

    /** The signed-in user's unfinished upload with that id, or null. */
    private static JSONObject upload(Store st, Req r, String upid) {
        JSONObject up = st.obj("uploads").getJSONObject(upid);
        return up != null && r.user.getString("userId").equals(up.getString("userId")) ? up : null;
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
