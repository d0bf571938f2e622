/*
 * Carries MeasurementsData navigation arguments through Bundles, SavedStateHandles and route
 * strings using the kotlinx serializer set up in measurementsDataNavType. Stored forms hold the
 * serializer's byte array and route forms hold its route string, with encodeForRoute applied only
 * when writing. A null value becomes a null byte array or a fixed marker, and each reader turns
 * these back into null before any deserializing.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.generated.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import nl.obvomex.weer.ui.main.MeasurementsData

public class MeasurementsDataNavType(
  public val serializer: DefaultKtxSerializableNavTypeSerializer<MeasurementsData>,
) : DestinationsNavType<MeasurementsData?>() {
  override fun `get`(bundle: Bundle, key: String): MeasurementsData? {
    val byteArray = bundle.getByteArray(key)
    return byteArray?.let { fromByteArray(it) }
  }

  override fun `put`(bundle: Bundle, key: String, `data`: MeasurementsData?): Unit {
    bundle.putByteArray(key, `data`?.let { toByteArray(it) })
  }

  override fun parseValue(`value`: String): MeasurementsData? {
    // This is compared in raw form, while serializeValue writes it percent-encoded, so the route
    // text must be decoded before reaching here.
    if (`value` == "\u0002null\u0003") return null
    return serializer.fromRouteString(`value`)
  }

  override fun serializeValue(`data`: MeasurementsData?): String {
    if (`data` == null) return "%02null%03"
    return `data`.let { measurementsData ->
        encodeForRoute(serializer.toRouteString(measurementsData))
    }
  }

  override fun `get`(savedStateHandle: SavedStateHandle, key: String): MeasurementsData? {
    val byteArray = savedStateHandle.get<ByteArray?>(key)
    return byteArray?.let { fromByteArray(it) }
  }

  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `data`: MeasurementsData?,
  ): Unit {
    savedStateHandle[key] = `data`?.let { toByteArray(it) }
  }

  fun fromByteArray(byteArray: ByteArray): MeasurementsData =
      serializer.fromByteArray(byteArray)

  fun toByteArray(`data`: MeasurementsData): ByteArray = serializer.toByteArray(`data`)
}

/**
 * This is the single shared instance, and toSavedStateHandle uses it to store the "data" key.
 */
public val measurementsDataNavType: MeasurementsDataNavType =
    MeasurementsDataNavType(DefaultKtxSerializableNavTypeSerializer(MeasurementsData.serializer()))
