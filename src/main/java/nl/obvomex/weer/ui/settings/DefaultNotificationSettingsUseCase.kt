package nl.obvomex.weer.ui.settings

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.network.SaveableResult
import nl.obvomex.weer.network.errors.toUserMessage
import nl.obvomex.weer.repository.NotificationSettingsRepository
import nl.obvomex.weer.ui.settings.seismic.SeismicState
import nl.obvomex.weer.ui.settings.warning.WarningState

internal class DefaultNotificationSettingsUseCase @Inject constructor(
    private val repository: NotificationSettingsRepository
) : NotificationSettingsUseCase {

    override fun getObservableSeismicState(): Flow<SeismicState> =
        repository.observableSettings.map { mapToSeismicState(it) }

    override fun getObservableWarningState(): Flow<WarningState> =
        repository.observableSettings.map { mapToWarningState(it) }

    override fun getObservableSettings(): Flow<SettingsState> =
        repository.observableSettings.map { mapToOverviewSettings(it) }

    /**
     * Only the first emission is read, not later updates. A load error or a flow that completes
     * without emitting gives null, not a state.
     */
    override suspend fun getWarningState() = when (val result = repository.observableSettings.firstOrNull()) {
        is SaveableResult.LoadError,
        null -> null

        is SaveableResult.Success -> {
            // A successful load can still carry a failed save. Its message is passed through so
            // the screen can show it next to the loaded values.
            WarningState.Success(
                isWarningAlertEnabled = result.data.weather.run {
                    // The alert level acts as a single threshold, not a set. Yellow turns on all
                    // three toggles, orange turns on the first two, and red turns on only this
                    // one.
                    alertLevel == WeatherAlertLevel.red ||
                        alertLevel == WeatherAlertLevel.orange ||
                        alertLevel == WeatherAlertLevel.yellow
                },
                isMedOrLowAlertEnabled = result.data.weather.run {
                    alertLevel == WeatherAlertLevel.orange ||
                        alertLevel == WeatherAlertLevel.yellow
                },
                isLowAlertEnabled = result.data.weather.alertLevel == WeatherAlertLevel.yellow,
                useMyLocation = result.data.weather.useMyLocation,
                regions = result.data.weather.regions.map { it.value }.toImmutableList(),
                error = result.saveError?.toUserMessage(),
            )
        }
    }

    override suspend fun getSeismicState() = when (val result = repository.observableSettings.firstOrNull()) {
        is SaveableResult.LoadError,
        null -> null

        is SaveableResult.Success -> {
            SeismicState.Success(
                isNaturalEnabled = result.data.seismic.natural,
                isUnreviewedEnabled = result.data.seismic.unreviewed,
                isInducedEnabled = result.data.seismic.induced,
                isOtherEnabled = result.data.seismic.other,
                error = result.saveError?.toUserMessage(),
            )
        }
    }

    /**
     * The three toggles map in order onto the repository's red, orange and yellow flags. The
     * region IDs are passed on as the selection.
     */
    override suspend fun saveWeatherWarningToggles(
        isWarningAlertEnabled: Boolean,
        isMedOrLowAlertEnabled: Boolean,
        isLowAlertEnabled: Boolean,
        useMyLocation: Boolean,
        regionIDs: List<Int>
    ) = repository.saveWeatherWarningToggles(
        isRedEnabled = isWarningAlertEnabled,
        isOrangeEnabled = isMedOrLowAlertEnabled,
        isYellowEnabled = isLowAlertEnabled,
        useMyLocation = useMyLocation,
        select = regionIDs
    )

    override suspend fun saveDetailSeismicSettings(
        natural: Boolean,
        unreviewed: Boolean,
        induced: Boolean,
        other: Boolean
    ) = repository.saveDetailSeismicSettings(
        natural = natural,
        unreviewed = unreviewed,
        induced = induced,
        other = other
    )
}
