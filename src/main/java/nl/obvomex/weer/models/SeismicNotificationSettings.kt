package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Data class for seismic notification settings.
 */
@Serializable
data class SeismicNotificationSettings(
    val induced: Boolean,
    val natural: Boolean,
    val unreviewed: Boolean,
    val other: Boolean,
)
