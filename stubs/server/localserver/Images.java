// Part of the local stand-in for the app's backend (stubs/server): draws the PNG images the app loads,
// the rain radar frames and the measurement maps, from the weather model in Forecast. The images
// cover the boxes of the app's base maps (ui/map/HomeMapConstants, DetailMapConstants, in RD metres)
// and are transparent where there is nothing to show.
package localserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    /** A rain radar frame: home covers x -230 to 550 km, y 290 to 630 km; detail x -100 to 400, y 150 to 750. */
    static byte[] radar(boolean home, Instant time) {
        double[] box = home ? new double[]{-230000, 290000, 550000, 630000} : new double[]{-100000, 150000, 400000, 750000};
        int width = home ? 625 : 250, height = home ? 272 : 300;
        return draw(box, width, height, (lat, lon) -> {
            double rain = Forecast.rain(lat, lon, time);
            if (rain < 0.1) return 0;
            double f = Math.min(1, Math.log10(1 + rain) / Math.log10(21));
            int alpha = (int) (120 + 120 * f);
            return alpha << 24 | mix(0x9BD3FF, 0x5A00B4, f);
        });
    }

    /** A measurement map over the detail box, each pixel coloured by the legend of the unit. */
    static byte[] measurement(String kind, String unit, Instant time) {
        return draw(new double[]{-100000, 150000, 400000, 750000}, 125, 150,
            (lat, lon) -> 0xC8000000 | color(unit, value(kind, unit, Forecast.at(lat, lon, time))));
    }

    static double value(String kind, String unit, Forecast.Hour h) {
        double kmh = kind.equals("windgusts") ? h.gusts() : h.wind();
        return switch (kind) {
            case "temperature" -> h.temp();
            case "humidity" -> Math.min(100, 50 + 45 * h.cloud() + (h.rain() > 0.1 ? 10 : 0));
            default -> unit.equals("beaufort") ? Forecast.beaufort(kmh) : kmh;
        };
    }

    /** First value, last value and step of a unit's legend. */
    static double[] legendRange(String unit) {
        return switch (unit) {
            case "percentage" -> new double[]{0, 100, 10};
            case "kilometerPerHour" -> new double[]{0, 120, 15};
            case "beaufort" -> new double[]{0, 12, 1};
            default -> new double[]{-10, 35, 5};
        };
    }

    /** Blue through green and yellow to red over the legend's range. */
    static int color(String unit, double value) {
        double[] range = legendRange(unit);
        double f = Math.max(0, Math.min(1, (value - range[0]) / (range[1] - range[0]))) * 3;
        int[] stops = {0x2B5FD9, 0x3FB950, 0xF2D024, 0xD93025};
        int i = Math.min(2, (int) f);
        return mix(stops[i], stops[i + 1], f - i);
    }

    static String hex(int rgb) {
        return String.format("#%06X", rgb & 0xFFFFFF);
    }

    private static int mix(int from, int to, double f) {
        int rgb = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            int a = from >> shift & 0xFF, b = to >> shift & 0xFF;
            rgb |= (int) Math.round(a + (b - a) * f) << shift;
        }
        return rgb;
    }

    private interface Pixel {
        int argb(double lat, double lon);
    }

    /** box = {x0, y0, x1, y1} in RD metres; each pixel's centre is turned into WGS84 approximately. */
    private static byte[] draw(double[] box, int width, int height, Pixel pixel) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int j = 0; j < height; j++) {
            double y = box[3] - (j + 0.5) / height * (box[3] - box[1]);
            double lat = 52.15616 + (y - 463000) / 111200;
            for (int i = 0; i < width; i++) {
                double x = box[0] + (i + 0.5) / width * (box[2] - box[0]);
                double lon = 5.38764 + (x - 155000) / (111320 * Math.cos(Math.toRadians(lat)));
                image.setRGB(i, j, pixel.argb(lat, lon));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
