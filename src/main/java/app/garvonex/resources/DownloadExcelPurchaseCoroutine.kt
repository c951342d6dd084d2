/*
 * Requests the purchases spreadsheet from the repository; a null pair, or a null element in it,
 * becomes an empty string before the call.
 */
package app.garvonex.resources

import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

internal suspend fun downloadExcelPurchaseCoroutine(model: PurchasesViewModel,
        downloadArgs: Pair<String?, String?>?) =
        model.downloadExcelPurchaseUseCase.repository.downloadExcelPurchase(downloadArgs?.first.orEmpty(),
        downloadArgs?.second.orEmpty())
