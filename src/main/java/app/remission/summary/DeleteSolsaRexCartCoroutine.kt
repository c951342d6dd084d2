/*
 * Deletes one cart by ID. It casts the delete use case's repository to SolsaRexCartRepositoryImpl
 * and calls its local data source directly, bypassing the use case.
 */
package app.remission.summary

import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class DeleteSolsaRexCartCoroutine(
    private val model: SummarySolsaRexViewModel,
    private val cartId: String
) {

    suspend operator fun invoke() =
        (model.deleteSolsaRexCartByIdUseCase.repository as SolsaRexCartRepositoryImpl)
            .localSolsaRexCartDataSource.deleteSolsaRexCartById(cartId)
}
