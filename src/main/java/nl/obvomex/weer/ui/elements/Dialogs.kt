/*
 * Shows Material3 alert dialogs with one or two text buttons and themed title and body styles.
 * Neither dialog keeps any shown state, so the caller decides when it is visible and must stop
 * composing it from its callbacks.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nl.obvomex.weer.ui.theme.AppTheme

/**
 * Dialog with one button; the button and a tap outside both dismiss it.
 */
@Composable
fun AlertDialogWithSingleButton(
    dialogTitle: String,
    dialogText: String,
    dialogButtonText: String,
    onDismissRequest: () -> Unit = {},
) {
    // With the default empty onDismissRequest, neither the button nor a tap outside hides the
    // dialog.
    AlertDialog(
        title = { Text(text = dialogTitle, style = MaterialTheme.typography.headlineSmall) },
        text = { Text(text = dialogText, style = MaterialTheme.typography.bodyLarge) },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = dialogButtonText)
            }
        },
    )
}

/**
 * Dialog with a confirm and a dismiss button; a tap outside counts as dismiss.
 */
@Composable
fun AlertDialogWithTwoButton(
    title: String,
    text: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Confirming only runs onConfirmation; the dialog stays up until the caller removes it.
    AlertDialog(
        title = { Text(text = title, style = MaterialTheme.typography.headlineSmall) },
        text = { Text(text = text, style = MaterialTheme.typography.bodyLarge) },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirmation) {
                Text(text = confirmButtonText)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                // This button shares onDismissRequest with a tap outside or a back press, so the
                // caller cannot tell these apart.
                Text(text = dismissButtonText)
            }
        },
    )
}

@Preview
@Composable
fun Preview_AlertDialogWithSingleButton() {
    // The previews render inside AppTheme so the dialogs use the app's colours and type.
    AppTheme(content = ComposableSingletonsDialogsKt.lambda2)
}

@Preview
@Composable
fun Preview_AlertDialogWithTwoButton() {
    AppTheme(content = ComposableSingletonsDialogsKt.lambda3)
}
