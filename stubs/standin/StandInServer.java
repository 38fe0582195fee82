// Stand-in server for the outside services the app talks to (JDK com.sun.net.httpserver on 127.0.0.1). Each service
// is one handler class registered under its paths: Portal (the Xtream-style IPTV portal), MovieDb (the movie
// database) and SubtitleService (the subtitle service's login), answering from one data file, stubs/standin/data.json
// (or the path in -Dstandin.data), and DeviceApi (the vendor's device and licence API, which keeps its devices in
// memory and takes the published app version from the same file).
// Start: StandInServer.start(port) from a test (0 = a free port), or `java ... standin.StandInServer [port]`.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {
    public final HttpServer http;
    public final int port;
    public final JsonObject data;

    private StandInServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.port = http.getAddress().getPort();
        this.data = data;
    }

    public static StandInServer start(int port) throws IOException {
        String path = System.getProperty("standin.data", "stubs/standin/data.json");
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(path))).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        for (Service service : new Service[]{new Portal(data), new MovieDb(data), new SubtitleService(data), new DeviceApi(data)}) {
            for (String context : service.paths) {
                http.createContext(context, service);
            }
        }
        http.start();
        return new StandInServer(http, data);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StandInServer on " + server.baseUrl() + " (port " + server.port + ")");
    }

    /** One outside service: answers the requests under its paths; a failure answers 500 with the message. */
    abstract static class Service implements HttpHandler {
        final String[] paths;

        Service(String... paths) {
            this.paths = paths;
        }

        abstract void serve(HttpExchange exchange, String path, Map<String, String> query) throws IOException;

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try (exchange) {
                serve(exchange, exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        }

        static Map<String, String> query(String raw) {
            Map<String, String> query = new HashMap<>();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return query;
        }

        static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0 && !"HEAD".equals(exchange.getRequestMethod())) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }

        static void json(HttpExchange exchange, int status, JsonElement body) throws IOException {
            send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
