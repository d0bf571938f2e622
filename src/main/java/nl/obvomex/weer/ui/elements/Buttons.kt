/*
 * Draws the app's main call-to-action button and a themed preview of it; the text, click handler
 * and modifier pass straight through to the Material3 Button.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.medium

/**
 * Filled button in the primary colour, used for the main action of a screen.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colours are read from MaterialTheme at composition, so they follow whichever colour scheme
    // the enclosing theme supplies; the corners use the shared medium radius.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Preview
@Composable
fun Preview_PrimaryButton() {
    // Wrapping the preview content in AppTheme gives the button its theme colours and typography.
    AppTheme(content = ComposableSingletonsButtonsKt.lambda1)
}
