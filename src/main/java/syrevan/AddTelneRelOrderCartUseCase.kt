/*
 * Adds an order cart through the V1 transaction of the local source of
 * NotebookQuoteOrderCartRepositoryImpl.
 */
package syrevan

import contract.TelneRelOrderCartRepository
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import repository.NotebookQuoteOrderCartRepositoryImpl

class AddTelneRelOrderCartUseCase(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * The injected repository must be NotebookQuoteOrderCartRepositoryImpl, or the cast throws
     * ClassCastException.
     */
    suspend fun addCartTransaction(
        telneRelOrderCart: TelneRelOrderCart
    ) {
        (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
            .addTelneRelOrderCartTransactionV1(
                telneRelOrderCart
            )
    }
}
