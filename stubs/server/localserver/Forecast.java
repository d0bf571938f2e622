// Part of the local stand-in for the app's backend (stubs/server): a small weather model. Every value
// is computed from the place (a grid cell or a point), the date and the time asked for: a seasonal and
// daily temperature curve, smooth pseudo-random clouds, rain and wind that drift over the country in
// six-hour steps, and the sun's position. The same place and time always give the same weather.
package localserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

final class Forecast {
    static final ZoneId ZONE = ZoneId.of("Europe/Amsterdam");

    /** Regions in the app's order (WeatherRegion, value 1 to 15), each with a point inside it. */
    static final String[] REGIONS = {"All", "Drenthe", "Flevoland", "Friesland", "Gelderland", "Groningen",
        "IJsselmeergebied", "Limburg", "Noord-Brabant", "Noord-Holland", "Overijssel", "Utrecht",
        "Waddeneilanden", "Waddenzee", "Zeeland", "Zuid-Holland"};
    static final double[][] REGION_POINTS = {{52.2, 5.3}, {52.86, 6.62}, {52.53, 5.6}, {53.1, 5.8},
        {52.06, 5.95}, {53.22, 6.74}, {52.8, 5.3}, {51.21, 5.93}, {51.56, 5.08}, {52.58, 4.85},
        {52.44, 6.45}, {52.08, 5.18}, {53.4, 5.4}, {53.3, 5.9}, {51.48, 3.85}, {51.98, 4.48}};

    static final String[] LEVELS = {"none", "potential", "yellow", "orange", "red"};
    static final String[] WIND_SOURCES = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW",
        "WSW", "W", "WNW", "NW", "NNW"};

    private Forecast() {
    }

    /** The weather at one place and time. */
    record Hour(Instant time, double temp, double cloud, double rain, double chance, double wind, double gusts,
                double degree, double elevation, double lat, double lon) {
        boolean day() {
            return elevation > 0;
        }

        boolean thunder() {
            return rain > 4 && temp > 16;
        }

        boolean snow() {
            return temp < 1;
        }

        boolean mist() {
            return cloud > 0.6 && wind < 12 && temp < 8 && rain < 0.1;
        }
    }

    /** Weather grid of the app's default remote config: "A" + (row + 35 * column), rows from the north. */
    static double[] weatherCell(String id) {
        int n = Integer.parseInt(id.substring(1));
        return new double[]{53.6 - (n % 35 + 0.5) * 2.9 / 35, 3.2 + (n / 35 + 0.5) * 4.2 / 30};
    }

    /** Radar grid (km in the polar stereographic radar projection): "B" + (row + 351 * column). */
    static double[] radarCell(String id) {
        int n = Integer.parseInt(id.substring(1));
        double y = -3889 - (n % 351 + 0.5);
        double x = 247 + (n / 351 + 0.5);
        double rho = Math.hypot(x, y);
        double lat = Math.PI / 2 - 2 * Math.atan(rho / (2 * 6371.0 * (1 + Math.sin(Math.toRadians(60))) / 2));
        return new double[]{Math.toDegrees(lat), Math.toDegrees(Math.atan2(x, -y))};
    }

    static Hour at(double lat, double lon, Instant time) {
        ZonedDateTime local = time.atZone(ZONE);
        double hour = local.getHour() + local.getMinute() / 60.0;
        double cloud = noise(0, lat, lon, time);
        double wet = noise(2, lat, lon, time);
        double inland = Math.max(0, Math.min(1, (lon - 4.0) / 3));
        double season = 10.5 - 7.5 * Math.cos(2 * Math.PI * (local.getDayOfYear() - 20) / 365.25);
        double swing = (2.5 + 2.5 * inland) * (1 - 0.6 * cloud);
        double temp = season - 0.7 * (lat - 52) + swing * Math.cos(2 * Math.PI * (hour - 15) / 24)
            + 6 * (noise(1, lat, lon, time) - 0.5);
        double rain = rain(cloud, wet);
        double chance = Math.max(0, Math.min(1, (cloud - 0.45) * 2 * (0.3 + wet)));
        double wind = 6 + 45 * Math.pow(noise(3, lat, lon, time), 3) + 8 * (1 - inland);
        double gusts = wind * (1.4 + 0.3 * noise(4, lat, lon, time));
        double degree = (720 * noise(5, lat, lon, time)) % 360;
        return new Hour(time, temp, cloud, rain, chance, wind, gusts, degree, elevation(lat, lon, time), lat, lon);
    }

    /** Rain in mm per hour at a place and time. */
    static double rain(double lat, double lon, Instant time) {
        return rain(noise(0, lat, lon, time), noise(2, lat, lon, time));
    }

    private static double rain(double cloud, double wet) {
        return Math.max(0, cloud - 0.55) * Math.max(0, wet - 0.3) * 40;
    }

    /** Smooth value noise in [0, 1] over half-degree blocks and six-hour steps. */
    static double noise(int channel, double lat, double lon, Instant time) {
        double x = lon * 2, y = lat * 2, t = time.getEpochSecond() / 21600.0;
        long x0 = (long) Math.floor(x), y0 = (long) Math.floor(y), t0 = (long) Math.floor(t);
        double fx = smooth(x - x0), fy = smooth(y - y0), ft = smooth(t - t0), sum = 0;
        for (int i = 0; i < 8; i++) {
            int dx = i & 1, dy = (i >> 1) & 1, dt = (i >> 2) & 1;
            double w = (dx == 1 ? fx : 1 - fx) * (dy == 1 ? fy : 1 - fy) * (dt == 1 ? ft : 1 - ft);
            sum += w * hash(channel, x0 + dx, y0 + dy, t0 + dt);
        }
        return sum;
    }

    private static double smooth(double f) {
        return f * f * (3 - 2 * f);
    }

    static double hash(long... values) {
        long h = 0x9E3779B97F4A7C15L;
        for (long v : values) {
            h ^= v + 0x9E3779B97F4A7C15L + (h << 6) + (h >>> 2);
            h *= 0xBF58476D1CE4E5B9L;
            h ^= h >>> 31;
        }
        return (h >>> 11) * 0x1.0p-53;
    }

    /** The sun's height above the horizon in degrees. */
    static double elevation(double lat, double lon, Instant time) {
        ZonedDateTime utc = time.atZone(ZoneId.of("UTC"));
        double decl = declination(utc.getDayOfYear());
        double solarHour = utc.getHour() + utc.getMinute() / 60.0 + lon / 15;
        double h = Math.toRadians(15 * (solarHour - 12)), phi = Math.toRadians(lat);
        return Math.toDegrees(Math.asin(Math.sin(phi) * Math.sin(decl) + Math.cos(phi) * Math.cos(decl) * Math.cos(h)));
    }

    private static double declination(int dayOfYear) {
        return Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365));
    }

    /** Sunrise and sunset (UTC) on a date, from the hour angle at which the sun's top meets the horizon. */
    static Instant[] sun(double lat, double lon, LocalDate date) {
        double decl = declination(date.getDayOfYear()), phi = Math.toRadians(lat);
        double cos = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
        double h0 = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
        Instant noon = date.atStartOfDay(ZoneId.of("UTC")).toInstant().plusSeconds((long) ((12 - lon / 15) * 3600));
        return new Instant[]{noon.minusSeconds((long) (h0 * 3600)), noon.plusSeconds((long) (h0 * 3600))};
    }

    static Instant startOfDay(LocalDate date) {
        return date.atStartOfDay(ZONE).toInstant();
    }

    static Instant hourOf(Instant time) {
        return time.truncatedTo(ChronoUnit.HOURS);
    }

    /** The weather type code the app draws (1364 to 1448). */
    static int weatherType(Hour h) {
        boolean day = h.day();
        if (h.rain >= 0.1) {
            int size = h.rain < 1 ? 0 : h.rain < 4 ? 1 : 2;
            if (h.snow()) return (h.cloud > 0.8 ? 1404 : day ? 1405 : 1406) + 3 * size;
            if (h.thunder()) return h.cloud > 0.8 ? 1389 + (size == 2 ? 1 : 0) : size == 2 ? (day ? 1393 : 1394) : (day ? 1391 : 1392);
            if (h.cloud > 0.8) return 1377 + size;
            return (day ? 1380 : 1381) + 2 * size;
        }
        if (h.mist()) return 1420;
        if (h.cloud < 0.25) return day ? 1372 : 1376;
        if (h.cloud < 0.6) return day ? 1375 : 1373;
        return 1374;
    }

    /** The alert level (index in LEVELS) and weather type of the hour's worst hazard. */
    static int[] alert(Hour h) {
        if (h.gusts >= 100) return new int[]{4, 1369};
        if (h.gusts >= 85) return new int[]{3, 1369};
        if (h.rain >= 15) return new int[]{3, 1371};
        if (h.gusts >= 70) return new int[]{2, 1369};
        if (h.rain >= 8) return new int[]{2, h.thunder() ? 1368 : 1371};
        if (h.rain >= 0.5 && h.temp < 0) return new int[]{2, 1364};
        if (h.temp >= 30) return new int[]{2, 1365};
        if (h.gusts >= 60) return new int[]{1, 1369};
        return new int[]{0, 0};
    }

    static String alertTitle(int level, int type) {
        String what = switch (type) {
            case 1364 -> "gladheid";
            case 1365 -> "hitte";
            case 1368 -> "onweer";
            case 1371 -> "zware regenval";
            default -> "zware windstoten";
        };
        return (level == 1 ? "Mogelijk " : "Code " + new String[]{"", "", "geel", "oranje", "rood"}[level] + ": ") + what;
    }

    static String alertDescription(Hour worst, int type) {
        String when = worst.time.atZone(ZONE).toLocalTime().toString();
        return switch (type) {
            case 1364 -> "Vanaf " + when + " kans op gladheid door neerslag bij " + Math.round(worst.temp) + " °C.";
            case 1365 -> "Rond " + when + " temperaturen tot " + Math.round(worst.temp) + " °C.";
            case 1368, 1371 -> "Rond " + when + " tot " + Math.round(worst.rain) + " mm regen per uur.";
            default -> "Rond " + when + " windstoten tot " + Math.round(worst.gusts) + " km/u.";
        };
    }

    /** A point's worst alert over the hours [from, from + hours): {level, type, index of the worst hour}. */
    static int[] worstAlert(double lat, double lon, Instant from, int hours) {
        int[] worst = {0, 0, 0};
        for (int i = 0; i < hours; i++) {
            int[] a = alert(at(lat, lon, from.plus(i, ChronoUnit.HOURS)));
            if (a[0] > worst[0]) worst = new int[]{a[0], a[1], i};
        }
        return worst;
    }

    static int beaufort(double kmh) {
        int[] limits = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};
        int b = 0;
        while (b < limits.length && kmh >= limits[b]) b++;
        return b;
    }

    static String windSource(Hour h) {
        return h.wind < 6 ? "VAR" : WIND_SOURCES[(int) Math.round(h.degree / 22.5) % 16];
    }

    static double uv(Hour h) {
        return Math.max(0, Math.round(8 * Math.sin(Math.toRadians(Math.max(0, h.elevation))) * (1 - 0.6 * h.cloud) * 10) / 10.0);
    }

    static String uvSummary(double uv) {
        return uv < 3 ? "Laag" : uv < 6 ? "Matig" : uv < 8 ? "Hoog" : "Zeer hoog";
    }
}
