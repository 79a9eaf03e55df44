// The backend stand-in (stubs/server): a small working replacement for the app's web backend, on the
// JDK's HTTP server. Not the real backend. Start: see README ("Backend stand-in").
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Every area of the app, asked in turn; the first non-null answer is sent. */
    static final List<Area> AREAS = Arrays.asList(
            new PublicArea(), new ContestArea(), new AuthArea(), new MemberArea(), new ProfileArea(),
            new FacilityArea(), new GalleryArea(), new ConnectionArea(), new SlotArea(), new InstitutionArea(),
            new TournamentArea(), new CommunityArea(), new MasterArea(), new PaymentGateway());

    private static StubServer running;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
    }

    /** Starts the stand-in once per JVM (port 0: a free port) with the seed data loaded. */
    public static synchronized StubServer start(int port) throws IOException {
        if (running == null) {
            Store.seed(new File(System.getProperty("stubserver.seed", "stubs/server/seed")));
            running = new StubServer(port);
        }
        return running;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The running stand-in's base address ("" before start): areas build absolute URLs of served files with it. */
    public static String baseUrl() {
        return running == null ? "" : running.base();
    }

    /** The base address the app's Welcome.urlHead is pointed at. */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex);
            Object out = null;
            byte[] file = req.method.equals("GET") ? Store.file(req.path) : null;
            if (file != null) {
                send(ex, 200, "application/octet-stream", file);
                return;
            }
            for (Area a : AREAS) {
                out = a.handle(req);
                if (out != null) break;
            }
            if (out == null) {
                System.err.println("stubserver: no handler for " + req.method + " /" + req.path + " json=" + req.json);
                JsonObject o = new JsonObject();
                o.addProperty("status", "failed");
                o.addProperty("result", "failed");
                o.addProperty("message", "unknown path " + req.path);
                send(ex, 404, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
            } else if (out instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) out);
            } else if (out instanceof JsonElement) {
                send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("backend stand-in on " + s.base());
    }
}
