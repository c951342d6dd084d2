package app.solsarex.selectproducts

import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel

suspend fun SelectProductVoucherViewModel.loadSolsaRexCartCoroutine(
        voucherId: String
): SolsaRexCart? {
    // Reads from the repository's local data source directly. The cast throws if the repository is
    // not SolsaRexCartRepositoryImpl.
    return (getSolsaRexCartByVoucherIdUseCase.solsaRexCartRepository as SolsaRexCartRepositoryImpl)
            .localSolsaRexCartDataSource
            .getSolsaRexCartByVoucherId(voucherId)
}
