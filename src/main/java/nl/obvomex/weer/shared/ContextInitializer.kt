/*
 * At app startup, limits Kermit logging to warnings and above and saves the application context in
 * the shared appContext for code that has no Context.
 */
package nl.obvomex.weer.shared

import android.content.Context
import androidx.startup.Initializer
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

class ContextInitializer : Initializer<Context> {
  override fun create(context: Context): Context {
    Logger.setMinSeverity(Severity.Warn)
    return context.applicationContext.also { appContext = it }
  }

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
