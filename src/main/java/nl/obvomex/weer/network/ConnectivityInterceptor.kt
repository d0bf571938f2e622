/*
 * OkHttp interceptor that turns host-lookup, timeout and connection failures into a 500 response
 * built on the device, so callers get a response instead of an exception in these cases. Other
 * exceptions still propagate.
 */
package nl.obvomex.weer.network

import android.net.TrafficStats

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import timber.log.Timber

class ConnectivityInterceptor : Interceptor {
	companion object {
		@Deprecated("Dont use this anymore? You never know what language is needed")
		const val NO_INTERNET = "No internet connection"
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		// Tags socket traffic from this thread for network statistics, using the thread id
		// narrowed to Int.
		TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())

		return try {
      chain.proceed(chain.request())
		} catch (e: UnknownHostException) {
      processException(e, chain)
		} catch (e: SocketTimeoutException) {
      processException(e, chain)
		} catch (e: ConnectException) {
      processException(e, chain)
		}
	}

	fun processException(e: Exception, chain: Interceptor.Chain): Response {
		Timber.d("No internet connection: exception ${e.message}", e)

		// No request goes over the network here; both the message and the body carry NO_INTERNET,
		// and the original request is attached.
		return Response.Builder()
      .code(500)
      .message(NO_INTERNET) // This can be any string
      .request(chain.request())
      .protocol(Protocol.HTTP_1_1)
      .body(NO_INTERNET.toResponseBody(null))
      .build()
	}
}
