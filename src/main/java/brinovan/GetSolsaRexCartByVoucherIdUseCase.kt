package brinovan

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexCart

/**
 * The remission cart made from one voucher, from the local source only; null when that voucher
 * has none yet.
 */
class GetSolsaRexCartByVoucherIdUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
    val repository: SolsaRexCartRepository get() = solsaRexCartRepository

    suspend operator fun invoke(voucherId: String): SolsaRexCart? =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .getSolsaRexCartByVoucherId(voucherId)
}
