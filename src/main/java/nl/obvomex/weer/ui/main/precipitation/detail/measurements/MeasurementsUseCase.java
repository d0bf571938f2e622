package nl.obvomex.weer.ui.main.precipitation.detail.measurements;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend contract: the result arrives through the continuation, and the return value is
 * either that state or a suspension marker.
 */
public interface MeasurementsUseCase {
  @Nullable
  public Object getTemperatureMeasurements(@NotNull Continuation<? super MeasurementsState> continuation);
}
