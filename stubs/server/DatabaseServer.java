// Stand-in for the Realtime Database's REST server: GET /<a>/<b>.json answers that node of a JSON file (null if absent).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class DatabaseServer {
    private final String text;
    private int pos;

    private DatabaseServer(String text) {
        this.text = text;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9123;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/config/database.json");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // getRawPath drops the query string, so REST parameters such as shallow or orderBy are
            // ignored.
            String path = exchange.getRequestURI().getRawPath();
            // Only GET reads are served; the Realtime Database REST API also accepts PUT, PATCH,
            // POST and DELETE.
            if (!exchange.getRequestMethod().equals("GET") || !path.endsWith(".json")) {
                send(exchange, 400, "{\"error\":\"GET /<path>.json only\"}");
                return;
            }
            String body = new DatabaseServer(Files.readString(file)).node(path.substring(0, path.length() - 5).split("/"));
            send(exchange, 200, body);
        });
        server.start();
        System.out.println("Database server on http://127.0.0.1:" + port + " serving " + file);
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String node(String[] keys) {
        for (String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            key = URLDecoder.decode(key, StandardCharsets.UTF_8);
            if (next() != '{') {
                return "null";
            }
            pos++;
            for (String name = string(); !key.equals(name); name = string()) {
                if (name == null) {
                    return "null";
                }
                next();
                pos++;
                skipValue();
                if (next() == ',') {
                    pos++;
                }
            }
            next();
            pos++;
        }
        next();
        int start = pos;
        skipValue();
        return text.substring(start, pos);
    }

    private char next() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private String string() {
        if (next() != '"') {
            return null;
        }
        StringBuilder value = new StringBuilder();
        for (pos++; text.charAt(pos) != '"'; pos++) {
            char c = text.charAt(pos);
            if (c == '\\') {
                c = text.charAt(++pos);
                if (c == 'u') {
                    c = (char) Integer.parseInt(text.substring(pos + 1, pos + 5), 16);
                    pos += 4;
                } else if ("bfnrt".indexOf(c) >= 0) {
                    c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                }
            }
            value.append(c);
        }
        pos++;
        return value.toString();
    }

    private void skipValue() {
        char c = next();
        if (c == '"') {
            string();
        } else if (c == '{' || c == '[') {
            int depth = 0;
            do {
                c = text.charAt(pos);
                if (c == '"') {
                    string();
                    continue;
                }
                depth += c == '{' || c == '[' ? 1 : c == '}' || c == ']' ? -1 : 0;
                pos++;
            } while (depth > 0);
        } else {
            while (pos < text.length() && ",}] \t\r\n".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
        }
    }
}
