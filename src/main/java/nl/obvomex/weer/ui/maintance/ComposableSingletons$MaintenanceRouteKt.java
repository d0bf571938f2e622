/*
 * Keeps four composable lambdas in static fields, so each is created once, when this class is
 * loaded, and then shared. Each field wraps the INSTANCE of the matching numbered class with
 * composableLambdaInstance. It uses the same integer key that class passes to traceEventStart.
 * lambda_1 emits nothing, while lambda_2 to lambda_4 each draw MaintenanceContent with a fixed
 * MaintenanceState. The getters return the fields unchanged.
 */
package nl.obvomex.weer.ui.maintance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$MaintenanceRouteKt {
   @NotNull
   public static final ComposableSingletons$MaintenanceRouteKt INSTANCE = new ComposableSingletons$MaintenanceRouteKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1061293387, false, ComposableSingletons$MaintenanceRouteKt$1.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(37681508, false, ComposableSingletons$MaintenanceRouteKt$2.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-768955752, false, ComposableSingletons$MaintenanceRouteKt$3.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(225952035, false, ComposableSingletons$MaintenanceRouteKt$4.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
      return lambda_1;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
      return lambda_2;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_3$app_release() {
      return lambda_3;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_4$app_release() {
      return lambda_4;
   }
}
