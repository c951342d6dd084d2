/*
 * Gets the guide's PDF URL through the view model's use case and then downloads that file into the
 * view model's folder. The outcome is reported through the view model.
 */
package app.solsarex.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

internal suspend fun downloadArchiveCoroutine(
    viewModel: DetailSolsaRexViewModel

    , pdfFileName: String
    , id: String
) {
    // Only the use case call runs on Dispatchers.IO; the branches below run back on the caller's
    // context.
    when (val result = withContext(Dispatchers.IO) {
        viewModel.downloadPdfSolsaRexUseCase(id)
    }) {
        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)

            viewModel.stopLoading()
        }

        is Result.Success -> {
            // Any fallback taken from FallbackTextProvider is an empty string, so a missing URL
            // still fails the isBlank check below.
            val url = (result.response as String?).ifNullOrBlank(
                FallbackTextProvider.pdf_document_url_failback_string
            )

            if (url.isBlank()) {
                // With no usable URL, the download is skipped and the loading is stopped, so the
                // spinner does not stay on.
                viewModel.showErrorMessageV1(Exception("Pdf no disponible"))

                viewModel.stopLoading()

                return
            }

            val downloadResult = PathFinder.downloadArchiveFromUrl(
                url,
                pdfFileName,
                viewModel.getFolderName(),
                ".pdf"
            )

            // Loading is stopped here only when the download fails. A successful download leaves
            // loading running while true is published below.
            if (!downloadResult) viewModel.stopLoading()

            // The result is published in both cases, so observers see false as well as true.
            viewModel._pdfSolsaRexDownloaded.value = downloadResult
        }

        else -> {}
    }
}
