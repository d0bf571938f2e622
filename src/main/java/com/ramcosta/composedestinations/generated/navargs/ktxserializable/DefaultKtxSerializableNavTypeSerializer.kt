/*
 * Converts a value to UTF-8 JSON bytes with the default Json instance and back, and builds the
 * route form on top of those same bytes. A list or object therefore goes through one JSON encoding
 * whether it is stored as bytes or carried as text.
 */
package com.ramcosta.composedestinations.generated.navargs.ktxserializable

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.base64ToByteArray
import com.ramcosta.composedestinations.navargs.utils.toBase64Str

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Serializer for nav args of @Serializable types: JSON bytes in bundles, Base64 of them in routes.
 */
public class DefaultKtxSerializableNavTypeSerializer<T : Any>(
  private val serializer: KSerializer<T>,
) : DestinationsNavTypeSerializer<T> {

  /**
   * Wraps toByteArray, so the route text decodes back to exactly the bytes that go into a bundle.
   */
  override fun toRouteString(`value`: T): String = toByteArray(`value`).toBase64Str()

  /**
   * Undoes toRouteString by turning the text back into bytes and parsing them; text that is not
   * valid JSON for the type makes the Json decoder throw.
   */
  override fun fromRouteString(routeStr: String): T = fromByteArray(routeStr.base64ToByteArray())

  /**
   * Uses the default Json settings, under which a key the type doesn't declare makes decoding
   * fail.
   */
  public fun toByteArray(`value`: T): ByteArray =
      Json.encodeToString(serializer, `value`).encodeToByteArray()

  /**
   * decodeToString reads the bytes as UTF-8, the charset that encodeToByteArray wrote.
   */
  public fun fromByteArray(bytes: ByteArray): T =
      Json.decodeFromString(serializer, bytes.decodeToString())
}
