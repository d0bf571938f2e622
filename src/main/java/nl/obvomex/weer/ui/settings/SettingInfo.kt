package nl.obvomex.weer.ui.settings

/**
 * Optional label resource and loading flag of a setting.
 */
data class SettingInfo(
    val label: Int? = null,
    val isLoading: Boolean = false
)
