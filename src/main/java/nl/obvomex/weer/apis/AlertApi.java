package nl.obvomex.weer.apis;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.WeatherAlerts;
import nl.obvomex.weer.models.WeatherAlertsSnapshot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Retrofit endpoints for weather alerts; the relative paths resolve against the base URL set on
 * the Retrofit instance.
 */
public interface AlertApi {
    @GET("alerts")
    @Nullable
    Object getAlerts(@NotNull Continuation<? super Response<WeatherAlerts>> continuation);

    @GET("alerts/snapshot")
    @Nullable
    Object getAlertsSnapshot(@NotNull Continuation<? super Response<WeatherAlertsSnapshot>> continuation);
}
