package nl.obvomex.weer.apis;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.MeasurementUnit;
import nl.obvomex.weer.models.MeasurementsMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All four endpoints share the MeasurementsMap response type and differ only in path; the unit is
 * sent as the "unit" query parameter.
 */
public interface MeasurementsApi {
    /**
     * With Response<T>, a non-2xx status does not throw; the body is then null.
     */
    @GET("measurements/humidity")
    @Nullable
    Object getMeasurementsRelativeHumidity(@Query("unit") @NotNull MeasurementUnit measurementUnit, @NotNull Continuation<? super Response<MeasurementsMap>> continuation);

    @GET("measurements/temperature")
    @Nullable
    Object getMeasurementsTemperature(@Query("unit") @NotNull MeasurementUnit measurementUnit, @NotNull Continuation<? super Response<MeasurementsMap>> continuation);

    @GET("measurements/windgusts")
    @Nullable
    Object getMeasurementsWindGusts(@Query("unit") @NotNull MeasurementUnit measurementUnit, @NotNull Continuation<? super Response<MeasurementsMap>> continuation);

    @GET("measurements/windspeed")
    @Nullable
    Object getMeasurementsWindSpeed(@Query("unit") @NotNull MeasurementUnit measurementUnit, @NotNull Continuation<? super Response<MeasurementsMap>> continuation);
}
