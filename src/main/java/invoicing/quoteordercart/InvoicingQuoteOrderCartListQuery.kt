package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl

class InvoicingQuoteOrderCartListQuery
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    // Reads the local source only, filtered by company, store and mode; needs
    // InvoicingQuoteOrderCartRepositoryImpl or the cast throws.
    suspend fun getListByCompanyAndStore(companyId: String, storeId: String, mode: String) =
        invoicingQuoteOrderCartRepository.let {
            (it as InvoicingQuoteOrderCartRepositoryImpl).localSource.getListInvoicingQuoteOrderCartByCompanyAndStore(companyId, storeId, mode)
        }
}
