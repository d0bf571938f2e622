/*
 * Provides the two rows of a graph-type picker: a bordered header showing the selected graph's
 * icon and bold title, and the menu rows listing each graph type. Neither composable holds state.
 * The caller passes in the expanded flag, which picks the arrow direction, and the checked flag
 * for each row. A row tap returns that row's GraphType through the callback, so the caller can
 * update the selection and collapse the menu.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small

/**
 * The header has no click handler of its own, so any tap that opens or closes the menu must come
 * through the modifier the caller passes in.
 */
@Composable
fun GraphTitleChoiceItem(
    selectedGraphType: GraphType,
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    // The border is chained after the caller's modifier, so modifiers the caller supplies, such as
    // padding or click handling, are applied before the outline. Both elevations are zero, so the
    // item shows no tonal tint or shadow and only the outline frames it.
    ListItem(
        headlineContent = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The content description is null because the title text next to the icon already
                // names the graph type.
                Icon(
                    modifier = Modifier.padding(end = small),
                    painter = painterResource(selectedGraphType.iconRes),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Text(
                    text = stringResource(selectedGraphType.titleRes),
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        },
        modifier = modifier.border(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outline,
            shape = RoundedCornerShape(medium)
        ),
        trailingContent = {
            if (isExpanded) {
                // The arrow points up while expanded and down while collapsed, and it takes the
                // primary colour through trailingIconColor.
                Icon(
                    Icons.Filled.KeyboardArrowUp,
                    contentDescription = null
                )
            } else {
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
        },
        colors = ListItemDefaults.colors(
            trailingIconColor = MaterialTheme.colorScheme.primary
        ),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    )
}

/**
 * Each row passes its own graphType to onClick, so one handler can serve every row in the menu.
 * isChecked defaults to false.
 */
@Composable
fun DropDownGraphChoiceMenuItem(
    graphType: GraphType,
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    onClick: (graphType: GraphType) -> Unit,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = stringResource(graphType.titleRes),
                modifier = Modifier
                    .padding(start = medium),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
        },
        onClick = { onClick(graphType) },
        modifier = modifier,
        leadingIcon = {
            if (isChecked) {
                // The check mark is drawn only for the checked row. Other rows leave this slot
                // empty, and their titles stay aligned because of the text's start padding.
                Icon(
                    modifier = Modifier,
                    imageVector = Icons.Filled.Check,
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        },
        trailingIcon = {
            Icon(
                modifier = Modifier
                    .padding(end = small),
                painter = painterResource(graphType.iconRes),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    )
}
