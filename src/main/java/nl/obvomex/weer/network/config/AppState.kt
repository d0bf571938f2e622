package nl.obvomex.weer.network.config

/**
 * The state the remote config gives the app, under the key appState.
 */
enum class AppState {
    ACTIVE,
    UPDATE_RECOMMENDED,
    UPDATE_REQUIRED,
    UPDATE_OS_RECOMMENDED,
    UPDATE_OS_REQUIRED,
    OBSOLETE,
    DISABLED;

    companion object {
        /**
         * Reads the state by its name; a string that names no state gives ACTIVE.
         */
        fun fromString(value: String): AppState = entries.firstOrNull { it.name == value } ?: ACTIVE
    }
}
