package nl.obvomex.weer.flag.feature.flags

/**
 * Features that can be switched per release; key is also the flag name in the remote config.
 */
enum class FeatureFlag(
    override val key: String,
    override val title: String,
    override val explanation: String,
    override val defaultValue: Boolean = false
) : Feature {
    SECRET_MAP_FEATURE("secretMapFeature", "Secret map feature", "Zoom and pan on the detail maps"),
    WIDGETS("widgets", "Widgets", "Enable the home screen weather widget"),
    SHOW_MY_REGIONS("showMyRegions", "Show my regions", "Show the selected regions in the warnings detail")
}
