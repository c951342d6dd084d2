/*
 * Saves an order cart through the V2 transaction of the local source, not the V1 calls that the
 * other order use cases make.
 */
package syrevan

import contract.TelneRelOrderCartRepository
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import repository.NotebookQuoteOrderCartRepositoryImpl

class UpdateTelneRelOrderCartUseCase(
    val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
    /**
     * Needs NotebookQuoteOrderCartRepositoryImpl; any other type throws ClassCastException.
     */
    suspend fun updateTelneRelOrderCart(telneRelOrderCart: TelneRelOrderCart) {
        (telneRelOrderCartRepository as NotebookQuoteOrderCartRepositoryImpl).localSource
            .updateTelneRelOrderCartTransactionV2(
                telneRelOrderCart
            )
    }
}
