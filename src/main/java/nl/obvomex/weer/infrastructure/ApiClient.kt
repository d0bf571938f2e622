package nl.obvomex.weer.infrastructure

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import nl.obvomex.weer.models.WeatherRegion
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the Retrofit services for one base URL on the shared OkHttp builder. Bodies are read and
 * written as JSON with kotlinx.serialization; the contextual types the models need are registered
 * in the module below, the other contextual types use their own serializers.
 */
class ApiClient(
    private val baseUrl: String,
    private val okHttpClientBuilder: OkHttpClient.Builder
) {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)

    companion object {
        val json = Json {
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                contextual(BigDecimal::class, BigDecimalSerializer)
                contextual(WeatherRegion::class, WeatherRegionSerializer)
            }
        }
    }
}

/**
 * Reads a JSON number or string as a BigDecimal and writes it as a number.
 */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigDecimal =
        BigDecimal((decoder as JsonDecoder).decodeJsonElement().jsonPrimitive.content)

    override fun serialize(encoder: Encoder, value: BigDecimal) =
        (encoder as JsonEncoder).encodeJsonElement(JsonPrimitive(value))
}

/**
 * A region is sent as its value, the region id of the regions GeoJSON.
 */
object WeatherRegionSerializer : KSerializer<WeatherRegion> {
    override val descriptor = PrimitiveSerialDescriptor("nl.obvomex.weer.models.WeatherRegion", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): WeatherRegion {
        val value = decoder.decodeInt()
        return WeatherRegion.entries.first { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: WeatherRegion) = encoder.encodeInt(value.value)
}
