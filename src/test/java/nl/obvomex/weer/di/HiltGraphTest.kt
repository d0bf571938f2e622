/*
 * Checks under Robolectric that the Hilt graph is wired. The Application gets its field injected
 * at start, and entry points resolve to the component the Application holds. The widget
 * configuration activity also receives the same view model instance that ViewModelProvider returns
 * for it.
 */
package nl.obvomex.weer.di

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.internal.GeneratedComponentManager
import nl.obvomex.weer.KNMIApp
import nl.obvomex.weer.di.widget.WidgetEntryPoint
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureActivity
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class HiltGraphTest {

    @Test
    fun appComponentInjectsAppAndBuildsViewModelThroughHiltFactory() {
        val app = ApplicationProvider.getApplicationContext<KNMIApp>()
        // Set by the component's injectKNMIApp when the Application starts.
        assertNotNull(app.appLifecycleObserver)
        // Entry points reach the same component the Application built.
        val entryPoint = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java)
        // assertSame and not assertEquals, because the entry point must be the very component
        // object the Application built, not an equal copy.
        assertSame((app as GeneratedComponentManager<*>).generatedComponent(), entryPoint)

        val intent = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(KNMIWeatherWidgetConfigureActivity::class.java, intent).create().get()
        val viewModel = ViewModelProvider(activity)[KNMIWeatherWidgetConfigureViewModel::class.java]
        // The instance is the same only if the activity's viewModel came from the activity's own
        // ViewModelStore, so it was built through the factory that store uses and not separately.
        assertSame(viewModel, activity.viewModel)
    }
}
