package nl.obvomex.weer.apis;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.PostalCodePoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PostalCodesApi {
    /**
     * Retrofit URL-encodes the code into the "code" query; an empty string still sends "code=".
     */
    @GET("postal-codes")
    @Nullable
    Object lookupPostalCode(@Query("code") @NotNull String str, @NotNull Continuation<? super Response<PostalCodePoint>> continuation);
}
