package nl.obvomex.weer.ui.settings

import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.models.UserNotificationSettings
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.network.SaveableResult
import nl.obvomex.weer.network.errors.toUserMessage
import nl.obvomex.weer.ui.settings.seismic.SeismicState
import nl.obvomex.weer.ui.settings.warning.WarningState

/**
 * A load error yields default settings with only the error message set. A success still passes
 * along any save error, so the loaded data and a failed-save message can show together.
 */
fun SaveableResult<UserNotificationSettings>.mapToOverviewSettings(): SettingsState = when(this) {
    is SaveableResult.LoadError -> SettingsState(
        saveError = this.exception.toUserMessage()
    )
    is SaveableResult.Success<UserNotificationSettings> -> {
        // The overview toggle reads as on if any one of the four seismic categories is enabled,
        // and off only when all four are false.
        val seismicEnabled = data.seismic.let {
            it.induced || it.natural || it.unreviewed || it.other
        }
        // Any alert level other than none counts as enabled.
        val warningEnabled = data.weather.alertLevel != WeatherAlertLevel.none

        SettingsState(
            warningSettings = SettingInfo(
                toggleOnOffLabel = if(warningEnabled) R.string.toggle_on_label else R.string.toggle_off_label
            ),
            seismicSettings = SettingInfo(
                toggleOnOffLabel = if(seismicEnabled) R.string.toggle_on_label else R.string.toggle_off_label
            ),
            saveError = saveError?.toUserMessage()
        )
    }
}

fun SaveableResult<UserNotificationSettings>.mapToSeismicState(): SeismicState = when(this) {
    is SaveableResult.LoadError -> SeismicState.LoadError(this.exception)
    is SaveableResult.Success<UserNotificationSettings> -> {
        return SeismicState.Success(
            showNatural = this.data.seismic.natural,
            showUnreviewed = this.data.seismic.unreviewed,
            showInduced = this.data.seismic.induced,
            showOther = this.data.seismic.other,
            saveError = this.saveError?.toUserMessage()
        )
    }
}


fun SaveableResult<UserNotificationSettings>.mapToWarningState(): WarningState = when(this) {
    is SaveableResult.LoadError -> WarningState.LoadError(this.exception)
    is SaveableResult.Success<UserNotificationSettings> -> {
        val weatherSettings = data.weather
        // Levels are cumulative. Yellow sets all three flags, orange sets red and
        // orange-and-yellow, red sets red only. None, or any other level, leaves all three false.
        return WarningState.Success(
            showRedWarnings = weatherSettings.alertLevel == WeatherAlertLevel.red || weatherSettings.alertLevel == WeatherAlertLevel.orange || weatherSettings.alertLevel == WeatherAlertLevel.yellow,
            showOrangeAndYellowWarnings = weatherSettings.alertLevel == WeatherAlertLevel.orange || weatherSettings.alertLevel == WeatherAlertLevel.yellow,
            showYellowWarnings = weatherSettings.alertLevel == WeatherAlertLevel.yellow,
            enableMyLocation = weatherSettings.useMyLocation,
            regions = weatherSettings.regions.map {it.value}.toImmutableList(),
            saveError = saveError?.toUserMessage()
        )
    }
}
