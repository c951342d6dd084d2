/*
 * Gets a guide's PDF link on the IO dispatcher and publishes it, or shows an error when it is
 * missing, then stops loading.
 */
package app.solsarex.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel

suspend fun PdfUrlLoader(viewModel: ConfirmSolsaRexViewModel, guideId: String) {
    val resultPdf = withContext(Dispatchers.IO) {
        viewModel.downloadPdfSolsaRexUseCase.solsaRexRepository.downloadPdf(guideId)
    }

    when (resultPdf) {
        is Result.Success -> {
            // Null and blank responses both become an empty string, so the next check handles
            // both.
            val noticePdfUrl = resultPdf.response.ifNullOrBlank(EmptyStringSupplier.emptyStringProvider)

            if (noticePdfUrl.isBlank()) viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
            else viewModel._urlPdfSolsaRex.value = noticePdfUrl
        }

        is Result.Failure -> viewModel.handleFailureResultV1(resultPdf)
    }

    viewModel.stopLoading()
}
