/*
 * Holds a composable body that draws MaintenanceContent for an AppDisabled state whose first flag
 * is true and second is false. The untyped invoke unboxes the change flags, forwards them to the
 * typed invoke and returns Unit. ComposableSingletons$MaintenanceRouteKt wraps INSTANCE as
 * lambda_4.
 */
package nl.obvomex.weer.ui.maintance;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MaintenanceRouteKt$4 implements Function2 {
   public static final ComposableSingletons$MaintenanceRouteKt$4 INSTANCE = new ComposableSingletons$MaintenanceRouteKt$4();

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
      // When $changed & 3 equals 2 and the composer is skipping, the group is skipped and
      // MaintenanceContent is not called.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(225952035, $changed, -1, "nl.obvomex.weer.ui.maintance.ComposableSingletons$MaintenanceRouteKt.lambda-4.<anonymous> (MaintenanceRoute.kt:183)");
         }

         // The state matches lambda_3's flags and differs only in type, AppDisabled instead of
         // AppUpdateNeeded.
         MaintenanceRouteKt.MaintenanceContent(new MaintenanceState(MaintenanceType.AppDisabled.INSTANCE, true, false), null, $composer, 0, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
