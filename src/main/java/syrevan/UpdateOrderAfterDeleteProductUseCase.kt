/*
 * Forwards an order cart and a product uid to a V1 transaction on the local source of
 * NotebookQuoteOrderCartRepositoryImpl.
 */
package syrevan

import contract.TelneRelOrderCartRepository
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import repository.NotebookQuoteOrderCartRepositoryImpl

class UpdateOrderAfterDeleteProductUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * There is no logic here, and a repository of any other type makes the cast throw.
     */
    suspend fun updateOrderAfterDeleteOrderProduct(
        telneRelOrderCart: TelneRelOrderCart,
        productUid: String
    ) {
        (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
            .updateOrderAfterDeleteOrderProductTransactionV1(
                telneRelOrderCart,
                productUid
            )
    }
}
