package nl.obvomex.weer.repository

/**
 * Holds two flags, both false by default, one for each explanation.
 */
data class NotificationsExplanation(
    val didShowExplanationCodeYellow: Boolean = false,
    val didShowExplanationCodeOrange: Boolean = false,
)
