package nl.obvomex.weer.ui.settings

/**
 * Optional label resource, loading flag and failure of a setting.
 */
data class SettingInfo(
    val label: Int? = null,
    val isLoading: Boolean = false,
    val failure: SettingFailure? = null,
)
