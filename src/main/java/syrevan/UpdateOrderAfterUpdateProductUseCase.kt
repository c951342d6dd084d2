/*
 * Forwards an order cart together with an OrderProductCart to a V1 transaction on the local source
 * of NotebookQuoteOrderCartRepositoryImpl.
 */
package syrevan

import contract.TelneRelOrderCartRepository
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import repository.NotebookQuoteOrderCartRepositoryImpl

class UpdateOrderAfterUpdateProductUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * Nothing goes to a remote source, and a repository of any other type makes the cast throw
     * ClassCastException.
     */
    suspend fun updateOrderAfterUpdateOrderProduct(
        telneRelOrderCart: TelneRelOrderCart,
        orderProductCart: OrderProductCart
    ) {
        (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
            .updateOrderAfterUpdateOrderProductTransactionV1(
                telneRelOrderCart,
                orderProductCart
            )
    }
}
