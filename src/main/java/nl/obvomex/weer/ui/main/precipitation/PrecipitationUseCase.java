package nl.obvomex.weer.ui.main.precipitation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;

import nl.obvomex.weer.models.WeatherLocation;
import nl.obvomex.weer.ui.main.PrecipitationContext;
import nl.obvomex.weer.ui.main.PrecipitationMapData;
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getPrecipitationGraph is a Kotlin suspend function as seen from Java. Its result comes through
 * the Continuation, and the Object return can be the suspension marker instead of the data.
 */
public abstract interface PrecipitationUseCase {
  /**
   * Get precipitation map data for a given context
   */
  @NotNull
  public abstract Flow<PrecipitationMapData> getPrecipitationMapData(
      @NotNull
      PrecipitationContext context);

  /**
   * Get precipitation graph for specific location at specific instance in time
   */
  @Nullable
  public abstract Object getPrecipitationGraph(@NotNull
      WeatherLocation weatherLocation, @NotNull
      Instant instant,
      @NotNull
      Continuation<? super PrecipitationLineGraphData> $completion);
}
