/*
 * Supplies precipitation radar maps and a per-location precipitation graph.
 * getPrecipitationMapData emits one radar snapshot at once and then one per remote-config
 * interval; each snapshot fetches the radar index, downloads the frame images for the home or
 * detail context and converts them to bitmaps. getPrecipitationGraph projects a location onto the
 * radar grid, fetches that cell's forecast and turns it into chart entries capped at 20, marking
 * the entry nearest the current frame time. A failed Result from handleResponse in either path
 * gives empty data rather than an error. Network and file work runs on the injected IO dispatcher.
 */
package nl.obvomex.weer.ui.main.precipitation

import com.github.mikephil.charting.data.Entry
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import nl.obvomex.weer.apis.PrecipitationApi
import nl.obvomex.weer.crs.INVALID_GRID_ID
import nl.obvomex.weer.crs.ProjectionClient
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.di.NumberFormaterProvider
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.PrecipitationForecast
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.network.ImageBitmapConverter
import nl.obvomex.weer.network.ImageDownloadWorker
import nl.obvomex.weer.network.config.AppRemoteConfigProvider
import nl.obvomex.weer.repository.responseResult
import nl.obvomex.weer.shared.Coordinate2D
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.location.weather.details.graphs.model.mapToPrecipitationLevel
import nl.obvomex.weer.ui.main.PrecipitationContext
import nl.obvomex.weer.ui.main.PrecipitationFrame
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.detail.AxisValue
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class DefaultPrecipitationUseCase @Inject constructor(
    private val precipitationApi: PrecipitationApi,
    private val timeProvider: TimeProvider,
    private val configProvider: AppRemoteConfigProvider,
    private val projectionClient: ProjectionClient,
    private val imageDownloadWorker: ImageDownloadWorker,
    private val imageBitmapConverter: ImageBitmapConverter,
    private val numberFormater: NumberFormaterProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : PrecipitationUseCase {

    override fun getPrecipitationMapData(context: PrecipitationContext): Flow<PrecipitationMapData> =
        flow {
            // The starting frame time is taken once from the clock. After that it only advances by
            // the refresh delay and is never read from the clock again.
            var updateInstant =
                timeProvider.getFrameTimeForTimeZone(TimeZoneProvider.getTimeZone())
            // Emit the initial map data
            emit(getPrecipitationRadar(updateInstant, context))

            // Runs until the collector cancels the flow, since delay is a cancellation point. For
            // example, a refreshInterval of 300 waits 300000 ms and moves updateInstant forward
            // five minutes.
            while (true) {
                // Refresh interval from the remote config, read again on every cycle
                val delayDuration =
                    configProvider.getAppRemoteConfigClient()
                        .refreshInterval
                        .toDuration(DurationUnit.SECONDS)

                // Wait for the before-mentioned duration
                delay(delayDuration.inWholeMilliseconds)

                // Fetch the precipitation radar data
                updateInstant = updateInstant.plus(delayDuration)
                // updateInstant only shows up in the emitted data when the radar request fails; a
                // successful response stamps its own radar.time instead.
                emit(getPrecipitationRadar(updateInstant, context))
            }
        }

    override suspend fun getPrecipitationGraph(
        location: WeatherLocation,
        startFrame: Instant,
    ): PrecipitationLineGraphData = withContext(dispatcher) {
        // With the mock flag on, the method returns before any projection, config read or network
        // call.
        if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
            return@withContext MockRadarData.rainGraphData
        }
        // The radar grid lookup expects coordinates in the radar projection, so the location is
        // transformed before its lat/lon are passed to cell.
        val coordinate = projectionClient.transform(location.geoPoint, GeoPointProjection.radar)
        val remoteConfig = configProvider.getAppRemoteConfigClient()
        val gridCoordinate = remoteConfig.radarDefinition.cell(Coordinate2D(coordinate.lat, coordinate.lon))

        // A point outside the radar grid becomes a 400 response, so it falls into the same
        // empty-graph result as a failed request, a body that cannot be parsed or a dropped
        // connection.
        val result = handleResponse {
            if (gridCoordinate == null) {
                val errorMessage = INVALID_GRID_ID.format(coordinate)
                Response.error(400, errorMessage.toResponseBody())
            } else {
                precipitationApi.getPrecipitationGraph(gridCoordinate, startFrame)
            }
        }
        // getOrThrow is reached only after isSuccess is checked, so it does not throw here.
        if (result.isSuccess) {
            mapToPrecipitationGraph(result.getOrThrow().precipitation)
        } else {
            // return empty graph data when the request failed
            PrecipitationLineGraphData(emptyList(), currentPrecipitationLevel = PrecipitationLevel.UNKNOWN)
        }
    }

    /**
     * Builds one chart entry per amount, and the amount and time lists are paired by index. Empty
     * amounts give no points and an UNKNOWN current level.
     */
    private fun mapToPrecipitationGraph(precipitationForecast: PrecipitationForecast): PrecipitationLineGraphData {
        if (precipitationForecast.amounts.isEmpty()) {
            return PrecipitationLineGraphData(emptyList(), currentPrecipitationLevel = PrecipitationLevel.UNKNOWN)
        }

        var currentIndex = 0
        var currentPrecipitationLevel = PrecipitationLevel.UNKNOWN

        // Picks the forecast time with the smallest absolute gap in whole minutes to the current
        // frame time, and minBy keeps the first on ties. With times 12:00 and 12:05 and a current
        // time of 12:03, the gaps are 3 and 2, so 12:05 is chosen.
        val closestInstant = precipitationForecast
            .times
            .minBy { time ->
                val currentTime = timeProvider.getFrameTimeForTimeZone(TimeZoneProvider.getTimeZone())
                val diffInMinutes = (time - currentTime).absoluteValue.inWholeMinutes
                diffInMinutes
            }

        val entryList = precipitationForecast.amounts.mapIndexed { index, amount ->
            val amountDouble = amount.toDouble()
            // Indexing times by the amount index requires times to hold at least as many entries
            // as amounts.
            val instant = precipitationForecast.times[index]

            // If the closest instant occurs more than once, the later index overwrites the earlier
            // one.
            if (closestInstant == instant) {
                currentIndex = index
                currentPrecipitationLevel = amountDouble.mapToPrecipitationLevel()
            }

            // values above 20 are capped at 20
            val floatAmount = min(amountDouble.toFloat(), 20f)
            // The x value is the list index rather than a time, and the real timestamp travels in
            // AxisValue. The label formats the capped value, so 35 is shown as 20.
            Entry(
                index.toFloat(),
                floatAmount,
                AxisValue(
                    xAxisTimestamp = instant,
                    yAxisAmount = numberFormater.format(floatAmount),
                ),
            )
        }

        // entryList cannot be empty here because empty amounts returned early. Any value that
        // reached the cap selects the EXTREME limit line, so amounts 3 and 25 become 3 and 20, the
        // max is 20 and EXTREME is used. An uncapped exact 20 gives the same result.
        val maxValue = entryList.maxBy { it.y }.y
        val limitLineValue =
            if (maxValue == 20f) PrecipitationLevel.EXTREME.level else PrecipitationLevel.HIGH.level

        return PrecipitationLineGraphData(
            points = entryList,
            maxAxis = limitLineValue.toFloat(),
            indexForCurrentTime = currentIndex,
            currentPrecipitationLevel = currentPrecipitationLevel,
        )
    }

    /**
     * Builds one radar snapshot. A failed radar request gives no frames, stamped with the
     * requested frameTime.
     */
    private suspend fun getPrecipitationRadar(
        frameTime: Instant,
        context: PrecipitationContext,
    ): PrecipitationMapData = withContext(dispatcher) {
        // The radar index request takes no arguments, so the frame list does not depend on
        // location or frameTime.
        val result = handleResponse { precipitationApi.getPrecipitationRadar() }
        if (result.isFailure) {
            return@withContext PrecipitationMapData(
                framesCreatedAt = frameTime,
                frames = persistentListOf(),
            )
        }

        val radar = result.getOrThrow()
        // The home context uses each frame's home link and every other context uses the detail
        // link. All links are downloaded in one call and the files are then converted together.
        val files = radar.frames
            .map { frame ->
                if (context == PrecipitationContext.Home) {
                    frame.links.home
                } else {
                    frame.links.detail
                }
            }
            .let { imageDownloadWorker.downloadRadarFrames(it, context) }
            .let { imageBitmapConverter.filesToImageBitmaps(it) }

        // Bitmaps are matched to frames by position; getOrNull leaves a frame's bitmap null when
        // fewer bitmaps than frames come back. Frame times are converted to java.util.Date through
        // epoch milliseconds.
        PrecipitationMapData(
            framesCreatedAt = radar.time,
            frames = radar.frames.mapIndexed { index, frame ->
                PrecipitationFrame(
                    bitmap = files.getOrNull(index),
                    frameTime = Date(frame.time.toEpochMilliseconds()),
                )
            }.toImmutableList(),
        )
    }
}

/**
 * Runs the request and turns its response into a [Result], the way the repositories do (responseResult).
 */
private inline fun <reified T : Any> handleResponse(call: () -> Response<T>): Result<T> =
    responseResult(call)
