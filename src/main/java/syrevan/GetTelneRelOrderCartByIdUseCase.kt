package syrevan

import contract.TelneRelOrderCartRepository
import repository.NotebookQuoteOrderCartRepositoryImpl

class GetTelneRelOrderCartByIdUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * Looks the cart of the user up by cart id in the local source only.
     */
    suspend fun getById(cartId: String, userId: String) =
        (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
            .getTelneRelOrderCartById(cartId, userId)
}
