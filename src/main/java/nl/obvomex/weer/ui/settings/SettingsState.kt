package nl.obvomex.weer.ui.settings

import nl.obvomex.weer.R

/**
 * Default infos take isLoading from this same call, so SettingsState(isLoading = true) also marks
 * both infos as loading.
 */
data class SettingsState(
    val isLoading: Boolean = false,
    val warningInfo: SettingInfo = SettingInfo(isLoading = isLoading),
    val seismicInfo: SettingInfo = SettingInfo(isLoading = isLoading),
    val hasFailMessage: Int? = null
) {
    /* True when not loading and no failure message is set. */
    fun canGoToDetails() = !isLoading && hasFailMessage == null

    /* True when a failure message is set. */
    fun hasFailed() = hasFailMessage != null

    /* Get proper resource ID message to show. */
    fun getFailureMessage(): Int = hasFailMessage ?: R.string.fail_unexpected_unknown
}
