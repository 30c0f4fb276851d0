package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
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
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (BaseUrl.APP_URL, the Qiniu upload the app's QiniuUploadUtils
 * made, and WeChat's OAuth sign-in at BaseUrl.WX_OAUTH_URL): a plain JDK HTTP server that keeps its
 * data in memory (see Api) and answers every path of NetServerApi with {"status","msg","res"}, and
 * GET /sns/oauth2/access_token?code=... with WeChat's {"openid"}, a stand-in derived from the code.
 * Uploads: POST /upload?name=x.jpg with the raw bytes answers the stored key ("upload/....jpg"),
 * which GET /upload/... serves back.
 * Start: java -cp ... backend.BackendServer [port]  (or -Dsmallnail.port=..., default 8787).
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .registerTypeHierarchyAdapter(Number.class, (JsonSerializer<Number>) (n, t, c) -> new JsonPrimitive(n.toString()))
            .create();

    final Api api = new Api();
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code issued for a phone, as the SMS would carry it. */
    public String smsCode(String phone) {
        return api.codes.get(phone);
    }

    /** Test knob: the Android version checkAppUpdate reports (seeded "1.0", the app's own). */
    public void setAppVersion(String versionNo, String description, String downloadUrl) {
        api.android.put("versionNo", versionNo);
        api.android.put("description", description);
        api.android.put("downloadUrl", downloadUrl);
    }

    /** What the merchant's back office does (no app screen ships): a paid order leaves with a parcel number. */
    public void ship(String orderSubNo) {
        api.ship(orderSubNo);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("smallnail.port", "8787"));
        BackendServer s = start(port);
        System.out.println("backend listening on http://127.0.0.1:" + s.port());
    }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        parse(x.getRequestURI().getRawQuery(), p);
        byte[] body = read(x.getRequestBody());
        if (path.startsWith("/upload")) {
            if ("POST".equals(x.getRequestMethod())) {
                String name = p.getOrDefault("name", "file");
                String key = "upload/" + UUID.randomUUID().toString().replace("-", "")
                        + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                files.put(key, body);
                send(x, 200, "application/json", GSON.toJson(Api.ok("上传成功", key)).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] f = files.get(path.substring(1));
                send(x, f == null ? 404 : 200, "application/octet-stream", f == null ? new byte[0] : f);
            }
            return;
        }
        parse(new String(body, StandardCharsets.UTF_8), p);
        Object reply = api.handle(path, p);
        if (reply == null) send(x, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
        else send(x, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int code, String type, byte[] data) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(data);
        }
    }
}
