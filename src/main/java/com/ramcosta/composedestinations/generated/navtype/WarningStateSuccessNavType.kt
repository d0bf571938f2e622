/*
 * Carries a nullable WarningState.Success as a navigation argument through a Bundle, a
 * SavedStateHandle or a route string. The first two hold the Parcelable object itself, while the
 * route path goes through stringSerializer, so serializeValue and parseValue must stay inverse,
 * with null written as a fixed marker. The shared instance at the bottom binds a Parcelable
 * serializer to the Success class.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import nl.obvomex.weer.ui.settings.warning.WarningState
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

/**
 * Generated DestinationsNavType for [nl.obvomex.weer.ui.settings.warning.WarningState.Success]
 * using Parcelable with a Parcelable [stringSerializer]
 */
public class WarningStateSuccessNavType(
  public val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<WarningState.Success?>() {

  override fun get(bundle: Bundle, key: String): WarningState.Success? =
      bundle.getParcelable<WarningState.Success>(key)

  override fun put(
    bundle: Bundle,
    key: String,
    `value`: WarningState.Success?,
  ): Unit = `bundle`.putParcelable(key, value)

  override fun parseValue(`value`: String): WarningState.Success? {
      return if (value == "\u0002null\u0003") {
          null
      } else {
        // The cast relies on stringSerializer being bound to WarningState.Success; a string built
        // for another Parcelable type would throw ClassCastException here.
        val deserialized = stringSerializer.fromRouteString(value) as WarningState.Success

        deserialized
      }
  }

  /**
   * Null becomes the marker that parseValue checks for, so it never reaches the serializer; other
   * values are percent-encoded so characters reserved in routes survive.
   */
  override fun serializeValue(`value`: WarningState.Success?): String =
      if (value == null) "%02null%03"
      else encodeForRoute(stringSerializer.toRouteString(value))

  override fun get(savedStateHandle: SavedStateHandle, key: String): WarningState.Success? =
      savedStateHandle.get<WarningState.Success>(key)

  override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: WarningState.Success?,
  ) {
    savedStateHandle[key] = value
  }
}

public val warningStateSuccessNavType: WarningStateSuccessNavType =
    WarningStateSuccessNavType(DefaultParcelableNavTypeSerializer(WarningState.Success::class.java))
