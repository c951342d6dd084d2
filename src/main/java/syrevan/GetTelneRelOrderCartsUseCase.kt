package syrevan

import contract.TelneRelOrderCartRepository
import repository.NotebookQuoteOrderCartRepositoryImpl

class GetTelneRelOrderCartsUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * Filters local carts by company, store and docType; the repository must be
     * NotebookQuoteOrderCartRepositoryImpl.
     */
    suspend fun getListByCompanyAndStore(
        companyUid: String,
        storeUid: String,
        docType: String
    ) = (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
        .getListTelneRelOrderCartByCompanyAndStore(
            companyUid,
            storeUid,
            docType
        )
}
