/*
 * Renders a Glance home-screen weather widget with one of four fixed-size layouts. provideGlance
 * gets the widget data use case from the application's Hilt graph and looks up the platform widget
 * id. It then schedules an update worker for that id and hands both, plus this widget instance, to
 * ProvideGlanceContent. That instance is passed along again to WidgetContentBody, so code outside
 * the class can call back into its layout composables. Each size composable reads the no-data
 * string and wraps its content in WidgetColumn with the data's location.
 */
package nl.obvomex.weer.widget.ui

import android.annotation.SuppressLint
import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.Action
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize

import dagger.hilt.android.EntryPointAccessors

import nl.obvomex.weer.R
import nl.obvomex.weer.di.widget.WidgetEntryPoint
import nl.obvomex.weer.widget.scheduleUpdateWorker

import timber.log.Timber

class KNMIWeatherWidget : GlanceAppWidget() {

    // One layout per supported widget size
    override val sizeMode: SizeMode = SizeMode.Responsive(
        setOf(
            thinMode,
            smallMode,
            mediumMode,
            largeMode
        )
    )

    /**
     * Resolving the use case through an entry point gives this widget access to the graph without
     * constructor injection.
     */
    @SuppressLint("ResourceType")
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        Timber.d("Widget: ProvideGlance was called")
        val wduc = EntryPointAccessors.fromApplication(
            context,
            WidgetEntryPoint::class.java
        ).widgetDataUseCase()
        val appWidgetManager = GlanceAppWidgetManager(context)
        // The integer id keys both the update worker and the content, so it is fetched once before
        // composition.
        val widgetId = appWidgetManager.getAppWidgetId(id)
        // Runs on every provideGlance call, before any content is composed.
        scheduleUpdateWorker(context, widgetId)
        provideContent {
            // ProvideGlanceContent returns a composable lambda; the trailing parentheses invoke it
            // in this composition.
            ProvideGlanceContent(
                wduc,
                widgetId,
                this@KNMIWeatherWidget,
                context
            )()
        }
    }

    @Composable
    fun WidgetContent(
        state: WidgetState,
        showSettings: Boolean,
        showRefresh: Boolean,
        primaryAction: Action,
        secondaryAction: Action,
        tertiaryAction: Action,
        context: Context
    ) {
        val backgroundColor = GlanceTheme.colors.surface
        // The title bar and body builders also return lambdas that are invoked straight away.
        Scaffold(
            titleBar = {
                WidgetContentTitleBar(context, showRefresh, secondaryAction, showSettings, primaryAction)()
            },
            backgroundColor = backgroundColor,
            content = {
                WidgetContentBody(state, this@KNMIWeatherWidget, context, tertiaryAction)()
            }
        )
    }

    @Composable
    fun WidgetDataBySize(
        data: WidgetState.Data,
        size: DpSize,
        context: Context
    ) {
        // The size is matched by equality against the four declared sizes, so with responsive mode
        // one branch runs. A size not in that set renders nothing.
        when (size) {
            thinMode -> WidgetDataThin(data, context)
            smallMode -> WidgetDataSmall(data, context)
            mediumMode -> WidgetDataMedium(data, context)
            largeMode -> WidgetDataLarge(data, context)
        }
    }

    @Composable
    fun WidgetDataThin(data: WidgetState.Data, context: Context) {
        // Each size layout loads this fallback text once per composition and passes it down for
        // fields without data.
        val noDataText = context.getString(R.string.generic_no_data)
        val location = data.location

        WidgetColumn(location, context) {
            WidgetDataThinContent(data, noDataText, context)
        }
    }

    @Composable
    fun WidgetDataSmall(data: WidgetState.Data, context: Context) {
        val noDataText = context.getString(R.string.generic_no_data)
        val location = data.location

        WidgetColumn(location, context) {
            WidgetDataSmallContent(data, noDataText, context)
        }
    }

    @Composable
    fun WidgetDataMedium(data: WidgetState.Data, context: Context) {
        val noDataText = context.getString(R.string.generic_no_data)
        val location = data.location

        WidgetColumn(location, context) {
            WidgetDataMediumContent(data, context, noDataText)
        }
    }

    @Composable
    fun WidgetDataLarge(data: WidgetState.Data, context: Context) {
        val noDataText = context.getString(R.string.generic_no_data)
        val location = data.location

        WidgetColumn(location, context) {
            WidgetDataLargeContent(data, context, noDataText)
        }
    }

    @Composable
    fun EmptyWidget(context: Context, action: Action) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // with(...) { invoke() } calls the lambda returned by EmptyWidgetContent, the same as
            // appending ().
            with(EmptyWidgetContent(context, action)) { invoke() }
        }
    }

    @Composable
    fun LoadingWidget() {
        Box(
            modifier = GlanceModifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingContent()
        }
    }

    companion object {
        /**
         * Public long preferences key, shared through the companion by every widget instance.
         */
        val refresh = longPreferencesKey("refresh")

        /**
         * Thin and small share an 80 dp width and differ only in height, 50 versus 120 dp. Medium
         * and large share 260 dp, at 200 and 280 dp high.
         */
        private val thinMode = DpSize(80.dp, 50.dp)
        private val smallMode = DpSize(80.dp, 120.dp)
        private val mediumMode = DpSize(260.dp, 200.dp)
        private val largeMode = DpSize(260.dp, 280.dp)
    }
}
