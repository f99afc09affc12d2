/*
 * Tag ids come from each name's position in the file plus one, so they stay the same whatever the
 * search; /tags skips (page−1)×per_page matching names, so page 2 at the default per_page of 20
 * begins at the 21st match.
 */
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

// Stand-in for the site's admin REST API, which can't be had here: serves the settings, the tags
// (paged, filtered by search text) and all pages from stubs/admin-data.json. Run from the root.
public final class AdminApiStub {

    public static HttpServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs", "admin-data.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/settings", exchange -> reply(exchange, data.get("settings")));
        server.createContext("/pages", exchange -> reply(exchange, data.get("pages")));
        server.createContext("/tags", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            int perPage = Integer.parseInt(query.getOrDefault("per_page", "20"));
            int skip = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * perPage;
            JsonArray names = data.getAsJsonArray("tags"), tags = new JsonArray();
            for (int i = 0; i < names.size() && tags.size() < perPage; i++) {
                String name = names.get(i).getAsString();
                if (name.contains(query.getOrDefault("search", "")) && skip-- <= 0) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("id", i + 1);
                    tag.addProperty("name", name);
                    tags.add(tag);
                }
            }
            reply(exchange, tags);
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }
}
