/*
 * Renders the alerts "Details" tab by branching on an AlertsDetailState value. Loading and error
 * states show the alert map with empty lists, followed by a progress bar or a localized error
 * message. A Data state shows a focusable map with a spoken summary, then a card with the fetch
 * age, the title and a warning section. The warning count in the data decides between a general
 * explanation with an external link, or the warning description plus an optional advice list. Most
 * functions here are ColumnScope extensions, so callers must place them inside a Column, where
 * their elements stack vertically.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.R
import nl.obvomex.weer.network.errors.toUserMessage
import nl.obvomex.weer.ui.main.alerts.MapWithAlertsView
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailState.Data
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailState.LoadError
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailState.Loading
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.ExpandableText
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.util.LocalScreenMargin
import nl.obvomex.weer.util.formatRelativeTime

/**
 * The content of the "Details" tab. Depending on the [state] comprise the explanation about
 * warnings, or the warning details.
 */
@Composable
fun ColumnScope.WarningDetailTab(
    state: AlertsDetailState,
    modifier: Modifier = Modifier,
) {
    // Loading is matched by value rather than with is, so it is a single object, while LoadError
    // and Data carry fields.
    when (state) {
        is LoadError -> {
            // Empty persistent lists keep the map laid out in the same place as in the data state,
            // so the screen does not jump when data arrives.
            MapWithAlertsView(persistentListOf(), persistentListOf(), modifier)
            // The exception is mapped to a string resource ID, so the shown message follows the
            // device language.
            Text(
                text = stringResource(state.exception.toUserMessage()),
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            )
        }

        Loading -> {
            MapWithAlertsView(persistentListOf(), persistentListOf(), modifier)
            // The test tag lets UI tests detect the loading state.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("progress_indicator"))
        }
        is Data -> WarningDetailWithData(state)
    }
}

@Composable
fun ColumnScope.WarningDetailWithData(
    data: Data,
) {
    val context = LocalContext.current
    val resources = context.resources
    // Only the region map is passed, and weather types stay empty, so the map shows regions
    // without type markers.
    MapWithAlertsView(
        mapForRegionData = data.mapForRegion,
        weatherTypes = persistentListOf(),
        Modifier
            .focusable()
            .semantics(mergeDescendants = false) {
                // The description is built from Android resources taken from the current context,
                // so it is localized like the rest of the screen.
                contentDescription = data.getAccessibilityDescription(resources)
            })

    Card(
        modifier = Modifier.fillMaxSize(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = LocalScreenMargin.current.horizontal,
                vertical = threeXLarge,
            ),
            verticalArrangement = Arrangement.spacedBy(large),
            horizontalAlignment = Alignment.Start,
        ) {
            // The fetch date is shown relative to now, for example as an age, rather than as an
            // absolute timestamp.
            Text(
                text = formatRelativeTime(context, data.fetchDate),
                style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.tertiary),
            )

            // Marking the title as a heading lets screen reader users jump to it.
            Text(
                text = data.title,
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier.semantics { heading() },
            )

            // A count of zero, or any negative value, is treated as having no warnings.
            if (data.regionsWithAlerts <= 0) {
                NoWarningsContent()
            } else {
                WithWarningsContent(data)
            }
        }
    }
}

@Composable
fun ColumnScope.NoWarningsContent(

) {
    Text(
        text = stringResource(R.string.alerts_details_explanation),
        style = MaterialTheme.typography.bodyLarge
    )
    val uriHandler = LocalUriHandler.current
    val abbUrl = stringResource(R.string.alerts_details_link)
    // The tap target is a fixed external address, while the visible label comes from a string
    // resource.
    val externLink = "https://weather-service.example/explanation/warnings"
    // Focus state is remembered across recompositions so the link's background can highlight while
    // it has keyboard or accessibility focus.
    var isFocused by remember { mutableStateOf(false) }

    // Both the clickable modifier and the ClickableText callback open the same address, so a tap
    // anywhere on the element reaches the page.
    ClickableText(
        text = buildAnnotatedString {
            withStyle(
                MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                ).toSpanStyle()
            ) {
                append(abbUrl)
            }
        },
        modifier = Modifier
            .focusable()
            .clickable { uriHandler.openUri(externLink) }
            .background(
                color = if (isFocused) {
                    MaterialTheme.colorScheme.surfaceContainerHigh
                } else {
                    MaterialTheme.colorScheme.surface
                }
            )
            .onFocusEvent { focusState -> isFocused = focusState.isFocused }
            .semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription = abbUrl
            }) { uriHandler.openUri(externLink) }

}

@Composable
fun WithWarningsContent(data: Data){
    // ExpandableText shows the description, which may be long.
    ExpandableText(
        data.description,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    )
    // With an empty advice list, only the description is shown, with no divider or advice heading.
    if (data.advice.isNotEmpty()) {
        // requiredWidth ignores the incoming width limits, so the divider measures 500 dp whatever
        // the column's width.
        HorizontalDivider(modifier = Modifier
            .requiredWidth(500.dp)
            .padding(vertical = large))
        Text(
            text = stringResource(R.string.alerts_details_advice),
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            text = stringResource(R.string.alerts_details_advice_explanation),
            style = MaterialTheme.typography.bodyLarge
        )
        // Each advice entry gets its own full-width row, in list order.
        data.advice.forEach { advice ->
            WarningAlertAdvice(advice, Modifier.fillMaxWidth())
        }
    }
}

@Composable
@Preview(showBackground = true)
fun Preview_NoWarningDetailTab() {
    AppTheme { }
}

@Composable
@Preview(showBackground = true)
fun Preview_WithWarningDetailTab() {
    AppTheme { }
}
