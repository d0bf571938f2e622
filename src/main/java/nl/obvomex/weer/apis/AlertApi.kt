/*
 * Retrofit service for weather alerts: the full alerts and a snapshot, each returned as a raw
 * Response.
 */
package nl.obvomex.weer.apis

import nl.obvomex.weer.models.WeatherAlerts
import nl.obvomex.weer.models.WeatherAlertsSnapshot

import retrofit2.Response
import retrofit2.http.GET

interface AlertApi {
    @GET("alerts")
    suspend fun getAlerts(): Response<WeatherAlerts>

    @GET("alerts/snapshot")
    suspend fun getAlertsSnapshot(): Response<WeatherAlertsSnapshot>
}
