/*
 * Every entry relies on the constructor's default value of false, so RuntimeBehavior reports an
 * entry as off unless some provider holds it as on. Each key identifies its setting, so keys must
 * stay unique.
 */
package nl.obvomex.weer.flag.feature.flags

/**
 * Settings for testing the app; the store build turns all of them off.
 */
enum class TestSetting(
    override val key: String,
    override val title: String,
    override val explanation: String,
    override val defaultValue: Boolean = false
) : Feature {
    /**
     * The explanation text describes generated data replacing API calls; what this flag switches
     * is decided by the code that reads it.
     */
    USE_MOCK_DATA("useMockData", "Use mock data", "Show generated data instead of calling the API"),
    USE_MOCK_ALERTS("useMockAlerts", "Use mock alerts", "Show generated warnings and earthquakes"),
    IS_SHOWING_FEEDBACK_NOTIFICATION("isShowingFeedbackNotification", "Feedback notification", "Show the tester feedback notification"),
    UPDATE_LOCATION_REDUCE_INTERVAL("updateLocationReduceInterval", "Reduce location interval", "Ask for location updates more often"),
    ALWAYS_SHOW_WARNING_EXPLANATION("alwaysShowWarningExplanation", "Always show warning explanation", "Show the warning level explanation every time"),
    /**
     * Off by default, so onboarding shows only as the normal flow decides unless a provider turns
     * this flag on.
     */
    ALWAYS_SHOW_ONBOARDING("alwaysShowOnboarding", "Always show onboarding", "Start with the onboarding every time"),
    SHOW_GRAPH_MARKERS("showGraphMarkers", "Show graph markers", "Show markers on the graph values")
}
