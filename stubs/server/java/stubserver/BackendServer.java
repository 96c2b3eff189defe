package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Backend replacement for every host the app talks to (its own API server, the Pgyer update
 * check, Baidu reverse geocoding): a small HTTP server (JDK HttpServer + Gson) over the in-memory
 * {@link Store}, seeded from stubs/server/resources/seed/*.json. Point the app at it with the
 * system property learningPlatform.server = url().
 *
 * Adding an area's API paths: write {@code XxxRoutes implements Routes} in its own file (seed data
 * in seed/xxx.json) and add one line {@code new XxxRoutes(),} to ROUTES below. In register():
 * <pre>
 *   server.route("user/info", req -> store.byId("users", req.param("user_id")));
 * </pre>
 * A handler gets a {@link Request} and returns the answer's data, which goes out in the envelope
 * HttpData reads: {"code":200,"message":"请求成功","data":…}. It may instead return
 * {@link Reply#ok(Object, String)} (own success message), {@link Reply#raw(Object)} (a foreign
 * host's JSON shape, sent as is) or {@link Reply#file(byte[], String)} (bytes), or throw
 * {@link ApiError} for a failure envelope {"code":…,"message":…,"data":null}: 403 = no permission
 * (NoPermissionException), 410 = live error (LiveErrorException), others (e.g. 400) =
 * ResultException. A path registered with a trailing '/' matches every path under it. Requests
 * are handled one at a time. An unknown path answers HTTP 404.
 */
public final class BackendServer {

    /** Every area's routes: one line each. */
    private static final List<Routes> ROUTES = Arrays.asList(
            new StartupRoutes(),
            new AccountRoutes(),
            new MarketRoutes(),
            new HomeRoutes(),
            new CourseRoutes(),
            new QuanRoutes(),
            new SchoolRoutes(),
            new MineRoutes(),
            new UploadRoutes()
    );

    /** Answers a request with the data of the envelope (or a Reply). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A failure answer: {"code":code,"message":message,"data":null}. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer other than the plain success envelope. */
    public static final class Reply {
        final Object json;
        final byte[] bytes;
        final String contentType;

        private Reply(Object json, byte[] bytes, String contentType) {
            this.json = json;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        /** The success envelope with its own message. */
        public static Reply ok(Object data, String message) {
            return new Reply(envelope(200, message, data), null, null);
        }

        /** This JSON as the whole answer, without the envelope. */
        public static Reply raw(Object json) {
            return new Reply(json, null, null);
        }

        /** These bytes as the answer. */
        public static Reply file(byte[] bytes, String contentType) {
            return new Reply(null, bytes, contentType);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer mServer;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Store mStore = Store.seeded();
    private final Map<String, Handler> mRoutes = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::serve);
        mServer.setExecutor(mExecutor);
        for (Routes routes : ROUTES) {
            routes.register(this, mStore);
        }
    }

    /** Starts a server on this port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.mServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend replacement", e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public Store store() {
        return mStore;
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** Registers the handler of a path ("configure/get_all_skin"; a trailing '/' = every path under it). */
    public void route(String path, Handler handler) {
        mRoutes.put(path.startsWith("/") ? path.substring(1) : path, handler);
    }

    private Handler handlerOf(String path) {
        Handler handler = mRoutes.get(path);
        for (int cut = path.lastIndexOf('/'); handler == null && cut >= 0; cut = path.lastIndexOf('/', cut - 1)) {
            handler = mRoutes.get(path.substring(0, cut + 1));
        }
        return handler;
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler handler = handlerOf(path);
            if (handler == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no route: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes());
            Object answer;
            try {
                Object result = handler.handle(request);
                answer = result instanceof Reply ? result : envelope(200, "请求成功", result);
            } catch (ApiError error) {
                answer = envelope(error.code, error.getMessage(), null);
            }
            if (answer instanceof Reply && ((Reply) answer).bytes != null) {
                send(exchange, 200, ((Reply) answer).contentType, ((Reply) answer).bytes);
            } else {
                Object json = answer instanceof Reply ? ((Reply) answer).json : answer;
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
