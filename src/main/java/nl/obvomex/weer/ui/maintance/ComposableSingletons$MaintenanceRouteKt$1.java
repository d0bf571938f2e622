/*
 * Holds a composable body that, when run, only opens and closes a trace section and emits no UI.
 * The untyped invoke is the Function2 entry point: it unboxes the change flags, forwards them to
 * the typed invoke and returns Unit. ComposableSingletons$MaintenanceRouteKt wraps INSTANCE as
 * lambda_1.
 */
package nl.obvomex.weer.ui.maintance;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MaintenanceRouteKt$1 implements Function2 {
   public static final ComposableSingletons$MaintenanceRouteKt$1 INSTANCE = new ComposableSingletons$MaintenanceRouteKt$1();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The body is skipped only when the lowest two bits of $changed equal 2 and the composer
      // allows skipping. For example, $changed 2 with skipping on goes to skipToGroupEnd, while
      // $changed 0 always runs the body.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // The key matches the one lambda_1 is created with, so trace events line up with that
            // lambda.
            ComposerKt.traceEventStart(1061293387, $changed, -1, "nl.obvomex.weer.ui.maintance.ComposableSingletons$MaintenanceRouteKt.lambda-1.<anonymous> (MaintenanceRoute.kt:92)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
