// Stand-in replacement of the hospital MobileApi server for MobiCare: HTTP plumbing and routing.
package mobileapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers /MobileApi/api/&lt;Endpoint&gt; (matched case-insensitively) on 127.0.0.1 with figures computed from
 * data.json. Every answer is HTTP 200 with a JSON object. Requests may be GET + query, form posts or JSON posts.
 * Run: mvn -q -f stubs/server/pom.xml compile exec:java [-Dexec.args="--port 8080"] (default port 80).
 */
public final class MobileApiServer {
    private static final String PREFIX = "/mobileapi/api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Map<String, String>> last = new ConcurrentHashMap<>();
    private final Dashboard dashboard;
    private final Kpi kpi;

    private MobileApiServer(int port) throws IOException {
        Data db = Data.load();
        dashboard = new Dashboard(db);
        kpi = new Kpi(db);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mobileapi");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static MobileApiServer start(int port) {
        try {
            return new MobileApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Parameters of the last request on a path ("/MobileApi/api/Get-Overview" or just "Get-Overview"): query
     * parameters, form fields or top-level JSON members as text (nested objects also flattened as "SI.BranchID").
     */
    public Map<String, String> lastRequest(String path) {
        return last.get(endpoint(path));
    }

    private static String endpoint(String path) {
        String p = path == null ? "" : path.toLowerCase(Locale.ROOT);
        return p.startsWith(PREFIX) ? p.substring(PREFIX.length()) : p.startsWith("/") ? p.substring(1) : p;
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            boolean json = type.contains("json") || body.startsWith("{");
            if (json && !body.isEmpty()) flatten(JsonParser.parseString(body).getAsJsonObject(), "", p);
            else form(body, p);
            String path = ex.getRequestURI().getPath();
            boolean ours = path.toLowerCase(Locale.ROOT).startsWith(PREFIX);
            if (ours) last.put(endpoint(path), Collections.unmodifiableMap(p));
            Map<String, String> shown = new LinkedHashMap<>(p);
            shown.replaceAll((k, v) -> k.toUpperCase(Locale.ROOT).contains("PASSWORD") ? "***" : v);
            System.out.println(ex.getRequestMethod() + " " + path + (json ? " json " : " ") + shown);
            answer = ours ? route(endpoint(path), p, json) : null;
            if (answer == null) answer = Data.message("خدمة غير معروفة", "Unknown service");
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Data.message("خطأ في الخادم", "Server error: " + e);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String ep, Map<String, String> p, boolean json) {
        return switch (ep) {
            case "authenticate" -> dashboard.authenticate(p);
            case "load-branches" -> dashboard.branches(p);
            case "get-overview" -> dashboard.overview(p);
            case "load-dashboard-modules" -> dashboard.modules(p);
            case "load-dashboard-indicators" -> dashboard.indicators(p);
            case "loaddashboarddetail" -> dashboard.detailsByCode(p);
            case "load-dashboard-detail" -> dashboard.details(p);
            case "load_tabs" -> dashboard.tabs(p);
            case "level_detail_inpatient", "level_detail_outpatien", "er_level_3", "operation_level_3" -> dashboard.slice(p, Rows.PATIENT);
            case "laboratory_level_3", "radiology_level_3" -> dashboard.slice(p, Rows.RADLAB);
            case "level_detail_revenue" -> dashboard.slice(p, Rows.BILL);
            case "cashier_level_3" -> dashboard.slice(p, Rows.CASHIER);
            case "hr_level_3" -> dashboard.slice(p, "HR");
            case "kpi_level_2" -> !json ? dashboard.tileBreakdown(p)
                    : p.containsKey("DB_KEY") || p.containsKey("USER_ID") ? kpi.level3(p) : kpi.level2(p);
            case "kpi_level_3" -> kpi.level3(p);
            case "load_kpi" -> kpi.modules(p);
            case "dashboard_kpi_kpi_main" -> kpi.main(p);
            default -> null;
        };
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            if (!k.isEmpty()) p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void flatten(JsonObject o, String prefix, Map<String, String> p) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            p.put(prefix + e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            if (v.isJsonObject()) flatten(v.getAsJsonObject(), prefix + e.getKey() + ".", p);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = 80;
        for (int i = 0; i + 1 < args.length; i++) if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1].trim());
        MobileApiServer server = start(port);
        System.out.println("MobileApi stand-in listening on http://127.0.0.1:" + server.port() + "/MobileApi/api/");
        Thread.currentThread().join();
    }
}
