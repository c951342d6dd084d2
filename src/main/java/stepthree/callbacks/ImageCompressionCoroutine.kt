/*
 * Compresses a picked image off the main thread and publishes the result to the view model. After
 * a half-second delay, CompressUtil.processBitmap runs on Dispatchers.IO. Once withContext
 * returns, loading stops and the first element of its result becomes the value of _compressedFile.
 */
package stepthree.callbacks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CompressUtil
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

class ImageCompressionCoroutine(
    private val viewModel: StepThreeRegisterProductViewModel,
    private val context: Context,
    private val imagePath: String,
    private val maxSize: Double
) {
    suspend fun compress() {
        delay(500)
        val compressedFile = withContext(Dispatchers.IO) {
            CompressUtil.processBitmap(context, imagePath, maxSize)
        }
        viewModel.stopLoading()
        viewModel._compressedFile.value = compressedFile.first
    }
}
