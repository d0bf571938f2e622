/*
 * Draws a transparent top bar with no title whose only action is a button that pops the navigation
 * back stack.
 */
package nl.obvomex.weer.ui.location.weather.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Rotating the plus-in-circle icon by 45 degrees turns its cross into an x shape, which serves as
 * the close icon.
 */
const val DEGREES_TO_CONVERT_TO_CLOSE_ICON = 45f

/**
 * This is an empty Top Bar, which purpose is to only show a close icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmptyAppBarWithCloseButton(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    CenterAlignedTopAppBar(
        title = {},
        modifier = modifier.fillMaxWidth(),
        actions = {
            IconButton(onClick = { navigator.popBackStack() }) {
                Icon(
                    imageVector = Icons.Default.AddCircle,
                    contentDescription = null,
                    modifier = Modifier.rotate(
                        degrees = DEGREES_TO_CONVERT_TO_CLOSE_ICON,
                    ),
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
        ),
    )
}
