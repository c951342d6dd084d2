package syrevan

import contract.TelneRelOrderCartRepository
import repository.NotebookQuoteOrderCartRepositoryImpl

class GetTelneRelOrderCartByIdUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * Looks the cart up by cart uid and company uid in the local source only.
     */
    suspend fun getById(cartUid: String, companyUid: String) =
        (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
            .getTelneRelOrderCartById(cartUid, companyUid)
}
