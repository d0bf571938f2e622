/*
 * Retrofit call for the raw app config JSON, whose default header accepts cached copies up to an
 * hour old.
 */
package nl.obvomex.weer.network

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ConfigApi {
	@GET("config/appconfig.json")
	suspend fun getConfig(@Header("Cache-Control") cacheControl: String = "max-age=3600"): Response<ResponseBody>
}
