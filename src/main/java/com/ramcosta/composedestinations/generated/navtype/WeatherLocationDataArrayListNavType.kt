/*
 * Lets a nullable ArrayList<WeatherLocationData> be passed between destinations. Bundle and
 * SavedStateHandle keep it as serializer bytes, written by toByteArray and read back by
 * fromByteArray. In a route it becomes the serializer's route string run through encodeForRoute,
 * which parseValue reads back with fromRouteString. Null is kept as a null byte array, or as a
 * fixed marker string in a route.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.generated.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import nl.obvomex.weer.ui.main.WeatherLocationData
import kotlinx.serialization.serializer

public class WeatherLocationDataArrayListNavType(
  public val serializer: DefaultKtxSerializableNavTypeSerializer<ArrayList<WeatherLocationData>>,
) : DestinationsNavType<ArrayList<WeatherLocationData>?>() {
  override fun `get`(bundle: Bundle, key: String): ArrayList<WeatherLocationData>? {
    val byteArray = bundle.getByteArray(key)
    return byteArray?.let { fromByteArray(it) }
  }

  override fun `put`(bundle: Bundle, key: String, `data`: ArrayList<WeatherLocationData>?): Unit {
    bundle.putByteArray(key, `data`?.let { toByteArray(it) })
  }

  override fun parseValue(`value`: String): ArrayList<WeatherLocationData>? {
    // The null marker is matched first, so fromRouteString only sees real list strings.
    if (`value` == "\u0002null\u0003") return null
    return serializer.fromRouteString(`value`)
  }

  override fun serializeValue(`data`: ArrayList<WeatherLocationData>?): String {
    // The marker is returned as it stands, without encodeForRoute.
    if (`data` == null) return "%02null%03"
    return `data`.let { v ->
        encodeForRoute(serializer.toRouteString(v))
    }
  }

  override fun `get`(savedStateHandle: SavedStateHandle, key: String): ArrayList<WeatherLocationData>? {
    val byteArray = savedStateHandle.get<ByteArray?>(key)
    // A missing key gives null, just as the Bundle overload does.
    return byteArray?.let { fromByteArray(it) }
  }

  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `data`: ArrayList<WeatherLocationData>?,
  ): Unit {
    savedStateHandle[key] = `data`?.let { toByteArray(it) }
  }

  fun fromByteArray(byteArray: ByteArray): ArrayList<WeatherLocationData> =
      serializer.fromByteArray(byteArray)

  fun toByteArray(`data`: ArrayList<WeatherLocationData>): ByteArray =
      serializer.toByteArray(`data`)
}

/**
 * A shared instance whose serializer comes from kotlinx for the list type.
 */
public val weatherLocationDataArrayListNavType: WeatherLocationDataArrayListNavType =
    WeatherLocationDataArrayListNavType(DefaultKtxSerializableNavTypeSerializer(serializer<ArrayList<WeatherLocationData>>()))
