package nl.obvomex.weer.apis;

import kotlin.coroutines.Continuation;

import kotlinx.datetime.Instant;

import nl.obvomex.weer.models.PrecipitationGraph;
import nl.obvomex.weer.models.PrecipitationRadar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PrecipitationApi {
    /**
     * Both location and time are required query parameters; without a registered string converter,
     * the Instant is sent via toString as ISO-8601.
     */
    @GET("precipitation/graph")
    @Nullable
    Object getPrecipitationGraph(@Query("location") @NotNull String str, @Query("time") @NotNull Instant instant, @NotNull Continuation<? super Response<PrecipitationGraph>> continuation);

    @GET("precipitation/radar")
    @Nullable
    Object getPrecipitationRadar(@NotNull Continuation<? super Response<PrecipitationRadar>> continuation);
}
