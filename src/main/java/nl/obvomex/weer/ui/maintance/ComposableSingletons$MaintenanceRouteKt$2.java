/*
 * Holds a composable body that draws MaintenanceContent for an AppUpdateNeeded state with both
 * boolean flags true. Function2's untyped invoke unboxes the change flags, forwards them to the
 * typed invoke and returns Unit. ComposableSingletons$MaintenanceRouteKt wraps INSTANCE as
 * lambda_2.
 */
package nl.obvomex.weer.ui.maintance;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MaintenanceRouteKt$2 implements Function2 {
   public static final ComposableSingletons$MaintenanceRouteKt$2 INSTANCE = new ComposableSingletons$MaintenanceRouteKt$2();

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
      // The skip rule is the same as in the other lambdas: $changed & 3 equal to 2 together with a
      // skipping composer jumps past the group without drawing it again.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(37681508, $changed, -1, "nl.obvomex.weer.ui.maintance.ComposableSingletons$MaintenanceRouteKt.lambda-2.<anonymous> (MaintenanceRoute.kt:159)");
         }

         // The state differs from the one in lambda_3 only in its last boolean, which is true
         // here.
         MaintenanceRouteKt.MaintenanceContent(new MaintenanceState(MaintenanceType.AppUpdateNeeded.INSTANCE, true, true), null, $composer, 0, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
