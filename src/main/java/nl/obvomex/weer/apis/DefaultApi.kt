/*
 * Retrofit service that asks the server for its Version.
 */
package nl.obvomex.weer.apis

import nl.obvomex.weer.models.Version

import retrofit2.Response
import retrofit2.http.GET

interface DefaultApi {
    @GET("version")
    suspend fun getVersion(): Response<Version>
}
