// Stand-in for the remote ad service at https://ads.example/adservice/ (which no machine here
// reaches): a small HTTP server on 127.0.0.1 that answers each posted packagename from a data file
// in stubs/, adservice.json, and serves the app icons that the data file names from the folder
// beside it.
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdService {

    private final HttpServer server;
    private final JSONObject packages;

    /** Starts the service on a free port of 127.0.0.1, answering from the given data file. */
    public AdService(final Path dataFile) throws IOException, JSONException {
        packages = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/adservice/get_purple_street_app.php", new Answer() {
            @Override
            JSONObject answer(JSONObject record) throws JSONException {
                return new JSONObject().put("success", 1).put("data", new JSONArray().put(record.getJSONObject("settings")));
            }
        });
        server.createContext("/adservice/get_trending_apps.php", new Answer() {
            @Override
            JSONObject answer(JSONObject record) throws JSONException {
                JSONArray trending = new JSONArray(record.getJSONArray("trending").toString());
                for (int i = 0; i < trending.length(); i++) {
                    JSONObject app = trending.getJSONObject(i);
                    app.put("app_icon", baseUrl() + "/adservice/" + app.getString("app_icon"));
                }
                return new JSONObject().put("success", 1)
                        .put("data", new JSONArray().put(new JSONObject().put("more_app", record.getString("more_app"))))
                        .put("trending", trending);
            }
        });
        server.createContext("/adservice/icons/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Path icon = dataFile.resolveSibling("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
                if (!Files.isRegularFile(icon)) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, Files.readAllBytes(icon));
            }
        });
        server.start();
    }

    /** The address to set as the adservice.base system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Looks up the posted packagename; a package the data file doesn't hold gets success 0. */
    private abstract class Answer implements HttpHandler {

        abstract JSONObject answer(JSONObject record) throws JSONException;

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String packageName = null;
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : form.split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2 && keyValue[0].equals("packagename")) {
                    packageName = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
                }
            }
            byte[] body;
            try {
                JSONObject record = packageName == null ? null : packages.optJSONObject(packageName);
                body = (record == null ? new JSONObject().put("success", 0) : answer(record)).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            send(exchange, body);
        }
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
