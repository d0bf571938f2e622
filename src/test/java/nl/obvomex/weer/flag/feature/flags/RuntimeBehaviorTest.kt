/*
 * Checks that RuntimeBehavior, once initialized, answers a flag from the highest-priority provider
 * that holds it, here the local provider overriding the store provider.
 */
package nl.obvomex.weer.flag.feature.flags

import nl.obvomex.weer.flag.feature.flags.provider.LocalFeatureFlagProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RuntimeBehaviorTest {

    @Test
    fun higherPriorityProviderThatHasTheFlagWins() {
        val context = RuntimeEnvironment.getApplication()
        RuntimeBehavior.initialize(context, isDebug = true)

        // The store provider (priority 3) keeps mock data off; the local one (priority 2) outranks it.
        LocalFeatureFlagProvider(context).setFeatureEnabled(TestSetting.USE_MOCK_DATA, true)

        // Passing shows the lookup takes the local provider's true over the store provider's
        // false.
        assertTrue(RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA))
    }
}
