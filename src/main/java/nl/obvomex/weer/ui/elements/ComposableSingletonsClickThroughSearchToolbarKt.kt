/*
 * Holds three composable lambdas in static fields, created once when the object loads and then
 * reused: a search icon, a settings icon, and a call to ClickThroughSearchToolbar with all its
 * default arguments.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.obvomex.weer.R

/**
 * Composable lambda singletons from [ClickThroughSearchToolbar]
 */
internal object ComposableSingletonsClickThroughSearchToolbarKt {
  /**
   * A null content description gives the search icon no spoken label.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Search, contentDescription = null) }

  /**
   * The RowScope receiver means this lambda can only be invoked inside a Row scope; its
   * description is read from string resources at composition.
   */
  @JvmField
  val lambda2: @Composable RowScope.() -> Unit = { Icon(imageVector = Icons.Outlined.Settings, contentDescription = stringResource(R.string.settings_title)) }

  @JvmField
  val lambda3: @Composable () -> Unit = { ClickThroughSearchToolbar() }
}
