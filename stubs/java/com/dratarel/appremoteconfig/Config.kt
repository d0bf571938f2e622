// Stand-in for the remote-config resolver com.dratarel.appremoteconfig.Config (no registry serves
// it), written from its caller DefaultAppRemoteConfigProvider. The raw config is
//   { "settings": { ...defaults... },
//     "overrides": [ { "conditions": { ... }, "settings": { ...keys to replace... } } ] }
// An override applies when all of its conditions hold; later overrides win. Conditions, each optional:
//   "platform": ["ANDROID_PHONE", ...], "buildVariant": ["RELEASE"],
//   "appVersion": {"min": "5.0.0", "max": "5.0.3"}, "operatingSystemVersion": {"min": "10", "max": "14"}
//   (bounds inclusive, each optional), "date": {"from": ISO-8601 instant, "until": ISO-8601 instant}
//   (from inclusive, until exclusive).
package com.dratarel.appremoteconfig

import kotlinx.datetime.Instant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Config(private val raw: JSONObject) {

    /** Returns the flat settings for these values; a malformed config gives JSONException. */
    fun resolve(
        date: Instant,
        platform: Platform,
        operatingSystemVersion: OperatingSystemVersion,
        appVersion: Version,
        buildVariant: BuildVariant
    ): JSONObject {
        val settings = JSONObject(raw.optJSONObject("settings")?.toString() ?: "{}")
        val overrides = raw.optJSONArray("overrides") ?: JSONArray()
        for (i in 0 until overrides.length()) {
            val override = overrides.getJSONObject(i)
            val conditions = override.optJSONObject("conditions") ?: JSONObject()
            val holds = conditions.inList("platform", platform.name) &&
                conditions.inList("buildVariant", buildVariant.name) &&
                conditions.inRange("appVersion", appVersion) &&
                conditions.inRange("operatingSystemVersion", operatingSystemVersion.toVersion()) &&
                conditions.inDates(date)
            if (holds) {
                val replaced = override.getJSONObject("settings")
                replaced.keys().forEach { settings.put(it, replaced.get(it)) }
            }
        }
        return settings
    }

    private fun JSONObject.inList(key: String, value: String): Boolean {
        val list = optJSONArray(key) ?: return true
        return (0 until list.length()).any { list.getString(it) == value }
    }

    private fun JSONObject.inRange(key: String, value: Version): Boolean {
        val range = optJSONObject(key) ?: return true
        val min = range.optString("min").takeIf { it.isNotEmpty() }?.let { Version.parse(it) }
        val max = range.optString("max").takeIf { it.isNotEmpty() }?.let { Version.parse(it) }
        return (min == null || value >= min) && (max == null || value <= max)
    }

    private fun JSONObject.inDates(date: Instant): Boolean {
        val range = optJSONObject("date") ?: return true
        return try {
            val from = range.optString("from").takeIf { it.isNotEmpty() }?.let { Instant.parse(it) }
            val until = range.optString("until").takeIf { it.isNotEmpty() }?.let { Instant.parse(it) }
            (from == null || date >= from) && (until == null || date < until)
        } catch (e: IllegalArgumentException) {
            throw JSONException("Invalid date: $range")
        }
    }

    private fun OperatingSystemVersion.toVersion() = Version(Triple(major, minor, patch))
}
