/*
 * Draws one dot per pager page and marks the current page with a wider dot in the primary colour.
 * It reads pagerState during composition, so the dots update as the page changes.
 */
package nl.obvomex.weer.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // With a pageCount of zero nothing is drawn. The selected dot is 14dp by 6dp, which the
        // circle clip turns into a pill; the other dots are 6dp circles.
        repeat(pagerState.pageCount) { i ->
            val color = if (pagerState.currentPage == i) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            // Padding comes before clip and background, so the xxSmall gap sits outside the
            // coloured shape.
            Box(
                modifier = Modifier
                    .padding(xxSmall)
                    .clip(CircleShape)
                    .background(color)
                    .size(width = if (pagerState.currentPage == i) 14.dp else 6.dp, height = 6.dp)
            )
        }
    }
}
