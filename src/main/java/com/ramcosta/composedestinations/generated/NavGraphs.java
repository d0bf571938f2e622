/*
 * Exposes the app's navigation graphs as static singletons: a root graph and a settings subgraph,
 * reachable either as static fields or through getters on the single INSTANCE object.
 */
package com.ramcosta.composedestinations.generated;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ramcosta.composedestinations.generated.navgraphs.RootNavGraph;
import com.ramcosta.composedestinations.generated.navgraphs.SettingsGraph;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NavGraphs {
   @NotNull
   public static final NavGraphs INSTANCE = new NavGraphs();
   @NotNull
   public static final RootNavGraph root = RootNavGraph.INSTANCE;
   @NotNull
   public static final SettingsGraph settingsSubgraph;
   public static final int $stable;

   /**
    * Returns the static field, so INSTANCE.getRoot() and NavGraphs.root give the same RootNavGraph
    * object.
    */
   @NotNull
   public final RootNavGraph getRoot() {
      return root;
   }

   @NotNull
   public final SettingsGraph getSettingsSubgraph() {
      return settingsSubgraph;
   }

   static {
      // Assigned after INSTANCE and root, so settingsSubgraph reads null during class
      // initialization.
      settingsSubgraph = SettingsGraph.INSTANCE;
      $stable = 8;
   }
}
