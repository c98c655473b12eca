// Stand-in for the app maker's config server (which cannot be had): a small local replacement,
// on loopback only. It keeps its records in plain files under a data dir:
//   records/<packagename>.json  the globalappdata record of one app
//   moreapp.json                the more-apps list (a JSON array)
//   any other file              served as it is (app icons, the privacy-policy page)
// POST /api/globalappdata with the form field packagename answers {"globalappdata":[record]}, or an
// empty list for an unknown package; GET /api/moreapp answers {"moreapp":[...]}; other GETs serve
// the data files. "${base}" in the JSON files stands for this server's address.
// Run from the project root: java stubs/configserver/ConfigServer.java [port] [dataDir]
// (port 8090, as AdConfig.baseUrl, and stubs/configserver/data by default). Tests call start().

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? args[1] : "stubs/configserver/data");
        System.out.println("Config server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on loopback (port 0: a free one) with its files in dataDir. */
    public static HttpServer start(int port, String dataDir) throws IOException {
        final Path data = Paths.get(dataDir).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, data);
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://localhost:" + exchange.getLocalAddress().getPort() + "/";
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        if (path.equals("/api/globalappdata") && exchange.getRequestMethod().equals("POST")) {
            String pkg = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "packagename");
            Path record = data.resolve("records").resolve(pkg + ".json");
            String found = pkg.matches("[\\w.]+") && Files.isRegularFile(record) ? json(record, base) : "";
            body = ("{\"globalappdata\":[" + found + "]}").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/api/moreapp")) {
            body = ("{\"moreapp\":" + json(data.resolve("moreapp.json"), base) + "}").getBytes(StandardCharsets.UTF_8);
        } else {
            Path file = data.resolve(path.substring(1)).normalize();
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
        }
        exchange.close();
    }

    private static String json(Path file, String base) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${base}", base).trim();
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
