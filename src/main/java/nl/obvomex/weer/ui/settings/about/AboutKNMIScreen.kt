/*
 * Builds an information screen with a logo, a two-by-two grid of figures and an outbound link.
 * AboutKNMIRoute hands its arguments straight to AboutKNMIScreen. That screen wraps everything in
 * a Scaffold whose top bar pops the navigator's back stack. AboutKNMITable lays out two rows of
 * AboutKNMIItem, then appends LinkToKnmi. Each item shows a large title, an optional smaller unit
 * on the same baseline, and a description underneath. The figures come from the constants below,
 * converted with toString and no formatting.
 */
package nl.obvomex.weer.ui.settings.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Each figure is shown verbatim as an item title through toString, so editing a value changes the
 * on-screen text directly, with no grouping or localisation.
 */
internal const val POPULATION = 18
/**
 * Used only as the unit suffix of the first item. It is a literal, not a string resource, so it
 * does not change with locale.
 */
internal const val MILLION = "MLN"
internal const val MEASUREMENTS_STATION = 48
internal const val FOUNDATION_YEAR = 1854
internal const val DAILY_DATA_USAGE = 500

/**
 * Thin entry point that only forwards to AboutKNMIScreen, keeping the screen itself callable from
 * previews with a different navigator.
 */
@Composable
fun AboutKNMIRoute(navigator: DestinationsNavigator, modifier: Modifier = Modifier) {
    AboutKNMIScreen(navigator, modifier)
}

/**
 * systemBarsPadding goes on the outer modifier, while the Scaffold's innerPadding goes on the
 * content Column, so content sits below both the system bars and the app bar.
 */
@Composable
fun AboutKNMIScreen(navigator: DestinationsNavigator, modifier: Modifier = Modifier) {
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            AppBarWithNavigation(
                title = stringResource(R.string.settings_title),
                onBackNavigation = { navigator.popBackStack() }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = painterResource(R.drawable.ic_government_logo),
                contentDescription = stringResource(R.string.cd_knmi_favicon),
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(100.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The padding comes before fillMaxWidth, so the table fills the width left inside the
            // large horizontal and threeXLarge vertical insets.
            AboutKNMITable(
                modifier = Modifier
                    .padding(
                        horizontal = large,
                        vertical = threeXLarge
                    )
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
internal fun AboutKNMITable(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both items take weight(1f), so each row's width is split equally after the fourXLarge
        // gap. The right-hand item also adds end padding of large, which makes its text area
        // narrower than the left one's.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(fourXLarge),
            verticalAlignment = Alignment.Top
        ) {
            AboutKNMIItem(
                title = POPULATION.toString(),
                description = stringResource(R.string.settings_about_knmi_for_people),
                unit = MILLION,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            )
            AboutKNMIItem(
                title = MEASUREMENTS_STATION.toString(),
                description = stringResource(R.string.settings_about_knmi_measuring_stations),
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(
                        end = large
                    )
            )
        }
        // Separates the first row of figures from the second.
        Spacer(modifier = Modifier.height(large))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(fourXLarge),
            verticalAlignment = Alignment.Top
        ) {
            AboutKNMIItem(
                title = FOUNDATION_YEAR.toString(),
                description = stringResource(R.string.settings_about_knmi_founded),
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            )
            AboutKNMIItem(
                title = DAILY_DATA_USAGE.toString(),
                description = stringResource(R.string.settings_about_knmi_daily_data),
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(
                        end = large
                    )
            )
        }
        // LinkToKnmi is a ColumnScope extension, so it can only be called inside a Column like
        // this one. It adds its own threeXLarge spacer before the link.
        LinkToKnmi()
    }
}

/**
 * Renders a bold, primary-coloured label followed by a small icon. Tapping the label opens the URL
 * from the about_knmi_link resource through the platform UriHandler.
 */
@Composable
private fun ColumnScope.LinkToKnmi() {
    // Read once so that the label text and the icon tint always use the same colour.
    val linkColor = MaterialTheme.colorScheme.primary
    val uriHandler = LocalUriHandler.current
    Spacer(modifier = Modifier.height(threeXLarge))
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the onClick lambda.
    val link = stringResource(R.string.about_knmi_link)
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = MaterialTheme.typography.bodyMedium.copy(
                color = linkColor,
                fontWeight = FontWeight.Bold
            ).toSpanStyle()
        ) {
            append(stringResource(R.string.about_knmi_label))
        }
    }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(xSmall),
        verticalAlignment = Alignment.Top
    ) {
        // The click offset passed to onClick is ignored, so a tap anywhere on the label opens the
        // same link.
        ClickableText(
            text = annotatedString,
            onClick = { uriHandler.openUri(link) }
        )
        // The icon has a null contentDescription, so accessibility services skip it and only the
        // label is announced.
        Icon(
            painter = painterResource(R.drawable.ic_open_new),
            contentDescription = null,
            tint = linkColor,
            modifier = Modifier.size(8.dp)
        )
    }
}

/**
 * Shows one figure: the title at 48sp and, when given, the unit at 20sp. Both are aligned by
 * baseline, so the smaller unit sits on the number's text line, not at the Row's bottom edge. The
 * description follows after an xSmall gap.
 */
@Composable
internal fun AboutKNMIItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    unit: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = title,
                modifier = Modifier.alignByBaseline(),
                style = MaterialTheme.typography.headlineLarge.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 48.sp
                )
            )
            // With a null unit, as for every item except the first, the row holds only the title.
            if (unit != null) {
                Text(
                    text = unit,
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 20.sp
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(xSmall))
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }
}

/**
 * Previewed under the nl locale. EmptyDestinationsNavigator does nothing on back navigation, so
 * the app bar's back action is a no-op here.
 */
@Preview(locale = "nl", showBackground = true)
@Composable
fun Preview_AboutKNMIScreen() {
    AppTheme {
        AboutKNMIScreen(navigator = EmptyDestinationsNavigator)
    }
}
