/*
 * Builds the temperature measurements state for the precipitation detail screen. It reads either a
 * generated mock response, when the mock data test setting is on, or the measurements API in
 * degrees Celsius. The fetch runs on the injected IO dispatcher. Every outcome, including network,
 * parsing and empty-body failures, is reduced to a Result and then to a MeasurementsState whose
 * map holds a single TEMPERATURE entry. Successful payloads become a map mask link, a rounded
 * colour scale and a local clock time, while failures become placeholder data that carries the
 * exception.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.apis.MeasurementsApi
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.models.MeasurementsMap
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.util.generateMockTemperatureMeasurementsResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Keeps no mutable state, so each call fetches and maps independently.
 */
class DefaultMeasurementsUseCase @Inject constructor(
    private val measurementsApi: MeasurementsApi,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : MeasurementsUseCase {

    override suspend fun getTemperatureMeasurements(): MeasurementsState {
        return withContext(dispatcher) {
            val response: Response<MeasurementsMap> =
                if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
                    generateMockTemperatureMeasurementsResponse()
                } else {
                    try {
                        measurementsApi.getMeasurementsTemperature(MeasurementUnit.degreeCelsius)
                    } catch (e: IOException) {
                        Timber.e(e, "Failed to get measurements")
                        return@withContext Result.failure<MeasurementsMap>(e).mapToState()
                    } catch (e: SerializationException) {
                        Timber.e(e, "Failed to parse response")
                        // 460 marks a response that could not be parsed locally
                        Response.error(
                            FAILURE_TO_PARSE,
                            INVALID_DATA_STRUCTURE.toResponseBody()
                        )
                    }
                }

            // A successful response with a null body counts as a failure rather than as empty
            // data.
            val result: Result<MeasurementsMap> = if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: run {
                        Timber.e("Expected data in response body, but body is empty.")
                        Result.failure(EmptyResponseBodyException().fillInStackTrace())
                    }
            } else {
                val url = response.raw().request.url
                // The message joins code, status message and error body text, as in 500/Server
                // Error : text. The FAILURE_TO_PARSE code maps to DataParsingException, which
                // keeps the synthetic parse error apart from other failed responses; those become
                // IOException.
                val error: Throwable = response.errorBody().let { errorBody ->
                    val errorMessage =
                        "${response.code()}/${response.message()} : ${errorBody?.string()}"
                    val throwable = if (response.code() == FAILURE_TO_PARSE) {
                        DataParsingException(errorMessage).fillInStackTrace()
                    } else {
                        IOException(errorMessage).fillInStackTrace()
                    }

                    Timber.e(
                        throwable,
                        "Failed to get ${MeasurementsMap::class.java.name} at $url. Exception: $errorMessage"
                    )
                    throwable
                }
                Result.failure(error)
            }
            result.mapToState()
        }
    }

    private fun Result<MeasurementsMap>.mapToState(): MeasurementsState {
        return fold(
            onSuccess = { map ->
                MeasurementsState(persistentMapOf(MeasurementType.TEMPERATURE to map.toMeasurementData()))
            },
            onFailure = { throwable ->
                MeasurementsState(persistentMapOf(MeasurementType.TEMPERATURE to errorMeasurementData(throwable)))
            }
        )
    }

    /**
     * Legend values are rounded to whole numbers, so 12.4 becomes 12 and 12.5 becomes 13. The
     * timestamp is shown as zero-padded hour and minute in the provider's time zone, for example
     * 07:05.
     */
    private fun MeasurementsMap.toMeasurementData(): MeasurementData {
        return MeasurementData(
            mapMaskLink = links.detail,
            scale = Scale(
                list = legend.steps.map { legendStep ->
                    ScaleStep(
                        value = legendStep.value.roundToInt(),
                        color = legendStep.color
                    )
                },
                unit = legend.unit
            ),
            time = with(time.toLocalDateTime(TimeZoneProvider.timeZone)) {
                "%02d:%02d".format(hour, minute)
            }
        )
    }

    /**
     * Placeholder for any failure: an empty link, an empty scale in degrees Celsius and a blank
     * time, with the exception kept for the UI to inspect.
     */
    private fun errorMeasurementData(exception: Throwable) = MeasurementData(
        mapMaskLink = "",
        scale = Scale(list = emptyList(), unit = MeasurementUnit.degreeCelsius),
        time = "",
        exception = exception
    )
}
