// Stands in for the app's HTTP backend (contract: shared/catalog/endpoints.md), for the Aliyun OSS object
// storage the app uploads to, and for the SMS gateway (codes are kept per phone, read with lastSmsCode).
package com.calrodor.youbei.server;

import com.calrodor.youbei.server.ServerState.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every endpoint of the contract (matched without case, with or without "index.php/"), answering HTTP 200 with
 * {status, info, data} from the state; routes are in this file (agreements, kefu, report, SMS, version,
 * account deletion), in WalletRoutes and in MomentsRoutes. Beyond the contract:
 * <ul>
 * <li>POST {@code user/send_code} (region, phone; answers {code: 200 | 400, msg}): "sends" a 6-digit code to
 * phone (see lastSmsCode), checked by editPayPwd (sms_code). Bank-card binding and recharge send theirs to the card's phone.</li>
 * <li>GET {@code misc/client_version}: the bare VersionInfo JSON {"android":{"version","url"}} from
 * state().clientVersion / clientUrl.</li>
 * <li>POST {@code Api/UserApi/log_out} (token): deletes the account; its token is refused afterwards.</li>
 * <li>Objects: PUT {@code /oss/<bucket>/<key>} (what the OSS SDK sends to the endpoint {@code url() + "oss/"}) stores the bytes,
 * GET {@code /oss/<key>} serves them; keys sent to the API come back as those URLs.</li>
 * <li>Users: state().createUser(phone, nickname) (SignIn calls it); state().serviceUserId is the customer service.</li>
 * <li>Failures: failWith(path, status) makes a route answer an HTTP error with a plain-text page.</li>
 * </ul>
 */
public final class BackendServer {
    static final class Refusal extends RuntimeException { Refusal(String info) { super(info); } }

    record Reply(int status, String info, Object data) {}

    interface Api { Object call(Req r); }

    static final class Req {
        final ServerState st;
        final Map<String, String> form;
        Req(ServerState st, Map<String, String> form) { this.st = st; this.form = form; }
        String p(String k) { String v = form.get(k); return v == null ? "" : v.trim(); }
        User me() {
            User u = st.byToken(p("token"));
            if (u == null) throw new Refusal("请先登录");
            return u;
        }
        int page() {
            try { return Math.max(1, Integer.parseInt(p("p"))); } catch (NumberFormatException e) { return 1; }
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ServerState state = new ServerState();
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Integer> failures = new java.util.concurrent.ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-server");
        t.setDaemon(true);
        return t;
    });

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        state.baseUrl = url();
        User kefu = state.createUser("4000000000", "客服");
        state.serviceUserId = kefu.id;
        for (String k : state.agreements.keySet()) on("Api/ArticleApi/" + k, r -> ok("", state.agreements.get(k)));
        on("api/UserApi/kefu", r -> {
            r.me();
            return ok("", map("user_emchat_id", state.serviceUserId));
        });
        on("user/send_code", r -> {
            if (!r.p("phone").matches("1\\d{10}")) return map("code", 400, "msg", "手机号格式错误");
            code(r.p("phone"));
            return map("code", 200, "msg", "验证码已发送");
        });
        on("misc/client_version", r -> map("android", map("version", state.clientVersion, "url", state.clientUrl)));
        on("Api/UserApi/log_out", r -> {
            r.me().deleted = true;
            return ok("账号已注销", null);
        });
        on("Api/UserApi/report", r -> {
            String reporter = r.me().id;
            if (!state.live(r.p("to_user_id"))) throw new Refusal("投诉对象不存在");
            if (r.p("content").isEmpty()) throw new Refusal("投诉内容不能为空");
            ServerState.Complaint c = new ServerState.Complaint();
            c.reporter = reporter; c.target = r.p("to_user_id"); c.content = r.p("content"); c.photo = r.p("photo_path");
            state.complaints.add(c);
            return ok("投诉已提交", map());
        });
        new WalletRoutes(this);
        new MomentsRoutes(this);
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code http://127.0.0.1:PORT/} */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String lastSmsCode(String phone) {
        synchronized (state) { return state.smsCodes.get(phone); }
    }

    public ServerState state() { return state; }

    /** From now on the route (as the app names it) answers this HTTP status with a plain-text error page, as a failing backend would. */
    public void failWith(String path, int status) { failures.put(path.toLowerCase(Locale.ROOT), status); }

    void on(String path, Api api) { routes.put(path.toLowerCase(Locale.ROOT), api); }

    String code(String phone) {
        String c = String.format("%06d", new Random().nextInt(1_000_000));
        state.smsCodes.put(phone, c);
        return c;
    }

    static Reply ok(String info, Object data) { return new Reply(1, info, data); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A positive amount with at most 2 decimals. */
    static BigDecimal amount(String s) {
        try {
            BigDecimal a = new BigDecimal(s).setScale(2, RoundingMode.UNNECESSARY);
            if (a.signum() > 0) return a;
        } catch (RuntimeException ignored) {
        }
        throw new Refusal("金额有误");
    }

    /** Page p (1-based) of 10. */
    static <T> List<T> page(List<T> all, int p) {
        int from = Math.min(all.size(), (p - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().substring(1);
            String method = x.getRequestMethod();
            if (method.equals("PUT")) {
                byte[] body = x.getRequestBody().readAllBytes();
                synchronized (state) { state.objects.put(path.substring(path.indexOf('/', 4) + 1), body); }
                x.sendResponseHeaders(200, -1);
                return;
            }
            if (method.equals("GET") && path.startsWith("oss/")) {
                byte[] data;
                synchronized (state) { data = state.objects.get(path.substring(4)); }
                if (data == null) {
                    x.sendResponseHeaders(404, -1);
                    return;
                }
                String type = URLConnection.guessContentTypeFromName(path);
                x.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
                send(x, 200, data);
                return;
            }
            Map<String, String> form = new HashMap<>();
            parse(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            parse(x.getRequestURI().getRawQuery(), form);
            String route = path.toLowerCase(Locale.ROOT);
            if (route.startsWith("index.php/")) route = route.substring(10);
            if (failures.containsKey(route)) {
                send(x, failures.get(route), "error".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Api api = routes.get(route);
            Object out;
            if (api == null) out = new Reply(0, "接口不存在: " + path, null);
            else synchronized (state) {
                try { out = api.call(new Req(state, form)); } catch (Refusal r) { out = new Reply(0, r.getMessage(), null); }
            }
            x.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            x.getResponseHeaders().add("Cache-Control", "no-store");
            send(x, api == null ? 404 : 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange x, int code, byte[] body) throws IOException {
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }
}
