/*
 * Loads seismic activity, either from the API or from a canned list when a test flag is set, and
 * turns it into a SeismicActivityState for the UI. The work runs on the injected IO dispatcher.
 * Connection, parse, HTTP and empty-body failures each end as a state that carries only the
 * exception. On success, every activity becomes a SeismicMapPoint with its point reprojected to
 * EPSG:28992, a formatted magnitude and a measurement type. The mock activities use EPSG:4326
 * points, so they go through the same projection as real data.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.apis.SeismicApi
import nl.obvomex.weer.crs.ProjectionClient
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.di.NumberFormaterProvider
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.Seismic
import nl.obvomex.weer.models.SeismicActivity
import nl.obvomex.weer.models.SeismicActivityType
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import okhttp3.HttpUrl
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Holds no mutable state of its own; each call to invoke fetches the data and maps it again.
 */
class SeismicUseCase @Inject constructor(
    val seismicApi: SeismicApi,
    val projectionClient: ProjectionClient,
    val numberFormater: NumberFormaterProvider,
    @IoDispatcher val dispatcher: CoroutineDispatcher,
) {
    companion object {
        /**
         * Base URL that the mock activities extend with a path to build their link field.
         */
        const val PREVIOUS_EARTHQUAKES_LINK = "https://www.obvomex.nl/nederland-nu/seismologie/aardbevingen"

        /**
         * Wraps the mock list in a successful Result so the mock path joins the real response at
         * the same mapping step in invoke.
         */
        private fun generateMockResponse(): Result<Seismic> = Result.success(
            Seismic(
                generateMockSeismicActivityWithEPSG4326()
            )
        )

        /**
         * returns examples of activites in these formats:
         * "Er is vandaag om 14:06 bij Appingedam, Groningen een geïnduceerde aardbeving
         * geweest, met een grootte van 0.3 op 3.0 km diepte."
         */
        fun generateMockSeismicActivityWithEPSG4326(): List<SeismicActivity> = listOf(
            SeismicActivity(
                id = "id",
                time = Instant.DISTANT_FUTURE,
                geoPoint =   GeoPoint(53.32128898775002, 6.857927128821839, GeoPointProjection.epsg4326),
                description = "Er is vandaag om 14:06 bij Appingendam, Groningen een geïnduceerde aardbeving geweest, met een grootte van 0.3 op 3.0 km diepte.",
                kind = SeismicActivityType.induced,
                reviewed = true,
                link = PREVIOUS_EARTHQUAKES_LINK + "/knmi2024jshd",
                magnitude = 0.312
            ),
            SeismicActivity(
                id = "id",
                time = Instant.DISTANT_FUTURE,
                geoPoint = GeoPoint(53.06255059662337, 6.450470647264354, GeoPointProjection.epsg4326),
                description = "Er is vandaag om 08:00 bij Norg, Drenthe een natuurlijk aardbeving geweest, met een grootte van 0.2 op 5.0 km diepte. De reuzen hebben een slechte nacht gehad.",
                kind = SeismicActivityType.natural,
                reviewed = false,
                link = PREVIOUS_EARTHQUAKES_LINK + "/knmi2024jshd",
                magnitude = 0.0
            ),
            SeismicActivity(
                id = "id",
                time = Instant.DISTANT_FUTURE,
                geoPoint = GeoPoint(52.452890216233236, 5.696748088071029, GeoPointProjection.epsg4326),
                description = "Er is vandaag om 14:06 bij Biddinghuizen, Flevoland een overig aardbeving geweest, met een grootte van 0.1 op 1.0 km diepte. Lowlands festival!",
                kind = SeismicActivityType.other,
                reviewed = true,
                link = PREVIOUS_EARTHQUAKES_LINK + "/knmi2024jshd",
                magnitude = null
            )
        )
    }

    /**
     * Catches IOException and SerializationException from the API call and reports them in the
     * returned state. Other exception types are not caught here and reach the caller.
     */
    suspend operator fun invoke(): SeismicActivityState = withContext(dispatcher) {
        val result: Result<Seismic>
        // If either flag is enabled, the network call is skipped entirely.
        if (
            RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA) ||
            RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_ALERTS)
        ) {
            result = generateMockResponse()
        } else {
            // Both url and responseCode are assigned only in the unsuccessful-response branch.
            val url: HttpUrl?
            val responseCode: Int
            val response: Response<Seismic> = try {
                seismicApi.getSeismic()
            } catch (e: IOException) {
                Timber.e(e, "Failed to get ${Seismic::class.java.name}")
                // A connection failure returns at once, so it never reaches the shared Result
                // handling below.
                return@withContext SeismicActivityState(exception = e)
            } catch (e: SerializationException) {
                Timber.e(e, "Failed to parse response")

                // A parse failure becomes a synthetic error response with code FAILURE_TO_PARSE.
                // That response is unsuccessful, so it takes the error branch below, where this
                // code selects DataParsingException instead of IOException.
                Response.error(
                    FAILURE_TO_PARSE, // final catch all status
                    INVALID_DATA_STRUCTURE.toResponseBody()
                )
            }
            result = if (response.isSuccessful) {
                // A successful response with a null body is treated as a failure, wrapped in
                // EmptyResponseBodyException.
                response.body()
                    ?.let {
                        Result.success(it)
                    }
                    ?: run {
                        Timber.e("Expected data in response body, but body is empty.")
                        val e = EmptyResponseBodyException().fillInStackTrace()
                        Result.failure(e)
                    }
            } else {
                url = response.raw().request.url
                responseCode = response.code()
                // Builds text such as "500/Server Error : <body>". The string() call reads the
                // error body stream.
                val errorBody = "${responseCode}/${response.message()} : ${response.errorBody()?.string()}"
                // Only FAILURE_TO_PARSE maps to DataParsingException. Any other code, for example
                // 404, becomes a plain IOException.
                val exception = when (responseCode) {
                    FAILURE_TO_PARSE -> DataParsingException(errorBody).fillInStackTrace()
                    else -> IOException(errorBody).fillInStackTrace()
                }
                Timber.e(exception, "Failed to get ${Seismic::class.java.name} at $url. Exception: $errorBody")
                Result.failure(exception)
            }
        }

        // A failed Result yields a state holding just its exception. Otherwise getOrThrow cannot
        // throw, because exceptionOrNull was null.
        result.exceptionOrNull()
            ?.let { SeismicActivityState(exception = it) }
            ?: run {
                val seismic = result.getOrThrow()
                // isEmpty is taken from the source list. An empty list therefore gives a success
                // state with isEmpty true and no exception, which the UI can tell apart from an
                // error.
                val seismicActivityState = SeismicActivityState(
                    mapPoints = seismic.activities.map {
                        // The map needs EPSG:28992 (Dutch RD New grid) coordinates, so each point
                        // is transformed whatever projection it arrives in.
                        SeismicMapPoint(
                            activityId = it.id,
                            geoPoint = projectionClient.transform(
                                geoPoint = it.geoPoint,
                                toProjection = GeoPointProjection.epsg28992
                            ),
                            description = it.description,
                            type = it.kind,
                            link = it.link,
                            magnitude = numberFormater.format(it.magnitude),
                            measurementType = when (it.reviewed) {
                                // reviewed true gives CONTROLLED; any other value gives AUTOMATIC.
                                true -> SeismicMeasurementType.CONTROLLED
                                else -> SeismicMeasurementType.AUTOMATIC
                            }
                        )
                    }.toImmutableList(),
                    isEmpty = seismic.activities.isEmpty()
                )
                seismicActivityState
            }
    }
}
