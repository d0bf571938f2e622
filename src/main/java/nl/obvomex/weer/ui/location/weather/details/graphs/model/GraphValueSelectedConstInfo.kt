package nl.obvomex.weer.ui.location.weather.details.graphs.model

/**
 * Data class to define different chart related colors.
 * @property textColor the textStyle color
 * @property linesColor the color for the lines
 * @property onChartClick callback triggered when user interacts with the chart
 * */
data class GraphValueSelectedConstInfo(
    val textColor: Int,
    val linesColor: Int,
    val onChartClick: (Int, Int) -> Unit = { _, _ -> }
)
