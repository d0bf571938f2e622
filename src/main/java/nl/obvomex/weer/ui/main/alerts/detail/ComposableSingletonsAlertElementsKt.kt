/*
 * Builds one sample column, spaced by the theme's large value and start-aligned, that shows a
 * short and a long ExpandableText split by dividers, then WarningAlertAdvice at two alert levels.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import nl.obvomex.weer.models.WeatherAlertAdvice
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.theme.ExpandableText
import nl.obvomex.weer.ui.theme.large

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsAlertElementsKt {
    /**
     * Composable lambda holding the whole sample, so it can be reused or shown as one unit.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.spacedBy(large),
                horizontalAlignment = Alignment.Start,
            ) {
                // Single-line sample, set against the multi-line one below.
                ExpandableText("Short text is not expanded")
                HorizontalDivider()
                // Raw string of five lines, each after the first starting with a space, ending in
                // a trailing newline.
                ExpandableText(
                    """Really long text
 with
 more
 than
 4 lines
""",
                )
                HorizontalDivider()
                // Yellow and orange advice differ only in level and the number argument; no
                // divider sits between them, so only the column spacing separates them.
                WarningAlertAdvice(
                    WeatherAlertAdvice(
                        WeatherAlertLevel.yellow,
                        1370,
                        "",
                        "",
                    ),
                )
                WarningAlertAdvice(
                    WeatherAlertAdvice(
                        WeatherAlertLevel.orange,
                        1365,
                        "",
                        "",
                    ),
                )
            }
        }
}
