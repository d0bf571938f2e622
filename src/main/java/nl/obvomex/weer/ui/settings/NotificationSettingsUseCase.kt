/*
 * Gives the settings screens their notification state, both as flows to observe and as one-off
 * suspending reads. It also stores the seismic choices and the weather warning choices.
 */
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
     * Returns a Success or null, so callers get no other state through these reads.
     */
    suspend fun getSeismicState(): SeismicState.Success?
    suspend fun getWarningState(): WarningState.Success?
    suspend fun saveDetailSeismicSettings(natural: Boolean, induced: Boolean, other: Boolean, unreviewed: Boolean)
    /**
     * Saves all warning toggles and the list of selected provinces in one call.
     */
    suspend fun saveWeatherWarningToggles(areRedEnabled: Boolean, areOrangeEnabled: Boolean, areYellowEnabled: Boolean, areLocalWarningsEnabled: Boolean, selectedProvinces: List<Int>)

}
