package app.freeproduct

import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel

/**
 * LoadTransferEstablishmentsCoroutine: Coroutine to load transfer establishments.
 */
class LoadTransferEstablishmentsCoroutine(private val vm: FreeProductViewModel) {
    /**
     * Executes loading transfer establishments from source.
     */
    suspend fun run() =
        (vm.getSolsaRexCartTypeTransferEstablishmentsUseCase.solsaRexCartRepository as SolsaRexCartRepositoryImpl)
            .localSolsaRexCartDataSource.getSolsaRexCartTypeTransferEstablishments()
}
