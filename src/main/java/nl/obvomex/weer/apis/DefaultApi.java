package nl.obvomex.weer.apis;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.Version;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface DefaultApi {
    /**
     * Returns the raw Response so callers can check the HTTP status before reading the body.
     */
    @GET("version")
    @Nullable
    Object getVersion(@NotNull Continuation<? super Response<Version>> continuation);
}
