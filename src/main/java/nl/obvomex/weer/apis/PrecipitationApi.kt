/*
 * Retrofit service for precipitation. It offers a graph for one location at one instant, and the
 * radar, which takes no parameters.
 */
package nl.obvomex.weer.apis

import kotlinx.datetime.Instant

import nl.obvomex.weer.models.PrecipitationGraph
import nl.obvomex.weer.models.PrecipitationRadar

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PrecipitationApi {
    @GET("precipitation/graph")
    suspend fun getPrecipitationGraph(@Query("location") str: String, @Query("time") instant: Instant): Response<PrecipitationGraph>

    @GET("precipitation/radar")
    suspend fun getPrecipitationRadar(): Response<PrecipitationRadar>
}
