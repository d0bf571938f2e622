/*
 * Retrofit service for four measurement maps: humidity, temperature, wind gusts and wind speed.
 * Each is requested in the MeasurementUnit sent as the unit query.
 */
package nl.obvomex.weer.apis

import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.models.MeasurementsMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each call returns the raw Response, so the caller checks the status and body itself.
 */
interface MeasurementsApi {
    @GET("measurements/humidity")
    suspend fun getMeasurementsRelativeHumidity(@Query("unit") measurementUnit: MeasurementUnit): Response<MeasurementsMap>

    @GET("measurements/temperature")
    suspend fun getMeasurementsTemperature(@Query("unit") measurementUnit: MeasurementUnit): Response<MeasurementsMap>

    @GET("measurements/windgusts")
    suspend fun getMeasurementsWindGusts(@Query("unit") measurementUnit: MeasurementUnit): Response<MeasurementsMap>

    @GET("measurements/windspeed")
    suspend fun getMeasurementsWindSpeed(@Query("unit") measurementUnit: MeasurementUnit): Response<MeasurementsMap>
}
