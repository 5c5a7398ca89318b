/*
 * Reads the data file and banner.png once at start, then serves every path with one handler on the
 * loopback address. The path minus its leading slash goes to the longest route it starts with,
 * taken from the data keys and four fixed routes; data routes return their stored JSON with 200,
 * the internet check 204 with no body, user data 403, anything unmatched 404, and a JSONException
 * 500.
 */
package backend;

import app.core.StringCipher;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the app maker's API server, used by runs and tests. Routes and answers come from a
 * JSON data file; keys written "#<id>" there are replaced by StringCipher.m(id) when it is loaded.
 */
public final class BackendStandIn {
    static final String INTERNET_CHECK = "generate_204";
    static final String ACTIVATE = "activate";
    static final String BANNER = StringCipher.m(-89388820149561L);
    static final String USER_DATA = StringCipher.m(-94405341951289L);

    /** Binds 127.0.0.1:port (0 = any free port), starts serving and returns the server. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        Path path = Paths.get(dataFile);
        final JSONObject data;
        try {
            data = (JSONObject) unhide(new JSONObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException("Bad data file " + dataFile, e);
        }
        final byte[] banner = Files.readAllBytes(path.resolveSibling("banner.png"));
        final List<String> routes = new ArrayList<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            routes.add(it.next());
        }
        routes.add(INTERNET_CHECK);
        routes.add(ACTIVATE);
        routes.add(BANNER);
        routes.add(USER_DATA);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data, banner, routes);
            } catch (JSONException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, JSONObject data, byte[] banner, List<String> routes)
            throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String route = null;
        for (String key : routes) {
            // Longest prefix wins: for path "abc" with routes "a" and "ab", route becomes "ab".
            if (path.startsWith(key) && (route == null || key.length() > route.length())) {
                route = key;
            }
        }
        if (route == null) {
            sendJson(exchange, 404, new JSONObject().put("error", "not found"));
        } else if (route.equals(INTERNET_CHECK)) {
            send(exchange, 204, null, null);
        } else if (route.equals(BANNER)) {
            send(exchange, 200, "image/png", banner);
        } else if (route.equals(ACTIVATE)) {
            // A licence check this stand-in cannot make: every code is refused and no token is made.
            sendJson(exchange, 200, new JSONObject()
                    .put(StringCipher.m(-89075287536953L), "refused")
                    .put(StringCipher.m(-89423179887929L), "This activation code is not valid."));
        } else if (route.equals(USER_DATA)) {
            sendJson(exchange, 403, new JSONObject().put("status", "refused"));
        } else {
            sendJson(exchange, 200, data.get(route));
        }
    }

    static void sendJson(HttpExchange exchange, int status, Object json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Copies the value, replacing every object key "#<id>" by StringCipher.m(id). */
    static Object unhide(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray copy = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                copy.put(unhide(array.get(i)));
            }
            return copy;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JSONObject copy = new JSONObject();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                String name = key.startsWith("#") ? StringCipher.m(Long.parseLong(key.substring(1))) : key;
                copy.put(name, unhide(object.get(key)));
            }
            return copy;
        }
        return value;
    }

    public static void main(String[] args) throws IOException {
        String dataFile = args.length > 1 ? args[1] : "stubs/backend/data.json";
        HttpServer server = start(Integer.parseInt(args[0]), dataFile);
        System.out.println("Backend stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
