package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces the app's servers, on the loopback address: the remote config at /config (the values in
 * remote_config.json, with vserv_url and fserv_url set to this server's /vserv and /fserv), and the
 * call and video URL servers at /vserv and /fserv, each answering with one line of videos.txt.
 */
public class ReplacementServer {
    private static final Path DATA = Path.of("stubs", "replacement");
    private final HttpServer server;
    private final Random random = new Random();

    public ReplacementServer() throws IOException, JSONException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        JSONObject config = new JSONObject(Files.readString(DATA.resolve("remote_config.json")))
                .put("vserv_url", base + "/vserv").put("fserv_url", base + "/fserv");
        List<String> videos = Files.readAllLines(DATA.resolve("videos.txt"));
        server.createContext("/config", exchange -> send(exchange, config.toString()));
        server.createContext("/vserv", exchange -> send(exchange, videos.get(random.nextInt(videos.size()))));
        server.createContext("/fserv", exchange -> send(exchange, videos.get(random.nextInt(videos.size()))));
        server.start();
        System.setProperty(e.d.d.s.q.g_2.URL_PROPERTY, base + "/config");
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stops the server; remote config is then pointed nowhere. */
    public void stop() {
        System.clearProperty(e.d.d.s.q.g_2.URL_PROPERTY);
        server.stop(0);
    }
}
