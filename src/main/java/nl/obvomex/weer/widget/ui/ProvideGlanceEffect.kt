package nl.obvomex.weer.widget.ui

import nl.obvomex.weer.widget.WidgetDataUseCase

/**
 * Loads the state of the widget with this id; the use case publishes it to its observers.
 */
suspend fun ProvideGlanceEffect(useCase: WidgetDataUseCase, widgetId: Int) {
    WidgetStateLoader(useCase, widgetId).load()
}
