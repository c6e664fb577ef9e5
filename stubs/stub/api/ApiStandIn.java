// Stands in for the app's API server: answers the ApiService paths on loopback from the JSON files under stubs/api.
package stub.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Each path is answered with the file root/&lt;path&gt;@&lt;name&gt;=&lt;value&gt;.json when the request's
 * query or JSON body holds that name with that value, else with root/&lt;path&gt;.json, whatever the
 * method (GET or POST); "{host}" in a file becomes the host:port the request was sent to, so image
 * URLs point back here. /img/&lt;name&gt;.png is a small PNG of one colour drawn from the name.
 * Other paths get 404.
 */
public final class ApiStandIn implements HttpHandler {

    private final File root;
    private final HttpServer server;

    private ApiStandIn(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
    }

    /** Starts serving the files under root on the loopback port. */
    public static ApiStandIn start(File root, int port) throws IOException {
        ApiStandIn api = new ApiStandIn(root, port);
        api.server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        File file = answerFile(path, values(exchange.getRequestURI().getRawQuery(), body));
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            answer(exchange, 200, "image/png", png(path));
        } else if (!path.contains("..") && file.isFile()) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            answer(exchange, 200, "application/json; charset=utf-8",
                    json.replace("{host}", host).getBytes(StandardCharsets.UTF_8));
        } else {
            answer(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The request's query parameters and the top-level values of its JSON body, by name. */
    private static Map<String, String> values(String query, String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            values.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) values.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return values;
    }

    /** The file that answers the path for a request with these values. */
    private File answerFile(String path, Map<String, String> values) {
        File file = new File(root, path + ".json");
        String prefix = file.getName().replace(".json", "@");
        File[] variants = file.getParentFile().listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".json"));
        for (File variant : variants == null ? new File[0] : variants) {
            String[] nameValue = variant.getName().substring(prefix.length(), variant.getName().length() - 5).split("=", 2);
            if (nameValue.length == 2 && nameValue[1].equals(values.get(nameValue[0]))) return variant;
        }
        return file;
    }

    private static void answer(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
