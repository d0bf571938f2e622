/*
 * Retrofit service that fetches the Seismic data in one call.
 */
package nl.obvomex.weer.apis

import nl.obvomex.weer.models.Seismic

import retrofit2.Response
import retrofit2.http.GET

interface SeismicApi {
    @GET("seismic")
    suspend fun getSeismic(): Response<Seismic>
}
