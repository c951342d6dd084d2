/*
 * Waits 500 ms, compresses the image at path with CompressUtil.processBitmap on the IO dispatcher,
 * then ends loading and publishes the result to _compressedFile.
 */
package drarotra.storeData

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CompressUtil
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel

suspend fun StoreDataViewModel.compressLogoJob(
    context: Context,
    path: String,
    quality: Double,
) {
    delay(timeMillis = 500L)

    val response =
        withContext(
            context = Dispatchers.IO,
        ) {
            CompressUtil.processBitmap(context, path, quality)
        }

    stopLoading()

    // Only response.first is published, and any other part of the response is dropped.
    _compressedFile.value = response.first
}
