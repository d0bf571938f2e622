package com.ramcosta.composedestinations.generated.navgraphs;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.generated.destinations.AboutAppRouteDestination;
import com.ramcosta.composedestinations.generated.destinations.AboutKNMIRouteDestination;
import com.ramcosta.composedestinations.generated.destinations.RegionSelectionRouteDestination;
import com.ramcosta.composedestinations.generated.destinations.SeismicDetailRouteDestination;
import com.ramcosta.composedestinations.generated.destinations.SeismicRouteDestination;
import com.ramcosta.composedestinations.generated.destinations.SettingsRouteDestination;
import com.ramcosta.composedestinations.generated.destinations.WarningRouteDestination;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.spec.DirectionNavGraphSpec;
import com.ramcosta.composedestinations.spec.TypedDestinationSpec;
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec;
import com.ramcosta.composedestinations.spec.TypedRoute;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Nested graph that takes no arguments (Unit) and opens at SettingsRouteDestination.
 */
@StabilityInferred(parameters = 0)
public final class SettingsGraph extends BaseRoute implements DirectionNavGraphSpec {
   @NotNull
   public static final SettingsGraph INSTANCE = new SettingsGraph();
   /**
    * Compile-time constant, so it is usable even before the static block runs; renaming it changes
    * the route this graph is reached by.
    */
   @NotNull
   public static final String route = "SettingsSubgraph";
   @NotNull
   public static final TypedRoute<Unit> startRoute;
   @Nullable
   public static final DestinationStyle.Animated defaultTransitions;
   public static final int $stable;

   @Override
   @NotNull
   public String getRoute() {
      return route;
   }

   @Override
   @NotNull
   public TypedRoute<Unit> getStartRoute() {
      return startRoute;
   }

   @Override
   @NotNull
   public List<TypedDestinationSpec<?>> getDestinations() {
      // Builds a new list on every call. The start route must stay among these destinations, or
      // the graph has no valid start.
      return CollectionsKt__CollectionsKt.listOf(new TypedDestinationSpec[]{SettingsRouteDestination.INSTANCE, AboutAppRouteDestination.INSTANCE, AboutKNMIRouteDestination.INSTANCE, SeismicRouteDestination.INSTANCE, SeismicDetailRouteDestination.INSTANCE, WarningRouteDestination.INSTANCE, RegionSelectionRouteDestination.INSTANCE});
   }

   @Override
   @Nullable
   public DestinationStyle.Animated getDefaultTransitions() {
      return defaultTransitions;
   }

   @Override
   @NotNull
   public String toString() {
      // Returns the class name, not the route string.
      return "SettingsGraph";
   }

   /**
    * Argument, base route, deep link and nested-graph answers come from DirectionNavGraphSpec
    * defaults; this class adds nothing of its own.
    */
   @Override
   @NotNull
   public List<NamedNavArgument> getArguments() {
      return DirectionNavGraphSpec.DefaultImpls.getArguments(this);
   }

   @Override
   @NotNull
   public String getBaseRoute() {
      return DirectionNavGraphSpec.DefaultImpls.getBaseRoute(this);
   }

   @Override
   @NotNull
   public List<NavDeepLink> getDeepLinks() {
      return DirectionNavGraphSpec.DefaultImpls.getDeepLinks(this);
   }

   @Override
   @NotNull
   public List<TypedNavGraphSpec<?, ?>> getNestedNavGraphs() {
      return DirectionNavGraphSpec.DefaultImpls.getNestedNavGraphs(this);
   }

   @Override
   @NotNull
   public Direction invoke() {
      return DirectionNavGraphSpec.DefaultImpls.invoke(this);
   }

   @Override
   @NotNull
   public Direction invoke(@NotNull Unit arg) {
      return DirectionNavGraphSpec.DefaultImpls.invoke(this, arg);
   }

   public void requireGraphArgs_2(@Nullable Bundle arg) {
      DirectionNavGraphSpec.DefaultImpls.requireGraphArgs(this, arg);
   }

   public void requireGraphArgs_3(@NotNull SavedStateHandle arg) {
      DirectionNavGraphSpec.DefaultImpls.requireGraphArgs(this, arg);
   }

   public void requireGraphArgs_4(@NotNull NavBackStackEntry arg) {
      DirectionNavGraphSpec.DefaultImpls.requireGraphArgs(this, arg);
   }

   // Object-returning variants delegate to the void ones and yield Unit
   @Override
   public Object requireGraphArgs(Bundle arg) {
      this.requireGraphArgs_2(arg);
      return Unit.INSTANCE;
   }

   @Override
   public Object requireGraphArgs(SavedStateHandle arg) {
      this.requireGraphArgs_3(arg);
      return Unit.INSTANCE;
   }

   @Override
   public Object requireGraphArgs(NavBackStackEntry arg) {
      this.requireGraphArgs_4(arg);
      return Unit.INSTANCE;
   }

   @Override
   public void argsFrom(@Nullable Bundle arg) {
      DirectionNavGraphSpec.DefaultImpls.argsFrom(this, arg);
   }

   @Override
   public void argsFrom(@NotNull SavedStateHandle arg) {
      DirectionNavGraphSpec.DefaultImpls.argsFrom(this, arg);
   }

   @Override
   @Nullable
   public Unit argsFrom(@NotNull NavBackStackEntry arg) {
      // Unlike the other two argsFrom overloads, this one passes on the value from the defaults,
      // which may be null.
      return DirectionNavGraphSpec.DefaultImpls.argsFrom(this, arg);
   }

   /**
    * Resolves to the Bundle overload of argsFrom by static type, not back to this method, then
    * yields Unit.
    */
   @Override
   public Object argsFrom_2(Bundle arg) {
      this.argsFrom(arg);
      return Unit.INSTANCE;
   }

   @Override
   public Object argsFrom_3(SavedStateHandle arg) {
      this.argsFrom(arg);
      return Unit.INSTANCE;
   }

   static {
      // Set after INSTANCE is constructed, so startRoute and defaultTransitions are null until
      // class initialization completes.
      startRoute = SettingsRouteDestination.INSTANCE;
      defaultTransitions = null;
      $stable = 8;
   }
}
