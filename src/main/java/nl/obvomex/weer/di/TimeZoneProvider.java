package nl.obvomex.weer.di;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.datetime.TimeZone;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TimeZoneProvider {
  @NotNull
  public static final TimeZoneProvider INSTANCE;

  @NotNull
  public static final TimeZone timeZone;

  public static final int $stable = 8;

  private TimeZoneProvider() {
  }

  static {
    INSTANCE = new TimeZoneProvider();

    // Fixed zone instead of the device zone: times follow Amsterdam time, including its
    // daylight-saving shifts, wherever the phone is.
    timeZone = TimeZone.Companion
    .of("Europe/Amsterdam");
  }

  @NotNull
  public final TimeZone getTimeZone() {
      return timeZone;
  }
}
