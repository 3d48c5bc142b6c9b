// Stand-in for the app's server, which can't be had: a small working replacement on the JDK's
// HttpServer, with the wire format of notes/server-api.md. Paths are served below "/1/" and at
// the root; every path below "s/" needs "Authorization: Basic base64(userId:token)".
// A handler returns a JSONObject (sent flat), a List or JSONArray (sent as {"data":[...]}),
// null (sent as {"ok":true}) or SENT when it wrote the reply itself; it throws ApiError for an
// error reply.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppServer {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Returned by a handler that has written the reply itself (e.g. a file download). */
    public static final Object SENT = new Object();

    private static final String PREFIX = "1/";

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }

        /** Matches literal segments and binds {name} segments into r.pathParams. */
        boolean matches(String method, String[] parts, Req r) {
            if (!this.method.equals(method) || parts.length != segments.length) return false;
            r.pathParams.clear();
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) r.pathParams.put(s.substring(1, s.length() - 1), parts[i]);
                else if (!s.equals(parts[i])) return false;
            }
            return true;
        }
    }

    public final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private AppServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::dispatch);
        AccountApi.register(this);
        HomeApi.register(this);
        VideoApi.register(this);
        MessageEvaluateApi.register(this);
        SchoolApi.register(this);
        NewsApi.register(this);
        MeApi.register(this);
        KidApi.register(this);
        FamilyApi.register(this);
        ActivityApi.register(this);
        TimelineApi.register(this);
        FileApi.register(this);
        GrowthArchiveApi.register(this);
    }

    /** Starts a server on a free loopback port with the state of the seed file (null: empty). */
    public static AppServer start(String seedPath) {
        try {
            String seed = seedPath == null ? null
                    : new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
            AppServer s = new AppServer(new Store(seed));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("server start failed: " + e, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:<port>/1/", the value for HztApp.setSystemHost. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/" + PREFIX;
    }

    /** The live state (users, kids, schools, sessions, codes, ...). */
    public JSONObject state() {
        return store.root;
    }

    /** The latest verification code made for the mobile (used or not), or null. */
    public String lastCode(String mobile) {
        synchronized (store) {
            JSONObject c = store.obj("codes").getJSONObject(mobile);
            return c == null ? null : c.getString("code");
        }
    }

    /** Adds a route; {name} segments match any one segment. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith(PREFIX)) path = path.substring(PREFIX.length());
            Req r = new Req(ex, path);
            Object result;
            synchronized (store) {
                result = call(r);
            }
            if (result != SENT) send(ex, 200, toJson(result));
            store.log(ex.getRequestMethod() + " " + path + " -> 200");
        } catch (ApiError e) {
            store.log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + e.status + " " + e.getMessage());
            JSONObject body = new JSONObject(true);
            body.put("errorCode", e.code);
            body.put("msg", e.getMessage());
            send(ex, e.status, body);
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject body = new JSONObject(true);
            body.put("errorCode", 1000);
            body.put("msg", "服务器内部错误");
            send(ex, 500, body);
        } finally {
            ex.close();
        }
    }

    private Object call(Req r) throws Exception {
        String[] parts = r.path.split("/");
        if (r.path.startsWith("s/")) {
            String token = store.tokenOf(r.header("Authorization"));
            if (token == null) {
                throw r.header("Authorization") == null
                        ? new ApiError(401, 1100, "请先登录")
                        : new ApiError(401, 1101, "登录已失效，请重新登录");
            }
            r.token = token;
            r.user = store.find("users", "userId", store.obj("sessions").getJSONObject(token).getString("userId"));
        }
        for (Route route : routes) {
            if (route.matches(r.method, parts, r)) return route.handler.handle(r);
        }
        throw new ApiError(404, 1000, "接口不存在: " + r.method + " " + r.path);
    }

    private static JSONObject toJson(Object result) {
        if (result == null) {
            JSONObject ok = new JSONObject();
            ok.put("ok", true);
            return ok;
        }
        if (result instanceof JSONObject) return (JSONObject) result;
        if (result instanceof Collection) {
            JSONObject wrap = new JSONObject();
            wrap.put("data", result);
            return wrap;
        }
        throw new IllegalStateException("handler returned " + result.getClass());
    }

    private static void send(HttpExchange ex, int status, JSONObject body) throws IOException {
        byte[] bytes = JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
