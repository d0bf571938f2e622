/*
 * Marks destinations belonging to the settings navigation graph, registered under route
 * SettingsSubgraph with internal visibility.
 */
package nl.obvomex.weer;

import com.ramcosta.composedestinations.annotation.NavGraph;
import com.ramcosta.composedestinations.annotation.parameters.CodeGenVisibility;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NavGraph(
    route = "SettingsSubgraph",
    visibility = CodeGenVisibility.INTERNAL
)
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsNavGraph {
}
