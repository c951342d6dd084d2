/*
 * Gets a guide's PDF link on the IO dispatcher, saves the file into the view model's folder with a
 * .pdf extension, and reports the outcome through the view model.
 */
package app.solsarex.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel

suspend fun DownloadPdfToFolder(viewModel: ConfirmSolsaRexViewModel, fileName: String, guideId: String) {
    val resultPdf = withContext(Dispatchers.IO) {
        viewModel.downloadPdfSolsaRexUseCase.solsaRexRepository.downloadPdf(guideId)
    }

    when (resultPdf) {
        is Result.Success -> {
            // The fallback turns a null or blank response into a blank string, so a single isBlank
            // check covers both cases.
            val noticePdfUrl = resultPdf.response.ifNullOrBlank(EmptyStringSupplier.emptyStringFallback)

            if (noticePdfUrl.isBlank()) {
                viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                viewModel.stopLoading()
            } else {
                val pdfDownloaded: Boolean = PathFinder.downloadArchiveFromUrl(
                    noticePdfUrl,
                    fileName,
                    viewModel.folderName,
                    ".pdf"
                )

                // Loading is stopped here only when the download fails; on success it is not
                // stopped.
                if (!pdfDownloaded) viewModel.stopLoading()

                // The flag is published for both true and false, so observers also learn of a
                // failed download.
                viewModel._pdfSolsaRexDownloaded.value = pdfDownloaded
            }
        }

        is Result.Failure -> {
            viewModel.handleFailureResultV1(resultPdf)
            viewModel.stopLoading()
        }
    }
}
