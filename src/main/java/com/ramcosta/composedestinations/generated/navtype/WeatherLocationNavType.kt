/*
 * Carries a nullable WeatherLocation as a navigation argument, using its kotlinx serializer for
 * every store. Bundle and SavedStateHandle keep a ByteArray made by toByteArray, and both get
 * methods reverse it with fromByteArray, so a missing key yields null without any decoding. Routes
 * use the serializer's string form instead, with null written as a fixed marker that parseValue
 * turns back into null.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.generated.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import nl.obvomex.weer.models.WeatherLocation

/**
 * Generated DestinationsNavType for [nl.obvomex.weer.models.WeatherLocation]
 * using [DefaultKtxSerializableNavTypeSerializer]
 */
public class WeatherLocationNavType(
  public val serializer: DefaultKtxSerializableNavTypeSerializer<WeatherLocation>,
) : DestinationsNavType<WeatherLocation?>() {

  override fun get(bundle: Bundle, key: String): WeatherLocation? =
      `bundle`.getByteArray(key)?.let { fromByteArray(it) }

  override fun put(
    bundle: Bundle,
    key: String,
    `value`: WeatherLocation?,
  ): Unit = `bundle`.putByteArray(key, value?.let { toByteArray(it) })

  override fun parseValue(`value`: String): WeatherLocation? {
      return if (value == "\u0002null\u0003") {
          null
      } else {
        // No cast is needed, since the serializer is typed to WeatherLocation.
        serializer.fromRouteString(value)
      }
  }

  /**
   * Non-null text is percent-encoded so characters reserved in routes survive.
   */
  override fun serializeValue(`value`: WeatherLocation?): String =
      if (value == null) "%02null%03"
      else encodeForRoute(serializer.toRouteString(value))

  override fun get(savedStateHandle: SavedStateHandle, key: String): WeatherLocation? =
      savedStateHandle.get<ByteArray>(key)?.let { fromByteArray(it) }

  override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: WeatherLocation?,
  ) {
    // Null is stored as a null entry rather than bytes, so the matching get returns null through
    // its ?.let without decoding.
    savedStateHandle[key] = value?.let { toByteArray(it) }
  }

  public fun fromByteArray(data: ByteArray): WeatherLocation = serializer.fromByteArray(data)

  public fun toByteArray(`value`: WeatherLocation): ByteArray = serializer.toByteArray(value)
}

public val weatherLocationNavType: WeatherLocationNavType =
    WeatherLocationNavType(DefaultKtxSerializableNavTypeSerializer(WeatherLocation.serializer()))
