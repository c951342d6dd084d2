/*
 * Waits half a second, then processes a bitmap on the IO dispatcher. It stops the loading state
 * and publishes the first component of the result as the compressed file.
 */
package app.subscription.pay

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CompressUtil
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel

suspend fun PaySubscriptionViewModel.loadCompressedFile(
    context: Context,
    single: String,
    path: Double
) {
    delay(500)
    withContext(Dispatchers.IO) {
        CompressUtil.processBitmap(context, single, path)
    }.apply {
        // Runs after withContext returns, so it is back on the caller's dispatcher rather than IO.
        stopLoading()
        _compressedFile.value = first
    }
}
