package nl.obvomex.weer.apis;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.Seismic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface SeismicApi {
    /**
     * Returns the raw Response; a failed status gives a null body instead of throwing.
     */
    @GET("seismic")
    @Nullable
    Object getSeismic(@NotNull Continuation<? super Response<Seismic>> continuation);
}
