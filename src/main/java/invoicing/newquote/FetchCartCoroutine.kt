/*
 * Fetches the stored quote or order cart matching the view model's user, company, store and cart
 * type, going past the use case by casting its repository to the implementation; any other
 * repository type throws ClassCastException.
 */
package invoicing.newquote

import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.invoicing_new_quote.TalmeVexViewModel

suspend fun fetchCartCoroutine(model: TalmeVexViewModel): Any? {
    val useCase = model.getDBInvoicingQuoteOrderCartByCartTypeAndIdsUseCase
    // Reads the stored cart straight from the repository's local source
    return (useCase.repository as InvoicingQuoteOrderCartRepositoryImpl).localSource.getInvoicingQuoteOrderCartByCartTypeAndIds(
        userId = model.getUserId(),
        companyId = model.companyId,
        tempStoreId = model.storeId,
        cartType = model.cartType
    )
}
