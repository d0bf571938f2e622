/*
 * Downloads the raw remote config and saves every response that parses as a JSON object to
 * config.json in the app's files directory. It falls back to that file when the network call, the
 * HTTP status or parsing fails. fetchConfig must run before getAppRemoteConfigClient, because
 * fetchConfig is what sets both lateinit fields. Resolution feeds the raw object and a device
 * snapshot from DataForConfigProvider to Config.resolve, then wraps the result in an
 * AppRemoteConfigClient. When neither the network nor the file yields a config, empty settings are
 * used, so every getter returns its default.
 */
package nl.obvomex.weer.network.config

import android.content.Context
import com.dratarel.appremoteconfig.Config
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.network.ConfigApi
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class DefaultAppRemoteConfigProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configApi: ConfigApi,
    private val dataForConfigProvider: DataForConfigProvider
) : AppRemoteConfigProvider {

    /**
     * Last fetched or loaded config, kept unresolved so that getAppRemoteConfigClient(true) can
     * resolve it again against a fresh date without refetching.
     */
    private lateinit var rawConfig: JSONObject

    private val job = SupervisorJob()

    private lateinit var resolvedConfig: AppRemoteConfigClient

    /**
     * With resolve false, returns the client built by the last fetch or resolution. With true,
     * resolves again and stores the result; a JSONException is logged and the previous client is
     * returned.
     */
    override fun getAppRemoteConfigClient(resolve: Boolean): AppRemoteConfigClient {
        if (resolve)
            try {
                resolvedConfig = resolveConfig()
                return resolvedConfig
            } catch (e: JSONException) {
                Timber.e(e, "Failed to resolve config")
            }
        return resolvedConfig
    }

    override suspend fun fetchConfig(): Boolean {
        // Both fields are set on every path, so later calls find them initialised; the method
        // returns true on every path.
        fetch()?.let {
            rawConfig = it
            resolvedConfig = resolveConfig()
        } ?: run {
            rawConfig = JSONObject()
            resolvedConfig = AppRemoteConfigClient(
                settings = JSONObject(),
            )
        }
        return true
    }

    override fun cleanup() {
        job.cancel()
    }

    private suspend fun fetch(): JSONObject? {
        // An IOException returns straight away with the stored file, skipping the Result handling
        // below.
        val result = try {
            configApi.getConfig()
        } catch (e: IOException) {
            Timber.e(e, "Failed to fetch remote configuration, fallback to last known or default")
            return loadConfig()
        } catch (e: SerializationException) {
            // If the response contains invalid data.
            Timber.e(e, "Failed to parse response")
            // Substitute an error response so the failure branch below handles it.
            Response.error(
                FAILURE_TO_PARSE,
                INVALID_DATA_STRUCTURE.toResponseBody()
            )
        }.let {
            // Folds the response into a Result: a successful response with a body succeeds, while
            // a null body or an unsuccessful status fails with a logged exception.
            when (it.isSuccessful) {
                true -> it.body()?.let { body ->
                    Result.success(body)
                } ?: run {
                        Timber.e("Expected data in response body, but body is empty.")
                        val exception = EmptyResponseBodyException().fillInStackTrace()
                        Result.failure(exception)
                }

                else -> {
                    val endpoint = it.raw().request.url
                    val code = it.code()
                    val msg = it.message()
                    // string() consumes the error body; for example, a 404 "Not Found" with body
                    // "x" gives "404/Not Found : x".
                    val errorMessage = "$code/$msg : ${it.errorBody()?.string()}"
                    // A response carrying FAILURE_TO_PARSE, like the substitute built in the
                    // SerializationException catch, becomes a DataParsingException; any other code
                    // becomes an IOException.
                    val exception = when (code == FAILURE_TO_PARSE) {
                        true -> DataParsingException(errorMessage).fillInStackTrace()
                        else -> IOException(errorMessage).fillInStackTrace()
                    }

                    Timber.e(exception, "Failed to get ${ResponseBody::class.java.name} at $endpoint. Exception: $errorMessage")
                    Result.failure(exception)
                }
            }
        }

        // Either branch may end with null from loadConfig, which fetchConfig turns into empty
        // settings.
        val response = when(result.isSuccess) {
            true -> result.getOrThrow().run {
                // The config is stored only after it parses, so a body that is not a JSON object
                // never overwrites the last good file. Such a body falls back to the last known
                // config or defaults.
                val config = try {
                    JSONObject(string())
                } catch (e: JSONException) {
                    Timber.e(e, "Failed to parse remote configuration, fallback to last known or default")
                    return loadConfig()
                }
                storeConfig(config)
                config
            }
            else -> {
                Timber.e("Failed to fetch remote configuration, fallback to last known or default")
                loadConfig()
            }
        }

        return response
    }

    /**
     * A write failure is only logged, so fetch still returns the fresh config, and a later
     * fallback reads whatever file is left on disk.
     */
    private fun storeConfig(rawConfig: JSONObject) {
        try {
            val file = File(context.filesDir, "config.json")
            val jsonString = rawConfig.toString() // Convert JSONObject to String
            file.writeText(jsonString)
        } catch (e: IOException) {
            Timber.e(e, "Failed to write config to file")
        }
    }

    /**
     * Returns null when the file is absent, unreadable or not a JSON object, and callers treat
     * null as having no config.
     */
    private fun loadConfig(): JSONObject? {
        val file = File(context.filesDir, "config.json")
        if (file.exists()) {
            try {
                val jsonString = file.readText()
                return JSONObject(jsonString)
            } catch (e: JSONException) {
                Timber.e(e, "Failed to deserialize config from file")
                return null
            } catch (e: IOException) {
                Timber.e(e, "Failed to read config from file")
                return null
            }
        }
        return null
    }
    /**
     * Requires rawConfig to be set. Builds a new DataForConfig on each call, so the date used is
     * the time of this call. No exception is caught here: getAppRemoteConfigClient catches
     * JSONException, and fetchConfig catches nothing.
     */
    private fun resolveConfig(): AppRemoteConfigClient {
        val dataForConfig = dataForConfigProvider.getDataForConfig()
        val config = Config(rawConfig).resolve(
                date = dataForConfig.date,
                platform = dataForConfig.platform,
                operatingSystemVersion = dataForConfig.platformVersion,
                appVersion = dataForConfig.appVersion,
                buildVariant = dataForConfig.buildVariant
        )
        return AppRemoteConfigClient(
            settings = config
        )
    }
}
