/*
 * Chooses what the widget body draws from its WidgetState, reading the current Glance size so the
 * data layouts can adapt to the widget's dimensions.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.LocalSize
import androidx.glance.action.Action

internal class WidgetContentBody(
    private val state: WidgetState,
    private val widget: KNMIWeatherWidget,
    private val context: Context,
    private val onEmptyClick: Action,
) {
    @Composable
    operator fun invoke() {
        val size = LocalSize.current

        when (state) {
            is WidgetState.Data -> widget.WidgetDataBySize(state, size, context)
            is WidgetState.Error -> widget.WidgetDataBySize(state.toNullableWidgetDataState(), size, context)
            WidgetState.Loading -> widget.LoadingWidget()
            WidgetState.Empty -> widget.EmptyWidget(context, onEmptyClick)
        }
    }
}
