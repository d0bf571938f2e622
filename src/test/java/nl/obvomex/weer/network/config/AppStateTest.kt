/*
 * An unrecognised state name given to AppState.fromString yields ACTIVE rather than failing.
 */
package nl.obvomex.weer.network.config

import org.junit.Assert.assertEquals
import org.junit.Test

class AppStateTest {

    @Test
    fun unknownStateStringGivesActive() {
        assertEquals(AppState.ACTIVE, AppState.fromString("SOMETHING_NEW"))
    }
}
