// Stand-in for the app's server (part of the server replacement): the news tab (notices by
// category, banners), the notice search (notes/server-api.md §2.3) and the plain web pages the
// notices and banners link to. In a stored banner link "{host}" stands for this server's address,
// so a link can name one of its pages, or a route that opens one ("rd.aty.ktapp://...?url={host}...").
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NewsApi {
    private static final String[] NOTICE_FIELDS = {"dataId", "type", "title", "summary", "images", "createAt", "isNew"};

    static void register(AppServer s) {
        Store st = s.store;

        s.route("GET", "s/notice/category/list", r -> st.list("noticeCategories"));

        // Newest first; a categoryId keeps that category only; paged by skip and count.
        s.route("GET", "s/notice/list", r -> {
            String categoryId = r.param("categoryId");
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject n : notices(st)) {
                if (categoryId == null || categoryId.equals(n.getString("categoryId"))) all.add(n);
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : r.page(all, 20)) {
                out.add(notice(s, n));
            }
            return out;
        });

        // Notices whose title, summary or text holds the word (letters in either case), newest first.
        s.route("GET", "s/notice/search", r -> {
            String word = r.need("searchWord").trim().toLowerCase(Locale.ROOT);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : notices(st)) {
                for (String key : new String[]{"title", "summary", "content"}) {
                    String text = n.getString(key);
                    if (text != null && text.toLowerCase(Locale.ROOT).contains(word)) {
                        out.add(notice(s, n));
                        break;
                    }
                }
            }
            return out;
        });

        s.route("GET", "s/banner/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < st.list("banners").size(); i++) {
                JSONObject b = (JSONObject) st.list("banners").getJSONObject(i).clone();
                if (b.getString("link") != null) b.put("link", b.getString("link").replace("{host}", s.baseUrl()));
                out.add(b);
            }
            return out;
        });

        // The pages themselves: public, like any page a web view opens without the app's sign-in.
        s.route("GET", "page/notice/{dataId}", r -> {
            JSONObject n = st.find("notices", "dataId", r.pathParams.get("dataId"));
            if (n == null) throw new ApiError(404, 1000, "页面不存在");
            return html(r.exchange, n.getString("title"), n.getString("content"));
        });
        s.route("GET", "page/{pageId}", r -> {
            JSONObject p = st.find("pages", "pageId", r.pathParams.get("pageId"));
            if (p == null) throw new ApiError(404, 1000, "页面不存在");
            return html(r.exchange, p.getString("title"), p.getString("body"));
        });
    }

    /** All notices, newest first. */
    private static List<JSONObject> notices(Store st) {
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; i < st.list("notices").size(); i++) all.add(st.list("notices").getJSONObject(i));
        Collections.sort(all, (a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
        return all;
    }

    /** A notice as the lists send it: its fields and the link to its page. */
    private static JSONObject notice(AppServer s, JSONObject n) {
        JSONObject out = Store.pick(n, NOTICE_FIELDS);
        out.put("link", s.baseUrl() + "page/notice/" + n.getString("dataId"));
        return out;
    }

    private static Object html(HttpExchange ex, String title, String body) throws Exception {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>"
                + escape(body).replace("\n", "</p><p>") + "</p></body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return AppServer.SENT;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
