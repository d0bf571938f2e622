// Stand-in for the values of the remote-config resolver com.dratarel.appremoteconfig (no registry
// serves it): the platform, versions and build variant a config is resolved for. Written from the
// callers in nl.obvomex.weer.network.config.
package com.dratarel.appremoteconfig

enum class Platform { ANDROID_PHONE, ANDROID_TABLET, ANDROID_TV, WEAROS }

enum class BuildVariant { RELEASE }

class OperatingSystemVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<OperatingSystemVersion> {
    override fun compareTo(other: OperatingSystemVersion): Int =
        compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })

    override fun toString() = "$major.$minor.$patch"
}

class Version(val value: Triple<Int, Int, Int>) : Comparable<Version> {
    override fun compareTo(other: Version): Int =
        compareValuesBy(this, other, { it.value.first }, { it.value.second }, { it.value.third })

    override fun toString() = "${value.first}.${value.second}.${value.third}"

    internal companion object {
        /** "5.1" gives 5.1.0; a part that is not a number gives JSONException. */
        fun parse(text: String): Version {
            val parts = text.split(".").map {
                it.toIntOrNull() ?: throw org.json.JSONException("Invalid version: $text")
            }
            return Version(Triple(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 }))
        }
    }
}
