/*
 * Holds the minute values for an exact hour (0) and a half hour (30).
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar;

public final class NowTimeFormatterKt {
   public static final int MINUTES_FOR_EXACT_HOUR = 0;
   public static final int MINUTES_FOR_HALF_HOUR = 30;
}
