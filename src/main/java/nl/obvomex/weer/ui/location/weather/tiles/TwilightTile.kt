/*
 * Renders a weather tile for the next twilight event and the one after it, drawn over a background
 * image. TwilightTile formats both times once, builds a spoken description from those same
 * strings, and swaps the card's whole accessibility tree for that description. It then layers the
 * image under TwilightTileContent, which lays out the visible text. generateDescription puts the
 * parts of the spoken sentence in order and uses a no-data string wherever a time is missing.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.ProximumTwilight
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small

@Composable
fun TwilightTile(twilight: ProximumTwilight, modifier: Modifier = Modifier) {
    // The context is also a remember key, so the cached strings are rebuilt whenever a different
    // context is provided.
    val context = LocalContext.current
    // Both times are formatted again whenever the twilight changes and kept across other
    // recompositions. The same strings feed the visible text and the spoken description, so the
    // two always match.
    val upcomingTime = remember(twilight, context) { twilight.formatUpcomingTime(context) }
    val followingTime = remember(twilight, context) { twilight.formatFollowingTime(context) }

    // This is rebuilt on every recomposition, because generateDescription reads string resources
    // and so must run in composition.
    val description = generateDescription(twilight, upcomingTime, followingTime)

    // clearAndSetSemantics drops the semantics of every child, including the heading mark and the
    // texts below. A screen reader hears only the six description parts joined with single spaces.
    FocusableCard(
        modifier = modifier.clearAndSetSemantics { contentDescription = description.joinToString(" ") },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The empty description marks the image as decorative, although the cleared semantics
            // above already hide it.
            Image(
                painter = painterResource(twilight.backgroundImage),
                contentDescription = "",
                // Background is shifted down and kept at a fixed ratio behind the content
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = fourXLarge)
                    .aspectRatio(1.4628099173553719f),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.FillWidth,
            )
            // Box draws its children in order, so the text is drawn after the image and sits on
            // top of it.
            TwilightTileContent(twilight, upcomingTime, followingTime)
        }
    }
}

@Composable
fun TwilightTileContent(twilight: ProximumTwilight, upcomingTime: String, followingTime: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null description keeps the icon silent, because the heading text next to it
            // carries the meaning.
            Icon(
                painterResource(R.drawable.ic_twilight),
                contentDescription = null,
            )
            Spacer(Modifier.width(small))
            // Uppercasing affects only the visible title. The spoken description reads the same
            // resource in its original case.
            Text(
                stringResource(twilight.upcomingTitle).uppercase(),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.headlineSmall,
            )
        }

        Spacer(Modifier.height(small))

        Text(
            text = upcomingTime,
            style = MaterialTheme.typography.headlineMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        )

        // Because this inner column fills the space left below the upcoming time and arranges to
        // the bottom, the following-event lines sit at the tile's bottom edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The branch checks the raw followingTime rather than the formatted string. When the
            // time is null, the title and time are replaced by a single no-data line.
            if (twilight.followingTime != null) {
                Text(
                    text = stringResource(twilight.followingTitle),
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = followingTime,
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
                )
            } else {
                Text(
                    text = stringResource(R.string.generic_no_data_available),
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
                )
            }
        }
    }
}

/**
 * Returns six parts in reading order: title, "at" word, time, then the same three for the
 * following event. A present time gets a trailing period so the parts read as two sentences. For
 * example, with both times set, joining gives "<upcoming title> <at> <upcoming time>. <following
 * title> <at> <following time>.". When a time is null, the no-data string takes its place and the
 * "at" word still comes before it.
 */
@Composable
fun generateDescription(
    twilight: ProximumTwilight,
    upcomingTime: String,
    followingTime: String,
): List<String> {
    val upcomingTitle = stringResource(twilight.upcomingTitle)
    val at = stringResource(R.string.accessibility_at)
    // Nullness is tested on the raw time, so a formatted string is only spoken when a time exists.
    val upcomingTimeResourceStr = if (twilight.upcomingTime != null) "$upcomingTime." else stringResource(R.string.generic_no_data_available)
    val followingTitle = stringResource(twilight.followingTitle)
    val followingTimeResourceStr = if (twilight.followingTime != null) "$followingTime." else stringResource(R.string.generic_no_data_available)

    return listOf(
        upcomingTitle,
        at,
        upcomingTimeResourceStr,
        followingTitle,
        at,
        followingTimeResourceStr,
    )
}

/**
 * Renders the tile in both locales, each in light and night mode.
 */
@Preview(showBackground = true, locale = "nl")
@Preview(showBackground = true, locale = "nl", uiMode = UI_MODE_NIGHT_YES)
@Preview(showBackground = true, locale = "en")
@Preview(showBackground = true, locale = "en", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Preview_TwilightTile() {
    AppTheme {
        TwilightTile(
            ProximumTwilight(
                R.string.twilight_sunrise,
                LocalDateTime.parse("2024-02-21T07:06:18.378"),
                R.drawable.ic_horizon_sunrise, R.string.twilight_sunset,
                LocalDateTime.parse("2024-02-21T17:54:18.378"),
            ),
        )
    }
}

/**
 * Swaps the roles, with sunset as the upcoming event and sunrise as the following one.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_TwilightTile_FullWidth() {
    AppTheme {
        TwilightTile(
            ProximumTwilight(
                R.string.twilight_sunset,
                LocalDateTime.parse("2024-02-21T17:54:18.378"),
                R.drawable.ic_horizon_sunset, R.string.twilight_sunrise,
                LocalDateTime.parse("2024-02-21T07:06:18.378"),
            ),
        )
    }
}
