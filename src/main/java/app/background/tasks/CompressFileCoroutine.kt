/*
 * Waits 500 ms, compresses the image at pathFile on the IO dispatcher against maxSize, then ends
 * loading and publishes the result.
 */
package app.background.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CompressUtil
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel

internal suspend fun StepThreeChangePlanViewModel.compressFileCoroutine(context: Context, pathFile: String, maxSize: Double): Unit = delay(500).let {
    val fileResult = withContext(Dispatchers.IO) {
        CompressUtil.processBitmap(context, pathFile, maxSize)
    }

    this.stopLoading()

    // Only the first element of the returned pair is published; the second is dropped.
    this._compressedFile.value = fileResult.first
}
