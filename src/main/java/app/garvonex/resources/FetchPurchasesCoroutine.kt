/*
 * Fetches one page of purchases through the repository, filtered by date range, the view model's
 * current search word and company id, with nulls replaced by empty strings.
 */
package app.garvonex.resources

import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

internal suspend fun fetchPurchasesCoroutine(model: PurchasesViewModel, pageNext: Int,
        dateRangeToString: Pair<String?, String?>?, idReworkCompany: Int): Any =
        model.getDataPurchaseUseCase.repository.getDataPurchase(pageNext, dateRangeToString?.first.orEmpty(),
        dateRangeToString?.second.orEmpty(), model.currentWordSearched.orEmpty(), idReworkCompany)
