/*
 * Provides the widget's data use case and its location repository through Hilt, once per
 * application. The use case is built from the location repository bound here, plus a runtime
 * location repository and a time provider that come from other bindings.
 */
package nl.obvomex.weer.di.widget

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository
import nl.obvomex.weer.repository.widget.DefaultWidgetLocationRepository
import nl.obvomex.weer.repository.widget.WidgetLocationRepository
import nl.obvomex.weer.widget.WidgetDataUseCase

/**
 * Dagger Hilt module specific for the widget
 */
@Suppress("LongParameterList")
@Module
@InstallIn(SingletonComponent::class)
class WidgetModule {
    /**
     * Singleton scope means every widget shares one use case instance and, through it, the single
     * location repository provided below.
     */
    @Singleton
    @Provides
    fun provideWidgetDataUseCase(
        widgetLocationRepository: WidgetLocationRepository,
        locationRuntimeRepository: WeatherLocationRuntimeRepository,
        timeProvider: TimeProvider
    ): WidgetDataUseCase {
        return WidgetDataUseCase(
            widgetLocationRepository,
            locationRuntimeRepository,
            timeProvider
        )
    }

    @Singleton
    @Provides
    fun provideWidgetLocationRepository(@ApplicationContext context: Context): WidgetLocationRepository =
        DefaultWidgetLocationRepository(context)
}
