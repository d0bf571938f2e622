/*
 * Supplies sample DetailsWeatherState values to Compose previews through the
 * PreviewParameterProvider contract. getValues builds four states that share the same current
 * time, day strip and alert list but differ in their timeline data and in the boolean and
 * exception passed to the state. The generate helpers produce those parts: seven days, two compact
 * alerts, one hourly temperature graph item and climate info. Within this class only
 * generateTempRange draws random numbers, so temperature and climate values may change between
 * preview renders while the other values here come from literals.
 */
package nl.obvomex.weer.ui.location.weather.details;

import android.content.res.Resources;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZoneKt;

import nl.obvomex.weer.di.TimeZoneProvider;
import nl.obvomex.weer.models.WeatherAlertCompact;
import nl.obvomex.weer.models.WeatherAlertLevel;
import nl.obvomex.weer.models.WindSource;
import nl.obvomex.weer.ui.location.weather.ChanceOfRain;
import nl.obvomex.weer.ui.location.weather.ClimateInfo;
import nl.obvomex.weer.ui.location.weather.SunshineHours;
import nl.obvomex.weer.ui.location.weather.TempRange;
import nl.obvomex.weer.ui.location.weather.UvIndex;
import nl.obvomex.weer.ui.location.weather.WeatherLocationParameterPreviewKt;
import nl.obvomex.weer.ui.location.weather.WindInfo;
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DetailsWeatherLocationParameterPreview implements PreviewParameterProvider<DetailsWeatherState> {
   public static final int $stable = 0;

   @NotNull
   public Sequence<DetailsWeatherState> getValues() {
      LocalDateTime current = LocalDateTime.Companion.parse("2024-05-14T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      // The four states in order are: an empty timeline with true and no exception; an empty
      // timeline with false and a Resources.NotFoundException; a MostPreciseData timeline with
      // graph, sunshine, rain, wind, sunrise, UV and climate samples; and a LeastPreciseData
      // timeline with an empty list. The wind source is passed as WindSource.NW's ordinal, so that
      // int follows the constant order in WindSource. Each state calls generateDays and
      // generateCompatAlerts again, so the states hold separate but equal lists.
      return SequencesKt.sequenceOf(new DetailsWeatherState[]{new DetailsWeatherState(current, this.generateDays(), this.generateCompatAlerts(), TimelineData.Empty.INSTANCE, true, null), new DetailsWeatherState(current, this.generateDays(), this.generateCompatAlerts(), TimelineData.Empty.INSTANCE, false, new Resources.NotFoundException()), new DetailsWeatherState(current, this.generateDays(), this.generateCompatAlerts(), new TimelineData.MostPreciseData(this.generateEmptyHourlyGraphData(), new SunshineHours(Integer.valueOf(10), "Het regent, het regent, de pannetjes worden nat"), new ChanceOfRain(60, "Rain chance explanation"), new WindInfo(WindSource.NW.ordinal(), 100, 40, 10, 45.0D), WeatherLocationParameterPreviewKt.generateProximumSunrise(), new UvIndex(3, "Explanation from API"), this.generateClimate()), false, null), new DetailsWeatherState(current, this.generateDays(), this.generateCompatAlerts(), new TimelineData.LeastPreciseData(ExtensionsKt.toImmutableList(CollectionsKt.emptyList()), WeatherLocationParameterPreviewKt.generateProximumSunrise(), this.generateClimate()), false, null)});
   }

   public final ImmutableList<WeatherAlertCompact> generateCompatAlerts() {
      return ExtensionsKt.persistentListOf(new WeatherAlertCompact[]{new WeatherAlertCompact(WeatherAlertLevel.red, "Red alert for hot weather between 12:00 and 17:00"), new WeatherAlertCompact(WeatherAlertLevel.orange, "Orange alert for hot weather between 17:00 and 21:00")});
   }

   public final ImmutableList<HourlyGraphData> generateEmptyHourlyGraphData() {
      // Both chart entries sit at x 0 and y 0 and the trailing list is empty, so the single graph
      // item carries the floats -5 and 40 but no further points.
      Entry minEntry = new Entry(0.0F, 0.0F);
      Entry maxEntry = new Entry(0.0F, 0.0F);
      // The fixed local midnight is converted to an Instant in the zone returned by
      // TimeZoneProvider, so the resulting Instant moves if that zone changes.
      Instant instant = TimeZoneKt.toInstant(LocalDateTime.Companion.parse("2024-05-14T00:00:00", LocalDateTime.Formats.INSTANCE.getISO()), TimeZoneProvider.INSTANCE.getTimeZone());
      List emptyList = CollectionsKt.emptyList();
      return ExtensionsKt.toImmutableList(CollectionsKt.listOf(new HourlyGraphData.TemperatureGraphData(-5.0F, 40.0F, instant, true, 0.0F, minEntry, maxEntry, emptyList)));
   }

   public final ClimateInfo generateClimate() {
      TempRange tempRange = this.generateTempRange();
      // The climate range is taken from a second, independently generated range
      return new ClimateInfo(tempRange, this.generateTempRange().toClimateRange(), "", "");
   }

   public final TempRange generateTempRange() {
      // The upper bound of nextInt is exclusive, so the first TempRange argument is 10 or 11 and
      // the second is 8 or 9, with fresh draws on every call.
      Random.Default random = Random.Default;
      int min = random.nextInt(10, 12);
      return new TempRange(min, random.nextInt(8, 10));
   }

   public final ImmutableList<DayData> generateDays() {
      LocalDateTime mondayTime = LocalDateTime.Companion.parse("2024-05-14T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      // The alert lists give two levels to the first day, one each to the third and fourth, three
      // to the fifth, and null rather than an empty list to the rest, so consumers see both null
      // and non-null cases.
      List alertLevels = CollectionsKt.listOf(new WeatherAlertLevel[]{WeatherAlertLevel.red, WeatherAlertLevel.orange});
      // Only this first day passes true as the leading flag; the other six pass false.
      DayData monday = new DayData(true, mondayTime, "Mo", "14", alertLevels);
      LocalDateTime tuesdayTime = LocalDateTime.Companion.parse("2024-05-15T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      DayData tuesday = new DayData(false, tuesdayTime, "Di", "15", null);
      LocalDateTime wednesdayTime = LocalDateTime.Companion.parse("2024-05-16T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      alertLevels = CollectionsKt.listOf(WeatherAlertLevel.orange);
      DayData wednesday = new DayData(false, wednesdayTime, "Wo", "16", alertLevels);
      LocalDateTime thursdayTime = LocalDateTime.Companion.parse("2024-05-17T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      alertLevels = CollectionsKt.listOf(WeatherAlertLevel.yellow);
      DayData thursday = new DayData(false, thursdayTime, "Do", "17", alertLevels);
      List fridayAlertLevels = CollectionsKt.listOf(new WeatherAlertLevel[]{WeatherAlertLevel.red, WeatherAlertLevel.orange, WeatherAlertLevel.yellow});
      LocalDateTime fridayTime = LocalDateTime.Companion.parse("2024-05-18T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      DayData friday = new DayData(false, fridayTime, "Vr", "18", fridayAlertLevels);
      LocalDateTime saturdayTime = LocalDateTime.Companion.parse("2024-05-19T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      DayData saturday = new DayData(false, saturdayTime, "Za", "19", null);
      LocalDateTime sundayTime = LocalDateTime.Companion.parse("2024-05-20T00:00:00", LocalDateTime.Formats.INSTANCE.getISO());
      // The seventh day is built inline, and the seven entries are turned into an immutable list
      // in the order listed.
      return ExtensionsKt.toImmutableList(CollectionsKt.listOf(new DayData[]{monday, tuesday, wednesday, thursday, friday, saturday, new DayData(false, sundayTime, "Zo", "20", null)}));
   }
}
