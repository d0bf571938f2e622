/*
 * Renders text that is cut to a line limit and, once a layout shows it does not fit, lets the user
 * expand or collapse it. The layout callback records the overflow and where the last visible line
 * ends, and those values drive both the shortened string and the toggle button. Because all three
 * state values are remembered per text, a new string starts collapsed and unmeasured.
 */
package nl.obvomex.weer.ui.theme

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = 3,
) {
    // Keyed on text, so a changed string resets expansion, overflow and cut position together.
    var isExpanded by remember(text) { mutableStateOf(false) }
    var hasOverflow by remember(text) { mutableStateOf(false) }
    var lineEnd by remember(text) { mutableIntStateOf(0) }

    // Clickable comes first and the caller's modifier is chained after it, so any padding or size
    // the caller adds lies inside the click area; clicks do nothing until overflow is found.
    val clickModifier = Modifier.clickable(enabled = hasOverflow) {
        isExpanded = !isExpanded
    }.then(modifier)

    Column(modifier = clickModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            modifier = textModifier.fillMaxWidth().animateContentSize(),
            text = text.let {
                // Collapsed: cut at the end of the last visible line and drop trailing whitespace and dots
                if (hasOverflow && !isExpanded) {
                    // lineEnd is a character offset; if the third line ends at offset 180 with
                    // "rain. ", the first 180 characters are kept and the trailing ". " is
                    // removed, leaving "rain".
                    it.substring(0, lineEnd).trimEnd { char -> char.isWhitespace() || char == '.' }
                } else {
                    it
                }
            },
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                if (!isExpanded && textLayoutResult.hasVisualOverflow) {
                    hasOverflow = true
                    // Only a collapsed layout that still overflows updates this, so the shortened
                    // text, which fits, leaves the offset from the full text in place; with
                    // maxLines 3 this reads line index 2.
                    lineEnd = textLayoutResult.getLineEnd(lineIndex = maxLines - 1)
                }
            },
            style = style
        )
        // Appears only after the first layout reports overflow; hasOverflow goes back to false
        // only when the text changes.
        if (hasOverflow) {
            // Toggles the same flag as the column click, so both always agree.
            TextButton(
                onClick = { isExpanded = !isExpanded },
                contentPadding = PaddingValues(0.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.read_more_expandable_text),
                        style = MaterialTheme.typography.labelLarge,
                    )

                    Icon(
                        imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = "")
                }

            }
        }
    }
}
