package nearby;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Replacement for the nearby screen's servers, which cannot be had here: the config server and
 * the two place searches (Google Places' nearby search and Foursquare's venue search). It answers
 * on this machine from a data file of mosques ("name;latitude;longitude" lines), nearest first
 * within 10 km of the asked place.
 *
 * Run from the project's folder: java stubs/server/nearby/NearbyServer.java [port] [google|foursquare]
 */
public final class NearbyServer {
    /** The key the searches accept. */
    public static final String KEY = "local-key";
    /**
     * A fixed 10 km radius is used; the radius parameter both real searches take is not read.
     */
    private static final double RADIUS_METERS = 10000;

    private final HttpServer server;
    private final List<Mosque> mosques = new ArrayList<>();

    /**
     * @param foursquare the config tells the app to search Foursquare rather than Google Places
     * @param configKey  the key the config hands out; any other than KEY makes the searches fail
     */
    public NearbyServer(int port, Path mosqueFile, boolean foursquare, String configKey) throws IOException {
        for (String line : Files.readAllLines(mosqueFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split(";");
            if (!line.startsWith("#") && fields.length == 3) {
                mosques.add(new Mosque(fields[0], Double.parseDouble(fields[1]), Double.parseDouble(fields[2])));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config.json", exchange -> send(exchange, String.format(Locale.ROOT,
                "{\"key_gcp_places_api\":\"%s\",\"key_foursquare\":\"%s\",\"client_foursquare\":\"local-client\","
                        + "\"version_foursquare\":\"20240101\",\"use_only_foursquare\":%b}", configKey, configKey, foursquare)));
        server.createContext("/place/nearbysearch/json", this::placesSearch);
        server.createContext("/v2/venues/search/", this::venuesSearch);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void placesSearch(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!KEY.equals(query.get("key"))) {
            send(exchange, "{\"status\":\"REQUEST_DENIED\",\"error_message\":\"The provided API key is invalid.\",\"results\":[]}");
            return;
        }
        List<String> results = new ArrayList<>();
        // Ranked nearest first with every match in one answer, whereas Google Places ranks by
        // prominence by default, pages at 20 results and filters by type or keyword, neither of
        // which is read here.
        for (Mosque mosque : near(query.get("location"))) {
            // Only name and coordinates are sent; real Places results carry more, such as place_id
            // and vicinity.
            results.add(String.format(Locale.ROOT, "{\"name\":\"%s\",\"geometry\":{\"location\":{\"lat\":%s,\"lng\":%s}}}",
                    escape(mosque.name), mosque.latitude, mosque.longitude));
        }
        send(exchange, String.format("{\"status\":\"%s\",\"results\":[%s]}", results.isEmpty() ? "ZERO_RESULTS" : "OK", String.join(",", results)));
    }

    private void venuesSearch(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        // Only a client id and secret are accepted, not a user oauth_token as on Foursquare.
        if (!KEY.equals(query.get("client_secret")) || query.get("client_id") == null) {
            send(exchange, "{\"meta\":{\"code\":400,\"errorType\":\"invalid_auth\",\"errorDetail\":\"Missing credentials\"},\"response\":{}}");
            return;
        }
        List<String> venues = new ArrayList<>();
        // The query and categoryId filters are not read, so every nearby mosque is a venue.
        for (Mosque mosque : near(query.get("ll"))) {
            venues.add(String.format(Locale.ROOT, "{\"name\":\"%s\",\"location\":{\"lat\":%s,\"lng\":%s}}",
                    escape(mosque.name), mosque.latitude, mosque.longitude));
        }
        send(exchange, String.format("{\"meta\":{\"code\":200},\"response\":{\"venues\":[%s]}}", String.join(",", venues)));
    }

    /** The mosques within the radius of "latitude,longitude", nearest first. */
    private List<Mosque> near(String place) {
        String[] coordinates = place == null ? new String[0] : place.split(",");
        List<Mosque> near = new ArrayList<>();
        if (coordinates.length != 2) {
            return near;
        }
        double latitude = Double.parseDouble(coordinates[0]);
        double longitude = Double.parseDouble(coordinates[1]);
        for (Mosque mosque : mosques) {
            if (mosque.distanceTo(latitude, longitude) <= RADIUS_METERS) {
                near.add(mosque);
            }
        }
        near.sort(Comparator.comparingDouble(mosque -> mosque.distanceTo(latitude, longitude)));
        return near;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Mosque {
        final String name;
        final double latitude;
        final double longitude;

        Mosque(String name, double latitude, double longitude) {
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** Great-circle distance in meters. */
        double distanceTo(double lat, double lng) {
            double dLat = Math.toRadians(lat - latitude);
            double dLng = Math.toRadians(lng - longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        boolean foursquare = args.length > 1 && args[1].equals("foursquare");
        new NearbyServer(port, Path.of("stubs/server/nearby/mosques.csv"), foursquare, KEY).start();
        System.out.println("Nearby replacement server on http://127.0.0.1:" + port + (foursquare ? " (Foursquare)" : " (Google Places)"));
    }
}
