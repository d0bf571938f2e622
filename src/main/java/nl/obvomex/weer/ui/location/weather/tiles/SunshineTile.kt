/*
 * Renders a weather card with a header row, a centred icon with the sunshine hour count, and a
 * description footer. SunshineTile first builds a spoken label with generateDescription. It then
 * puts that label on the card in place of all child semantics, so a screen reader reads one joined
 * string rather than each text. When SunshineHours, its hours or its description is null, both the
 * visible texts and the spoken label show "no data" resource strings. The label reads the same
 * fields as the visible parts, so changes to either must be mirrored.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.SunshineHours
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall

@Composable
fun SunshineTile(
    sunshineHours: SunshineHours?,
    modifier: Modifier = Modifier,
) {
    // generateDescription reads string resources, so it is composable and must run during
    // composition, before the card is built.
    val descriptionList = generateDescription(sunshineHours = sunshineHours)

    FocusableCard(
        modifier =
            modifier.clearAndSetSemantics {
                // clearAndSetSemantics removes the semantics of every descendant, including the
                // heading() on the title, and leaves only this label. With hours 7 and description
                // "Veel zon." the label is the title, ".", the formatted hours string, ".", then
                // "Veel zon.".
                contentDescription = descriptionList.joinToString(".")
            },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = large, top = large, end = large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_1372_sunny),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.width(small))
            Text(
                text = stringResource(R.string.weather_location_sunshine),
                modifier =
                    Modifier.semantics {
                        heading()
                    },
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        // weight(1f) gives this column the space left over by the header row and the bottom
        // description, so the icon and hours stay centred between them. The modifier only compiles
        // if FocusableCard's content lambda provides a scope that has weight.
        Column(
            modifier =
                Modifier
                    .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_1372_sunny),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally),
            )
            Spacer(modifier = Modifier.height(xSmall))

            // toInt() passes a whole number as the format argument. If either sunshineHours or its
            // hours is null, the generic no-data string is shown instead.
            Text(
                text =
                    sunshineHours?.hours
                        ?.let {
                            stringResource(
                                R.string.weather_location_sunshine_hours,
                                it.toInt(),
                            )
                        }
                        ?: stringResource(R.string.generic_no_data),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style =
                    MaterialTheme.typography.labelLarge
                        .copy(color = MaterialTheme.colorScheme.onSurface),
            )
        }
        BottomDescription(sunshineHours = sunshineHours)
    }
}

@Composable
fun BottomDescription(sunshineHours: SunshineHours?) {
    // Text returns Unit, which is never null, so the elvis branch runs only when sunshineHours or
    // its description is null. That branch uses generic_no_data_available, which is a different
    // resource from the generic_no_data used for the hours.
    sunshineHours?.description?.let { description ->
        Text(
            text = description,
            modifier =
                Modifier.fillMaxWidth()
                    .padding(start = large, end = large, bottom = large),
            style = MaterialTheme.typography.bodySmall,
        )
    } ?: Text(
        text = stringResource(R.string.generic_no_data_available),
        modifier =
            Modifier.fillMaxWidth()
                .padding(start = large, end = large, bottom = large),
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
fun generateDescription(sunshineHours: SunshineHours?): List<String> {
    val sunshineTitle = stringResource(R.string.weather_location_sunshine)
    val sunshineHoursString =
        sunshineHours?.hours?.let {
            stringResource(
                R.string.weather_location_sunshine_hours,
                it.toInt(),
            )
        }
    val description = sunshineHours?.description
    // The title and hours entries always have a value because of the fallback. listOfNotNull can
    // therefore drop only a null description, which leaves two or three entries.
    val descriptionList =
        listOfNotNull(
            sunshineTitle,
            sunshineHoursString ?: stringResource(R.string.generic_no_data),
            description,
        )
    return descriptionList
}

@Preview(
    locale = "nl",
    showBackground = true,
)
@Composable
fun Preview_SunshineTile() {
    AppTheme {
        Box(modifier = Modifier.height(240.dp).width(280.dp)) {
            SunshineTile(
                sunshineHours =
                    SunshineHours(
                        hours = 7,
                        description = "Veel zon.",
                    ),
                modifier = Modifier.fillMaxSize().padding(small),
            )
        }
    }
}
