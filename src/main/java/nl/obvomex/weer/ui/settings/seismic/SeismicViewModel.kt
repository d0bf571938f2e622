/*
 * Keeps the seismic notification switches as one observable state that merges stored settings with
 * local edits, so the screen can toggle categories and later ask only for changes worth saving.
 * Edits write into a private flow and each one starts from the merged state's current Success
 * value. A copy of the loaded settings, filled in asynchronously at construction, is compared
 * against the current state when saving.
 */
package nl.obvomex.weer.ui.settings.seismic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase

@HiltViewModel
class SeismicViewModel @Inject constructor(private val settingsUseCase: NotificationSettingsUseCase) :
    ViewModel() {

    private val seismicStateFromSettings = settingsUseCase.getObservableSeismicState()
    private val _seismicState = MutableStateFlow<SeismicState>(SeismicState.Loading)
    /**
     * Both sources are merged, so the most recent emission from either one becomes the value.
     * Equal consecutive values are dropped, and upstream collection stops five seconds after the
     * last subscriber leaves.
     */
    val seismicState: StateFlow<SeismicState> = flowOf(_seismicState, seismicStateFromSettings)
        .flattenMerge()
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SeismicState.Loading
        )

    private lateinit var stateBeforeEditing: SeismicState.Success

    init {
        viewModelScope.launch {
            // Falls back to a default Success when no settings are stored, so the save comparison
            // has a baseline.
            stateBeforeEditing = settingsUseCase.getSeismicState() ?: SeismicState.Success()
        }
    }

    // Returns null when nothing changed since the settings were loaded.
    fun getStateToSave(): SeismicState.Success? {
        val state = seismicState.value as? SeismicState.Success
        // Until the baseline has loaded, any Success state counts as changed; while the state is
        // still Loading, the cast yields null.
        return if (::stateBeforeEditing.isInitialized && stateBeforeEditing == state) null else state
    }

    fun onCheckedChange(key: SeismicKey, newSeismicSetting: Boolean) = viewModelScope.launch {
        _seismicState.update {
            // Edits always build on the merged state, so a settings emission arriving between
            // toggles becomes the new starting point.
            val settings = currentSettings()
            when (key) {
                SeismicKey.Induced -> settings.copy(hasInduced = newSeismicSetting)
                SeismicKey.Natural -> settings.copy(hasNatural = newSeismicSetting)
                SeismicKey.Other -> settings.copy(hasOther = newSeismicSetting)
                SeismicKey.Unreviewed -> settings.copy(hasUnreviewed = newSeismicSetting)
                // The general switch toggles all reviewed categories and turns unreviewed off.
                SeismicKey.General -> settings.copy(
                    hasNatural = newSeismicSetting,
                    hasUnreviewed = false,
                    hasInduced = newSeismicSetting,
                    hasOther = newSeismicSetting
                )
            }
        }
    }

    /**
     * For a StateFlow, firstOrNull returns its current value at once; a Loading value is replaced
     * by default settings.
     */
    private suspend fun currentSettings() =
        seismicState.firstOrNull() as? SeismicState.Success ?: SeismicState.Success()
}
