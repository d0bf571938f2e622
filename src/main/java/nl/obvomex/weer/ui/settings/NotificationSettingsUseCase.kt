package nl.obvomex.weer.ui.settings

import kotlinx.coroutines.flow.Flow

import nl.obvomex.weer.ui.settings.seismic.SeismicState
import nl.obvomex.weer.ui.settings.warning.WarningState

interface NotificationSettingsUseCase {
    //Get the settings in a state which can be handled by the UI
    fun getObservableSettings(): Flow<SettingsState>
    fun getObservableSeismicState(): Flow<SeismicState>
    fun getObservableWarningState(): Flow<WarningState>
    /**
     * These are suspend functions as seen from Java. The result comes back through the
     * continuation, and the returned Object may be the suspension marker instead of a value.
     */
    suspend fun getSeismicState(): SeismicState.Success?
    suspend fun getWarningState(): WarningState.Success?
    suspend fun saveDetailSeismicSettings(location: Boolean, dateTime: Boolean, depth: Boolean, magnitude: Boolean)
    /**
     * Levels are passed with the four type toggles in the same call.
     */
    suspend fun saveWeatherWarningToggles(wind: Boolean, rain: Boolean, thunder: Boolean, fog: Boolean, levels: List<Int>)

}
