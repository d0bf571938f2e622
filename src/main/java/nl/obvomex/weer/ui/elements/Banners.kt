/*
 * Draws two card banners, each with an info icon, a text and a close button; one of them also ends
 * its text with a tappable action. ClosableBannerWithAction passes its two string resources to
 * buildClickableText, which returns one styled string. It then sends taps, Space or Enter presses
 * and clicks in accessibility touch mode to onActionClick. Both banners use CloseIcon to call
 * their close callback. buildClickableText reads MaterialTheme, so it must be called during
 * composition.
 */
package nl.obvomex.weer.ui.elements

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.isInAccessibilityTouchMode

@Composable
fun ClosableBannerWithAction(
    @StringRes text: Int,
    @StringRes actionText: Int,
    onActionClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card colours are the same as in ClosableBanner, so both banner kinds look alike.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        // Items are aligned to the top so the icon stays beside the first line when the text wraps
        // onto more lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = large, vertical = xLarge),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null
            )
            val textString = stringResource(id = text)
            val actionTextString = stringResource(id = actionText)
            // The result is textString, then two spaces, then actionTextString. The tap check
            // further down depends on this order.
            val annotatedText = buildClickableText(textString, actionTextString)

            // This flag turns on the whole-text click handler below. When it is off, only taps on
            // the action part of the text call the action.
            val isInAccessibilityTouchMode: Boolean = isInAccessibilityTouchMode(LocalContext.current)
            ClickableText(
                text = annotatedText,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = large)
                    .onKeyEvent { keyEvent ->
                        // Space or Enter on the focused text triggers the action
                        if (keyEvent.key == Key.Spacebar || keyEvent.key == Key.Enter) {
                            // Both KeyDown and KeyUp of these keys return true, so the event is
                            // consumed. The action runs only on KeyUp, so one key press calls it
                            // once.
                            if (keyEvent.type == KeyEventType.KeyUp) onActionClick()
                            true
                        } else false
                    }
                    .clickable(onClick = { if (isInAccessibilityTouchMode) onActionClick() })
                    .semantics {
                        // The spoken description joins the two texts and the string form of
                        // Role.Button, with ". " between them.
                        contentDescription =
                            textString + ". " + actionTextString + ". " + Role.Button
                        role = Role.Button
                    },
                onClick = { offset ->
                    // Only taps past the description text trigger the action
                    if (offset > textString.length) {
                        // The offset is a character index into annotatedText. For a description of
                        // length 10, indexes 0 to 9 are the description and 10 and 11 are the
                        // spaces. A tap at 10 is ignored, but a tap at 11 (the second space) or at
                        // any index from 12, in the action text, calls the action.
                        onActionClick()
                    }
                }
            )
            // The close button comes last in the row, so it sits at the end after the text.
            CloseIcon(onClick = onCloseClick)
        }
    }
}

@Composable
fun ClosableBanner(
    @StringRes text: Int,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = large, vertical = xLarge),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null
            )
            val textString = stringResource(id = text)
            Text(
                text = textString,
                modifier = Modifier.padding(horizontal = large),
                style = MaterialTheme.typography.bodyLarge
            )
            CloseIcon(onCloseClick)
        }
    }
}

@Composable
fun CloseIcon(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // requiredSize makes the box threeXLarge even if the parent gives less space. The padding
    // comes after it, so the icon is drawn smaller inside that box. Since clickable comes after
    // the padding, the click area leaves out the end padding.
    val imageVector = Icons.Outlined.Close
    Icon(
        imageVector = imageVector,
        contentDescription = stringResource(id = R.string.close),
        modifier = modifier
            .requiredSize(threeXLarge)
            .padding(end = small)
            .clickable(onClick = { onClick() })
            .semantics { role = Role.Button }
    )
}

@Composable
fun buildClickableText(
    textString: String,
    actionTextString: String
): AnnotatedString {
    // Description and action get separate span styles built from the theme. toSpanStyle keeps only
    // the character styling, so paragraph settings of those typography styles are dropped.
    return buildAnnotatedString {
        // Description
        val bodyLarge = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        val titleSmall = MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.primary
        )
        withStyle(style = bodyLarge.toSpanStyle()) {
            pushStringAnnotation(tag = "some_tag", annotation = "some_tag")
            append(textString)
        }
        // These two spaces separate the description from the action. They are counted in the
        // offset check of ClosableBannerWithAction, so changing them moves the point where taps
        // start to count.
        append("  ")
        // Action
        withStyle(style = titleSmall.toSpanStyle()) {
            append(actionTextString)
        }
    }
}

@Preview
@Composable
fun Preview_ClosableBannerWithAction() {
    // The preview shows the banner inside AppTheme so the MaterialTheme colours and type are set;
    // both callbacks do nothing.
    AppTheme {
        ClosableBannerWithAction(
            R.string.dummy_dialog_message,
            R.string.dummy_button_forecast_settings,
            {},
            {}
        )
    }
}

@Preview
@Composable
fun Preview_ClosableBanner() {
    // Like the preview above, but for the plain banner with no action.
    AppTheme {
        ClosableBanner(
            R.string.dummy_dialog_message,
            {}
        )
    }
}
