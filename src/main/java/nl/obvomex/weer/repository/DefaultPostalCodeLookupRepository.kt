/*
 * Looks up a postal code through the injected API and always hands back a Result rather than
 * throwing for the handled cases. A call that throws a network error fails at once. A parse error
 * is turned into a synthetic error response, so it runs through the same error-response path as a
 * real HTTP failure. A successful response without a body also becomes a failure.
 */
package nl.obvomex.weer.repository

import java.io.IOException

import javax.inject.Inject

import kotlinx.serialization.SerializationException

import nl.obvomex.weer.apis.PostalCodesApi
import nl.obvomex.weer.models.PostalCodePoint
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

import timber.log.Timber

class DefaultPostalCodeLookupRepository
    @Inject
    constructor(
        val postalCodesApi: PostalCodesApi,
    ) : PostalCodeLookupRepository {
        override suspend fun lookupPostalCode(postalCode: String): Result<PostalCodePoint> =
            run {
                // Parse failures and network exceptions from the call become a failed Result.
                val response =
                    try {
                        // Exceptions other than IOException and SerializationException are not
                        // caught here and propagate to the caller.
                        postalCodesApi.lookupPostalCode(postalCode)
                    } catch (e: IOException) {
                        Timber.e(e, "Failed to look up postal code")
                        // This return exits lookupPostalCode itself, because run is inline, so the
                        // response handling below is skipped.
                        return Result.failure(e)
                    } catch (e: SerializationException) {
                        Timber.e(e, "Failed to parse response")
                        // 460 marks a response whose data could not be parsed
                        Response.error<PostalCodePoint>(
                            FAILURE_TO_PARSE,
                            INVALID_DATA_STRUCTURE.toResponseBody(),
                        )
                    }

                when {
                    response.isSuccessful -> {
                        // A null body skips the early return and falls through to the empty-body
                        // failure below.
                        response.body()?.let { responseData ->
                            return@run Result.success(responseData)
                        }
                        Timber.e("Expected data in response body, but body is empty.")
                        val exception =
                            EmptyResponseBodyException().fillInStackTrace()
                        Result.failure(exception)
                    }
                    else -> {
                        val url = response.raw().request.url
                        val statusCode = response.code()
                        val statusMessage = response.message()
                        // Reading the error body consumes it, so it can be read only once.
                        // Example: a 404 with message "Not Found" and body "x" gives "404/Not
                        // Found : x".
                        val body = response.errorBody()?.string()
                        val errorMessage = "$statusCode/$statusMessage : $body"
                        val exception =
                            when (statusCode) {
                                // This branch is reached only by the synthetic parse-failure
                                // response, unless a server returns the same status code itself.
                                FAILURE_TO_PARSE -> {
                                    DataParsingException(errorMessage).fillInStackTrace()
                                }
                                else -> {
                                    // Any other non-successful status, such as 404 or 500, is
                                    // reported as an IOException carrying the combined message.
                                    IOException(errorMessage).fillInStackTrace()
                                }
                            }

                        Timber.e(
                            exception,
                            "Failed to get ${PostalCodePoint::class.java.name} at $url. " +
                                "Exception: $errorMessage",
                        )
                        Result.failure(exception)
                    }
                }
            }
    }
