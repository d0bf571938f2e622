package nl.obvomex.weer.ui.settings

/**
 * Why a setting could not be shown or stored.
 */
enum class FailureReason {
    LOAD_ERROR,
    SAVE_ERROR,
}

/**
 * A failed setting: the subscription that was being loaded or saved and why it failed.
 */
data class SettingFailure(
    val subscription: Subscription,
    val reason: FailureReason,
)

/**
 * The notification subscriptions of one setting: weather warning channels or a seismic type.
 */
data class Subscription(val subscriptions: List<SubscriptionType>) {
    sealed interface SubscriptionType

    data class SubscriptionWarning(
        val wipwMunicipalityChannel: Int,
        val wipwRegioChannel: Int,
    ) : SubscriptionType

    data class SubscriptionSeismic(val subscriptionType: Int) : SubscriptionType
}
