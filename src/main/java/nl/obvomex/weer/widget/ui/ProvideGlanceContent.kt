package nl.obvomex.weer.widget.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Top-level widget content. On every API level it renders the same WidgetContentLambda.
 */
class ProvideGlanceContent(
    private val widget: KNMIWeatherWidget,
    private val appWidgetId: Int,
    private val context: Context,
    private val stateDelegate: State<WidgetState>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Built once per composition so both branches below render an identical content lambda.
        val content: @Composable () -> Unit = WidgetContentLambda(
            widget = widget,
            appWidgetId = appWidgetId,
            context = context,
            stateDelegate = stateDelegate
        )
        // Only the older branch draws its own background_widget drawable and xSmall padding around
        // the full-size content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // For API >= 31, use the content directly.
            content()
        } else {
            // For API < 31, wrap content in an explicit Box with background and padding.
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .background(nl.obvomex.weer.R.drawable.background_widget)
                    .padding(xSmall),
                content = { GlanceContentWrapper(content)() }
            )
        }
    }
}
