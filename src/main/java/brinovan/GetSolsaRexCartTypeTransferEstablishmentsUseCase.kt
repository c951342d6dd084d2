package brinovan

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexCart

/**
 * The remission cart of the transfer-between-establishments kind, from the local source only;
 * null when there is none. The repository is public because the screens' helpers reach the cart
 * source through it.
 */
class GetSolsaRexCartTypeTransferEstablishmentsUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
    val repository: SolsaRexCartRepository get() = solsaRexCartRepository

    suspend operator fun invoke(): SolsaRexCart? = getSolsaRexCartTypeTransferEstablishments()

    suspend fun getSolsaRexCartTypeTransferEstablishments(): SolsaRexCart? =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .getSolsaRexCartTypeTransferEstablishments()
}
