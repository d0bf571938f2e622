/*
 * Builds a search bar: a padded full-width row holding one text field with a back arrow, a clear
 * button and a search keyboard action. The field keeps its own text state and forwards each edit
 * that contains no newline to onSearchQueryChanged. An explicit search, from the keyboard's search
 * action or a hardware Enter key-up, hides the keyboard, clears focus and passes the caller's
 * searchQuery, not the field's own text, to onSearchTriggered. The caller must therefore feed each
 * changed query back in as searchQuery for a search to see the latest text.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.xxLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small

/**
 * Only wraps SearchTextField in a padded row, and the caller's modifier applies to that row. With
 * the default empty searchQuery the clear button stays hidden.
 */
@Composable
fun SearchToolbar(
    navigator: DestinationsNavigator,
    onSearchQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit,
    modifier: Modifier = Modifier,
    searchQuery: String = "",
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = large,
                    top = xxLarge,
                    end = large,
                    bottom = small,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchTextField(
            navigator = navigator,
            onSearchQueryChanged = onSearchQueryChanged,
            searchQuery = searchQuery,
            onSearchTriggered = onSearchTriggered,
        )
    }
}

@Composable
fun SearchTextField(
    navigator: DestinationsNavigator,
    onSearchQueryChanged: (String) -> Unit,
    searchQuery: String,
    onSearchTriggered: (String) -> Unit,
) {
    // Remembered so the same requester is attached to the field on every recomposition and is
    // still there when the focus request below runs.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Captures the searchQuery of this composition, so a search sends whatever query the caller
    // last passed in. The keyboard is hidden and focus cleared before the callback runs.
    val onSearchExplicitlyTriggered = {
        keyboardController?.hide()
        focusManager.clearFocus()
        onSearchTriggered(searchQuery)
    }

    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block further down.
    val hint = stringResource(R.string.accessibility_search_hint)

    // Starts empty and is not seeded from searchQuery, so a query already set by the caller is not
    // shown in the field on first composition.
    var text by remember { mutableStateOf(TextFieldValue()) }

    // Marks the row as one accessibility traversal group, inside which the field's traversalIndex
    // sets its order.
    val backgroundModifier = Modifier.semantics { isTraversalGroup = true }

    Row(
        modifier = backgroundModifier,
        verticalAlignment = Alignment.Top,
    ) {
        TextField(
            value = text,
            onValueChange = {
                text = it
                // Newlines come from the Enter key and are not part of the query
                if (!it.text.contains("\n")) {
                    // For example, an edit giving "rain\n" is stored in the field but not
                    // forwarded, so the caller keeps its previous query.
                    onSearchQueryChanged(it.text)
                }
            },
            enabled = true,
            singleLine = true,
            maxLines = 1,
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = {
                Text(text = stringResource(R.string.accessibility_search_hint))
            },
            leadingIcon = {
                IconButton(
                    onClick = {
                        navigator.popBackStack()
                    },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = "Back",
                    )
                }
            },
            trailingIcon = {
                if (searchQuery.isNotEmpty()) { // Show clear button only if there is text
                    // Visibility follows the caller's searchQuery, so after a clear the button
                    // disappears only once the caller passes back the empty query.
                    IconButton(
                        onClick = {
                            text = TextFieldValue("") // Clear text field
                            onSearchQueryChanged("") // Update search query to empty
                        },
                    ) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = "Clear Search",
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onSearchExplicitlyTriggered()
                },
            ),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
            shape = RoundedCornerShape(medium),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onKeyEvent { event ->
                        if (event.key == Key.Enter) {
                            // A hardware Enter key runs the same path as the keyboard's search
                            // action, once per press.
                            if (event.type == KeyEventType.KeyUp) onSearchExplicitlyTriggered()
                            // Both KeyDown and KeyUp of Enter are consumed, and only KeyUp
                            // triggers the search, so one press searches once.
                            true // Event consumed
                        } else {
                            false
                        }
                    }.semantics {
                        traversalIndex = 1f
                        // Gives screen readers the same hint text that the placeholder shows.
                        contentDescription = hint
                    }.testTag("search_input_field"),
        )
    }

    // Keyed on Unit, so it runs once when the field enters composition and focuses the field as
    // soon as the search bar opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Renders AppTheme with empty content, so the preview shows none of the search bar.
 */
@Composable
@Preview(name = "Empty Search Bar", group = "SearchToolbar")
fun Preview_SearchToolbar() {
    AppTheme { }
}

/**
 * Like the previous preview, its theme content is empty and no query is passed to the search bar.
 */
@Composable
@Preview(name = "Search Bar with query", group = "SearchToolbar")
fun Preview_WithQuery() {
    AppTheme { }
}
