/*
 * Builds the UV-index weather tile as Compose UI: a title row, the current index with its risk
 * level and description, and a scale of nine numbered circles joined by colored lines. SunUVTile
 * feeds the same nullable UvIndex to generateDescription, which produces the single spoken
 * description, and to UVIndexScaleContent, which highlights the matching circle. When the index is
 * null, each text falls back to a no-data string and no circle is highlighted.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Instant
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.UvIndex
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.UV_INDEX
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.pxToDp

/**
 * Number of circles on the scale; the loop draws labels 1 through 9.
 */
const val MAX_UV_INDEX = 9

/**
 * Subtracted from each connecting line's length, so the line stops short of both neighbouring
 * circles.
 */
val SMALL_CIRCLE_WIDTH = 7.dp
/**
 * Fixed height of the box holding each circle and its line, so every scale column lines up.
 */
val LARGE_CIRCLE_WIDTH = 19.dp
/**
 * Thickness of the colored line that joins neighbouring circles.
 */
val AVERAGE_CIRCLE_STROKE = 3.dp

/**
 * A sun/UV tile.
 * Displays the UV index, its risk level and description, and a colored UV index scale.
 */
@Composable
fun SunUVTile(
    uvIndex: UvIndex?,
    modifier: Modifier = Modifier
) {
    // Built here because stringResource can only be called during composition, not inside the
    // semantics lambda.
    val description = generateDescription(uvIndex)
    // clearAndSetSemantics drops the semantics of everything inside the card, including the
    // title's heading, so a screen reader announces only these parts joined with periods.
    FocusableCard(modifier.clearAndSetSemantics { contentDescription = description.joinToString(".") }) {
        Column(
            modifier = Modifier.padding(large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SunUVTitle()

            Spacer(modifier = Modifier.height(small))

            // The raw index number, or a no-data string when there is no index.
            Text(
                text = uvIndex?.index?.toString() ?: stringResource(id = R.string.generic_no_data),
                style = MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.colorScheme.onSurface)
            )

            // The risk-level array is looked up with the index value itself, so an index of 8
            // reads entry 8.
            if (uvIndex != null)
                Text(
                    text = stringArrayResource(id = R.array.uv_index_risk_level)[uvIndex.index],
                    style = MaterialTheme.typography.bodySmall
                )
            else Text(
                text = stringResource(id = R.string.generic_no_data),
                style = MaterialTheme.typography.bodySmall
            )

            // Passes the same nullable index on; with null, every circle is drawn in its plain
            // form.
            UVIndexScaleContent(
                index = uvIndex,
                modifier = Modifier.fillMaxWidth()
            )

            // A weight with fill = false lets the description shrink to whatever space the Column
            // has left, without forcing it to fill that space.
            if (uvIndex != null)
                Text(
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    text = stringArrayResource(id = R.array.uv_index_description)[uvIndex.index],
                    style = MaterialTheme.typography.bodySmall
                )
            else
                Text(
                    text = stringResource(id = R.string.generic_no_data_available),
                    style = MaterialTheme.typography.bodySmall
                )
        }
    }
}

@Composable
fun UVIndexScaleContent(
    index: UvIndex?,
    modifier: Modifier = Modifier
) {
    // Holds the width of a scale column for the connecting lines. Every column writes to it, and
    // this works because equal weights give all columns the same size.
    val size = remember { mutableStateOf(IntSize.Zero) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        // i runs from 0 to 8. It selects the color from UV_INDEX, and i + 1 is the printed label.
        for (i in 0 until MAX_UV_INDEX) {
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .onSizeChanged { newSize -> size.value = newSize },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val color = UV_INDEX[i]
                Box(Modifier.height(LARGE_CIRCLE_WIDTH), contentAlignment = Alignment.Center) {
                    // Only the first eight columns draw a line, so the last circle has nothing to
                    // its right. The line is one column width minus SMALL_CIRCLE_WIDTH, converted
                    // with pxToDp, and is shifted right by half a column. For 40dp columns, a 33dp
                    // line then runs from 3.5dp right of this circle's center to 3.5dp left of the
                    // next circle's center.
                    if (i < 8) HorizontalDivider(modifier = Modifier
                        .width(
                            pxToDp(size.value.width) - SMALL_CIRCLE_WIDTH
                        )
                        .offset { IntOffset(x = size.value.width / 2, y = 0) },
                        thickness = AVERAGE_CIRCLE_STROKE,
                        color = color)

                    // Labels start at 1, so index 8 highlights the column with i = 7, the one
                    // labelled 8.
                    if (index != null && index.index == i + 1) {
                        Icon(
                            painterResource(id = R.drawable.ic_uvindex_current_circle),
                            contentDescription = null,
                            modifier = Modifier
                                .wrapContentSize(),
                            tint = color
                        )
                    } else {
                        Icon(
                            painterResource(id = R.drawable.ic_uvindex_circle),
                            contentDescription = null,
                            modifier = Modifier
                                .wrapContentSize(),
                            tint = color
                        )
                    }
                }
                Spacer(modifier = Modifier.height(xSmall))
                Text(
                    text = (i + 1).toString(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * In SunUVTile, the heading semantics set here are cleared by the card.
 */
@Composable
fun SunUVTitle() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_uv_sunpower),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(small))
        Text(
            text = stringResource(id = R.string.weather_location_uvindex),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}

/**
 * For a non-null index, the spoken text is the title, the word from accessibility_is, the number,
 * the risk level, and then the summary, falling back to the description array only when summary is
 * null.
 */
@Composable
fun generateDescription(index: UvIndex?): List<String> {
    return if (index == null) {
        listOf(
            stringResource(R.string.weather_location_uvindex),
            stringResource(R.string.generic_no_data_available)
        )
    } else {
        listOf(
            stringResource(R.string.weather_location_uvindex),
            stringResource(R.string.accessibility_is),
            "${index.index}.",
            stringArrayResource(id = R.array.uv_index_risk_level)[index.index] + ".",
            index.summary
                ?: stringArrayResource(id = R.array.uv_index_description)[index.index]
        )
    }
}

/**
 * The tile's visible description comes from the array, so this summary text appears only in the
 * spoken description.
 */
@Composable
@Preview(locale = "nl", showBackground = true)
fun Preview_SunUvTile() {
    AppTheme {
        SunUVTile(uvIndex = UvIndex(8, summary = "Avoid being in the sun if possible."))
    }
}
