/*
 * Loads a list of image sources with Coil in parallel on the given dispatcher and converts each
 * loaded drawable to a Compose ImageBitmap. Each source gets its own async job. Results come back
 * in input order with failed loads dropped, so the output can be shorter than the input.
 */
package nl.obvomex.weer.network

import android.content.Context

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

import coil.Coil
import coil.request.ImageRequest

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ImageBitmapConverter(val dispatcher: CoroutineDispatcher, val context: Context) {

	@Suppress("DeferredIsResult")
	suspend fun filesToImageBitmaps(list: List<String>): List<ImageBitmap> {
		return withContext(dispatcher) {
			val deferred = ArrayList<Deferred<ImageBitmap?>>(list.size)
			list.forEach {
				deferred.add(
          async {
						val req = ImageRequest.Builder(context)
              .data(it)
              .allowHardware(false) // Disable hardware bitmaps.
              .build()
						val loader = Coil.imageLoader(context)
						// A null drawable from a failed load gives null, which the final
						// mapNotNull skips.
						val drawable = loader.execute(req).drawable

						@Suppress("BlockingMethodInNonBlockingContext")
						drawable?.toBitmap()?.asImageBitmap()
					}
        )
			}

			// Await each load in order, skipping images that failed to load
			deferred.mapNotNull { it.await() }
		}
	}
}
