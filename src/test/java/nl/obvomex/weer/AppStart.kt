package nl.obvomex.weer

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.isRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test suite): starts the local backend and the app
 * under Robolectric, lets the first screen settle, prints its semantics tree and writes a picture
 * of it to target/start-screen.png. Options: -Dstart.config=active|update-required|
 * update-recommended|maintenance|obsolete, -Dstart.onboarded=true|false.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        AppHost.launch(
            System.getProperty("start.config", "active"),
            onboarded = System.getProperty("start.onboarded", "false").toBoolean(),
        )
        compose.waitUntil(20_000) {
            runCatching { compose.onAllNodes(isRoot()).fetchSemanticsNodes() }.getOrDefault(emptyList()).isNotEmpty()
        }
        compose.waitForIdle()
        Thread.sleep(2_000)
        compose.waitForIdle()
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
        val picture = File("target/start-screen.png")
        picture.outputStream().use {
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Picture of the first screen: ${picture.absolutePath}")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppHost.server
        }
    }
}
