/*
 * Turns the repository's stream of stored notification settings into UI state for a settings
 * overview, a weather-warning screen and a seismic screen, and passes save requests on to that
 * same repository. The observable getters map every emission of repository.observableSettings
 * through the extension functions at the end of the file. The suspend getters read only the first
 * emission. In the flows a load error becomes an error state, while a save error on a successful
 * load travels alongside the data as a user message.
 */
package nl.obvomex.weer.ui.settings

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import nl.obvomex.weer.R
import nl.obvomex.weer.models.UserNotificationSettings
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.network.SaveableResult
import nl.obvomex.weer.network.errors.toUserMessage
import nl.obvomex.weer.repository.NotificationSettingsRepository
import nl.obvomex.weer.ui.settings.seismic.SeismicState
import nl.obvomex.weer.ui.settings.warning.WarningState

/**
 * Holds no state of its own; every read and write goes through the injected repository.
 */
internal class DefaultNotificationSettingsUseCase @Inject constructor(
    private val repository: NotificationSettingsRepository
) : NotificationSettingsUseCase {

    override fun getObservableSeismicState(): Flow<SeismicState> =
        repository.observableSettings.map { it.mapToSeismicState() }

    override fun getObservableWarningState(): Flow<WarningState> =
        repository.observableSettings.map { it.mapToWarningState() }

    override fun getObservableSettings(): Flow<SettingsState> =
        repository.observableSettings.map { it.mapToOverviewSettings() }

    /**
     * firstOrNull suspends until the flow emits once, and gives null if the flow completes empty.
     * A load error and an empty flow both give null here, unlike mapToWarningState, which gives
     * WarningState.LoadError.
     */
    override suspend fun getWarningState() = when (val result = repository.observableSettings.firstOrNull()) {
        is SaveableResult.LoadError,
        null -> null

        is SaveableResult.Success -> {
            WarningState.Success(
                isRedEnabled = result.data.weather.run {
                    alertLevel == WeatherAlertLevel.red ||
                        alertLevel == WeatherAlertLevel.orange ||
                        alertLevel == WeatherAlertLevel.yellow
                },
                isOrangeEnabled = result.data.weather.run {
                    alertLevel == WeatherAlertLevel.orange ||
                        alertLevel == WeatherAlertLevel.yellow
                },
                isYellowEnabled = result.data.weather.alertLevel == WeatherAlertLevel.yellow,
                useMyLocation = result.data.weather.useMyLocation,
                selectedRegions = result.data.weather.regions.map { it.value }.toImmutableList(),
                hasFailMessage = result.saveError?.toUserMessage(),
            )
        }
    }

    /**
     * Builds the same fields as mapToSeismicState, but a load error or an empty flow gives null
     * instead of an error state.
     */
    override suspend fun getSeismicState() = when (val result = repository.observableSettings.firstOrNull()) {
        is SaveableResult.LoadError,
        null -> null

        is SaveableResult.Success -> {
            SeismicState.Success(
                hasNatural = result.data.seismic.natural,
                hasUnreviewed = result.data.seismic.unreviewed,
                hasInduced = result.data.seismic.induced,
                hasOther = result.data.seismic.other,
                hasSaveFailMessage = result.saveError?.toUserMessage(),
            )
        }
    }

    /**
     * The parameters map by position of severity: warning to red, medium-or-low to orange, low to
     * yellow. regionIDs is passed on as select.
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

    /**
     * Named arguments keep each flag matched even though the repository call lists them in a
     * different order.
     */
    override suspend fun saveDetailSeismicSettings(
        natural: Boolean,
        induced: Boolean,
        other: Boolean,
        unreviewed: Boolean
    ) = repository.saveDetailSeismicSettings(
        natural = natural,
        unreviewed = unreviewed,
        induced = induced,
        other = other
    )
}

/**
 * A load error yields a SettingsState carrying only the failure message, so its other fields keep
 * their defaults.
 */
fun SaveableResult<UserNotificationSettings>.mapToOverviewSettings(): SettingsState = when(this) {
    is SaveableResult.LoadError -> SettingsState(
        hasFailMessage = this.exception.toUserMessage()
    )
    is SaveableResult.Success<UserNotificationSettings> -> {
        // Seismic counts as on if any one of the four categories is enabled.
        val seismicEnabled = data.seismic.let {
            it.induced || it.natural || it.unreviewed || it.other
        }
        // Warnings count as on for any alert level other than none.
        val warningEnabled = data.weather.alertLevel != WeatherAlertLevel.none

        SettingsState(
            warningInfo = SettingInfo(
                label = if(warningEnabled) R.string.toggle_on_label else R.string.toggle_off_label
            ),
            seismicInfo = SettingInfo(
                label = if(seismicEnabled) R.string.toggle_on_label else R.string.toggle_off_label
            ),
            hasFailMessage = saveError?.toUserMessage()
        )
    }
}

/**
 * Copies the four seismic flags one-to-one and attaches the save error's message, if there is one.
 */
fun SaveableResult<UserNotificationSettings>.mapToSeismicState(): SeismicState = when(this) {
    is SaveableResult.LoadError -> SeismicState.LoadError(this.exception)
    is SaveableResult.Success<UserNotificationSettings> -> {
        SeismicState.Success(
            hasNatural = this.data.seismic.natural,
            hasUnreviewed = this.data.seismic.unreviewed,
            hasInduced = this.data.seismic.induced,
            hasOther = this.data.seismic.other,
            hasSaveFailMessage = this.saveError?.toUserMessage()
        )
    }
}


fun SaveableResult<UserNotificationSettings>.mapToWarningState(): WarningState = when(this) {
    is SaveableResult.LoadError -> WarningState.LoadError(this.exception)
    is SaveableResult.Success<UserNotificationSettings> -> {
        val weatherSettings = data.weather
        WarningState.Success(
            isRedEnabled = weatherSettings.alertLevel == WeatherAlertLevel.red || weatherSettings.alertLevel == WeatherAlertLevel.orange || weatherSettings.alertLevel == WeatherAlertLevel.yellow,
            isOrangeEnabled = weatherSettings.alertLevel == WeatherAlertLevel.orange || weatherSettings.alertLevel == WeatherAlertLevel.yellow,
            isYellowEnabled = weatherSettings.alertLevel == WeatherAlertLevel.yellow,
            useMyLocation = weatherSettings.useMyLocation,
            selectedRegions = weatherSettings.regions.map {it.value}.toImmutableList(),
            hasFailMessage = saveError?.toUserMessage()
        )
    }
}
