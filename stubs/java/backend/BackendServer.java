// Stand-in for the app's backend, a server that can't be had: a JDK HTTP server on localhost that answers every
// address the app calls from its own data file (stubs/backend/data.json) and serves the APK that the build makes.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    public final JSONObject data;
    public final List<String> feedback = new ArrayList<>();
    private final HttpServer server;
    private final String apkPath;

    public BackendServer(int port, String dataPath, String apkPath) throws Exception {
        this.data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8));
        this.apkPath = apkPath;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server with the default data file and APK, from the project's folder. */
    public static BackendServer start(int port) throws Exception {
        return new BackendServer(port, "stubs/backend/data.json", System.getProperty("backend.apk", "target/apk/other.apk"));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            switch (path) {
                case "config":
                case "version":
                    send(exchange, 200, data.getJSONObject(path).toString().getBytes(StandardCharsets.UTF_8));
                    break;
                case "ads":
                    JSONObject ads = new JSONObject(data.getJSONObject("ads").toString());
                    if (data.optBoolean("offerDownload")) {
                        ads.put("download", data.getJSONObject("download"));
                    }
                    send(exchange, 200, ads.toString().getBytes(StandardCharsets.UTF_8));
                    break;
                case "notice":
                    JSONObject notice = data.getJSONObject("notices").optJSONObject(params.get("p") + "/" + params.get("l"));
                    send(exchange, 200, (notice == null ? "{\"a\":\"1\"}" : notice.toString()).getBytes(StandardCharsets.UTF_8));
                    break;
                case "search":
                    JSONArray found = new JSONArray();
                    JSONArray items = data.getJSONArray("items");
                    String query = params.getOrDefault("q", "").toLowerCase();
                    for (int i = 0; i < items.length(); i++) {
                        if (items.getJSONObject(i).getString("title").toLowerCase().contains(query)) {
                            found.put(items.getJSONObject(i));
                        }
                    }
                    send(exchange, 200, found.toString().getBytes(StandardCharsets.UTF_8));
                    break;
                case "feedback":
                    String text = params.getOrDefault("m", "").trim();
                    if (!text.isEmpty()) {
                        feedback.add(text);
                    }
                    send(exchange, 200, (text.isEmpty() ? "empty" : "ok").getBytes(StandardCharsets.UTF_8));
                    break;
                case "other.apk":
                    send(exchange, 200, Files.readAllBytes(Paths.get(apkPath)));
                    break;
                default:
                    send(exchange, 404, ("No such address: /" + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] nameValue = pair.split("=", 2);
                params.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        start(port);
        System.out.println("Backend stand-in on http://localhost:" + port + "/");
    }
}
