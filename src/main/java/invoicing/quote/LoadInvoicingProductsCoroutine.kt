package invoicing.quote

import app.repository.InventoryProductRepositoryImpl
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel

/**
 * load invoicing products
 */
suspend fun InvoicingListProductToQuotesViewModel.loadInvoicingProducts(offset: Int, limit: Int) =
        (getInvoicingDataProductUseCase.invoicingInventoryProductRepository as InventoryProductRepositoryImpl).getDataProduct(offset, limit, getWordSearched())
