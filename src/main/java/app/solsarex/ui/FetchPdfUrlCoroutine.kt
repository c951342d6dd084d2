/*
 * Gets the guide's PDF URL through the view model's use case on the IO dispatcher and publishes it
 * to _urlPdfSolsaRex. A failure or a blank URL is reported through the view model's error handlers
 * instead.
 */
package app.solsarex.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

internal suspend fun fetchPdfUrlCoroutine(
    viewModel: DetailSolsaRexViewModel,
    id: String
) {
    when (val result = withContext(Dispatchers.IO) {
        viewModel.downloadPdfSolsaRexUseCase(id)
    }) {
        is Result.Failure -> viewModel.handleFailureResultV1(result)

        is Result.Success -> {
            val url = (result.response as String?).ifNullOrBlank(
                FallbackTextProvider.pdf_url_failback_string
            )

            if (url.isBlank()) viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
            else viewModel._urlPdfSolsaRex.value = url
        }

        else -> {}
    }

    // Unlike downloadArchiveCoroutine, this stops loading once after every outcome, including
    // failure and a blank URL.
    viewModel.stopLoading()
}
