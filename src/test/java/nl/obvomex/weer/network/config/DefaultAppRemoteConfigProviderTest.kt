/*
 * Feeds a fixed JSON config through a fake ConfigApi to DefaultAppRemoteConfigProvider, fetches it
 * and checks the settings the resolved client reports. refreshInterval goes from 60 to the phone
 * override's 300, while refreshDistance stays 1000 because the TV override's 5 is skipped.
 */
package nl.obvomex.weer.network.config

import kotlinx.coroutines.runBlocking
import nl.obvomex.weer.network.ConfigApi
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DefaultAppRemoteConfigProviderTest {

    @Test
    fun fetchConfigAppliesOnlyTheOverridesWhoseConditionsHold() = runBlocking {
        // Robolectric's default device is a phone, so only the first override applies.
        val config = """
            {"settings": {"refreshInterval": 60, "refreshDistance": 1000},
             "overrides": [
               {"conditions": {"platform": ["ANDROID_PHONE"], "appVersion": {"min": "5.0.0"}}, "settings": {"refreshInterval": 300}},
               {"conditions": {"platform": ["ANDROID_TV"]}, "settings": {"refreshDistance": 5}}
             ]}
        """.trimIndent()
        val configApi = object : ConfigApi {
            // The cache-control argument is ignored and each call returns the same body.
            override suspend fun getConfig(cacheControl: String): Response<ResponseBody> =
                Response.success(config.toResponseBody())
        }
        val context = RuntimeEnvironment.getApplication()
        val provider = DefaultAppRemoteConfigProvider(context, configApi, DataForConfigProvider(context))

        provider.fetchConfig()

        val client = provider.getAppRemoteConfigClient(false)
        // The phone override also requires app version 5.0.0 or later, so 300 is expected only if
        // the version used when resolving reaches that.
        assertEquals(300L, client.refreshInterval)
        assertEquals(1000f, client.getMinDistanceMeters(), 0f)
    }
}
