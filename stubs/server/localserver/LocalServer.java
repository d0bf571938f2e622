// Local stand-in for the app's backend, which cannot be reached here. A small HTTP server
// (JDK com.sun.net.httpserver) on 127.0.0.1 that answers the calls the app makes, under one origin:
// the remote config (config/appconfig.json) and the API (weather, alerts, precipitation,
// measurements, seismic, postal codes, subscribers), plus the images and pages those answers link to.
// Every answer is computed from the request, the time and the server's own small data (Forecast,
// the postal-code table below); subscribers and their settings live in memory for the run.
// The app is pointed at it with the system property weer.local.port (EnvironmentProvider).
// Start: LocalServer [port, 0 = free port] [config variant: active, update-required,
// update-recommended, maintenance, obsolete].
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {

    public static final List<String> VARIANTS =
        List.of("active", "update-required", "update-recommended", "maintenance", "obsolete");

    /** Postal code, place, province, latitude, longitude. */
    private static final Object[][] POSTAL_CODES = {
        {"1012 JS", "Amsterdam", "Noord-Holland", 52.3731, 4.8932},
        {"1016 GV", "Amsterdam", "Noord-Holland", 52.3752, 4.8840},
        {"1071 XX", "Amsterdam", "Noord-Holland", 52.3600, 4.8852},
        {"2161 AM", "Lisse", "Zuid-Holland", 52.2696, 4.5465},
        {"2513 AA", "Den Haag", "Zuid-Holland", 52.0799, 4.3133},
        {"3011 AD", "Rotterdam", "Zuid-Holland", 51.9227, 4.4797},
        {"3511 CE", "Utrecht", "Utrecht", 52.0894, 5.1100},
        {"5171 KW", "Kaatsheuvel", "Noord-Brabant", 51.6500, 5.0498},
        {"9726 AE", "Groningen", "Groningen", 53.2105, 6.5641},
    };

    private final HttpServer server;
    private volatile String variant;
    /** Subscriber id to its registration body, and to its notification settings. */
    private final Map<String, String> subscribers = new ConcurrentHashMap<>();
    private final Map<String, String> settings = new ConcurrentHashMap<>();

    private LocalServer(int port, String variant) throws IOException {
        if (!VARIANTS.contains(variant)) throw new IllegalArgumentException("Unknown config variant " + variant);
        this.variant = variant;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves another config variant from the next request on (tests start one server per class). */
    public void setVariant(String variant) {
        if (!VARIANTS.contains(variant)) throw new IllegalArgumentException("Unknown config variant " + variant);
        this.variant = variant;
    }

    /** Starts a server on the port (0 for a free one) that serves the named config variant. */
    public static LocalServer start(int port, String variant) throws IOException {
        return new LocalServer(port, variant);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "active");
        System.out.println("Local backend on http://127.0.0.1:" + s.port() + "/ (config " + s.variant
            + "); run the app with -Dweer.local.port=" + s.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            Instant now = Instant.now();
            String[] parts = path.split("/");
            try {
                if (method.equals("GET") && path.equals("config/appconfig.json")) {
                    json(exchange, 200, config(now));
                } else if (method.equals("GET") && path.equals("version")) {
                    json(exchange, 200, Json.write(Json.obj("name", "local-" + variant)));
                } else if (method.equals("GET") && path.equals("weather")) {
                    json(exchange, 200, Json.write(Answers.weather(cell(query, "A"), region(query), now)));
                } else if (method.equals("GET") && path.equals("weather/detail")) {
                    json(exchange, 200, Json.write(Answers.weatherDetail(cell(query, "A"), Instant.parse(query.get("date")), region(query))));
                } else if (method.equals("GET") && path.equals("weather/snapshot")) {
                    json(exchange, 200, Json.write(Answers.snapshot(cell(query, "A"), region(query), now)));
                } else if (method.equals("GET") && path.equals("alerts")) {
                    json(exchange, 200, Json.write(Answers.alerts(now, base)));
                } else if (method.equals("GET") && path.equals("alerts/snapshot")) {
                    json(exchange, 200, Json.write(Answers.alertsSnapshot(now)));
                } else if (method.equals("GET") && path.equals("precipitation/radar")) {
                    json(exchange, 200, Json.write(Answers.radar(now, base)));
                } else if (method.equals("GET") && path.matches("precipitation/radar/(home|detail)/\\d+\\.png")) {
                    png(exchange, Images.radar(parts[2].equals("home"), Instant.ofEpochSecond(Long.parseLong(parts[3].replace(".png", "")))));
                } else if (method.equals("GET") && path.equals("precipitation/graph")) {
                    json(exchange, 200, Json.write(Answers.rainGraph(cell(query, "B"), Instant.parse(query.get("time")))));
                } else if (method.equals("GET") && path.matches("measurements/(temperature|humidity|windgusts|windspeed)")) {
                    json(exchange, 200, Json.write(Answers.measurements(parts[1], unit(query.get("unit")), now, base)));
                } else if (method.equals("GET") && path.matches("measurements/\\w+/\\w+/\\d+\\.png")) {
                    png(exchange, Images.measurement(parts[1], unit(parts[2]), Instant.ofEpochSecond(Long.parseLong(parts[3].replace(".png", "")))));
                } else if (method.equals("GET") && path.equals("seismic")) {
                    json(exchange, 200, Json.write(Answers.seismic(now, base)));
                } else if (method.equals("GET") && path.matches("seismic/[\\w-]+\\.html")) {
                    html(exchange, "text/html", "<html><body><h1>Aardbeving " + parts[1].replace(".html", "")
                        + "</h1><p>Gegevens van de lokale vervanging van de server.</p></body></html>");
                } else if (method.equals("GET") && path.matches("advice/\\d+-\\w+\\.(html|md)")) {
                    advice(exchange, parts[1]);
                } else if (method.equals("GET") && path.equals("postal-codes")) {
                    postalCode(exchange, query.get("code"));
                } else if (parts[0].equals("subscribers") && parts.length >= 2) {
                    subscriber(exchange, method, UUID.fromString(parts[1]).toString(), parts.length == 3 ? parts[2] : "");
                } else {
                    error(exchange, 404, "Not found: " + method + " /" + path);
                }
            } catch (IllegalArgumentException | NullPointerException | DateTimeParseException | IndexOutOfBoundsException e) {
                error(exchange, 400, "Bad request: " + e.getMessage());
            }
        }
    }

    /**
     * The remote config: default settings, and the variant as an override that holds for this app
     * version (5.0.3 and older), or for maintenance, from an hour ago for the next two hours.
     */
    private String config(Instant now) {
        Map<String, Object> grid = Json.obj("southWest", Json.obj("latitude", 50.7, "longitude", 3.2),
            "northEast", Json.obj("latitude", 53.6, "longitude", 7.4), "steps", Json.obj("latitude", 35, "longitude", 30),
            "prefix", "A", "proj", "epsg4326", "direction", "NWCR");
        Map<String, Object> radar = Json.obj("southWest", Json.obj("latitude", -4240, "longitude", 247),
            "northEast", Json.obj("latitude", -3889, "longitude", 510), "steps", Json.obj("latitude", 351, "longitude", 263),
            "prefix", "B", "proj", "radar", "direction", "NWCR");
        Map<String, Object> settings = Json.obj("appState", "ACTIVE", "maintenance", false, "refreshInterval", 300,
            "refreshDistance", 1000.0, "grid", grid, "radar", radar, "showMyRegions", true);
        Map<String, Object> override = switch (variant) {
            case "maintenance" -> Json.obj("conditions", Json.obj("date", Json.obj("from", now.minusSeconds(3600),
                "until", now.plusSeconds(7200))), "settings", Json.obj("maintenance", true));
            case "active" -> null;
            default -> Json.obj("conditions", Json.obj("appVersion", Json.obj("max", "5.0.3")),
                "settings", Json.obj("appState", variant.toUpperCase().replace('-', '_')));
        };
        return Json.write(Json.obj("settings", settings, "overrides", override == null ? List.of() : List.of(override)));
    }

    private void postalCode(HttpExchange exchange, String code) throws IOException {
        String wanted = code.trim().toUpperCase().replaceAll("\\s+", " ");
        for (Object[] row : POSTAL_CODES) {
            String known = (String) row[0];
            // A full code must match; four digits alone find the first code of that area.
            if (known.equals(wanted) || (wanted.matches("\\d{4}") && known.startsWith(wanted))) {
                json(exchange, 200, Json.write(Json.obj("name", row[1], "disambiguator", row[2], "postalCode", known,
                    "geoPoint", Json.obj("lat", row[3], "lon", row[4], "projection", "epsg4326"))));
                return;
            }
        }
        error(exchange, 404, "Unknown postal code " + wanted);
    }

    private void subscriber(HttpExchange exchange, String method, String id, String rest) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (rest.isEmpty() && method.equals("PUT")) {
            // The token comes as deviceToken (the model) or firebaseToken.
            Matcher token = Pattern.compile("\"(deviceToken|firebaseToken)\"\\s*:\\s*\"([^\"]+)\"").matcher(body);
            if (!token.find()) {
                error(exchange, 400, "No device token");
                return;
            }
            boolean created = subscribers.put(id, body) == null;
            json(exchange, created ? 201 : 200, "{}");
        } else if (rest.isEmpty() && method.equals("DELETE")) {
            settings.remove(id);
            if (subscribers.remove(id) == null) error(exchange, 404, "Unknown subscriber " + id);
            else json(exchange, 200, "{}");
        } else if (rest.equals("notification-settings") && method.equals("GET")) {
            json(exchange, 200, settings.getOrDefault(id, defaultSettings()));
        } else if (rest.equals("notification-settings") && method.equals("PUT")) {
            if (!body.contains("\"weather\"") || !body.contains("\"seismic\"")) {
                error(exchange, 400, "Settings need weather and seismic");
                return;
            }
            settings.put(id, body);
            json(exchange, 200, body);
        } else {
            error(exchange, 405, method + " not allowed here");
        }
    }

    /** The settings of a subscriber that saved none: orange and red alerts everywhere, natural quakes. */
    private static String defaultSettings() {
        return Json.write(Json.obj("weather", Json.obj("alertLevel", "orange", "useMyLocation", false, "regions", List.of()),
            "seismic", Json.obj("induced", false, "natural", true, "unreviewed", false, "other", false)));
    }

    /** An advice page for a kind of weather (its type code) and level, as HTML or markdown. */
    private void advice(HttpExchange exchange, String name) throws IOException {
        String[] typeLevel = name.replaceAll("\\.(html|md)$", "").split("-");
        int type = Integer.parseInt(typeLevel[0]);
        int level = List.of(Forecast.LEVELS).indexOf(typeLevel[1]);
        if (level < 1) throw new IllegalArgumentException("level " + typeLevel[1]);
        String title = Forecast.alertTitle(level, type);
        String[][] tips = {{"mensEnDierIcon", level >= 3 ? "Blijf binnen als het kan." : "Let op elkaar en op dieren buiten."},
            {"omgevingIcon", "Zet losse spullen vast en blijf uit de buurt van bomen."},
            {"verkeerIcon", level >= 3 ? "Stel reizen uit." : "Houd rekening met vertraging onderweg."}};
        StringBuilder page = new StringBuilder();
        if (name.endsWith(".md")) {
            page.append("# ").append(title).append("\n\n");
            for (String[] tip : tips) page.append("- ").append(tip[1]).append('\n');
            html(exchange, "text/markdown", page.toString());
        } else {
            page.append("<html><head><meta charset=\"utf-8\"></head><body><h2>").append(title).append("</h2>");
            for (String[] tip : tips) page.append("<p><img src=\"").append(tip[0]).append("\" width=\"24\"> ").append(tip[1]).append("</p>");
            html(exchange, "text/html", page.append("</body></html>").toString());
        }
    }

    private static String cell(Map<String, String> query, String prefix) {
        String cell = query.get("location");
        if (cell == null || !cell.matches(prefix + "\\d+")) throw new IllegalArgumentException("location " + cell);
        return cell;
    }

    private static Integer region(Map<String, String> query) {
        String region = query.get("region");
        return region == null ? null : Integer.valueOf(region);
    }

    private static String unit(String unit) {
        if (!List.of("beaufort", "kilometerPerHour", "degreeCelsius", "percentage").contains(unit)) {
            throw new IllegalArgumentException("unit " + unit);
        }
        return unit;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void error(HttpExchange exchange, int status, String title) throws IOException {
        json(exchange, status, Json.write(Json.obj("status", status, "title", title,
            "correlationId", UUID.randomUUID().toString())));
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange exchange, String type, String body) throws IOException {
        send(exchange, 200, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void png(HttpExchange exchange, byte[] image) throws IOException {
        send(exchange, 200, "image/png", image);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
