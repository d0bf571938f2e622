// Part of the local stand-in for the app's backend (stubs/server): builds the JSON answer of each data
// call from the request and the weather model in Forecast, in the shapes of the app's models
// (src/main/java/nl/obvomex/weer/models). base is this server's own URL, for the image and page links.
package localserver;

import static localserver.Json.obj;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import localserver.Forecast.Hour;

/**
 * Builds the JSON answer of each data call as nested maps and lists made with obj key-value pairs,
 * by sampling Forecast.at at hour or five-minute steps from a start instant. The weather answers
 * share hourEntry, dayEntry, wind, sun and uvIndex. Alerts go through regionAlerts, whose entries
 * are int arrays of level index into Forecast.LEVELS, weather type and hour offset; worstHour uses
 * that offset to fetch the hour whose description is shown. Radar, rain graph and map times are
 * first floored to five or ten minutes, so calls within one step give the same frame times and
 * links.
 */
final class Answers {
    private Answers() {
    }

    /** GET weather?location&region: the next 48 hours, 10 days, sun, wind and UV for a weather cell. */
    static Map<String, Object> weather(String cell, Integer region, Instant now) {
        double[] p = Forecast.weatherCell(cell);
        // Hourly entries start at the whole hour, while current below samples the exact instant,
        // so the wind block reflects now rather than the hour start.
        Instant hour = Forecast.hourOf(now);
        List<Object> summaries = new ArrayList<>(), backgrounds = new ArrayList<>(), hourly = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            Hour h = Forecast.at(p[0], p[1], hour.plus(i, ChronoUnit.HOURS));
            summaries.add(obj("dateTime", h.time(), "temperature", (int) Math.round(h.temp())));
            backgrounds.add(background(h));
            hourly.add(hourEntry(h));
        }
        LocalDate today = LocalDate.ofInstant(now, Forecast.ZONE);
        List<Object> daily = new ArrayList<>();
        for (int d = 0; d < 10; d++) daily.add(dayEntry(p, today.plusDays(d)));
        Hour current = Forecast.at(p[0], p[1], now);
        List<Object> alerts = new ArrayList<>();
        // The alert window here is the whole calendar day from midnight, past hours included,
        // whereas snapshot looks 24 hours ahead from the current hour, so the two answers can
        // report different alerts.
        for (int[] a : regionAlerts(p, region, Forecast.startOfDay(today), 24)) {
            alerts.add(obj("level", Forecast.LEVELS[a[0]], "title", Forecast.alertTitle(a[0], a[1]),
                "description", Forecast.alertDescription(worstHour(p, region, Forecast.startOfDay(today), a), a[1])));
        }
        return obj("summaries", summaries, "alerts", alerts, "backgrounds", backgrounds,
            "hourly", obj("forecast", hourly), "daily", obj("forecast", daily), "sun", sun(p, today),
            "wind", wind(current), "uvIndex", uvIndex(p, today));
    }

    /** GET weather/detail?location&date&region: the day of date, with graphs over the next 10 days. */
    static Map<String, Object> weatherDetail(String cell, Instant date, Integer region) {
        double[] p = Forecast.weatherCell(cell);
        LocalDate day = LocalDate.ofInstant(date, Forecast.ZONE);
        Instant start = Forecast.startOfDay(day);
        List<Object> hourly = new ArrayList<>();
        // chance keeps the day's highest hourly chance; sunshine adds 1 - cloud for each daylight
        // hour, so 10 daylight hours at cloud 0.3 give 7 and the answer "7 uur zon".
        double chance = 0, sunshine = 0;
        // The strict > comparison keeps the earliest hour when several share the highest wind.
        Hour windiest = null;
        for (int i = 0; i < 24; i++) {
            Hour h = Forecast.at(p[0], p[1], start.plus(i, ChronoUnit.HOURS));
            hourly.add(hourEntry(h));
            chance = Math.max(chance, h.chance());
            if (h.day()) sunshine += 1 - h.cloud();
            if (windiest == null || h.wind() > windiest.wind()) windiest = h;
        }
        List<Object> alerts = new ArrayList<>();
        for (int[] a : regionAlerts(p, region, start, 24)) {
            alerts.add(obj("level", Forecast.LEVELS[a[0]], "description",
                Forecast.alertDescription(worstHour(p, region, start, a), a[1])));
        }
        List<Object> dates = new ArrayList<>(), mins = new ArrayList<>(), maxs = new ArrayList<>(),
            lowMin = new ArrayList<>(), upMin = new ArrayList<>(), lowMax = new ArrayList<>(), upMax = new ArrayList<>(),
            amounts = new ArrayList<>(), lowAmounts = new ArrayList<>(), upAmounts = new ArrayList<>();
        for (int d = 0; d < 10; d++) {
            double[] t = dayValues(p, day.plusDays(d));
            // The uncertainty band widens by 0.4 degrees a day: ±1 on the first day, ±4.6 on the
            // tenth.
            double spread = 1 + 0.4 * d;
            dates.add(Forecast.startOfDay(day.plusDays(d)));
            mins.add(t[0]);
            maxs.add(t[1]);
            lowMin.add(t[0] - spread);
            upMin.add(t[0] + spread);
            lowMax.add(t[1] - spread);
            upMax.add(t[1] + spread);
            amounts.add(t[2]);
            lowAmounts.add(t[2] * 0.5);
            // The upper rain bound grows by 0.3 mm a day on top of 1.5 times the amount, so even a
            // dry day gets an upper bound after the first day, e.g. 0.9 on the fourth.
            upAmounts.add(t[2] * 1.5 + 0.3 * d);
        }
        int month = day.getMonthValue();
        double[] today = dayValues(p, day);
        // Yearly cosine with its lowest point at day 20: there avgMin is 10.5 - 7.5 - 4 = -1.0,
        // and about half a year later it peaks at 14.0; the average maximum is taken as avgMin +
        // 8.
        double avgMin = 10.5 - 7.5 * Math.cos(2 * Math.PI * (day.getDayOfYear() - 20) / 365.25) - 4;
        // The thresholds sit two degrees either side of the average maximum: with avgMin -1.0 a
        // maximum above 9 is warmer than normal and one below 5 is colder.
        String label = today[1] > avgMin + 10 ? "Warmer dan normaal" : today[1] < avgMin + 6 ? "Kouder dan normaal" : "Normaal";
        return obj("alerts", alerts, "hourly", obj("forecast", hourly),
            "daily", obj("temperature", obj("dates", dates, "minTemperatures", mins, "maxTemperatures", maxs,
                    "lowerMinTemperatures", lowMin, "upperMinTemperatures", upMin,
                    "lowerMaxTemperatures", lowMax, "upperMaxTemperatures", upMax),
                "precipitation", obj("dates", dates, "amounts", amounts, "lowerAmounts", lowAmounts,
                    "upperAmounts", upAmounts)),
            "precipitationChance", obj("chance", chance,
                "summary", chance < 0.2 ? "Grotendeels droog" : chance < 0.6 ? "Kans op een bui" : "Regen verwacht"),
            "sunshine", obj("description", Math.round(sunshine) + " uur zon", "hours", (int) Math.round(sunshine)),
            "wind", wind(windiest),
            "climate", obj("month", month, "currentTemperatureRange", obj("min", today[0], "max", today[1]),
                "averageTemperatureRange", obj("min", avgMin, "max", avgMin + 8), "label", label,
                "summary", label + " voor de tijd van het jaar"),
            "sun", sun(p, day), "uvIndex", uvIndex(p, day));
    }

    /** GET weather/snapshot?location&region: the current weather and the day's worst alert. */
    static Map<String, Object> snapshot(String cell, Integer region, Instant now) {
        double[] p = Forecast.weatherCell(cell);
        Hour h = Forecast.at(p[0], p[1], now);
        int level = 0;
        // level stays 0 when the region has no alert, so the answer then carries
        // Forecast.LEVELS[0].
        for (int[] a : regionAlerts(p, region, Forecast.hourOf(now), 24)) level = Math.max(level, a[0]);
        return obj("alertLevel", Forecast.LEVELS[level], "weatherType", Forecast.weatherType(h),
            "temperature", (int) Math.round(h.temp()));
    }

    /** GET alerts: per region the alerts of the next 24 hours, with advice pages per alert kind. */
    static Map<String, Object> alerts(Instant now, String base) {
        Instant from = Forecast.hourOf(now);
        List<Object> regions = new ArrayList<>(), levels = new ArrayList<>(), advice = new ArrayList<>();
        Set<String> adviceSeen = new LinkedHashSet<>();
        int worst = 0;
        // Regions are numbered from 1; index 0 of REGIONS is never reported, and regionAlerts
        // falls back to the point for it. Passing null as the point works here only because every
        // r in this loop is a valid region.
        for (int r = 1; r < Forecast.REGIONS.length; r++) {
            List<Object> list = new ArrayList<>();
            int regionLevel = 0;
            for (int[] a : regionAlerts(null, r, from, 24)) {
                list.add(obj("level", Forecast.LEVELS[a[0]], "weatherType", a[1], "title", Forecast.alertTitle(a[0], a[1]),
                    "description", Forecast.alertDescription(worstHour(null, r, from, a), a[1])));
                regionLevel = Math.max(regionLevel, a[0]);
                String page = a[1] + "-" + Forecast.LEVELS[a[0]];
                // Each advice page is added once per weather type and level across all regions, in
                // the order first met; adviceSeen.size() therefore counts distinct type-level
                // pages.
                if (adviceSeen.add(page)) {
                    advice.add(obj("level", Forecast.LEVELS[a[0]], "weatherType", a[1],
                        "linkMd", base + "advice/" + page + ".md", "linkHtml", base + "advice/" + page + ".html"));
                }
            }
            // The title reports the worst level of any region, while levels keeps each region's
            // own.
            worst = Math.max(worst, regionLevel);
            regions.add(obj("region", r, "alerts", list));
            levels.add(obj("region", r, "level", Forecast.LEVELS[regionLevel]));
        }
        return obj("regions", regions,
            "title", worst == 0 ? "Geen waarschuwingen" : "Waarschuwingen tot code " + Forecast.LEVELS[worst],
            "description", worst == 0 ? "Er zijn de komende 24 uur geen waarschuwingen." :
                "Waarschuwingen voor " + adviceSeen.size() + " soorten weer in de komende 24 uur.",
            "alerts", levels, "advice", advice);
    }

    /** GET alerts/snapshot: counts and levels of the regions' alerts in the next 24 hours. */
    static Map<String, Object> alertsSnapshot(Instant now) {
        Instant from = Forecast.hourOf(now);
        List<Object> levels = new ArrayList<>();
        Set<Integer> types = new LinkedHashSet<>();
        int count = 0, regionCount = 0;
        for (int r = 1; r < Forecast.REGIONS.length; r++) {
            int level = 0;
            for (int[] a : regionAlerts(null, r, from, 24)) {
                count++;
                level = Math.max(level, a[0]);
                types.add(a[1]);
            }
            // count sums alerts over regions, which is at most one per region because regionAlerts
            // returns at most one; regionCount counts regions with any alert.
            if (level > 0) regionCount++;
            levels.add(obj("region", r, "level", Forecast.LEVELS[level]));
        }
        return obj("alertCount", count, "regionCount", regionCount, "alerts", levels, "weatherTypes", new ArrayList<>(types));
    }

    /** GET precipitation/radar: frames every 5 minutes for two hours from the radar time, as the rain graph's points. */
    static Map<String, Object> radar(Instant now, String base) {
        // Integer division floors to five minutes, e.g. 12:07:30 becomes 12:05:00; the 25 frames
        // (0 to 24 inclusive) cover two hours from there.
        Instant time = Instant.ofEpochSecond(now.getEpochSecond() / 300 * 300);
        List<Object> frames = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            long t = time.plus(5L * i, ChronoUnit.MINUTES).getEpochSecond();
            frames.add(obj("time", Instant.ofEpochSecond(t), "links", obj(
                "home", base + "precipitation/radar/home/" + t + ".png",
                "detail", base + "precipitation/radar/detail/" + t + ".png")));
        }
        return obj("time", time, "frames", frames);
    }

    /** GET precipitation/graph?location&time: rain every 5 minutes for two hours at a radar cell. */
    static Map<String, Object> rainGraph(String cell, Instant time) {
        double[] p = Forecast.radarCell(cell);
        // The requested time is floored to five minutes like the radar time, so the graph's points
        // line up with the radar frames.
        Instant start = Instant.ofEpochSecond(time.getEpochSecond() / 300 * 300);
        List<Object> times = new ArrayList<>(), amounts = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            Instant t = start.plus(5L * i, ChronoUnit.MINUTES);
            times.add(t);
            amounts.add(Forecast.at(p[0], p[1], t).rain());
        }
        return obj("time", start, "precipitation", obj("times", times, "amounts", amounts));
    }

    /** GET measurements/{kind}?unit: the legend of the unit and the link to the map image of now. */
    static Map<String, Object> measurements(String kind, String unit, Instant now, String base) {
        // Map images are floored to ten minutes, so the link changes at most once per ten minutes.
        Instant time = Instant.ofEpochSecond(now.getEpochSecond() / 600 * 600);
        List<Object> steps = new ArrayList<>();
        double[] range = Images.legendRange(unit);
        // range holds start, end and step, with the end included: 0 to 10 by 2 gives six legend
        // steps.
        for (double v = range[0]; v <= range[1]; v += range[2]) {
            steps.add(obj("value", v, "color", Images.hex(Images.color(unit, v))));
        }
        return obj("time", time, "legend", obj("unit", unit, "steps", steps),
            "links", obj("detail", base + "measurements/" + kind + "/" + unit + "/" + time.getEpochSecond() + ".png"));
    }

    /** Places of earthquakes: name, lat, lon and kind. */
    private static final Object[][] QUAKE_PLACES = {{"Loppersum", 53.33, 6.75, "induced"},
        {"Zeerijp", 53.36, 6.76, "induced"}, {"Veendam", 53.10, 6.88, "induced"},
        {"Roermond", 51.19, 5.99, "natural"}, {"Voerendaal", 50.88, 5.93, "natural"}, {"Norg", 53.07, 6.46, "other"}};

    /** GET seismic: the earthquakes of the last seven days, one a day at a time and place that follow from its date. */
    static Map<String, Object> seismic(Instant now, String base) {
        LocalDate today = LocalDate.ofInstant(now, Forecast.ZONE);
        List<Object> activities = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            LocalDate day = today.minusDays(d);
            long key = day.toEpochDay();
            // Uses the day's epoch number as key so each day always gives the same place, time and
            // magnitude; the index stays within the six places only while Forecast.hash returns
            // values in [0, 1).
            Object[] place = QUAKE_PLACES[(int) (Forecast.hash(8, key) * QUAKE_PLACES.length)];
            Instant time = Forecast.startOfDay(day).plusSeconds((long) (Forecast.hash(9, key) * 86400));
            // Today's quake is left out until its time has passed, so the list holds six or seven
            // entries.
            if (time.isAfter(now)) continue;
            // Squaring the hash favours small quakes within 0.5 to 3.5, rounded to one decimal: a
            // hash of 0.5 gives 0.5 + 0.75 = 1.25, which rounds to 1.3.
            double magnitude = Math.round((0.5 + 3 * Math.pow(Forecast.hash(10, key), 2)) * 10) / 10.0;
            // The id joins the ISO date without dashes and the lower-cased place name, which also
            // names the page link.
            String id = day.toString().replace("-", "") + "-" + place[0].toString().toLowerCase();
            activities.add(obj("id", id, "time", time,
                "geoPoint", obj("lat", place[1], "lon", place[2], "projection", "epsg4326"),
                "description", "Aardbeving bij " + place[0], "kind", place[3],
                "reviewed", time.isBefore(now.minus(2, ChronoUnit.DAYS)), "link", base + "seismic/" + id + ".html",
                "magnitude", magnitude));
        }
        return obj("activities", activities);
    }

    // ---- parts shared by the weather answers ----

    private static Map<String, Object> hourEntry(Hour h) {
        int[] a = Forecast.alert(h);
        return obj("dateTime", h.time(), "weatherType", Forecast.weatherType(h), "temperature", (int) Math.round(h.temp()),
            "precipitation", obj("amount", h.rain(), "chance", h.chance()),
            "alertLevel", Forecast.LEVELS[a[0]], "wind", wind(h));
    }

    /** min, max, rain sum, max chance of a day, and the hour of 13:00. */
    private static double[] dayValues(double[] p, LocalDate day) {
        // min and max start at the extremes so the first hour replaces both; min and max are
        // rounded to one decimal below, while the rain sum and chance stay unrounded.
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, sum = 0, chance = 0;
        Instant start = Forecast.startOfDay(day);
        for (int i = 0; i < 24; i++) {
            Hour h = Forecast.at(p[0], p[1], start.plus(i, ChronoUnit.HOURS));
            min = Math.min(min, h.temp());
            max = Math.max(max, h.temp());
            sum += h.rain();
            chance = Math.max(chance, h.chance());
        }
        return new double[]{Math.round(min * 10) / 10.0, Math.round(max * 10) / 10.0, sum, chance};
    }

    /**
     * Combines dayValues with the distinct alert levels of the day's hours, in the order first
     * reached, and takes the weather type of the 13:00 hour.
     */
    private static Map<String, Object> dayEntry(double[] p, LocalDate day) {
        double[] t = dayValues(p, day);
        Instant start = Forecast.startOfDay(day);
        Set<String> levels = new LinkedHashSet<>();
        for (int i = 0; i < 24; i++) {
            int level = Forecast.alert(Forecast.at(p[0], p[1], start.plus(i, ChronoUnit.HOURS)))[0];
            if (level > 0) levels.add(Forecast.LEVELS[level]);
        }
        return obj("date", start, "temperature", obj("min", t[0], "max", t[1]),
            "precipitation", obj("amount", t[2], "chance", t[3]), "alertLevels", new ArrayList<>(levels),
            "weatherType", Forecast.weatherType(Forecast.at(p[0], p[1], start.plus(13, ChronoUnit.HOURS))));
    }

    private static Map<String, Object> background(Hour h) {
        boolean day = h.day();
        double c = h.cloud();
        String sky = day ? (c < 0.25 ? "dayClear" : c < 0.5 ? "dayLightCloud" : c < 0.8 ? "dayMediumCloud" : "dayHeavyCloud")
            : (c < 0.35 ? "nightClear" : c < 0.75 ? "nightMediumCloud" : "nightHeavyCloud");
        // Below 0.5 cloud no cloud layer is drawn; mist takes precedence over cloud amount, and
        // lightning appears only with heavy cloud from 0.8 up, so a day hour at 0.7 without mist
        // gives "dayMediumCloud".
        String clouds = c < 0.5 ? null : (day ? "day" : "night") + (h.mist() ? "Mist" : c < 0.6 ? "LightCloud"
            : c < 0.8 ? "MediumCloud" : h.thunder() ? "HeavyCloudLightning" : "HeavyCloud");
        String size = h.rain() < 1 ? "light" : h.rain() < 4 ? "medium" : "heavy";
        // Rain below 0.1 draws nothing, thunder with more than 8 gives hail, otherwise size and
        // kind join, e.g. 2.5 without snow gives "mediumRain".
        String rain = h.rain() < 0.1 ? null : h.thunder() && h.rain() > 8 ? "hail"
            : size + (h.snow() ? "Snow" : "Rain");
        // Sun or moon shows only while cloud is below 0.6.
        return obj("dateTime", h.time(), "sky", sky, "celestial", c < 0.6 ? (day ? "sun" : "moon") : null,
            "clouds", clouds, "precipitation", rain);
    }

    private static Map<String, Object> wind(Hour h) {
        // Speeds are rounded to whole numbers, and the direction becomes a BigDecimal with no
        // fraction.
        return obj("source", Forecast.windSource(h), "speed", (int) Math.round(h.wind()), "gusts", (int) Math.round(h.gusts()),
            "beaufort", Forecast.beaufort(h.wind()), "degree", BigDecimal.valueOf(Math.round(h.degree())));
    }

    /**
     * Forecast.sun returns sunrise at index 0 and sunset at index 1; uvIndex relies on the same
     * order.
     */
    private static Map<String, Object> sun(double[] p, LocalDate day) {
        Instant[] s = Forecast.sun(p[0], p[1], day);
        return obj("sunrise", s[0], "sunset", s[1]);
    }

    /** The day's highest UV index, at solar noon. */
    private static Map<String, Object> uvIndex(double[] p, LocalDate day) {
        Instant[] s = Forecast.sun(p[0], p[1], day);
        // Solar noon is taken as the midpoint of sunrise and sunset, e.g. 06:00 and 20:00 give
        // 13:00.
        Instant noon = s[0].plusSeconds((s[1].getEpochSecond() - s[0].getEpochSecond()) / 2);
        double uv = Forecast.uv(Forecast.at(p[0], p[1], noon));
        return obj("value", BigDecimal.valueOf(uv), "summary", Forecast.uvSummary(uv));
    }

    /** The alerts of a region (or, without one, of the point): per kind of weather its worst level. */
    private static List<int[]> regionAlerts(double[] p, Integer region, Instant from, int hours) {
        // A region from 1 to REGIONS.length - 1 is checked at its region point; null, 0 or any
        // other number falls back to the given point.
        double[] at = region != null && region > 0 && region < Forecast.REGIONS.length ? Forecast.REGION_POINTS[region] : p;
        int[] worst = Forecast.worstAlert(at[0], at[1], from, hours);
        List<int[]> list = new ArrayList<>();
        // Only the single worst alert of the window is returned, and only when its level is above
        // 0, so the list holds zero or one entry.
        if (worst[0] > 0) list.add(worst);
        return list;
    }

    /**
     * Uses the same choice of point as regionAlerts, so the hour fetched matches the one the alert
     * was found at, alert[2] hours after from.
     */
    private static Hour worstHour(double[] p, Integer region, Instant from, int[] alert) {
        double[] at = region != null && region > 0 && region < Forecast.REGIONS.length ? Forecast.REGION_POINTS[region] : p;
        return Forecast.at(at[0], at[1], from.plus(alert[2], ChronoUnit.HOURS));
    }
}
