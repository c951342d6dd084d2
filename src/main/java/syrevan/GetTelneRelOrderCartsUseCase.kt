package syrevan

import contract.TelneRelOrderCartRepository
import repository.NotebookQuoteOrderCartRepositoryImpl

class GetTelneRelOrderCartsUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * Filters local carts by user, company and store; the repository must be
     * NotebookQuoteOrderCartRepositoryImpl.
     */
    suspend fun getListByCompanyAndStore(
        userId: String,
        companyId: String,
        storeId: String
    ) = (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
        .getListTelneRelOrderCartByCompanyAndStore(
            userId,
            companyId,
            storeId
        )
}
