package syrevan

import contract.TelneRelOrderCartRepository
import repository.NotebookQuoteOrderCartRepositoryImpl

class GetDBRTTelneRelOrderCartByIdUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * The stored cart of the user as LiveData, read from the local source only.
     */
    operator fun invoke(orderCartId: String, userId: String?) =
        (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
            .getDBRTNotebookOrderCartById(orderCartId, userId)
}
