/*
 * Hilt module in the singleton component that builds the network stack, API services and location
 * helpers. A single OkHttpClient.Builder carrying ConnectivityInterceptor goes to the image
 * download worker and to both ApiClients. One ApiClient, aimed at the environment's base URL,
 * creates most API services, while ConfigApi gets a separate client aimed at the config URL.
 * Location lookups combine the platform Geocoder, the fused location client and remote config.
 */
package nl.obvomex.weer.di

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import nl.obvomex.weer.apis.AlertApi
import nl.obvomex.weer.apis.DefaultApi
import nl.obvomex.weer.apis.MeasurementsApi
import nl.obvomex.weer.apis.PostalCodesApi
import nl.obvomex.weer.apis.PrecipitationApi
import nl.obvomex.weer.apis.SeismicApi
import nl.obvomex.weer.apis.SubscribersApi
import nl.obvomex.weer.apis.WeatherApi
import nl.obvomex.weer.flag.feature.env.EnvironmentProvider
import nl.obvomex.weer.infrastructure.ApiClient
import nl.obvomex.weer.network.ConfigApi
import nl.obvomex.weer.network.ConnectivityInterceptor
import nl.obvomex.weer.network.ImageBitmapConverter
import nl.obvomex.weer.network.ImageDownloadWorker
import nl.obvomex.weer.network.config.AppRemoteConfigProvider
import nl.obvomex.weer.network.config.DataForConfigProvider
import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.repository.location.LocationProvider
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository
import nl.obvomex.weer.shared.SearchService
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class DataModules {

    /**
     * Singleton, so every consumer receives this same builder instance with the connectivity
     * interceptor already added.
     */
    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor())

    @Provides
    @Singleton
    fun provideImageDownloadWorker(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @ApplicationContext context: Context,
    clientBuilder: OkHttpClient.Builder) : ImageDownloadWorker =
        ImageDownloadWorker(dispatcher, context, clientBuilder)

    /**
     * The base URL is read from EnvironmentProvider.current once, at first injection; being a
     * singleton, this client keeps that URL for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideDefaultApiClient(okHttpClientBuilder: OkHttpClient.Builder): ApiClient =
        ApiClient(EnvironmentProvider.current.baseUrl, okHttpClientBuilder)

    /**
     * Builds its own ApiClient on the config URL rather than reusing the injected one; only the
     * service is bound, so it never competes with the default ApiClient binding.
     */
    @Provides
    @Singleton
    fun provideConfigApi(okHttpClientBuilder: OkHttpClient.Builder): ConfigApi =
        ApiClient(EnvironmentProvider.current.configUrl, okHttpClientBuilder)
            .createService(ConfigApi::class.java)

    /**
     * This and the following API services are all created from the one injected ApiClient and
     * therefore share its base URL and builder.
     */
    @Provides
    @Singleton
    fun provideDefaultApi(apiClient: ApiClient): DefaultApi =
        apiClient.createService(DefaultApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriberApi(apiClient: ApiClient): SubscribersApi =
        apiClient.createService(SubscribersApi::class.java)

    @Provides
    @Singleton
    fun providePostalCodesApi(apiClient: ApiClient): PostalCodesApi =
        apiClient.createService(PostalCodesApi::class.java)

    @Provides
    @Singleton
    fun provideWeatherApi(apiClient: ApiClient): WeatherApi =
        apiClient.createService(WeatherApi::class.java)

    @Provides
    @Singleton
    fun providePrecipitationApi(apiClient: ApiClient): PrecipitationApi =
        apiClient.createService(PrecipitationApi::class.java)

    @Provides
    @Singleton
    fun provideSeismicApi(apiClient: ApiClient): SeismicApi =
        apiClient.createService(SeismicApi::class.java)

    @Provides
    @Singleton
    fun provideAlertApi(apiClient: ApiClient): AlertApi =
        apiClient.createService(AlertApi::class.java)

    @Provides
    @Singleton
    fun provideMeasurementsApi(apiClient: ApiClient): MeasurementsApi =
        apiClient.createService(MeasurementsApi::class.java)

    /**
     * Singleton, so all consumers read time through one shared instance.
     */
    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider = TimeProvider()

    /**
     * SearchService is handed the IO dispatcher.
     */
    @Provides
    @Singleton
    internal fun providesSearchService(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): SearchService = SearchService(dispatcher)

    @Provides
    @Singleton
    internal fun provideLocationProvider(
        @ApplicationContext context: Context,
        configProvider: AppRemoteConfigProvider
    ): LocationProvider {
        // The Geocoder takes the device locale at creation; as a singleton it keeps that locale
        // even if the device setting changes later.
        return LocationProvider(
            Geocoder(context, Locale.getDefault()),
            LocationServices.getFusedLocationProviderClient(context),
            configProvider
        )
    }

    @Provides
    @Singleton
    fun provideWeatherLocationRuntimeRepository(
        locationProvider: LocationProvider,
        appSettingsRepository: AppSettingsRepository
    ): WeatherLocationRuntimeRepository = WeatherLocationRuntimeRepository(locationProvider, appSettingsRepository)

    /**
     * No scope annotation, so each injection point gets a fresh converter on the IO dispatcher.
     */
    @Provides
    fun provideImageBitmapConverter(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        @ApplicationContext context: Context
    ): ImageBitmapConverter {
        return ImageBitmapConverter(dispatcher, context)
    }

    /**
     * Also unscoped: a new provider is created for every injection.
     */
    @Provides
    fun provideDataForConfigProvider(
        @ApplicationContext context: Context
    ): DataForConfigProvider {
        return DataForConfigProvider(context)
    }

}
