/*
 * Renders a left-aligned text button, in the theme's primary color, that opens the location search
 * screen. Its label is the localized add-location text followed by a plus sign.
 */
package nl.obvomex.weer.ui.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.ramcosta.composedestinations.generated.destinations.SearchRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import nl.obvomex.weer.R

@Composable
fun AddLocationButton(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    // Read once and used twice: the visible label gets " +" appended, while the content
    // description stays bare so accessibility services are given the text without the plus.
    var txt = stringResource(R.string.add_location)
    Row(
        modifier = modifier ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    )
    {
        // Navigation goes only through the injected navigator, and the button keeps no state of
        // its own.
        TextButton(
            onClick = { navigator.navigate(SearchRouteDestination) },
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colorScheme.primary,
            )
        ) {
            Text(
                "$txt +",
                modifier = Modifier.semantics { contentDescription = txt },
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
