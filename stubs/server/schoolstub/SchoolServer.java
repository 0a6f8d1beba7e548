/*
 * Stand-in for the school's servers, for tests and tries. One small HTTP server that
 * the app reaches through the JVM's HTTP proxy setting (see useAsHttpProxy): it routes
 * on the request path's tail (host and port are ignored) and on the gateway's serviceId,
 * and computes every answer from its in-memory State. Beside it runs the FTP server the app uploads
 * to (Apache FtpServer on a free port, rooted in a temporary folder: State.ftpRoot); useAsHttpProxy
 * also points the app's FTP client (componet.FtpUtil) at it.
 * Run alone: java -cp CLASSPATH schoolstub.SchoolServer [port]   (default 8089)
 */
package schoolstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class SchoolServer {
    /** Answers a request whose path ends with the route's key, or goes on below it (key + "/NAME"). */
    public interface Route { void handle(State st, Req r) throws IOException; }

    /** Answers one gateway serviceId: from the call's params to the reply's body.content. */
    public interface Service { JsonElement call(State st, JsonObject params); }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Service> services = new HashMap<>();
    private final State state;
    /** The account the app's FTP client (componet.FtpUtil) logs in with. */
    public static final String FTP_USER = "mentor", FTP_PASSWORD = "mentor2019";
    private HttpServer http;
    private ExecutorService pool;
    private FtpServer ftp;
    private int ftpPort;

    private SchoolServer(State state) { this.state = state; }

    public static SchoolServer start(int port) throws IOException {
        SchoolServer s = new SchoolServer(State.load());
        s.route("appRequest", s::gateway);
        StartCalls.register(s);
        ResourceCalls.register(s);
        CurriculumCalls.register(s);
        MyResourceCalls.register(s);
        ClassRecordCalls.register(s);
        EvaluationCalls.register(s);
        MissionCalls.register(s);
        PublicResourceCalls.register(s);
        ExamCalls.register(s);
        TeachCenterCalls.register(s);
        LessonPlanCalls.register(s);
        s.startFtp();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::dispatch);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public int ftpPort() { return ftpPort; }

    public State state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdown();
        ftp.stop();
        try (Stream<Path> files = Files.walk(state.ftpRoot.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    private void startFtp() throws IOException {
        state.ftpRoot = Files.createTempDirectory("ftp-stand-in").toFile();
        FtpServerFactory f = new FtpServerFactory();
        ListenerFactory l = new ListenerFactory();
        l.setServerAddress("127.0.0.1");
        l.setPort(0);
        f.addListener("default", l.createListener());
        BaseUser u = new BaseUser();
        u.setName(FTP_USER);
        u.setPassword(FTP_PASSWORD);
        u.setHomeDirectory(state.ftpRoot.getPath());
        u.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        try {
            f.getUserManager().save(u);
            ftp = f.createServer();
            ftp.start();
        } catch (FtpException e) {
            throw new IOException(e);
        }
        ftpPort = f.getListener("default").getPort();
    }

    /**
     * Sends this JVM's plain-HTTP traffic (okhttp included) to the given server, and the app's FTP
     * client to its FTP side (settings mentor.ftp.host, mentor.ftp.port).
     */
    public static void useAsHttpProxy(SchoolServer s) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
        System.setProperty("mentor.ftp.host", "127.0.0.1");
        System.setProperty("mentor.ftp.port", String.valueOf(s.ftpPort()));
    }

    /** Adds a handler for paths ending in "/" + pathTail, e.g. "resource/mrs_rmi/getResources", or going on below it ("/" + pathTail + "/NAME"). */
    public void route(String pathTail, Route r) { routes.put("/" + pathTail, r); }

    /** Adds a handler for the gateway call with this serviceId. */
    public void service(String serviceId, Service s) { services.put(serviceId, s); }

    public static void main(String[] args) throws IOException {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("School stand-in on port " + s.port());
        System.out.println("Point a JVM at it: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port()
                + " -Dmentor.ftp.host=127.0.0.1 -Dmentor.ftp.port=" + s.ftpPort() + "  (FTP root " + s.state.ftpRoot + ")");
        System.out.println("or: curl -x http://127.0.0.1:" + s.port() + " 'http://203.0.113.41:8888/LearningPlatform/appRequest?serviceId=app_teaVersion&param=...'");
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (path != null && (path.endsWith(e.getKey()) || path.contains(e.getKey() + "/"))) {
                    Req r = new Req(ex);
                    synchronized (state) { e.getValue().handle(state, r); }
                    return;
                }
            }
            Req.send(ex, 404, "text/plain;charset=UTF-8", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            Req.send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** POST .../appRequest?serviceId=ID&param=ENVELOPE: {"headers":<echoed>,"body":{"content":...}}. */
    private void gateway(State st, Req r) throws IOException {
        Service s = services.get(r.get("serviceId", ""));
        if (s == null) { r.text(404, "no such service: " + r.get("serviceId", "")); return; }
        JsonObject env;
        try {
            env = new JsonParser().parse(r.get("param", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            r.text(400, "bad param envelope"); return;
        }
        JsonObject headers = env.getAsJsonObject("headers");
        JsonObject params = headers == null ? null : headers.getAsJsonObject("paramters");
        JsonObject body = new JsonObject();
        body.add("content", s.call(st, params == null ? new JsonObject() : params));
        JsonObject out = new JsonObject();
        out.add("headers", headers == null ? new JsonObject() : headers);
        out.add("body", body);
        r.json(out);
    }

    /** Gateway content {"state":"200","data":data}. */
    public static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", "200");
        o.add("data", data);
        return o;
    }

    /** Gateway content {"state":state,"msg":msg}. */
    public static JsonObject fail(String state, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("msg", msg);
        return o;
    }

    /** One request: its URL query and form body as one map, and ways to answer. */
    public static final class Req {
        public final HttpExchange ex;
        public final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(State.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            }
        }

        private void parse(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i);
                params.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        public String get(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int getInt(String key, int def) {
            try { return Integer.parseInt(get(key, "")); } catch (NumberFormatException e) { return def; }
        }

        public void json(JsonElement e) throws IOException {
            send(ex, 200, "application/json;charset=UTF-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        public void text(int code, String s) throws IOException {
            send(ex, code, "text/plain;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public void bytes(String type, byte[] b) throws IOException { send(ex, 200, type, b); }

        static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        }
    }
}
