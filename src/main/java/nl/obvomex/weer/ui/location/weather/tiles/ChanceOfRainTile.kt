/*
 * Renders a card tile that shows the chance of rain as a radial gauge, with a percentage label and
 * an explanation line. ChanceOfRainTile records its own measured size in state, and that size
 * drives both the gauge diameter and an upward shift of the explanation text. It also joins the
 * output of generateDescription into one accessibility label that replaces the semantics of all
 * child elements. RadialPercentage caps the value with indicatorToDraw, turns it into an angle and
 * animates it over 1000 ms. It draws background and foreground indicators behind a centered icon
 * and label.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.ChanceOfRain
import nl.obvomex.weer.ui.location.weather.ChanceOfRainType
import nl.obvomex.weer.ui.rain.backgroundIndicator
import nl.obvomex.weer.ui.rain.drawTextLabels
import nl.obvomex.weer.ui.rain.foregroundIndicator
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.util.pxToDp

const val MAX_INDICATOR = 100
/**
 * Evaluates to 240, so a full indicator of 100 maps to 240 and each percentage point adds 2.4.
 */
const val MAX_ANGLE = 0.75f * 320f
/**
 * Used when the percentage is null, so the gauge is drawn empty.
 */
const val DEFAULT_NO_DATA = 0

@Suppress("LongMethod")
@Composable
fun ChanceOfRainTile(
    rain: ChanceOfRain?,
    modifier: Modifier = Modifier
) {
    // Stays IntSize.Zero until the first measurement, so the gauge size and text offset are
    // computed from zero at first; onSizeChanged then triggers a recomposition with the real size.
    val parentSize = remember { mutableStateOf(IntSize.Zero) }

    val description = generateDescription(rain)

    val columnModifier = modifier
        .onSizeChanged { parentSize.value = it }

    FocusableCard(
        modifier = columnModifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the children's semantics, so a screen reader announces
            // this one joined phrase instead of the heading and texts separately.
            contentDescription = description.joinToString(separator = " ")
        },
    ) {
        TitleRow()

        // A null percentage gives the generic_no_data label and an empty gauge through
        // indicatorToDraw.
        val percentage = rain?.percentage

        RadialPercentage(
            this,
            percentage,
            percentage?.let {
                stringResource(R.string.weather_location_precipitation_chance, it)
            } ?: stringResource(id = R.string.generic_no_data),
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = large),
            pxToDp(parentSize.value.width) - large
        )

        // The explanation is shifted up into the free space below the gauge
        rain?.explanation?.let {
            // Text returns Unit, so let yields a non-null result and the elvis fallback runs only
            // when rain or its explanation is null.
            Text(
                text = rain.explanation,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = large, end = large)
                    .offset {
                        // Shifts the text up by 10% of the tile height; for example a 400 px tall
                        // tile moves it up 40 px. The value is read in the offset lambda at
                        // placement.
                        IntOffset(
                            x = 0,
                            y = -(parentSize.value.height * 0.1).toInt()
                        )
                    },
                style = MaterialTheme.typography.bodySmall
            )
        } ?: Text(
            text = stringResource(id = R.string.generic_no_data_available),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = large, end = large)
                .offset {
                    // The fallback text gets the same 10% upward shift so both variants line up.
                    IntOffset(
                        x = 0,
                        y = -(parentSize.value.height * 0.1).toInt()
                    )
                },
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun TitleRow() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = large, top = large, end = large)
    ) {
        // No description because the title text beside it already names the tile.
        Icon(
            painter = painterResource(id = R.drawable.ic_1443_rainchance),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(small))
        Text(
            text = stringResource(id = R.string.weather_location_chance_of_rain),
            modifier = Modifier.semantics {
                // Marks the title for heading navigation; inside ChanceOfRainTile the card's
                // clearAndSetSemantics discards it.
                heading()
            },
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Must be composable because stringResource reads resources from the composition.
 */
@Composable
fun generateDescription(rain: ChanceOfRain?): List<String?> {
    val title = stringResource(id = R.string.weather_location_chance_of_rain)
    // Falls back to generic_no_data_available, while the gauge label uses generic_no_data.
    val chance = rain?.percentage?.let {
        stringResource(
            id = R.string.weather_location_precipitation_chance,
            rain.percentage
        )
    } ?: stringResource(id = R.string.generic_no_data_available)

    val explanation = rain?.explanation

    // The separators are separate entries. Joined with spaces, a 70% chance with explanation E
    // reads "title : chance text . E".
    return listOf(
        title,
        ": ",
        chance,
        ". ",
        explanation
    )
}

@Suppress("LongMethod")
@Composable
fun RadialPercentage(
    scope: ColumnScope,
    value: Int?,
    description: String,
    modifier: Modifier = Modifier,
    size: Dp = 100.dp
) {
    // True in previews, where the foreground is drawn at the target angle instead of the animated
    // one.
    val previewEnabled: Boolean = LocalInspectionMode.current

    val colorSurface = MaterialTheme.colorScheme.surfaceVariant
    val colorPrimary = MaterialTheme.colorScheme.primary
    val colorTextLabels = drawTextLabels()

    val normalizedValue = indicatorToDraw(value)
    val startAngle = remember { mutableFloatStateOf(0f) }

    // The target is written only after composition, so startAngle begins at 0 and the gauge sweeps
    // up to the value. Each change of normalizedValue restarts the effect and animates from the
    // current angle.
    LaunchedEffect(normalizedValue) {
        startAngle.floatValue = normalizedValue.toFloat()
    }

    // Converts the capped value to an angle; for example 70 gives 70 × 2.4 = 168.
    val animatedAngle = animateFloatAsState(
        targetValue = startAngle.floatValue * (MAX_ANGLE / MAX_INDICATOR),
        animationSpec = tween(1000),
        label = stringResource(id = R.string.weather_location_chance_of_rain)
    )

    val boxModifier = modifier
        .size(size = size)
        .drawBehind {
            // Uses 80% of the shorter side; a 300×200 area gives a 160×160 indicator.
            val indicatorSize = this.size.toSquare() * 0.8f
            // Stroke widths come from the size parameter's dp number; the default 100.dp gives 22
            // for the background and 15 for the foreground.
            backgroundIndicator(
                size = indicatorSize,
                color = colorSurface,
                strokeWidth = (size * 0.22f).value,
                drawText = colorTextLabels
            )
            foregroundIndicator(
                percentage = when (previewEnabled) {
                    true -> startAngle.floatValue * (MAX_ANGLE / MAX_INDICATOR)
                    false -> animatedAngle.value
                },
                size = indicatorSize,
                color = colorPrimary,
                strokeWidth = (size * 0.15f).value
            )
        }

    // The gauge is drawn behind this column, so the icon and label sit centered over it.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = boxModifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_1443_rainchance),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Text(
            text = description,
            style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}

/** Caps the value at [MAX_INDICATOR] and uses [DEFAULT_NO_DATA] when there is no value. */
@Composable
fun indicatorToDraw(value: Int?): Int {
    // Keyed on value, so the result is recomputed only when the input changes. For example 130
    // becomes 100 and null becomes 0, while values at or below 100, negatives included, pass
    // through unchanged.
    val normalizedIndicator = remember(value) {
        mutableIntStateOf(
            when {
                value == null -> DEFAULT_NO_DATA
                value <= MAX_INDICATOR -> value
                else -> MAX_INDICATOR
            }
        )
    }
    return normalizedIndicator.intValue
}

fun Size.toSquare(): Size {
    // Takes the shorter of height and width so the indicator stays circular in non-square areas.
    val side = this.height.coerceAtMost(this.width)
    return Size(side, side)
}

/**
 * Previews the tile in the Dutch locale, using a 70% nowcast sample that draws at 168.
 */
@Preview(locale = "nl", showBackground = true)
@Composable
fun Preview_ChanceOfRain() {
    AppTheme {
        Card(
            modifier = Modifier
                .padding(large)
        ) {
            Column {
                ChanceOfRainTile(
                    rain = ChanceOfRain(
                        rateType = ChanceOfRainType.NOW_CAST,
                        percentage = 70,
                        explanation = "Tussen 14:10 en 14:20 kan het een paar minuten droog blijven."
                    ),
                    modifier = Modifier
                        .padding(large)
                )
            }
        }
    }
}
