/*
 * Fetches a generic download through the view model's repository, passing the pair's two values; a
 * null pair passes two nulls. No dispatcher switch happens here.
 */
package app.hilt.fragments

import pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel

class DownloadExcelCoroutine(
    private val innerInstance: SolnoZoViewModel,
    private val invoke: Pair<String?, String?>?
) {
    suspend operator fun invoke(
    ): Any? {
        return innerInstance.downloadExcelBalanceUseCase.repository.getGenericDownload(
            invoke?.first,
            invoke?.second
        )
    }
}
