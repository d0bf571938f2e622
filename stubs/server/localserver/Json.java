// Part of the local stand-in for the app's backend (stubs/server): writes the JSON of its answers.
// Maps keep their order and leave out null values, so optional model fields are simply absent.
package localserver;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes nested maps, iterables and scalars as compact JSON text by recursive descent: write picks
 * a form by the value's runtime type, and string quotes keys and all non-number text. obj builds
 * ordered objects that drop null-valued pairs, and arr builds lists.
 */
final class Json {
    private Json() {
    }

    /** An object from key, value pairs. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static List<Object> arr(Object... values) {
        // List.of throws NullPointerException on a null element; the ArrayList copy lets callers
        // add items afterwards.
        return new ArrayList<>(List.of(values));
    }

    static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Map<?, ?> map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!first) out.append(',');
                first = false;
                // Keys go through toString, so non-string keys are written as quoted text.
                string(e.getKey().toString(), out);
                out.append(':');
                write(e.getValue(), out);
            }
            out.append('}');
        } else if (value instanceof Iterable<?> list) {
            out.append('[');
            boolean first = true;
            for (Object item : list) {
                if (!first) out.append(',');
                first = false;
                write(item, out);
            }
            out.append(']');
        } else if (value instanceof Double d) {
            // Doubles are rounded to four decimals, e.g. 1.234567 becomes 12345.67, rounds to
            // 12346 and is written as 1.2346; other Number types are written unrounded below.
            out.append(Math.round(d * 10000) / 10000.0);
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Instant instant) {
            // Fractional seconds are dropped before the ISO-8601 text is quoted.
            string(instant.truncatedTo(ChronoUnit.SECONDS).toString(), out);
        } else {
            string(value.toString(), out);
        }
    }

    private static void string(String text, StringBuilder out) {
        out.append('"');
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        out.append('"');
    }
}
