package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl

class InvoicingQuoteOrderCartListQuery
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    // Reads the local source only, filtered by user, company and store; needs
    // InvoicingQuoteOrderCartRepositoryImpl or the cast throws.
    suspend fun getListByCompanyAndStore(userId: String, companyId: String, storeId: String) =
        invoicingQuoteOrderCartRepository.let {
            (it as InvoicingQuoteOrderCartRepositoryImpl).localSource.getListInvoicingQuoteOrderCartByCompanyAndStore(userId, companyId, storeId)
        }
}
