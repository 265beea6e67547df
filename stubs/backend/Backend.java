// Stand-in for the app's backend (the tzg/index.php API, Qiniu's form upload, pictures and web pages): an HTTP server on 127.0.0.1 working on state seeded from backend-seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * API calls are form POSTs to /tzg/index.php?m=app&app=tzg&c=C&a=A; the handler registered for C/A
 * (see the *Endpoints files, one per area) computes the JSON reply from the request and the Store.
 * Run: java -cp ... backend.Backend [port] [seed file]; the app follows -Dddz.server=&lt;printed URL&gt;.
 */
public class Backend {

    /** One API handler: returns the reply (a map serialised as JSON) or throws Fail. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** A refused call: the reply carries this event code and message. */
    public static class Fail extends RuntimeException {
        final int event;

        public Fail(int event, String message) {
            super(message);
            this.event = event;
        }
    }

    public static final String DEFAULT_SEED = "stubs/backend/backend-seed.json";
    /** The app's area list (res/raw/area.json): the areas the stand-in knows. */
    static final String AREAS = "src/main/res/raw/area.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer server;
    private int inFlight;
    private long lastActivity;

    public Backend(String seedFile) {
        store = new Store(seedFile);
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        ShopEndpoints.register(this);
        OrderEndpoints.register(this);
        PurchaseEndpoints.register(this);
        AddressEndpoints.register(this);
        UploadEndpoints.register(this);
    }

    /** Registers the handler of c (and a; "" when the path has none); returns the one it replaces. */
    public Endpoint on(String c, String a, Endpoint endpoint) {
        return endpoints.put(c + "/" + a, endpoint);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new Router());
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** True while a request is being served or one was served less than quietMs ago. */
    public synchronized boolean busy(long quietMs) {
        return inFlight > 0 || Store.millis() - lastActivity < quietMs;
    }

    private synchronized void activity(int delta) {
        inFlight += delta;
        lastActivity = Store.millis();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 1 ? args[1] : DEFAULT_SEED);
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend at " + backend.url() + " (run the app with -Dddz.server=" + backend.url() + ")");
    }

    private class Router implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            activity(1);
            try {
                String path = ex.getRequestURI().getPath();
                byte[] body = readAll(ex.getRequestBody());
                String base = "http://" + ex.getRequestHeaders().getFirst("Host");
                if ("POST".equals(ex.getRequestMethod()) && path.endsWith("/index.php")) {
                    api(ex, base, body);
                } else if ("POST".equals(ex.getRequestMethod()) && path.equals("/")) {
                    synchronized (store) {
                        UploadEndpoints.formUpload(ex, store, body);
                    }
                } else if (path.startsWith("/img/")) {
                    byte[] file;
                    synchronized (store) {
                        file = store.files.get(path.substring(5));
                    }
                    send(ex, file == null ? 404 : 200, UploadEndpoints.contentType(path), file == null ? new byte[0] : file);
                } else if (path.startsWith("/app/")) {
                    String page;
                    synchronized (store) {
                        page = HomeEndpoints.page(store, base, path.substring(5));
                    }
                    send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page.getBytes("UTF-8"));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
            } finally {
                activity(-1);
            }
        }
    }

    private void api(HttpExchange ex, String base, byte[] body) throws Exception {
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        Map<String, String> params = parseForm(new String(body, "UTF-8"));
        String a = query.containsKey("a") ? query.get("a") : "";
        Endpoint endpoint = endpoints.get(query.get("c") + "/" + a);
        if (endpoint == null) {
            send(ex, 404, "text/plain", ("no endpoint c=" + query.get("c") + "&a=" + a).getBytes("UTF-8"));
            return;
        }
        Object reply;
        synchronized (store) {
            try {
                reply = endpoint.handle(new Call(store, params, base));
            } catch (Fail f) {
                Map<String, Object> failed = new LinkedHashMap<>();
                failed.put("event", f.event);
                failed.put("statusMsg", f.getMessage());
                reply = failed;
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes("UTF-8"));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }
}
