/*
 * Replaces the transfer data of the cart with the given id, writing only to the local data source.
 */
package brinovan

import app.contract.SolsaRexCartRepository
import pe.quadeto.gestiona.common.model.TransferData
import app.repository.SolsaRexCartRepositoryImpl

class UpdateTransferDataUseCase(
    private val solsaRexCartRepository: SolsaRexCartRepository
) {
    /**
     * Needs a SolsaRexCartRepositoryImpl, or the cast throws.
     */
    suspend fun updateTransferData(id: String, transferData: TransferData) {
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.updateTransferDataSolsaRexCartById(
            id,
            transferData
        )
    }
}
