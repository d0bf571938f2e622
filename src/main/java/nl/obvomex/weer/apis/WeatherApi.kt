/*
 * Declares the suspend Retrofit endpoints for precipitation graphs, radar and weather data; each
 * returns a Response so callers can check the HTTP status and body themselves.
 */
package nl.obvomex.weer.apis

import kotlinx.datetime.Instant
import nl.obvomex.weer.models.PrecipitationGraph
import nl.obvomex.weer.models.PrecipitationRadar
import nl.obvomex.weer.models.Weather
import nl.obvomex.weer.models.WeatherDetail
import nl.obvomex.weer.models.WeatherSnapshot
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("precipitation/graph")
    suspend fun getPrecipitationGraph(
        @Query("location") location: String,
        @Query("time") time: Instant
    ): Response<PrecipitationGraph>

    @GET("precipitation/radar")
    suspend fun getPrecipitationRadar(): Response<PrecipitationRadar>

    /**
     * When region is left null, Retrofit drops the region query parameter, so the request carries
     * only the location.
     */
    @GET("weather")
    suspend fun getWeather(
        @Query("location") location: String,
        @Query("region") region: Int? = null
    ): Response<Weather>

    /**
     * Region is optional here in the same way as in getWeather, and the date is also sent as a
     * query parameter.
     */
    @GET("weather/detail")
    suspend fun getWeatherDetail(
        @Query("location") location: String,
        @Query("date") date: Instant,
        @Query("region") region: Int? = null
    ): Response<WeatherDetail>

    @GET("weather/snapshot")
    suspend fun getWeatherSnapshot(
        @Query("location") location: String,
        @Query("region") region: Int? = null
    ): Response<WeatherSnapshot>
}
