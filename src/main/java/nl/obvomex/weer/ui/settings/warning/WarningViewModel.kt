/*
 * Holds the editable state of the warning-notification settings screen. Local edits in a
 * MutableStateFlow are merged with the settings flow from the use case, de-duplicated and exposed
 * as a StateFlow that starts as Loading. Each handler launches a coroutine that reads the current
 * Success state, or a default Success while nothing is loaded, and writes a changed copy into the
 * local flow. Warning levels nest: checking a lower level needs the higher ones on, and unchecking
 * a higher one clears those below it. A snapshot taken at init and after each save call lets
 * getStateToSave return a state only when it changed.
 */
package nl.obvomex.weer.ui.settings.warning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.repository.NotificationsExplanation
import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase
import nl.obvomex.weer.ui.settings.warning.WarningState.Success

@HiltViewModel
class WarningViewModel @Inject constructor(
    private val settingsUseCase: NotificationSettingsUseCase,
    private val appSettingsRepository: AppSettingsRepository,
) : ViewModel() {

    /**
     * Compared against by getStateToSave. It is set by a launched coroutine, so it stays null
     * until that coroutine finishes.
     */
    private var stateBeforeEditing: Success? = null

    private val warningStateFromSettings: Flow<WarningState> = settingsUseCase.getObservableWarningState()

    private val _warningState: MutableStateFlow<WarningState> = MutableStateFlow(WarningState.Loading)
    /**
     * Whichever source emits last wins, so a later emission from the settings flow replaces local
     * edits. Sharing stops 5 seconds after the last subscriber leaves.
     */
    val warningState: StateFlow<WarningState> = flowOf(_warningState, warningStateFromSettings)
        .flattenMerge()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), WarningState.Loading)

    init {
        updateBeforeEditingState()
    }

    fun onCheckedChange(key: WarningKey, isChecked: Boolean) = viewModelScope.launch {
        _warningState.update { settings ->
            var newSettings = currentSettings()
            when (key) {
                // Example: checking yellow with orange on and red off goes to
                // correctInconsistentState, which turns red, orange and yellow on.
                WarningKey.YellowCode -> {
                    newSettings = if (isChecked) {
                        if (newSettings.isOrangeEnabled && newSettings.isRedEnabled)
                            newSettings.copy(isYellowEnabled = true)
                        else
                            correctInconsistentState(newSettings, key)
                    } else {
                        newSettings.copy(isYellowEnabled = false)
                    }
                }

                WarningKey.OrangeCode -> {
                    newSettings = if (isChecked) {
                        if (newSettings.isRedEnabled)
                            newSettings.copy(isOrangeEnabled = true)
                        else
                            correctInconsistentState(newSettings, key)
                    } else {
                        // Yellow is cleared too, so yellow is never on while orange is off.
                        newSettings.copy(isOrangeEnabled = false, isYellowEnabled = false)
                    }
                }

                WarningKey.RedCode -> {
                    newSettings = if (isChecked) {
                        newSettings.copy(isRedEnabled = true)
                    } else {
                        // Red is the top level, so turning it off clears all three.
                        newSettings.copy(isRedEnabled = false, isOrangeEnabled = false, isYellowEnabled = false)
                    }
                }
            }
            newSettings
        }
    }

    /**
     * Handles a lower level checked while a higher one is off. It turns on the higher levels that
     * are needed and, if the repository has not recorded the explanation for this key, attaches
     * that explanation resource. showAll is true only when red and orange were both off. Example:
     * checking yellow with only red on gives false.
     */
    suspend fun correctInconsistentState(newSettings: Success, key: WarningKey): Success {
        // Suspends until the repository emits once, then reads that single value.
        val didShowExplanation: NotificationsExplanation = appSettingsRepository.didShowExplanation.first()
        val showAll = !newSettings.isRedEnabled && !newSettings.isOrangeEnabled
        return when (key) {
            WarningKey.YellowCode -> if (didShowExplanation.didShowExplanationCodeYellow) {
                newSettings.copy(isRedEnabled = true, isOrangeEnabled = true, isYellowEnabled = true)
            } else {
                newSettings.copy(
                    isRedEnabled = true, isOrangeEnabled = true, isYellowEnabled = true,
                    compoundWarningExplanationCodeRes = key.toWarningExplanation(showAll)
                )
            }

            WarningKey.OrangeCode -> if (didShowExplanation.didShowExplanationCodeOrange) {
                newSettings.copy(isRedEnabled = true, isOrangeEnabled = true)
            } else {
                newSettings.copy(
                    isRedEnabled = true, isOrangeEnabled = true,
                    compoundWarningExplanationCodeRes = key.toWarningExplanation()
                )
            }

            // Red has no higher level, so the state is returned unchanged.
            WarningKey.RedCode -> newSettings
        }
    }

    /**
     * Records in the repository that the explanation for forKey was shown, then replaces the
     * pending explanation with another one or with null. Both choices use the flag values read
     * before this write.
     */
    fun explanationWasShown(forKey: WarningKey) {
        viewModelScope.launch {
            _warningState.update {settings ->
                var newSettings = currentSettings()
                val didShowExplanation = appSettingsRepository.didShowExplanation.first()
                when (forKey) {
                    WarningKey.YellowCode -> {
                        appSettingsRepository.setDidShowExplanation(
                            didShowExplanation.copy(didShowExplanationCodeYellow = true)
                        )
                        newSettings = newSettings.copy(
                            compoundWarningExplanationCodeRes = if (didShowExplanation.didShowExplanationCodeOrange) WarningKey.OrangeCode.toWarningExplanation() else null
                        )
                    }

                    WarningKey.OrangeCode -> {
                        appSettingsRepository.setDidShowExplanation(
                            didShowExplanation.copy(didShowExplanationCodeOrange = true)
                        )
                        newSettings = newSettings.copy(
                            compoundWarningExplanationCodeRes = if (didShowExplanation.didShowExplanationCodeOrange) WarningKey.YellowCode.toWarningExplanation(!newSettings.isRedEnabled && !newSettings.isOrangeEnabled) else null
                        )
                    }

                    WarningKey.RedCode -> {}
                }

                newSettings
            }
        }
    }

    /**
     * Flips useMyLocation on the current state.
     */
    fun onYourLocationToggle() = viewModelScope.launch {
        _warningState.update { settings ->
            val newSettings = currentSettings()
            newSettings.copy(useMyLocation = !newSettings.useMyLocation)
        }
    }

    /**
     * Region 0 is removed before toggling and restored when nothing is left. Example: [0] with 3
     * toggled gives [] and then [3]. Toggling 3 again gives [], which becomes [0].
     */
    fun onRegionToggle(regionIndex: Int) = viewModelScope.launch {
        _warningState.update { settings ->
            val newSettings = currentSettings()
            val toggledList = newSettings.selectedRegions
                .filterNot { it == 0 }
                .let {
                    // Toggle the value of regionIndex
                    if (it.contains(regionIndex)) it.filterNot { index -> index == regionIndex }
                    else (it + regionIndex).sorted() // index is not selected, select
                }.ifEmpty { listOf(0) }.sorted()

            newSettings.copy(selectedRegions = toggledList.toImmutableList())
        }
    }

    /**
     * Returns the current Success when no snapshot exists or when it differs from the snapshot.
     * Otherwise, or while not loaded, it returns null. The snapshot is then refreshed from the use
     * case.
     */
    fun getStateToSave(): Success? {
        val stateToSave = warningState.value as? Success
        val before = stateBeforeEditing
        val state = if (before != null) {
            if (before != stateToSave) stateToSave else null
        } else {
            stateToSave
        }
        updateBeforeEditingState()

        return state
    }

    /**
     * On a StateFlow, firstOrNull returns the current value without waiting.
     */
    private suspend fun currentSettings(): Success {
        return if (warningState.firstOrNull() is Success) warningState.value as Success
        else Success()
    }

    fun updateBeforeEditingState() {
        viewModelScope.launch {
            stateBeforeEditing =
                settingsUseCase.getWarningState() as? Success ?: Success()
        }
    }
}
