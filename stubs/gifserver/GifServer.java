// Stand-in for the app's GIF and more-apps server (not available), serving answers computed from data.json.
package gifserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves dp_cat_gif.php, dp_cat_list_gif.php, moreapp_popular.php and /files/NAME on 127.0.0.1.
 * data.json holds only file names; every URL in an answer is built from the bound port.
 */
public class GifServer {

    public static HttpServer start(int port, File dir) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(new File(dir, "data.json").toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String files = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
        server.createContext("/", ex -> {
            try {
                handle(ex, data, new File(dir, "files"), files);
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/gifserver"));
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange ex, JsonObject data, File filesDir, String files) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject out = new JsonObject();
        if (path.equals("/dp_cat_gif.php")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("cat_id", c.get("id").getAsString());
                o.addProperty("cat_name", c.get("name").getAsString());
                o.addProperty("cat_images", files + c.get("cover").getAsString());
                list.add(o);
            }
            out.add("data", list);
        } else if (path.equals("/dp_cat_list_gif.php")) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            int page = number(q.get("page"), 1), limits = number(q.get("limits"), 10);
            JsonArray gifs = null, list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(q.get("cat_id"))) gifs = e.getAsJsonObject().getAsJsonArray("gifs");
            }
            int count = gifs == null ? 0 : gifs.size();
            for (int i = (page - 1) * limits; i < Math.min(count, page * limits); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("url", files + gifs.get(i).getAsString());
                list.add(o);
            }
            out.addProperty("status", gifs == null ? 0 : 1);
            out.addProperty("cur_page", page);
            out.addProperty("pages", (count + limits - 1) / limits);
            out.add("data", list);
        } else if (path.equals("/moreapp_popular.php")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("apps")) {
                JsonObject a = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("name", a.get("name").getAsString());
                o.addProperty("icon", files + a.get("icon").getAsString());
                o.addProperty("applink", a.get("applink").getAsString());
                list.add(o);
            }
            out.addProperty("status", 1);
            out.add("data", list);
        } else {
            String name = path.startsWith("/files/") ? path.substring(7) : "";
            File f = new File(filesDir, name);
            if (!f.isFile()) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, name.endsWith(".gif") ? "image/gif" : name.endsWith(".png") ? "image/png"
                        : "application/octet-stream", Files.readAllBytes(f.toPath()));
            }
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** Missing or empty: the default. */
    private static int number(String s, int dflt) {
        return s == null || s.isEmpty() ? dflt : Integer.parseInt(s.trim());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
