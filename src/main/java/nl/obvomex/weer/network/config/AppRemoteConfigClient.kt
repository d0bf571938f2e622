/*
 * Wraps one settings JSON object and reads typed values from it, each with a fallback when the key
 * is missing or holds the wrong type. The scalar values are re-read from settings on every access.
 * The two grid definitions are decoded lazily on first access and then kept for the life of the
 * instance. Each grid comes from the object under "grid" or "radar" when present, and otherwise
 * from a built-in JSON default.
 */
package nl.obvomex.weer.network.config

import nl.obvomex.weer.shared.GridDefinition
import org.json.JSONObject

data class AppRemoteConfigClient(val settings: JSONObject) {

    /**
     * Computed once per instance on first read, so later reads return the same GridDefinition even
     * if settings is changed afterwards.
     */
    val gridDefinition by lazy(::decodeGridDefinition)
    val radarDefinition by lazy(::decodeRadarGridDefinition)
    /**
     * Declared after the lazy delegates, which works because the delegates read this string only
     * on first access, after construction has finished.
     */
    private val defaultGridJson = """
      {
        "southWest": {
          "latitude": 50.7,
          "longitude": 3.2
        },
        "northEast": {
          "latitude": 53.6,
          "longitude": 7.4
        },
        "steps": {
          "latitude": 35,
          "longitude": 30
        },
        "prefix": "A",
        "proj": "epsg4326",
        "direction": "NWCR"
      }
    """.trimIndent()

    private val defaultRadarGridJson = """
      {
        "southWest": {
          "latitude": -4240,
          "longitude": 247
        },
        "northEast": {
          "latitude": -3889,
          "longitude": 510
        },
        "steps": {
          "latitude": 351,
          "longitude": 263
        },
        "prefix": "B",
        "proj": "radar",
        "direction": "NWCR"
      }
    """.trimIndent()

    /**
     * Not cached. Falls back to 60 when the key is missing or cannot be converted to a number;
     * optLong also coerces numeric strings.
     */
    val refreshInterval: Long get() {
        return settings.optLong(REFRESH_INTERVAL_KEY, REFRESH_INTERVAL_DEFAULT)
    }

    /**
     * A missing or non-numeric value yields 1000.0, which is then narrowed to Float.
     */
    fun getMinDistanceMeters(): Float {
        return settings.optDouble(REFRESH_DISTANCE_KEY, REFRESH_DISTANCE_DEFAULT).toFloat()
    }

    val appState: AppState
        get() {
            // A missing key yields "ACTIVE"; how an unrecognised string maps to a state is decided
            // by AppState.fromString.
            val appStateString = settings.optString(APP_STATE_KEY, "ACTIVE")
            return AppState.fromString(appStateString)
        }

    /**
     * Missing or non-boolean values give false; optBoolean also accepts the strings "true" and
     * "false".
     */
    fun getBooleanFlag(flagName: String): Boolean {
        return settings.optBoolean(flagName)
    }

    /**
     * Only a JSON object under "grid" is used. The default applies both when that object is absent
     * and when fromJson returns null for it, since the elvis operator catches either null.
     */
    private fun decodeGridDefinition(): GridDefinition {
        val gridDefinitionJson = settings.optJSONObject(GRID_KEY)
        return gridDefinitionJson?.let {
            GridDefinition.fromJson(it.toString())
        } ?: GridDefinition.fromJson(defaultGridJson)!!
    }
    /**
     * Same fallback rule as the main grid, keyed on "radar" with the radar default.
     */
    private fun decodeRadarGridDefinition(): GridDefinition {
        val gridDefinitionJson = settings.optJSONObject(RADAR_KEY)
        return gridDefinitionJson?.let {
            GridDefinition.fromJson(it.toString())
        } ?: GridDefinition.fromJson(defaultRadarGridJson)!!
    }

    companion object {
        const val REFRESH_INTERVAL_KEY = "refreshInterval"
        const val REFRESH_INTERVAL_DEFAULT = 60L

        const val REFRESH_DISTANCE_KEY = "refreshDistance"
        const val REFRESH_DISTANCE_DEFAULT = 1000.0

        const val MAINTENANCE_KEY = "maintenance"

        const val GRID_KEY = "grid"
        const val RADAR_KEY = "radar"
        const val APP_STATE_KEY = "appState"
    }
}
