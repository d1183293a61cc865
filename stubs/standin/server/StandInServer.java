/*
 * Stand-in for the app's back-end web service (the three hosts named by ElectricApplication.mUrl,
 * ElectricApplication.paltformUrl and BaseRequestClient.url), written from the app's callers as
 * described in server.md. Core: transport, dispatch, token check, envelope. The actions live in
 * AccountActions, VideoActions, PracticeActions, ExamActions and AdminActions; the data in Store.
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {

    /** Codes the app knows: 0 ok, 2 log in again, 100 update; any other is an error with info. */
    public static final int OK = 0;
    public static final int RELOGIN = 2;
    public static final int UPDATE = 100;
    public static final int ERROR = 1;

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Action> platform = new HashMap<>();
    private final Map<String, Action> examService = new HashMap<>();
    private final Map<String, Action> urlActions = new HashMap<>();
    /** Platform actions that are sent without a user (the login actions hand out the token). */
    private final Set<String> open = new HashSet<>();
    /** Requests being answered, and when the last one was (System.nanoTime). */
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswered;

    private StandInServer(int port) throws IOException {
        Registry registry = new Registry();
        AccountActions.register(registry);
        VideoActions.register(registry);
        PracticeActions.register(registry);
        ExamActions.register(registry);
        AdminActions.register(registry);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** True when no request is being answered and none was in the last given milliseconds. */
    public boolean idleFor(long millis) {
        return busy.get() == 0 && System.nanoTime() - lastAnswered > millis * 1000000L;
    }

    /** Drops everything stored during the run and reloads the seed. */
    public void reset() {
        synchronized (store) {
            store.load();
        }
    }

    /** Sets the app version of the seed; above the app's "17" every platform call answers 100. */
    public void setAppVersion(int version) {
        synchronized (store) {
            store.app().put("version", version);
        }
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port);
        System.out.println("stand-in server listening on " + server.port());
        Thread.currentThread().join();
    }

    /** Where the action classes put their actions. */
    public class Registry {
        /** A platform action (paltformUrl, field business) that needs a logged-in user. */
        public void platform(String name, Action action) {
            platform.put(name, action);
        }

        /** A platform action that is sent without a user. */
        public void platformOpen(String name, Action action) {
            platform.put(name, action);
            open.add(name);
        }

        /** An exam-service action (mUrl, field business); all need a logged-in user. */
        public void examService(String name, Action action) {
            examService.put(name, action);
        }

        /** A url+action call (BaseRequestClient.url + name, body a JSON array, no user fields). */
        public void url(String name, Action action) {
            urlActions.put(name, action);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equalsIgnoreCase(exchange.getRequestMethod())) {
                Files.serve(exchange, path);
                return;
            }
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String json = formField(body, "json");
            JSONObject reply;
            synchronized (store) {
                reply = dispatch(path, json);
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8",
                    String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            lastAnswered = System.nanoTime();
            busy.decrementAndGet();
        }
    }

    private JSONObject dispatch(String path, String json) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (!"GetServiceHelper".equals(last)) {
            Action action = urlActions.get(last);
            if (action == null) {
                return envelope(failure(ERROR, "未知接口: " + last));
            }
            JSONArray list = json == null ? new JSONArray() : JSON.parseArray(json);
            JSONObject entity = list.isEmpty() ? new JSONObject() : list.getJSONObject(0);
            return run(action, new Call(store, last, entity, list, null));
        }
        boolean isPlatform = path.contains("AgAppInterface");
        JSONObject request = json == null ? new JSONObject() : JSON.parseObject(json);
        String business = request.getString("business");
        Action action = (isPlatform ? platform : examService).get(business);
        if (action == null) {
            return envelope(failure(ERROR, "未知业务: " + business));
        }
        if (isPlatform) {
            int sent = parseInt(request.getString("versionCode"));
            JSONObject app = store.app();
            if (app.getIntValue("version") > sent) {
                // The update package the seed names; UpdateApk takes the 100 as its answer.
                JSONObject reply = failure(UPDATE, "应用已发布新版本，请更新");
                reply.put("updateApp", store.updateEntity());
                return envelope(reply);
            }
        }
        JSONObject user = null;
        if (!isPlatform || !open.contains(business)) {
            user = store.userByToken(request.getString("tokenId"));
            if (user == null) {
                return envelope(failure(RELOGIN, "身份验证失败，请重新登录"));
            }
            store.offline.remove(user.getString("userPhone"));
        }
        return run(action, new Call(store, business, request, null, user));
    }

    private JSONObject run(Action action, Call call) {
        JSONObject reply;
        try {
            reply = action.run(call);
            if (reply == null) {
                reply = new JSONObject();
            }
            if (!reply.containsKey("code")) {
                reply.put("code", OK);
            }
            if (!reply.containsKey("info")) {
                reply.put("info", "成功");
            }
        } catch (Failure f) {
            reply = failure(f.code, f.getMessage());
        }
        return envelope(reply);
    }

    private static JSONObject failure(int code, String info) {
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("info", info);
        return reply;
    }

    private static JSONObject envelope(JSONObject reply) {
        reply.put("serverTime", System.currentTimeMillis());
        return reply;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String formField(String body, String name) {
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                if (name.equals(key)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    /** One action: reads the call, answers the fields of the reply (the core adds the envelope). */
    public interface Action {
        JSONObject run(Call call);
    }

    /** Thrown by an action to answer an error code with an info text. */
    public static class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        public Failure(String info) {
            this(ERROR, info);
        }

        public Failure(int code, String info) {
            super(info);
            this.code = code;
        }
    }
}
