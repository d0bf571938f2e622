/*
 * Retrofit service that looks up a postal code, sent as the code query, and returns its
 * PostalCodePoint.
 */
package nl.obvomex.weer.apis

import nl.obvomex.weer.models.PostalCodePoint

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PostalCodesApi {
    @GET("postal-codes")
    suspend fun lookupPostalCode(@Query("code") str: String): Response<PostalCodePoint>
}
